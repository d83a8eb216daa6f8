/*
 * Stores login session, shop details and app settings in the private preferences file MICRO_CARD
 * through typed setters and getters. Every setter writes through one editor created in the
 * constructor and commits straight away, so the value is persisted before the call returns.
 * Getters fall back to per-key defaults when a key is absent: "" for most strings, null for some,
 * -1 for store and shop ids, 0 for ints, and true or false for booleans. clear() removes the
 * session and shop keys but keeps phone, password, remember-password, first-run, URL index,
 * version and several display settings. getSmsLimitNetWork refreshes the stored SMS limit from the
 * server asynchronously.
 */
package com.synolix.microcard_shop.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseCallback;
import com.synolix.microcard_shop.base.BaseResponse;

import java.util.List;

import retrofit2.Call;

public class SharedPreferencesUtil {
    /**
     * Every instance opens the same file, so a value committed through one instance is visible
     * through any other.
     */
    public static final String NAME = "MICRO_CARD";
    public static final String TOKEN = "token";
    public static final String PHONE = "phone";
    public static final String PWD = "pwd";
    public static final String CALL = "callnumber";
    public static final String CALL_TIPS = "CALL_TIPS";
    public static final String USER_ID = "userId";
    public static final String SHOP_ID = "sellerId";
    public static final String SHOP_NAME = "shopName";
    public static final String STORE_NAME = "storeName";
    public static final String SHOP_IMG = "shopImg";
    public static final String SHOP_TYPE = "shopType";
    public static final String IS_FIRST_RUN = "isFirstRun";
    public static final String DELETE_FLAG = "deleteFlag";
    public static final String SMS_FLAG = "smsFlag";
    public static final String SMS_LIMIT = "smsLimit";
    public static final String PAY_FLAG = "payFlag";
    public static final String EXPIRE_TS = "expireTs";
    public static final String USER_TYPE = "userType";
    public static final String CARD_TYPE = "CARD_TYPE";
    public static final String DEFAULT_CUSTOMER_SEX_FLAG = "defaultCustomerSexFlag";
    public static final String ADD_MEMBER_LAST_ENJOY_DISCOUNT = "lastMemberEnjoyDiscount";
    public static final String HAS_EDIT_ENJOY_DISCOUNT = "hasEditEnjoyDiscount";
    public static final String NEW_VERSION = "NEW_VERSION";
    public static final String IS_REMEMBER_PWD = "IS_REMEMBER_PWD";
    public static final String URL_INDEX = "urlIndex";
    public static final String SHOP_PWD_CHECK_FLAG = "shopPwdCheckFlag";
    public static final String SHOP_DOUYIN_BIND_FLAG = "shopDouyinBindFlag";
    public static final String QRCODE = "QRCode";
    public static final String STORE_CARD_PERFORMANCE_FLAG = "storeCardPerformanceFlag";
    public static final String IS_PLAY = "IS_PLAY";

    private SharedPreferences sp;
    /**
     * One editor is reused by every write in this instance. Each write commits immediately and the
     * boolean result of commit is ignored.
     */
    private SharedPreferences.Editor editor;
    /**
     * Kept only to pass into the network callback in getSmsLimitNetWork.
     */
    private Context mContext;

