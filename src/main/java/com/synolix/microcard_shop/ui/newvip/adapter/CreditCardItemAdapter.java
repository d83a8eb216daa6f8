/*
 * Lists an account's card items, showing each item's name, balance, expiry and an editable
 * deduction amount. Selection is read from each bean's isSelected flag: a selected row gets an
 * enabled amount field and a highlighted icon and background. Typed amounts are checked, written
 * into the bean and reported through OnEditFinishListener. focusedPosition is shared by the text
 * watcher, the focus listener and binding, and it records the last edited or focused row so a
 * rebind can restore focus and the cursor there. getSelectedItems returns the selected beans.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.bean.VipDetailBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CreditCardItemAdapter extends BaseAdapter<VipDetailBean.AcctItemDtosBean, CreditCardItemAdapter.ViewHolder> {

    private Set<Integer> selectedPositionIds;
    private boolean justSelectOne;
    private OnEditFinishListener editFinishListener;
    /**
     * Row whose amount field last gained focus or was edited, and -1 before that. Binding keeps
     * focus only on this row after a redraw.
     */
    private int focusedPosition = -1;
    private Context mContext;

    public CreditCardItemAdapter(Context context, boolean justSelectOne) {
        super(context);
        mContext = context;
        this.justSelectOne = justSelectOne;
        selectedPositionIds = new HashSet<>();
    }

    @Override
    protected void onBindViewHolderExtend(ViewHolder holder, int position) {
        VipDetailBean.AcctItemDtosBean item = mData.get(position);
        holder.tvCardName.setText(item.getItemName() != null ? item.getItemName() : "-");
        // 获取可用余额并添加后缀
        String balanceWithSuffix = item.getLeftActualAmount() + "元";
        String rawText = "可用余额：" + balanceWithSuffix;

        // 创建一个 SpannableString 对象，以便设置部分文本的样式
        SpannableString spannableString = new SpannableString(rawText);

        // 设置数字部分的颜色为橙色(#FF6600)，从第5个字符开始
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF6600"));
        // Index 5 is the length of the label prefix, so the span covers the amount and its suffix.
        // For a balance of 100 the text has 9 characters, and characters 5 to 8 are colored.
        spannableString.setSpan(colorSpan, 5, rawText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置文本
        holder.tvBalance.setText(spannableString);
        // A null time limit shows the fixed permanent text. Otherwise the limit is shown with a
        // suffix.
        holder.tvValidTime.setText(
                item.getTimeLimit() != null ? item.getTimeLimit() + "到期" : "永久有效");
        boolean selected = item.isSelected();
        // Unselected rows cannot be edited or take focus by touch.
        holder.edtDeductAmount.setEnabled(selected);
        holder.edtDeductAmount.setFocusableInTouchMode(selected);
        // 移除之前的TextWatcher以避免重复绑定
        TextWatcher textWatcher = (TextWatcher) holder.edtDeductAmount.getTag();
        if (textWatcher != null) {
            holder.edtDeductAmount.removeTextChangedListener(textWatcher);
        }
        // setText runs while no watcher is attached, so filling in the stored amount is not
        // treated as an edit.
        holder.edtDeductAmount.setText(
                item.getDeductAmount() != null ? item.getDeductAmount() : "");
        // Focus is kept only on the remembered row and only while it is selected. Every other row
        // drops focus so a recycled view does not keep it.
        if (position != focusedPosition || !selected) {
            holder.edtDeductAmount.clearFocus();
        }
        // The cursor moves to the end of the existing amount, so typing continues after the
        // rebind.
        if (position == focusedPosition && selected) {
            if (!TextUtils.isEmpty(item.getDeductAmount())) {
                // 获取文本长度并设置光标位置到末尾
                int length = item.getDeductAmount().length();
                holder.edtDeductAmount.setSelection(length);
            }
            holder.edtDeductAmount.requestFocus();
        }
        TextWatcher newWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change marks this row as focused, even when the text is then rejected.
                focusedPosition = position; // 记录最后一个获得焦点的位置
                // 格式校验：输入不符合格式时直接返回
                if (TextUtils.isEmpty(s.toString())) {
                    // 输入为空，不进行格式校验
                } else {
                    String currentText = s.toString();
                    // Allows digits with at most two decimals. On a mismatch the character before
                    // the cursor, if any, is deleted, which re-enters this method. Typing "12.345" leaves
                    // "12.34".
                    if (!currentText.matches("^\\d+(\\.\\d{0,2})?$")) {
                        int cursorPos = holder.edtDeductAmount.getSelectionEnd();
                        // With the cursor at 0 nothing is deleted, so the text stays in the field
                        // but is not saved.
                        if (cursorPos > 0) {
                            s.delete(cursorPos - 1, cursorPos);
                        }
                        return;
                    }

                    // Text such as "12." passes the first check and fails this one. It stays in
                    // the field, but it is neither saved to the bean nor reported.
                    if (!currentText.matches("^\\d+(\\.\\d+)?$")) {
                        return; // 该正则表达式用于匹配小数
                    }
                }
                // 设置扣费金额
                item.setDeductAmount(s.toString());

                // 更新焦点状态
                if (TextUtils.isEmpty(s.toString())){
                    // Clearing the field also clears the bean's first-focused flag.
                    item.setFirstFocused(false);
                }

                // Called for every accepted change, including an emptied field, with this bind's
                // position.
                if (editFinishListener != null) {

                    editFinishListener.onEditFinish(position);
                }
            }
        };

        // 设置新的TextWatcher
        holder.edtDeductAmount.setTag(newWatcher);
        holder.edtDeductAmount.addTextChangedListener(newWatcher);

        // onFirstEditFocus fires only when focus moves to a different row that is selected and has
        // no amount yet. Otherwise the row is just recorded. With focusedPosition 1, focusing
        // empty selected row 3 calls back with 3, and focusing row 3 again does not.
        holder.edtDeductAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new StringBuilder().append("position: ").append(position).append("-isSelected:")
                            .append(!item.isSelected()).append("-itemFirstFocused:").append(!item.isFirstFocused());

                    // 仅当这个项之前没有被聚焦，且当前项被选中且没有输入金额时，触发选择
                    if (focusedPosition != position && editFinishListener != null && TextUtils.isEmpty(
                            item.getDeductAmount()) && item.isSelected()) {
                        focusedPosition = position;
                        editFinishListener.onFirstEditFocus(position);

                    } else {
                        focusedPosition = position;
                    }
                }
            }
        });


        // Icon and background follow the bean's selected flag, which this adapter never changes.
        holder.mIvCardCheckState.setImageResource(
                selected ? R.mipmap.ic_check_employ : R.mipmap.ic_radio_unselected);
        holder.mClytMain.setBackgroundResource(
                selected ? R.drawable.shape_add_employee_white_bg3 : R.drawable.shape_add_employee_white_bg8);
    }

    /**
     * 获取选中的项目（如果有）
     *
     * @return 选中的项目（如果有）
     */
    public List<VipDetailBean.AcctItemDtosBean> getSelectedItems() {
        // Returns a new list in data order, which is empty when there is no data.
        List<VipDetailBean.AcctItemDtosBean> selectedItems = new ArrayList<>();
        if (mData == null) {
            return selectedItems;
        }
        for (VipDetailBean.AcctItemDtosBean item : mData) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }


    @Override
    protected CreditCardItemAdapter.ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_card_diamond;
    }

    @Override
    public void setData(List<VipDetailBean.AcctItemDtosBean> data) {
        super.setData(data);
    }

    /**
     * Without a listener, edits still update the beans, but nothing is reported.
     */
    public void setOnEditFinishListener(OnEditFinishListener listener) {
        this.editFinishListener = listener;
    }

    /**
     * onEditFinish fires after each accepted amount change, and onFirstEditFocus when an empty
     * selected row gains focus from another row.
     */
    public interface OnEditFinishListener {
        void onEditFinish(int position);

        void onFirstEditFocus(int position);
    }

    public class ViewHolder extends BaseAdapter.BaseHolder {
        @BindView(R.id.clyt_main)
        LinearLayout mClytMain;

        @BindView(R.id.tv_card_name)
        TextView tvCardName;

        @BindView(R.id.tv_valid_time)
        TextView tvValidTime;

        @BindView(R.id.tv_balance)
        TextView tvBalance;

        @BindView(R.id.et_deduct_amount)
        EditText edtDeductAmount;

        @BindView(R.id.iv_radio)
        ImageView mIvCardCheckState;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
