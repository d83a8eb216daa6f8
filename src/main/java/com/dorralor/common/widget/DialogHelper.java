/*
 * Builds and tracks the app's dialogs through static methods. Two loading overlays are held in
 * static fields, so a dismiss call can close what an earlier show call opened. loadingDialog holds
 * the overlay with a tip message and is replaced on each show. customLoadingDialog holds the plain
 * overlay, which is reused while the same context is passed. The alert helpers only configure an
 * AlertDialog builder themed by getDialog and leave show() to the caller; the short overloads fill
 * in default labels, cancelability and listeners, then delegate to a fuller form. The progress
 * helpers return ProgressDialogs that have not been shown.
 */
package com.dorralor.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.widget.AppCompatEditText;

import com.dorralor.common.R;
import com.orhanobut.logger.Logger;

/**
 * Holds only static members, so every caller in the process shares the same two loading dialogs:
 * an overlay shown from one screen is the one a later dismiss acts on.
 */
public final class DialogHelper {

    /**
     * Tag passed to Logger.e in every catch block of this class.
     */
    static String logTag = "DialogHelper";

    /**
     * Replaced on every showLoadingDialog(context, message) or showUncancelableLoadingDialog call.
     */
    private static Dialog loadingDialog;// 全局加载层对象
    /**
     * Overlay without a message, built once and reused by showLoadingDialog(Context) until a
     * different context is passed; dismissCustomLoadingDialog closes it but keeps it cached.
     */
    private static Dialog customLoadingDialog;
    /**
     * The context customLoadingDialog was built with, compared by reference to decide whether the
     * cached dialog can be reused.
     */
    private static Context mContext;

    /**
     * Closes the cached overlay only when context is non-null and its Activity is not finishing.
     * The cast sits outside the try, so context must be an Activity.
     */
    public static void dismissCustomLoadingDialog(
            Context context) {
        if (context != null && !((Activity) context).isFinishing()) {
            try {
                if (customLoadingDialog != null
                        && customLoadingDialog.isShowing()) {
                    customLoadingDialog.dismiss();
                }
            } catch (Exception e) {
                Logger.e(logTag, "进入异常" + e);
            }
        }
    }

