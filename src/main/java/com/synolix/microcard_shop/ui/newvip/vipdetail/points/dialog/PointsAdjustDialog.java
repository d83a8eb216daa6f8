/*
 * A bottom dialog where the user chooses to add or deduct points, enters a whole number and an
 * optional remark, then saves. Builder creates the dialog and inflates its layout up front. It
 * wires the close, type and save taps and records the chosen type in mAdjustType. build() attaches
 * the view and docks the window to the bottom of the screen. Save checks the number and passes
 * type, points and remark to OnSaveListener. After that call the dialog closes.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.points.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.dorralor.common.utils.ScreenUtil;
import com.synolix.microcard_shop.R;
import com.dorralor.common.utils.ToastUtils;

/**
 * 进账&扣除积分弹窗
 */
public class PointsAdjustDialog extends Dialog {

    /**
     * Values stored in mAdjustType and passed as adjustType to OnSaveListener.onSave.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_REDUCE = 1;

    /**
     * Both constructors are private, so an instance can only come from Builder.
     */
    private PointsAdjustDialog(Context context) {
        super(context);
    }

    private PointsAdjustDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Invoked at most once per save tap, and only after the points text has parsed to a positive
     * int.
     */
    public interface OnSaveListener {
        /**
         * @param adjustType 0=进账 1=扣除
         * @param points     积分数量
         * @param remark     备注
         */
        void onSave(int adjustType, int points, String remark);
    }

    /**
     * Each Builder owns exactly one dialog, made in its constructor, so calling build() twice
     * configures and returns the same instance.
     */
    public static class Builder {

        private Context mContext;
        private PointsAdjustDialog mDialog;
        private View mView;
        private OnSaveListener mOnSaveListener;

        private TextView mTvClose;
        private TextView mTvAdd;
        private TextView mTvReduce;
        private EditText mEtPoints;
        private EditText mEtRemark;
        private TextView mTvSave;

        /**
         * Currently selected type; starts as add and changes only through setAdjustType.
         */
        private int mAdjustType = TYPE_ADD;

        /**
         * initView must run before initClick and setAdjustType, because both use the TextViews it
         * looks up.
         */
        public Builder(Context context) {
            mContext = context;
            mDialog = new PointsAdjustDialog(mContext, R.style.bottomDialog);
            // The view is inflated without a parent and is only attached to the dialog in build().
            mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_points_adjust, null, false);
            initView();
            initClick();
            setAdjustType(TYPE_ADD);
        }

        private void initView() {
            mTvClose = mView.findViewById(R.id.tv_close);
            mTvAdd = mView.findViewById(R.id.tv_add);
            mTvReduce = mView.findViewById(R.id.tv_reduce);
            mEtPoints = mView.findViewById(R.id.et_points);
            mEtRemark = mView.findViewById(R.id.et_remark);
            mTvSave = mView.findViewById(R.id.tv_save);
        }

        private void initClick() {
            mTvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

            // 进账单选
            mTvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setAdjustType(TYPE_ADD);
                }
            });

            // 扣除单选
            mTvReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setAdjustType(TYPE_REDUCE);
                }
            });

            // If no listener is set, a save tap does nothing at all: no validation, no toast and
            // no dismiss.
            mTvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSaveListener != null) {
                        String pointsStr = mEtPoints.getText().toString().trim();
                        String remark = mEtRemark.getText().toString().trim();
                        if (TextUtils.isEmpty(pointsStr)) {
                            ToastUtils.show("请输入积分", mContext);
                            return;
                        }
                        int points;
                        try {
                            // Non-numeric text, or a value beyond the int range such as
                            // "99999999999", throws and is reported with a toast.
                            points = Integer.parseInt(pointsStr);
                        } catch (NumberFormatException e) {
                            ToastUtils.show("请输入有效的积分数", mContext);
                            return;
                        }
                        // Rejects zero and negative entries such as "0" or "-5"; the sign of the
                        // change is carried by mAdjustType, not by the number.
                        if (points <= 0) {
                            ToastUtils.show("积分必须大于0", mContext);
                            return;
                        }
                        // The listener is called before dismiss, so it still runs while the dialog
                        // is showing.
                        mOnSaveListener.onSave(mAdjustType, points, remark);
                        mDialog.dismiss();
                    }
                }
            });
        }

        /**
         * Keeps the two options visually exclusive: the chosen one gets the checked background and
         * white text, the other the unchecked look. Any value other than TYPE_ADD is styled and
         * stored as a deduction.
         */
        private void setAdjustType(int type) {
            mAdjustType = type;
            if (type == TYPE_ADD) {
                mTvAdd.setBackgroundResource(R.drawable.bg_radio_checked);
                mTvAdd.setTextColor(mDialog.getContext().getResources().getColor(R.color.white));
                mTvReduce.setBackgroundResource(R.drawable.bg_radio_unchecked);
                mTvReduce.setTextColor(mDialog.getContext().getResources().getColor(R.color.color_595959));
            } else {
                mTvReduce.setBackgroundResource(R.drawable.bg_radio_checked);
                mTvReduce.setTextColor(mDialog.getContext().getResources().getColor(R.color.white));
                mTvAdd.setBackgroundResource(R.drawable.bg_radio_unchecked);
                mTvAdd.setTextColor(mDialog.getContext().getResources().getColor(R.color.color_595959));
            }
        }

        public PointsAdjustDialog build() {
            mDialog.setContentView(mView);
            mDialog.setCanceledOnTouchOutside(false);

            // Relies on setContentView having attached mView, which gives it layout params; the
            // width is set to the full screen width.
            ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
            layoutParams.width = ScreenUtil.getScreenWidth(mDialog.getContext());
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mView.setLayoutParams(layoutParams);

            Window window = mDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomDialogAnimation);

            return mDialog;
        }

        /**
         * Returns this so it can be chained before build().
         */
        public Builder setOnSaveListener(OnSaveListener listener) {
            this.mOnSaveListener = listener;
            return this;
        }
    }
}
