/*
 * Stores the user profile, tokens and flags in one private SharedPreferences file named by NAME,
 * under the string constants below. Each instance opens the file and a single Editor in its
 * constructor. Every write method stages its change on that editor and commits before returning.
 * The typed getters map fixed keys onto getString or getLong, so a missing string reads back as an
 * empty string and a missing number as 0. putString ignores null or empty values, so the string
 * setters can never blank a stored field; remove or removeUserInfo must be used to clear one.
 */
package com.dorralor.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

/**
 * @description: 类说明：sp存储用户数据
 */
public class SharedPreferencesUtil {
    public static final String APP_VERSION_AND_AGREE = "appVersionAgree";//新版本号
    public static final String REFRESHTOKEN = "refresh_token";//刷新token
    public static final String APPTOKEN = "app_token";

    public static final String NAME = "lbe";//存储名

    private static final String MOBILE = "mobile";//手机号码
    public static final String USER_ID = "user_id";//用户id
    public static final String PK = "pk";
    private static final String EMAIL = "email";//邮箱
    private static final String COMPANY = "company";//公司
    private static final String AVATAR = "avatar";//头像
    private static final String OPENID = "openId";//openid值

    public static final String USERNAME = "user_name";//用户名
    private static final String NICKNAME = "nickName";//昵称
    private static final String IDCARD = "idcard";//用户身份证
    private static final String USERTYPE = "usertype";//用户类型
    private static final String USERTYPEURL = "usertypeurl";//用户类型链接


    public static int DEFAULT_VALUE;
    public static final String TOKEN = "token";//TOKEN
    public static final String SCODE = "scode";//  分享码

    private static final String TOKENISSUETIME = "token_issue_time";//TOKEN_ISSUETIME
    private static final String TOKENEXPIRETIME = "token_expire_time";
    private static final String SERVICE_VERSION = "service_version";

    private static final String SERVICE_VERSION_URL = "service_version_url";
    private static final String SERVICE_VERSION_UPDATE = "service_version_update";


    private SharedPreferences sp;
    /**
     * One Editor is reused for the life of the instance; committing does not invalidate it, so
     * later puts on it still work.
     */
    private SharedPreferences.Editor editor;


    public SharedPreferencesUtil(Context context) {
        sp = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    public void clear() {
        editor.clear();
        // commit writes synchronously on the calling thread, so each write method blocks until the
        // file is saved.
        editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void putLong(String key, Long value) {
        // The boxed Long is unboxed here, so a null value throws NullPointerException; setUserId
        // passes its argument straight through and has the same precondition.
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        // A null or empty value returns without writing and leaves any earlier value in place; for
        // example, setToken("") keeps the previously stored token.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        editor.putString(key, value);
        editor.commit();
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    /**
     * Clears thirteen login-related keys. Keys written by other setters, such as TOKENISSUETIME,
     * USERTYPE, USERTYPEURL, SCODE and APP_VERSION_AND_AGREE, survive a logout through this
     * method.
     */
    public void removeUserInfo() {
        editor.remove(APPTOKEN);
        editor.remove(AVATAR);
        editor.remove(COMPANY);
        editor.remove(EMAIL);
        editor.remove(IDCARD);
        editor.remove(USERNAME);
        editor.remove(MOBILE);
        editor.remove(OPENID);
        editor.remove(USER_ID);
        editor.remove(NICKNAME);
        editor.remove(TOKEN);
        editor.remove(REFRESHTOKEN);
        editor.remove(TOKENEXPIRETIME);
        // A single commit applies all the removals together.
        editor.commit();
    }

    public void setDataList(String key, List<?> dataList) {
        // A null or empty list returns early, so any JSON already saved under the key stays as it
        // was.
        if (null == dataList || dataList.size() <= 0)
            return;
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(dataList);
        editor.putString(key, strJson);
        editor.commit();
    }

    public String getAppVersion() {
        return getString(APP_VERSION_AND_AGREE);
    }

    public String getApptoken() {
        return getString(APPTOKEN);
    }

    public String getAvatar() {
        return getString(AVATAR);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public String getCompany() {
        return getString(COMPANY);
    }

    public String getDataList(String key) {
        // Returns null rather than an empty string when the key is absent, unlike getString.
        return sp.getString(key, null);
    }

    public String getEmail() {
        return getString(EMAIL);
    }

    public String getIdcard() {
        return getString(IDCARD);
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public Long getLong(String key) {
        // A missing key reads as 0, so getUserId returns 0 when no id has been saved.
        return sp.getLong(key, 0);
    }

    public String getMobile() {
        return getString(MOBILE);
    }

    public String getNickname() {
        return getString(NICKNAME);
    }

    public String getOpenid() {
        return getString(OPENID);
    }

    public String getRefreshtoken() {
        return getString(REFRESHTOKEN);
    }

    public String getScode() {
        return getString(SCODE);
    }

    public String getString(String key) {
        // As with SharedPreferences itself, reading a key that was stored as a non-string type
        // throws ClassCastException.
        return sp.getString(key, "");
    }

    public String getToken() {
        return getString(TOKEN);
    }

    public String getTokenExpiretime() {
        return getString(TOKENEXPIRETIME);
    }

    public String getTokenIssueTime() {
        return getString(TOKENISSUETIME);
    }

    public Long getUserId() {
        return getLong(USER_ID);
    }

    public String getUsername() {
        return getString(USERNAME);
    }

    public String getUsertype() {
        return getString(USERTYPE);
    }

    public String getUsertypeurl() {
        return getString(USERTYPEURL);
    }

    public void setAppToken(String appToken) {
        putString(APPTOKEN, appToken);
    }

    public void setAppVersion(String version) {
        putString(APP_VERSION_AND_AGREE, version);
    }

    public void setAvatar(String avatar) {
        putString(AVATAR, avatar);
    }

    public void setCompany(String company) {
        putString(COMPANY, company);
    }

    public void setEmail(String email) {
        putString(EMAIL, email);
    }

    public void setIdcard(String idcard) {
        putString(IDCARD, idcard);
    }

    public void setMobile(String mobile) {
        putString(MOBILE, mobile);
    }

    public void setNickname(String nickname) {
        putString(NICKNAME, nickname);
    }

    public void setOpenid(String openid) {
        putString(OPENID, openid);
    }

    public void setRefreshtoken(String refreshtoken) {
        putString(REFRESHTOKEN, refreshtoken);
    }

    public void setScode(String scode) {
        putString(SCODE, scode);
    }

    public void setToken(String token) {
        putString(TOKEN, token);
    }

    public void setTokenExpiretime(String time) {
        putString(TOKENEXPIRETIME, time);
    }

    public void setTokenIssueTime(String tokenIssueTime) {
        putString(TOKENISSUETIME, tokenIssueTime);
    }

    public void setUserId(Long userId) {
        putLong(USER_ID, userId);
    }

    public void setUsername(String username) {
        putString(USERNAME, username);
    }

    public void setUsertype(String usertype) {
        putString(USERTYPE, usertype);
    }

    public void setUsertypeurl(String userTypeUrl) {
        putString(USERTYPEURL, userTypeUrl);
    }
}
