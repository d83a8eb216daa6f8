/*
 * Shows a full-width dialog anchored to the bottom of the screen for editing one staff achievement
 * entry: staff name, position tag, performance and commission. Callers pass the position list
 * through setEmployeeTagList and then call setDataAndShow with the entry and its row index. Save
 * writes the fields back into that same entry object and passes it, with the index, to the confirm
 * listener. Performance edits and tag clicks report freshly built copies, so the stored entry
 * changes only on Save. Fields are hidden or locked at construction from the optional permission
 * helper. setEmployeeTagList must run before setDataAndShow, because it creates the tag adapter
 * that setDataAndShow uses.
 */
package com.synolix.microcard_shop.ui.newvip.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.beans.PositionDto;
import com.synolix.microcard_shop.ui.newvip.adapter.TagGridAdapter;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean;
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil;
import com.synolix.microcard_shop.util.AppPermissionUtil;
import com.dorralor.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 编辑员工弹窗
 **/
public class EditEmployeesDialog extends Dialog {
    /**
     * Set by the second constructor; checkEditPermission skips its work when it is null, but the tag
     * click handler calls it without a null check.
     */
    private Context mContext;
    /**
     * Null when built with the one-argument constructor. checkEditPermission then returns early,
     * so both fields keep their inflated visibility and stay editable.
     */
    private AppPermissionUtil appPermissionUtil;
    /**
     * Always this same dialog; initShowView reaches the window through it.
     */
    private EditEmployeesDialog mDialog;
    private View view;
    private TextView mTvTitle;
    private ImageView mIvClose;
    private TextView mTvEmployeeName;
    private EditText mEtPerformance;
    private EditText mEtCommission;
    private TextView mTvHintPerformance;
    private TextView mTvHintCommission;
    private TextView mTvDone;
    private RecyclerView mRvTagList;
    private OnConfirmClickListener onConfirmClickListener;
    private OnPerformanceListener onPerformanceListener;
    private OnTagClickListener onTagClickListener;
    /**
     * The caller's entry object, held by reference. Save changes its fields in place, so any other
     * holder of that object sees the edits.
     */
    private SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean data;
    /**
     * Set only while the performance field has focus; the focus listener creates it on focus and
     * removes it on blur.
     */
    private TextWatcher textWatcher;
    /**
     * Stays null until setEmployeeTagList runs. setDataAndShow, Save and the performance watcher
     * all read the selected item from it.
     */
    private TagGridAdapter tagGridAdapter;
    private List<PositionDto> tagDataList = new ArrayList<>();
    /**
     * Passed back unchanged to the confirm listener so the caller can locate the row; stays -1
     * until setDataAndShow sets it.
     */
    private int outsidePosition = -1;