    public SharedPreferencesUtil(Context context) {
        this.mContext = context;
        sp = context.getSharedPreferences(NAME,Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    /**
     * A null or empty list writes nothing and leaves any earlier JSON in place. Example: saving
     * [a, b] and then [] still leaves [a, b] stored under the tag.
     */
    public void setDataList(String tag, List datalist) {
        if (null == datalist || datalist.size() <= 0) {
            return;
        }
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        editor.putString(tag, strJson);
        editor.commit();
    }
    /**
     * 获取datalist
     */

    public String getDataList(String tag) {
        String datalist;
        // Returns the raw JSON text written by setDataList, or null if nothing was saved under the
        // tag; parsing is left to the caller.
        datalist = sp.getString(tag, null);
        return datalist;

    }

    /**
     * 移除保存的list数据
     */
    public void removeDataList(String tag) {
        editor.remove(tag);
        editor.commit();

    }

    public void setToken(String token) {
        editor.putString(TOKEN, token);
        editor.commit();
    }

    public void setUserType(String userType) {
        editor.putString(USER_TYPE, userType);
        editor.commit();
    }

    public String getUserType() {
        return sp.getString(USER_TYPE, "");
    }

    public void setDeleteFlag(String deleteFlag) {
        editor.putString(DELETE_FLAG, deleteFlag);
        editor.commit();
    }

    public void setSmsFlag(String smsFlag) {
        editor.putString(SMS_FLAG, smsFlag);
        editor.commit();
    }

    public void setSmsLimit(int smsLimit) {
        editor.putInt(SMS_LIMIT, smsLimit);
        editor.commit();
    }

    public void setPayFlag(String payFlag) {
        editor.putString(PAY_FLAG, payFlag);
        editor.commit();
    }

    public void setExpireTs(String expireTs) {
        editor.putString(EXPIRE_TS, expireTs);
        editor.commit();
    }

    public void setUserId(String userId) {
        editor.putString(USER_ID, userId);
        editor.commit();
    }

    /**
     * The value is unboxed for putLong, so a null shopId throws a NullPointerException before
     * anything is written.
     */
    public void setShopId(Long shopId) {
        editor.putLong(SHOP_ID, shopId);
        editor.commit();
    }

    public void setShopName(String shopName) {
        editor.putString(SHOP_NAME, shopName);
        editor.commit();
    }

    public void setStoreName(String storeName) {
        editor.putString(STORE_NAME, storeName);
        editor.commit();
    }

    public void setDefaultCustomerSexFlag(int defaultCustomerSexFlag) {
        editor.putInt(DEFAULT_CUSTOMER_SEX_FLAG, defaultCustomerSexFlag);
        editor.commit();
    }

    public void setShopImg(String shopImg) {
        editor.putString(SHOP_IMG, shopImg);
        editor.commit();
    }

    public void setShopType(String shopType) {
        editor.putString(SHOP_TYPE, shopType);
        editor.commit();
    }

    public void setIsFirstRun(boolean isFirstRun) {
        editor.putBoolean(IS_FIRST_RUN, isFirstRun);
        editor.commit();
    }

    public void setAddMemberLastEnjoyDiscount(String addMemberLastEnjoyDiscount) {
        editor.putString(ADD_MEMBER_LAST_ENJOY_DISCOUNT, addMemberLastEnjoyDiscount);
        editor.commit();
    }

    public void setHasEditEnjoyDiscount(boolean hasEditEnjoyDiscount) {
        editor.putBoolean(HAS_EDIT_ENJOY_DISCOUNT, hasEditEnjoyDiscount);
        editor.commit();
    }

    public void setIsRememberPwd(boolean isRememberPwd) {
        editor.putBoolean(IS_REMEMBER_PWD, isRememberPwd);
        editor.commit();
    }

    public void setCall(String call) {
        editor.putString(CALL, call);
        editor.commit();
    }

    public void setUrlIndex(int urlIndex) {
        editor.putInt(URL_INDEX, urlIndex);
        editor.commit();
    }

    public void setNewVersion(int versionType) {
        editor.putInt(NEW_VERSION, versionType);
        editor.commit();
    }

    public void setShopPwdCheckFlag(int flag) {
        editor.putInt(SHOP_PWD_CHECK_FLAG, flag);
        editor.commit();
    }

    /**
     * Uses the literal key "sId" rather than a constant. clear() does not remove it; only
     * clearUnLoginStoreId does.
     */
    public void setUnLoginStoreId(Long flag) {
        editor.putLong("sId", flag);
        editor.commit();
    }

    public void clearUnLoginStoreId() {
        editor.remove("sId");
        editor.commit();
    }

    /**
     * Key "oriStoreId" is also outside clear(), so it survives a session clear.
     */
    public void setOriStoreId(Long flag) {
        editor.putLong("oriStoreId", flag);
        editor.commit();
    }

    public void setShopDouyinBindFlag(int flag) {
        editor.putInt(SHOP_DOUYIN_BIND_FLAG, flag);
        editor.commit();
    }

    public void setPhone(String phone) {
        editor.putString(PHONE, phone);
        editor.commit();
    }

    public void setPwd(String pwd) {
        editor.putString(PWD, pwd);
        editor.commit();
    }

    public void setQRCodeImg(String imgUrl) {
        editor.putString(QRCODE, imgUrl);
        editor.commit();
    }

    public void setCallTips(String tips) {
        editor.putString(CALL_TIPS, tips);
        editor.commit();
    }

    public void setCardType(String cardType) {
        editor.putString(CARD_TYPE, cardType);
        editor.commit();
    }

    public void setStoreCardPerformanceFlag(int flag) {
        editor .putInt(STORE_CARD_PERFORMANCE_FLAG,flag);
        editor.commit();
    }

    /**
     * Returns -1 when no shop id is stored, which is also the case after clear().
     */
    public Long getShopId() {
        return sp.getLong(SHOP_ID, -1);
    }

    public String getShopType() {
        return sp.getString(SHOP_TYPE, "");
    }

    public String getShopName() {
        return sp.getString(SHOP_NAME, "");
    }

    public String getStoreName() {
        return sp.getString(STORE_NAME, "");
    }

    /**
     * This getter and getSmsFlag, getDeleteFlag, getPayFlag, getPhone, getPwd and getCardType
     * default to null rather than "", so callers must null-check them.
     */
    public String getShopImg() {
        return sp.getString(SHOP_IMG, null);
    }


    public String getSmsFlag() {
        return sp.getString(SMS_FLAG, null);
    }

    public String getDeleteFlag() {
        return sp.getString(DELETE_FLAG, null);
    }

    public String getPayFlag() {
        return sp.getString(PAY_FLAG, null);
    }

    public String getExpireTs() {
        return sp.getString(EXPIRE_TS, "");
    }

    public int getSmsLimit() {
        return sp.getInt(SMS_LIMIT, 0);
    }

    public String getUserId() {
        return sp.getString(USER_ID, "");
    }

    public int getDefaultCustomerSexFlag() {
        return sp.getInt(DEFAULT_CUSTOMER_SEX_FLAG, 0);
    }

    /**
     * Called by the RetrofitUtils interceptor on every request; clear() removes the token, so
     * later requests carry the default.
     */
    public String getToken() {
        return sp.getString(TOKEN, "");
    }

    public String getPhone() {
        return sp.getString(PHONE, null);
    }

    public String getPwd() {
        return sp.getString(PWD, null);
    }

    /**
     * Reads true until setIsFirstRun(false) is saved; clear() leaves this key untouched.
     */
    public boolean getIsFirstRun() {
        return sp.getBoolean(IS_FIRST_RUN, true);
    }

    public String getAddMemberLastEnjoyDiscount() {
        return sp.getString(ADD_MEMBER_LAST_ENJOY_DISCOUNT, "");
    }

    public boolean getHasEditEnjoyDiscount() {
        return sp.getBoolean(HAS_EDIT_ENJOY_DISCOUNT, false);
    }

    public boolean getIsRememberPwd() {
        return sp.getBoolean(IS_REMEMBER_PWD, false);
    }

    public String getCall() {
        return sp.getString(CALL, "");
    }
    /**
     * Extracts an 11-character run beginning at the first '1' when the stored text is longer than
     * 11 characters. Example: "a,12345678901,b" has length 15 and its first '1' at index 2, and 2
     * + 11 ≤ 15, so "12345678901" is returned. Text of 11 characters or fewer, text with no '1',
     * or too few characters after the first '1' are returned unchanged.
     */
    public String getCallFirstPhone() {
        String result = "";
        String  callString = sp.getString(CALL, "");
        int start = callString.indexOf("1");
        if (callString.length() > 11 && start >= 0 && start + 11 <= callString.length()) {
            result = callString.substring(start, start + 11);
        }else {
            result = callString;
        }
        return result;
    }
    public int getUrlIndex() {
        return sp.getInt(URL_INDEX, 0);
    }

    /**
     * Removals are batched on the shared editor and written by the single commit at the end.
     */
    public void clear() {
        editor.remove(TOKEN);
        editor.remove(SHOP_ID);
        editor.remove(SHOP_NAME);
        editor.remove(SHOP_TYPE);
        editor.remove(CALL);
        editor.remove(IS_PLAY);
        editor.remove(HAS_EDIT_ENJOY_DISCOUNT);
        editor.remove(ADD_MEMBER_LAST_ENJOY_DISCOUNT);
        editor.remove(PAY_FLAG);
        editor.remove(DELETE_FLAG);
        editor.remove(SMS_FLAG);
        editor.remove(SMS_LIMIT);
        editor.remove(EXPIRE_TS);
        editor.remove(USER_TYPE);
        editor.remove(QRCODE);
        editor.remove(SHOP_PWD_CHECK_FLAG);
        editor.remove(SHOP_DOUYIN_BIND_FLAG);
        editor.remove(STORE_CARD_PERFORMANCE_FLAG);
        editor.commit();
    }

    /**
     * Defaults to 0 when no version type has been saved.
     */
    public int getNewVersion() {
        int versionType = sp.getInt(NEW_VERSION, 0);
        return sp.getInt(NEW_VERSION, 0);
    }

    public int getShopPwdCheckFlag() {
        return sp.getInt(SHOP_PWD_CHECK_FLAG, 0);
    }

    /**
     * Returns -1 when no unlogged store id is stored.
     */
    public Long getUnLoginStoreId() {
        return sp.getLong("sId", -1L);
    }

    public Long getOriStoreId() {
        return sp.getLong("oriStoreId", -1L);
    }

    public int getShopDouyinBindFlag() {
        return sp.getInt(SHOP_DOUYIN_BIND_FLAG, 0);
    }

    public String getQRCodeImg() {
        return sp.getString(QRCODE, "");
    }

    public String getCallTips() {
        return sp.getString(CALL_TIPS, "");
    }

    public String getCardType() {
        return sp.getString(CARD_TYPE, null);
    }

    public int getStoreCardPerformanceFlag() {
        return sp.getInt(STORE_CARD_PERFORMANCE_FLAG,0);
    }

    public void setPlay(boolean isPlay) {
        editor.putBoolean(IS_PLAY, isPlay);
        editor.commit();
    }

    public boolean getPlay() {
        return sp.getBoolean(IS_PLAY, false);
    }

    /**
     * Returns at once; the limit is saved later from the callback, so getSmsLimit called right
     * after this still returns the old value.
     */
    public void getSmsLimitNetWork() {
        API.getInstance().getSMSLimit().enqueue(new BaseCallback<String>(mContext) {
            @Override
            public void onBizSuccess(Call<BaseResponse<String>> call, String limit) {
                try {
                    // A numeric string such as "20" stores 20. Non-numeric or null text throws
                    // NumberFormatException, which is swallowed, so the previously stored limit
                    // stays.
                    int smsLimit = Integer.parseInt(limit);
                    setSmsLimit(smsLimit);
                } catch (NumberFormatException e) {
                }
            }

            @Override
            public void onFinally() {

            }
        });
    }
}
