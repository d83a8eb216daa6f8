/*
 * Switches the status bar between light and dark icon styles, makes it transparent, or paints a
 * colored strip beneath it. The parameterless set...Mode methods try routes in a fixed order: MIUI
 * window flags through reflection, then StatusBarMZUtils, then system UI flags. They return the
 * constant of the first route that reports success. Passing that constant to the typed overloads
 * later repeats the same route without probing again. Light mode here means
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark icons on a light bar. The strip helpers size a
 * plain View with getStatusBarHeight and insert it as the first child of a layout.
 */
package com.dorralor.common.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * @description: 类说明：修改状态栏
 */
public class StatusBarUtil {
    /**
     * Route constants returned by the probing methods and accepted by the typed overloads. VIVO is
     * never returned or handled, so passing it changes nothing.
     */
    private final static int MIUI = 1;
    private final static int FLYME = 2;
    private final static int OPPO = 3;
    private final static int VIVO = 4;
    private final static int ANDROID_M = 5;

    /**
     * Returns true only if the MIUI LayoutParams class, its field and setExtraFlags all resolve
     * and are invoked without an exception. On other ROMs Class.forName throws, the exception is
     * caught, and the method returns false without touching the window.
     */
    private static boolean MIUISetStatusBarLightMode(Activity activity, boolean darkmode) {
        boolean result = false;
        Window window = activity.getWindow();

        if (window != null) {
            Class clazz = activity.getWindow().getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
                if (darkmode) {
                    // setSystemUiVisibility replaces the whole flag set, so flags set earlier,
                    // such as LAYOUT_STABLE, are dropped here; the OPPO routine instead reads the
                    // current value and changes only its own bits.
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private static boolean FLYMESetStatusBarLightMode(Activity activity, boolean darkmode) {
        boolean result = false;
        try {
            // Success depends only on StatusBarMZUtils not throwing; any exception is swallowed
            // and reported as false.
            StatusBarMZUtils.setStatusBarDarkIcon(activity.getWindow(), darkmode);
            result = true;
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Applies the route for a constant from the probing methods without probing again; VIVO and
     * unknown values do nothing.
     */
    public static void setStatusBarDarkMode(Activity activity, int type) {
        if (type == MIUI) {
            MIUISetStatusBarLightMode(activity, false);
        } else if (type == FLYME) {
            FLYMESetStatusBarLightMode(activity, false);
        } else if (type == OPPO) {
            OPPOSetStatusBarLightMode(activity, false);
        } else if (type == ANDROID_M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static void setStatusBarLightMode(Activity activity, int type) {
        if (type == MIUI) {
            MIUISetStatusBarLightMode(activity, true);
        } else if (type == FLYME) {
            FLYMESetStatusBarLightMode(activity, true);
        } else if (type == OPPO) {
            OPPOSetStatusBarLightMode(activity, true);
        } else if (type == ANDROID_M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * The OPPO routine returns true whenever the window exists and no exception occurs. It
     * therefore covers devices that neither vendor route handles, and the last fallback runs only
     * when that routine fails.
     */
    public static int setStatusBarDarkMode(Activity activity) {
        if (MIUISetStatusBarLightMode(activity, false)) {
            return MIUI;
        }
        if (FLYMESetStatusBarLightMode(activity, false)) {
            return FLYME;
        }
        if (OPPOSetStatusBarLightMode(activity, false)) {
            return OPPO;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        return ANDROID_M;
    }

    public static int setStatusBarLightMode(Activity activity) {
        if (MIUISetStatusBarLightMode(activity, true)) {
            return MIUI;
        }
        if (FLYMESetStatusBarLightMode(activity, true)) {
            return FLYME;
        }
        if (OPPOSetStatusBarLightMode(activity, true)) {
            return OPPO;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        return ANDROID_M;
    }


    /**
     * 设置状态栏透明
     * 调用注意事项:
     * <p>
     * 对于 DraawerLayout 需要setFitsSystemWindows(true),也就是预留系统空间，这是实现沉浸式状态栏的基本前提。
     * 对于 CoordinatorLayout 如果要实现 AppBarLayout 类似QQ音乐、知乎日报的那种效果，既要在AppBarLayout
     * 的XML属性指定 android:fitsSystemWindows="true"，又要在外层包裹一个布局并指定 android:fitsSystemWindows="true"。
     * 如果是第一个页面，既要在AppBarLayout的XML属性指定 android:fitsSystemWindows="true"，
     * 又要对ToolBar等进行一定的偏移，以及对高度进行一定的修改。
     * 对于 LinearLayout，只要在对应的XML属性指定 android:fitsSystemWindows="true" 即可。
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // Clearing translucent status stops the system from drawing its own scrim, which would
        // hide the color set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend under the status bar while
        // keeping the reported insets steady.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // This flag must be set before setStatusBarColor takes effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Reads the current visibility flags and sets or clears only the relevant bits, so other flags
     * already set are kept. Returns true whenever the window is non-null and no exception occurs.
     */
    private static boolean OPPOSetStatusBarLightMode(Activity activity, boolean darkmode) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);  //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                int vis = window.getDecorView().getSystemUiVisibility();
                if (darkmode) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    vis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;//实现状态栏文字颜色为暗色

                } else {
                    // ~(0 | FLAG) equals ~FLAG, so only the light-status bit is cleared and
                    // LAYOUT_FULLSCREEN stays as it was.
                    vis &= ~(0 | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                window.getDecorView().setSystemUiVisibility(vis);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 一个特别的控件，设置了这个控件后，本来是系统窗口的，变成了可以嵌入ContentView，且可以设置
     * 状态栏的颜色和alpha
     *
     * @param activity
     * @param resColorId R.color.colorResId
     */
    public static void addStatusView(Activity activity, @ColorRes int resColorId) {

        ViewGroup decor_view = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup content = (ViewGroup) decor_view.findViewById(android.R.id.content);
        // Assumes setContentView has already run and that the first child of the content frame is
        // a ViewGroup. Otherwise the cast throws, or getChildAt returns null and the delegate
        // fails.
        ViewGroup linearLayout = (ViewGroup) content.getChildAt(0);

        addStatusView(activity, linearLayout, resColorId);
    }

    /**
     * 获取状态栏高度
     *
     * @param activity : context
     * @return 返回状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // Looks up the framework dimension by name; a positive id means the resource exists, and
        // its pixel size is used directly.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int result;
        if (id > 0) {
            result = resources.getDimensionPixelSize(id);
        } else {
            try {
                // The fallback reads the id from the internal R$dimen class through reflection;
                // any failure sets -1 so that the default below applies.
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object obj = clazz.newInstance();
                Field field = clazz.getField("status_bar_height");
                id = Integer.parseInt(field.get(obj).toString());
                result = resources.getDimensionPixelSize(id);
            } catch (Exception e) {
                result = -1;
                e.printStackTrace();
            }
            if (result <= 0) {
                // The default 24 is returned as a pixel count without dp scaling; on a 3x-density
                // screen, a 24dp bar would be 72 pixels.
                result = 24;
            }
        }
        return result;
    }

    /**
     * 添加透明的空状态栏View
     *
     * @param activity  ：上下文
     * @param root      ：parent
     * @param colorResId
     */
    public static void addStatusView(Activity activity, ViewGroup root, @ColorRes int colorResId) {
        View statusView = new View(activity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity));
        // ContextCompat.getColor resolves the resource id to an ARGB value, so the argument must
        // be a color resource id and not a raw color.
        statusView.setBackgroundColor(ContextCompat.getColor(activity, colorResId));
        statusView.setLayoutParams(layoutParams);
        // Index 0 places the strip before the existing children; in a vertical LinearLayout this
        // pushes the content down by the status bar height.
        root.addView(statusView, 0);
    }


}