    public EditEmployeesDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        this.mDialog = this;
        initView(context);
    }

    public EditEmployeesDialog(@NonNull Context context, AppPermissionUtil appPermissionUtil) {
        super(context);
        this.mContext = context;
        this.appPermissionUtil = appPermissionUtil;
        this.mDialog = this;
        initView(context);
    }

    private void checkEditPermission() {
        if (appPermissionUtil == null) {
            return;
        }
        // Pairs each show/change permission key with its edit field and hint view, so one loop
        // applies the same rules to performance and commission.
        PermissionConfig[] configs = {
                new PermissionConfig("showAchievement", "changeAchievement", mEtPerformance, mTvHintPerformance),
                new PermissionConfig("showCommission", "changeCommission", mEtCommission, mTvHintCommission)
        };

        for (PermissionConfig config : configs) {
            boolean hasShowPermission = appPermissionUtil.hasPermission(config.showPermission);
            // Field and hint are mutually exclusive: without show permission the field is gone and
            // the hint is shown instead.
            config.editText.setVisibility(hasShowPermission ? View.VISIBLE : View.GONE);
            config.hintView.setVisibility(hasShowPermission ? View.GONE : View.VISIBLE);

            if (hasShowPermission) {
                // Change permission is checked only for a visible field. A locked field is
                // disabled, made unfocusable and loses any focus it already had.
                boolean canChange = appPermissionUtil.hasPermission(config.changePermission);
                config.editText.setEnabled(canChange);
                config.editText.setFocusable(canChange);
                if (!canChange) {
                    config.editText.clearFocus();
                }
            }
        }
    }

    private void initListener() {
        mIvClose.setOnClickListener(v -> dismiss());

        // The entry is filled in only when a confirm listener is set. With a null entry the
        // listener still receives null plus the index. The dialog is dismissed in every case.
        mTvDone.setOnClickListener(v -> {
            if (onConfirmClickListener != null) {
                if (data != null) {
                    // Position name and id come from the adapter's current selection, not from the
                    // entry, so a tag switch is saved here.
                    data.position = tagGridAdapter.getSelectedItem().getName();
                    data.positionId = Integer.valueOf(tagGridAdapter.getSelectedItem().getId());
                    data.achievement = mEtPerformance.getText().toString();
                    data.commission = mEtCommission.getText().toString();
                    data.isEdit = true;
                }
                onConfirmClickListener.onClick(data, outsidePosition);
            }
            dismiss();
        });

        // 监听输入框的变化
        mEtPerformance.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (textWatcher == null) {
                    textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start,
                                                      int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {
                            String newValue = s.toString();
                            if (onPerformanceListener != null && data != null && tagGridAdapter != null) {
                                // A new bean is built so the stored entry stays unchanged until
                                // Save. Achievement is the new text and commission is the
                                // commission field's current text.
                                PStaffAchievementDtosBean pStaffAchievementDtosBean = new PStaffAchievementDtosBean();
                                pStaffAchievementDtosBean.staffId = data.staffId;
                                pStaffAchievementDtosBean.staffCode = data.staffCode;
                                pStaffAchievementDtosBean.staffName = data.staffName;
                                pStaffAchievementDtosBean.position = tagGridAdapter.getSelectedItem().getName();
                                pStaffAchievementDtosBean.positionId = Integer.valueOf(tagGridAdapter.getSelectedItem().getId());
                                pStaffAchievementDtosBean.achievement = newValue;
                                pStaffAchievementDtosBean.commission = mEtCommission.getText().toString();
                                pStaffAchievementDtosBean.percentage = data.percentage;

                                onPerformanceListener.onPerformanceChange(pStaffAchievementDtosBean);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    mEtPerformance.addTextChangedListener(textWatcher);
                }
            } else {
                if (textWatcher != null) {
                    mEtPerformance.removeTextChangedListener(textWatcher);
                    textWatcher = null;
                }
            }
        });
    }

    private void initShowView() {
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            // A fully transparent background, so only the inflated layout's own drawing shows.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            dialogWindow.getWindowManager();
            //窗口的宽和高
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Full screen width, height from content; the gravity set next pins it to the bottom
            // edge.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            //设置窗口的位置
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
    }

    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_employees, null);
        mTvTitle = view.findViewById(R.id.tv_title);
        mIvClose = view.findViewById(R.id.iv_close);
        mTvEmployeeName = view.findViewById(R.id.tv_employee_name);
        mEtPerformance = view.findViewById(R.id.et_performance);
        mEtCommission = view.findViewById(R.id.et_commission);
        mTvDone = view.findViewById(R.id.tv_done);
        mRvTagList = view.findViewById(R.id.rv_list);
        mTvHintPerformance = view.findViewById(R.id.tv_hint_performance);
        mTvHintCommission = view.findViewById(R.id.tv_hint_commission);
        setContentView(view);
        mTvDone.setText("保存");
        // Each field gets its own instance of the same filter class.
        mEtPerformance.setFilters(new InputFilter[]{new InputFilterUtil.NonNegativeDoubleInputFilter()});
        mEtCommission.setFilters(new InputFilter[]{new InputFilterUtil.NonNegativeDoubleInputFilter()});
        // Listeners are attached only after every view is found. The grid uses four columns.
        initListener();
        initShowView();
        mRvTagList.setLayoutManager(new GridLayoutManager(mContext, 4));

        // 在初始化时就检查编辑权限
        checkEditPermission();
    }

    public void setCommission(String commission) {
        mEtCommission.setText(commission);
        // Puts the cursor after the last character. The null check keeps length() from being
        // called on null.
        if (commission != null && !commission.isEmpty()) {
            mEtCommission.setSelection(commission.length());
        }
    }

    public void setDataAndShow(SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean pStaffAchievementDtosBean, int outsidePosition) {
        // Entry and index are stored even when the entry is null; the fields then keep whatever
        // they showed before.
        this.data = pStaffAchievementDtosBean;
        this.outsidePosition = outsidePosition;
        if (pStaffAchievementDtosBean != null) {
            setEmployeeName(pStaffAchievementDtosBean.staffName);
            setPerformance(pStaffAchievementDtosBean.achievement);
            // Restores the tag selection from the entry's positionId.
            tagGridAdapter.setSelectedItem(pStaffAchievementDtosBean.positionId);
            setCommission(pStaffAchievementDtosBean.commission);
        }
        this.show();
    }

    public void setEmployeeName(String name) {
        mTvEmployeeName.setText(name);
    }

    public void setEmployeeTagList(List<PositionDto> tagList) {
        // Keeps the caller's list by reference rather than copying it.
        tagDataList = tagList;
        if (tagGridAdapter == null) {
            tagGridAdapter = new TagGridAdapter(mContext);
            // The click listener is registered only when the adapter is first created; later calls
            // just hand the adapter the new list.
            tagGridAdapter.setOnTagClickListener((pos, pos1) -> {
                // 检查是否有切换职位的权限
                if (!appPermissionUtil.hasPermission("switchPosition")) {
                    ToastUtils.show("无切换职位权限", mContext);
                    return;
                }
                // The selection is updated first, so the copy built below carries the newly
                // clicked position.
                tagGridAdapter.setSelectedItem(Integer.valueOf(pos1.getId()));
                PStaffAchievementDtosBean pStaffAchievementDtosBean = new PStaffAchievementDtosBean();
                pStaffAchievementDtosBean.staffId = data.staffId;
                pStaffAchievementDtosBean.staffCode = data.staffCode;
                pStaffAchievementDtosBean.staffName = data.staffName;
                pStaffAchievementDtosBean.position = tagGridAdapter.getSelectedItem().getName();
                pStaffAchievementDtosBean.positionId = Integer.valueOf(tagGridAdapter.getSelectedItem().getId());
                // Achievement comes from the field's current text, but commission comes from the
                // entry, not from the commission field.
                pStaffAchievementDtosBean.achievement = mEtPerformance.getText().toString();
                pStaffAchievementDtosBean.commission = data.commission;
                pStaffAchievementDtosBean.percentage = data.percentage;
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(pStaffAchievementDtosBean);
                }
            });
            tagGridAdapter.setData(tagDataList);
            mRvTagList.setAdapter(tagGridAdapter);
        } else {
            tagGridAdapter.setData(tagDataList);
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.onConfirmClickListener = listener;
    }

    public void setOnPerformanceListener(OnPerformanceListener listener) {
        this.onPerformanceListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setPerformance(String performance) {
        mEtPerformance.setText(performance);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public interface OnConfirmClickListener {
        /**
         * Receives the updated entry, or null, together with the index given to setDataAndShow.
         */
        void onClick(PStaffAchievementDtosBean data, int outsidePosition);
    }

    public interface OnPerformanceListener {
        /**
         * Called on each performance-field text change while it has focus, with a copy carrying
         * the new achievement text.
         */
        void onPerformanceChange(PStaffAchievementDtosBean data);
    }

    public interface OnTagClickListener {
        /**
         * Called after a permitted tag switch, with a copy carrying the new position.
         */
        void onTagClick(PStaffAchievementDtosBean data);
    }

    /**
     * Immutable bundle of two permission keys and the two views they control, used only by
     * checkEditPermission.
     */
    private static class PermissionConfig {
        final String showPermission;
        final String changePermission;
        final EditText editText;
        final TextView hintView;

        PermissionConfig(String showPermission, String changePermission, EditText editText, TextView hintView) {
            this.showPermission = showPermission;
            this.changePermission = changePermission;
            this.editText = editText;
            this.hintView = hintView;
        }
    }
}
