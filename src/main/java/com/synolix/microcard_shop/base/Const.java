/*
 * Holds app-wide constants: parameter keys, record and scan labels, filter codes, shop-type codes,
 * avatar colors and summary label arrays, plus a few helpers. The random-color helpers read the
 * shared randomAvatarColorArray. listToString joins a list into one string. The shop-type helpers
 * build a SharedPreferencesUtil on each call and compare its stored shop type with SHOP_TYPE_MONEY
 * or SHOP_TYPE_TIME. Several fields are public static but not final, so any class can reassign
 * them and every reader sees the change.
 */
package com.synolix.microcard_shop.base;

import android.content.Context;
import android.os.Environment;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Const {

    // 加会员标志
    public final static int ADD_MEMBER_FLAG = 0;
    // 修改会员标志
    public final static int UPDATE_MEMBER_FLAG = 1;
    // 请求码：删除卡会员
    public final static int DELETE_CARD = 01;
    // 请求码：消费记录
    public final static int DELETE_RECORD = 02;

    public static final String ADD_OR_UPTATE_MEMBER_TAG = "add_or_uptate_member_tag";
    public static final String CARD_ENABLE = "CARD_ENABLE";
    public static final String FROMTYPE = "fromType";
    public static final String PROJECT_OLD_DATA = "PROJECT_OLD_DATA";
    public static final String TAG_NAME = "TAG_NAME";

    public static final int PAGE_SIZE = 15;
    // 本地其路径
    public static final String PATH_ON_SD_CARD_OF_APP = Environment.getExternalStorageDirectory() + "/zcb/";
    // 本地临时路径
    public static final String PATH_TEMP_ON_SD_CARD_OF_APP = PATH_ON_SD_CARD_OF_APP + "tmp/";
    // APK名字
    public static final String NAME_OF_APP = "zaicaibao.apk";
    /**
     * 在添加和编辑会员画面显示的信息的名字
     */
    public static final String NEW_VIP_NAME = "NEW_VIP_NAME";
    public static final String NEW_VIP_PHONE = "NEW_VIP_PHONE";
    public static final String NEW_VIP_CARD_TYPE = "NEW_VIP_CARD_TYPE";
    public static final String NEW_VIP_SEX = "NEW_VIP_SEX";
    public static final String NEW_VIP_NUMBER = "NEW_VIP_NUMBER";
    public static final String NEW_VIP_LICENCE = "NEW_VIP_LICENCE";
    public static final String NEW_VIP_ADDRESS = "NEW_VIP_ADDRESS";
    /**
     * The key string ends with a space, so it only matches values stored or read through this same
     * constant, not a literal typed without the space.
     */
    public static final String NEW_VIP_ID_CARD = "NEW_VIP_ID_CARD ";
    public static final String NEW_VIP_BIRTHDAY = "NEW_VIP_BIRTHDAY";
    public static final String NEW_VIP_CONSTELLATION = "NEW_VIP_CONSTELLATION";
    public static final String NEW_VIP_REMARK = "NEW_VIP_REMARK";
    public static final String NEW_VIP_COMPANY = "NEW_VIP_COMPANY";
    public static final String NEW_VIP_STORE = "NEW_VIP_STORE";


    /**
     * 搜索会员时根据不同平台显示的字样
     */
    public static final String VIP_SEARCH_HINT = "VIP_SEARCH_HINT";
    /**
     * Not final, so any class can change this shared limit at runtime and later readers see the
     * new value.
     */
    public static int MAX_MONEY_LENGTH = 5;

    public static final String LOGIN_USER_LIST = "LOGIN_USER_LIST";
    public static final String LOGIN_ADD_USER = "LOGIN_ADD_USER";
    public static final String LOGIN_ADD_USER_PHONE = "LOGIN_ADD_USER_PHONE";
    public static final String VIP_IS_ENABLE = "VIP_IS_ENABLE";
    public static final String PROJECT_NAME = "projectName";


    //充值、开卡等记录的标示
    public static final String CASH_RENEW = "收银续费";
    public static final String CASH_VIP = "收银开卡";
    public static final String WECHAT_RENEW = "微信续费";

    public static final String WECHAT_SCAN = "微信扫码";
    public static final String CASH_OPERATE = "收银消费";
    public static final String SHOP_OPERATE = "店主代扣";


    /**
     * 扫码类型
     */
    public static final String RENEW = "续费";
    public static final String RENEW_TIME = "续时";
    public static final String VIP = "办卡";


    // 会员详情传参键
    public static final String VIP_INFO = "VIP_INFO";
    public static final String VIP_NAME = "VIP_NAME";
    public static final String VIP_DETAIL_ACCT_ITEM_ID = "VIP_DETAIL_ACCT_ITEM_ID";
    public static final String VIP_DETAIL_ACCT_ITEM_TYPE = "VIP_DETAIL_ACCT_ITEM_TYPE";
    public static final String VIP_DETAIL_ACCT_ID = "VIP_DETAIL_ACCT_ID";


    /**
     * 服务器请求返回的标志
     */
    public static final String SETTLEMENTSUCCESS = "SettlementSuccess";

    /**
     * 广告迭代页面跳转标志
     */
    public final static int NAVIGAT_CODE_TO_EDIT_PROMOTION = 900;

    // 消费类型门店名称
    public static final String FILTER_NAME_ALL_COSUME_MONEY = "消费金额";
    public static final String FILTER_NAME_ALL_COSUME_TIME = "按消费次数排序";
    // 消费类型次数名称
    public static final String FILTER_NAME_CONSUME_TIME = "最近一次消费";
    public static final String FILTER_NAME_ALL_RENEW_MONEY = "续费金额";
    public static final String FILTER_NAME_ALL_RENEW_TIME = "按续费金额排序";
    public static final String FILTER_NAME_REST_MONEY = "剩余金额";
    public static final String FILTER_NAME_REST_TIME = "按剩余次数排序";
    /**
     * = 次数排1
     **/
    public static final String FILTER_TYPE_CONSUME_TIME = "1";
    /**
     * Sort-type codes: consume count is "1", remaining count is "3", and money is "2" below. These
     * overlap in value with the *_FLAG codes, which form a separate set.
     */
    public static final String FILTER_TYPE_REST_TIME = "3";

    /**
     * 金额排2
     **/
    public static final String FILTER_TYPE_MONEY = "2";
    /**
     * 销售端使用
     **/
    public static final String FILTER_TYPE_CONSUME_MONEY_FLAG = "1";
    public static final String FILTER_TYPE_CONSUME_TIME_FLAG = "4";
    public static final String FILTER_TYPE_REST_MONEY_FLAG = "3";
    public static final String FILTER_TYPE_RENEW_MONEY_FLAG = "2";
    /**
     * Holds the same value "2" as FILTER_TYPE_RENEW_MONEY_FLAG, so any comparison by value treats
     * renew-by-money and renew-by-time alike.
     */
    public static final String FILTER_TYPE_RENEW_TIME_FLAG = "2";
    public static final String FILTER_TYPE_REST_TIME_FLAG = "6";


    // 菜单索引
    public static final class MenuIndex{
        public static final int HOME_PAGE = 1;
        public static final int SHOPPING_CART = 2;
        public static final int ORDER = 3;
        public static final int MINE = 4;
    }

    /**
     * 随机获取头像背景色
     */
    public static int getRandomColor() {
        // A new Random is built on each call, and nextInt(length) picks an index from 0 to
        // length-1, which is 0..4 with the five entries.
        Random random = new Random();
        int code = random.nextInt(randomAvatarColorArray.length);
        // Returns an R.color resource id, not an ARGB value, so it must be resolved through
        // Resources or ContextCompat before it is used as a color.
        return randomAvatarColorArray[code];
    }
    /**
     * Copies randomAvatarColorArray into a fresh ArrayList in array order, so callers can modify
     * the list without touching the array.
     */
    public static List<Integer> getRandomColorList() {
        List<Integer>mRandomColorList = new ArrayList<>();
        for (int i = 0; i < randomAvatarColorArray.length; i++) {
            mRandomColorList.add(randomAvatarColorArray[i]);
        }
        return mRandomColorList;
    }



    /**
     * The dialog, shop, promotion and VIP flag codes are mutable statics, and the shop-type
     * helpers compare against SHOP_TYPE_MONEY and SHOP_TYPE_TIME as they stand at call time.
     */
    public static int DIALOG_TYPE_RENEW = 0;
    public static int DIALOG_TYPE_SIGN = 1;
    public static String SHOP_TYPE_MONEY = "0";
    public static String SHOP_TYPE_TIME = "1";
    public static String SHOP_TYPE_PROJECT = "2";
    public static String PROM_TYPE_ZHEKOU = "1";
    public static String PROM_TYPE_JINER = "0";
    public static String PROM_TYPE_PROJECT = "2";
    public static String VIP_RENEW_FLAG = "0";
    public static String VIP_SIGN_FLAG = "2";
    /**
     * Holds five color resource ids. Both random-color helpers take their range and order from
     * this array. Because it is public and non-final, the array can be replaced or its entries
     * overwritten.
     */
    public static int[] randomAvatarColorArray = {
            R.color.random_avatar_bg_color_green,
            R.color.random_avatar_bg_color_purple,
            R.color.random_avatar_bg_color_blue,
            R.color.random_avatar_bg_color_yello,
            R.color.random_avatar_bg_color_orange
    };
    // 客户搜索类型展示
    public static String[] MEMBER_TOTAL_TIP = new String[]{"总消费：", "总续费：", "余额：", "总消费：", "总续费：", "余次："};
    /**
     * Each label array has six entries indexed in parallel with MEMBER_TOTAL_TIP. Positions 3 and
     * 5 have no ¥ sign, matching the count labels in MEMBER at those positions.
     */
    public static String[] MEMBER_TOTAL_TIP1 = new String[]{"总消费：¥", "总续费：¥", "总剩余：¥", "总消费：", "总续费：¥", "总剩余："};
    public static String[] MEMBER = new String[]{"总消费金额：¥", "总续费金额：¥", "总剩余金额：¥", "总消费次数：", "总续费金额：¥", "总剩余次数："};
    // 字符串 list 转 string
    public static String listToString(List list, char separator) {
        // Each element is appended through its toString, so a null element becomes "null", and is
        // followed by the separator. The trailing separator is then cut: ["a","b"] with ',' builds
        // "a,b," and returns "a,b".
        StringBuilder tagId = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            tagId.append(list.get(i)).append(separator);
        }
        // An empty list leaves the builder empty; without this check the substring end index would
        // be -1 and throw StringIndexOutOfBoundsException.
        if (tagId.length() == 0) {
            return "";
        }
        return tagId.toString().substring(0, tagId.toString().length() - 1);
    }

    /**
     * Reads the stored shop type on every call through a new SharedPreferencesUtil and returns
     * true only when it equals "0". A type of "2" (SHOP_TYPE_PROJECT) makes both this method and
     * isShopConsumeByTime return false.
     */
    public static boolean isShopConsumeByMoney(Context context) {
        SharedPreferencesUtil mUtil = new SharedPreferencesUtil(context);
        return mUtil.getShopType().equals(SHOP_TYPE_MONEY) ;
    }
    public static boolean isShopConsumeByTime(Context context) {
        SharedPreferencesUtil mUtil = new SharedPreferencesUtil(context);
        return mUtil.getShopType().equals(SHOP_TYPE_TIME) ;
    }
}
