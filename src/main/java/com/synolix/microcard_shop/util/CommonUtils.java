package com.synolix.microcard_shop.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.NotificationManagerCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the member, promotion and cashier screens.
 */
public class CommonUtils {

    /** Two taps closer than this count as one. */
    private static final long FAST_CLICK_INTERVAL = 800;

    private static long lastClickTime;

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** Letters, Chinese characters and digits, at most 10 of them. */
    private static final Pattern USERNAME = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]{1,10}$");

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * True when a second tap follows the last one within {@link #FAST_CLICK_INTERVAL}; such a tap
     * is to be ignored.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Given the shop's SMS balance after this message, true when the balance can't pay for it,
     * i.e. the message was not sent and the shop has to be told.
     */
    public static boolean checkSmsValid(int remainingAfterSend) {
        return remainingAfterSend < 0;
    }

    /**
     * Dims (alpha below 1) or restores (alpha 1) the window behind a popup.
     */
    public static void setBackgroundAlpha(Context context, float alpha) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        if (alpha == 1f) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(lp);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Money with two decimals, rounded half up: 12.5 gives "12.50".
     */
    public static String moneyDecimal(double money) {
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The same for typed text; empty text stays empty (nothing entered).
     */
    public static String moneyDecimal(String money) {
        if (TextUtils.isEmpty(money)) {
            return money;
        }
        return new BigDecimal(money.replace(",", "").trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static int getCurrentYear(Context context) {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static Date getFormatTime(Long timeStamp) {
        return new Date(timeStamp);
    }

    /** "03月08日" */
    public static String getFormatTimeMD(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(date);
    }

    /**
     * True when the date lies on a day before today; today itself is allowed.
     */
    public static boolean isDateBeforeNow(Context context, Date date) {
        if (date == null) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return date.before(today.getTime());
    }

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isUsername(String name) {
        return name != null && USERNAME.matcher(name.trim()).matches();
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * True when the text holds a character outside the Basic Multilingual Plane (emoji are
     * surrogate pairs) or one of the symbol blocks emoji come from.
     */
    public static boolean containsEmoji(String source) {
        if (source == null) {
            return false;
        }
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || (c >= 0x2B00 && c <= 0x2BFF)
                    || c == 0x200D || c == 0xFE0F || c == 0x20E3) {
                return true;
            }
        }
        return false;
    }
}