    /**
     * Shows the cached overlay, rebuilding it first when none exists or the context has changed;
     * back cannot close it. A call while it is already showing does nothing.
     */
    public static void showLoadingDialog(Context mContext) {
        // The parameter shadows the static field, hence the class-qualified name. Example: a call
        // from screen A and then one from screen B sees a different context and builds a new
        // dialog bound to B.
        if (customLoadingDialog == null || mContext != DialogHelper.mContext) {
            DialogHelper.mContext = mContext;
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.loading_dialog_custom, null);// 得到加载view
            LinearLayout layout = (LinearLayout) view
                    .findViewById(R.id.dialog_view);// 加载布局
            customLoadingDialog = new Dialog(mContext,
                    R.style.loading_dialog_custom);// 创建自定义样式dialog
            customLoadingDialog.setCancelable(false);// 不可以用“返回键”取消
            customLoadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT));// 设置布局
        }
        try {
            // Skips show when the dialog is already showing, so repeated calls don't stack, and
            // when the Activity is finishing.
            if (!customLoadingDialog.isShowing()
                    && !((Activity) mContext).isFinishing()) {
                customLoadingDialog.show();
            }
        } catch (Exception e) {
            // On any failure the dialog is rebuilt from scratch and shown once more under the same
            // checks; a failure inside this catch reaches the caller.
            Logger.e(logTag, "进入异常" + e);
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.loading_dialog_custom, null);// 得到加载view
            LinearLayout layout = (LinearLayout) view
                    .findViewById(R.id.dialog_view);// 加载布局
            customLoadingDialog = new Dialog(mContext,
                    R.style.loading_dialog_custom);// 创建自定义样式dialog
            customLoadingDialog.setCancelable(false);// 不可以用“返回键”取消
            customLoadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT));// 设置布局
            if (!customLoadingDialog.isShowing()
                    && !((Activity) mContext).isFinishing()) {
                customLoadingDialog.show();
            }
        }

    }


    // 显示加载层
    public static void showLoadingDialog(Context context, String Message) {

        // Closes the previous overlay first, because the field is overwritten below and the old
        // dialog would otherwise stay on screen with no reference left to dismiss it.
        dismissLoadingDialog(context);

        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);// 得到加载view
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);// 加载布局

        ImageView spaceshipImage = (ImageView) view.findViewById(R.id.img);
        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);// 提示文字

        loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        // Back key closes this variant. showUncancelableLoadingDialog blocks both back and outside touch.
        loadingDialog.setCancelable(true);// 可以用“返回键”取消

        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));// 设置布局

        // The animation runs on the image view of this freshly inflated layout, so each call
        // starts its own.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        spaceshipImage.startAnimation(animation);// 添加动画

        // A null or empty message keeps the tip text set in the layout.
        if (!TextUtils.isEmpty(Message)) {
            tipTextView.setText(Message);// 设置加载信息
        }

        try {
            // Won't show over a finishing Activity. If this check throws, for example with a
            // ClassCastException when context is not an Activity, the catch logs and shows the
            // dialog anyway.
            if (!((Activity) context).isFinishing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            Logger.e(logTag, "进入异常" + e);
            loadingDialog.show();
        }
    }

    // 显示加载层
    public static void showUncancelableLoadingDialog(Context context, String Message) {

        // Shares loadingDialog with the cancelable variant, so either call closes and replaces
        // whatever the other left showing.
        dismissLoadingDialog(context);

        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);// 得到加载view
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);// 加载布局

        ImageView spaceshipImage = (ImageView) view.findViewById(R.id.img);
        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);// 提示文字

        loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        // Outside touches are blocked explicitly, in addition to back.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));// 设置布局

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        spaceshipImage.startAnimation(animation);// 添加动画

        if (!TextUtils.isEmpty(Message)) {
            tipTextView.setText(Message);// 设置加载信息
        }

        try {
            if (!((Activity) context).isFinishing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            Logger.e(logTag, "进入异常" + e);
            loadingDialog.show();
        }
    }

    // 关闭加载层
    public static void dismissLoadingDialog(Context context) {
        // A null context or a finishing Activity leaves the dialog as it is. The catch retries
        // dismiss once; a second failure is not caught.
        if (context != null && !((Activity) context).isFinishing()) {
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {
                Logger.e(logTag, "进入异常" + e);
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Every builder helper below starts here, so they all share the app's alert theme. The
     * builders are returned unshown, and the caller calls show().
     */
    public static Builder getDialog(Context context) {
        return new Builder(context, R.style.App_Theme_Dialog_Alert);
    }

    /**
     * The full confirm form that the shorter overloads fill in. A button given a null listener
     * still appears and only closes the dialog.
     */
    public static Builder getConfirmDialog(Context context, String title,
                                           String message, String positive, String negative,
                                           boolean cancelable,
                                           OnClickListener positiveOnClickListener,
                                           OnClickListener negativeOnClickListener) {
        return getDialog(context).setCancelable(cancelable).setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, positiveOnClickListener)
                .setNegativeButton(negative, negativeOnClickListener);
    }

    public static Builder getConfirmDialog(Context context, String title, View contentView,
                                           OnClickListener listener) {
        // Cancel has no listener, so it only closes the dialog; cancelability stays at the builder
        // default.
        return getDialog(context).setTitle(title).setView(contentView)
                .setPositiveButton("确定", listener).setNegativeButton("取消", null);
    }

    public static Builder getConfirmDialog(Context context, String message, boolean cancelable,
                                           OnClickListener listener) {
        // Uses an empty title rather than null, plus the default confirm and cancel labels.
        return getConfirmDialog(context, "", message, "确定", "取消", cancelable, listener);
    }

    public static Builder getConfirmDialog(Context context, String title, String message,
                                           boolean cancelable) {
        return getConfirmDialog(context, title, message, "确定", "取消", cancelable, null);
    }

    public static Builder getConfirmDialog(Context context, String message, String positive,
                                           String negative, boolean cancelable) {
        return getConfirmDialog(context, "", message, positive, negative, cancelable, null, null);
    }

    public static Builder getConfirmDialog(Context context, String message,
                                           OnClickListener listener) {
        // Routes through the labelled overload, which fixes cancelable to false.
        return getConfirmDialog(context, "", message, "确定", "取消", listener);
    }

    public static Builder getConfirmDialog(Context context, String title, String message) {
        // Not cancelable and with no listeners, so both buttons only close the dialog.
        return getConfirmDialog(context, title, message, "确定", "取消", false, null);
    }

    public static Builder getConfirmDialog(Context context, String message,
                                           OnClickListener positiveOnClickListener,
                                           OnClickListener negativeOnClickListener) {
        // Unlike the other confirm overloads, this one sets no title and leaves cancelability at
        // the builder default.
        return getDialog(context).setMessage(message)
                .setPositiveButton("确定", positiveOnClickListener)
                .setNegativeButton("取消", negativeOnClickListener);
    }

    public static Builder getConfirmDialog(Context context, String title, String message,
                                           String positive, String negative,
                                           boolean cancelable, OnClickListener listener) {
        return getConfirmDialog(context, title, message, positive, negative, cancelable, listener,
                null);
    }

    public static Builder getConfirmDialog(Context context, String title, String message,
                                           String positive, String negative, boolean cancelable) {
        return getConfirmDialog(context, title, message, positive, negative, cancelable, null,
                null);
    }

    public static Builder getConfirmDialog(Context context, String title, String message,
                                           String positive, String negative,
                                           OnClickListener listener) {
        return getConfirmDialog(context, title, message, positive, negative, false, listener, null);
    }

    public static Builder getSelectDialog(Context context, String title, String[] items,
                                          String positive, OnClickListener listener) {
        // Tapping an item calls listener with that item's index; the positive button has no
        // listener and only closes the dialog.
        return getDialog(context).setTitle(title).setItems(items, listener)
                .setPositiveButton(positive, null);
    }

    public static Builder getSelectDialog(Context context, String[] items, String positive,
                                          OnClickListener listener) {
        return getDialog(context).setItems(items, listener).setPositiveButton(positive, null);
    }

    public static Builder getSelectDialog(Context context, View contentView,
                                          String positive, OnClickListener listener) {
        return getDialog(context).setView(contentView).setPositiveButton(positive, null);
    }

    public static Builder getInputDialog(Context context, String title,
                                         AppCompatEditText editText, String positive, String negative,
                                         boolean cancelable, OnClickListener positiveOnClickListener,
                                         OnClickListener negativeOnClickListener) {
        // The edit text is the whole content view, so callers read its text through their own
        // reference inside the positive listener.
        return getDialog(context).setCancelable(cancelable).setTitle(title)
                .setView(editText).setPositiveButton(positive, positiveOnClickListener)
                .setNegativeButton(negative, negativeOnClickListener);
    }

    public static Builder getInputDialog(Context context, String title,
                                         AppCompatEditText editText, boolean cancelable, OnClickListener listener) {
        return getInputDialog(context, title, editText, "确定", "取消", cancelable, listener, null);
    }

    public static Builder getInputDialog(Context context, String title,
                                         AppCompatEditText editText, boolean cancelable,
                                         OnClickListener positiveOnClickListener,
                                         OnClickListener negativeOnClickListener) {
        return getInputDialog(context, title, editText, "确定", "取消", cancelable,
                positiveOnClickListener, negativeOnClickListener);
    }

    public static Builder getInputDialog(Context context, String title,
                                         AppCompatEditText editText, String positive, String negative,
                                         boolean cancelable, OnClickListener listener) {
        return getInputDialog(context, title, editText, positive, negative, cancelable, listener, null);
    }

    public static Builder getInputDialog(Context context, String title,
                                         AppCompatEditText editText, String positive, boolean cancelable,
                                         OnClickListener positiveOnClickListener,
                                         OnClickListener negativeOnClickListener) {
        // Only the negative label is defaulted; both listeners are passed through.
        return getInputDialog(context, title, editText, positive, "取消", cancelable,
                positiveOnClickListener, negativeOnClickListener);
    }

    public static Builder getMessageDialog(Context context, String title, String message, String positive) {
        // One-button notice that back cannot close.
        return getDialog(context).setCancelable(false).setTitle(title)
                .setMessage(message).setPositiveButton(positive, null);
    }

    public static Builder getMessageDialog(Context context, String title, String message,
                                           boolean cancelable) {
        return getDialog(context).setCancelable(cancelable).setTitle(title)
                .setMessage(message).setPositiveButton("确定", null);
    }

    public static Builder getMessageDialog(Context context, String title, String message) {
        // The shorter message overloads default to non-cancelable.
        return getMessageDialog(context, title, message, false);
    }

    public static Builder getMessageDialog(Context context, String message) {
        return getMessageDialog(context, "", message, false);
    }

    public static Builder getSingleChoiceDialog(Context context, String title,
                                                String[] items, int checkedItem,
                                                OnClickListener listener) {
        // The title is set only when non-empty, so a null or empty title shows no title bar.
        // checkedItem is the preselected index, the listener receives the tapped index, and the
        // only button added is cancel.
        Builder builder = getDialog(context);
        builder.setSingleChoiceItems(items, checkedItem, listener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setNegativeButton("取消", null);
        return builder;
    }

    /**
     * Plain, unshown ProgressDialog; the overloads below add cancelability, title and message to
     * it.
     */
    public static ProgressDialog getProgressDialog(Context context) {
        return new ProgressDialog(context);
    }

    public static ProgressDialog getProgressDialog(Context context, boolean cancelable) {
        ProgressDialog dialog = getProgressDialog(context);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public static ProgressDialog getProgressDialog(Context context, String message,
                                                   boolean cancelable) {
        ProgressDialog dialog = getProgressDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setMessage(message);
        return dialog;
    }

    public static ProgressDialog getProgressDialog(Context context, String title,
                                                   String message, boolean cancelable) {
        ProgressDialog dialog = getProgressDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog;
    }

    public static ProgressDialog getProgressDialog(Context context, String message) {
        ProgressDialog dialog = getProgressDialog(context);
        // Cancelability stays at the ProgressDialog default.
        dialog.setMessage(message);
        return dialog;
    }
}
