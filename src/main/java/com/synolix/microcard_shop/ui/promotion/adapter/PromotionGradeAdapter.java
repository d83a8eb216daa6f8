/*
 * Backs a ListView of two-field grade rows, each bound to a PromotionDetail whose key is the first
 * field and whose value is the second. The type set through setType decides how each row looks.
 * For Const.PROM_TYPE_JINER, the second field takes whole numbers after a "送" label with no unit,
 * and the hints ask for counts when the saved shop type is Const.SHOP_TYPE_TIME. Any other type,
 * including null, shows a decimal discount field with CashierInputFilter. Watchers attached on
 * focus write edits straight into mDataList, and the minus button posts a DeleteGradeEvent. type
 * is read on every getView, so a change affects only rows bound afterwards.
 */
package com.synolix.microcard_shop.ui.promotion.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synolix.microcard_shop.R;
import com.dorralor.common.base.BaseListViewAdapter;
import com.synolix.microcard_shop.base.Const;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.ui.promotion.event.DeleteGradeEvent;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetail;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.synolix.microcard_shop.util.StringUtil;
import com.synolix.microcard_shop.widget.custom.CashierInputFilter;
import com.orhanobut.logger.Logger;

import java.util.List;

public class PromotionGradeAdapter extends BaseListViewAdapter<PromotionDetail> {

    private PromotionDetail bean;
    private String currentMoney;
    /**
     * One-element array holding a CashierInputFilter, applied to the second field only in the
     * non-JINER branch.
     */
    private InputFilter[] filters = new InputFilter[1];
    private String type;

    public PromotionGradeAdapter(Context context, int layoutId, List dataList) {
        super(context, layoutId, dataList);
        filters[0] = new CashierInputFilter();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_add_promotion_grade, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The first row hides its minus button, so the first grade cannot be deleted from here.
        // INVISIBLE keeps its layout aligned with the other rows.
        if (position == 0) {
            holder.ivMinus.setVisibility(View.INVISIBLE);
        } else {
            holder.ivMinus.setVisibility(View.VISIBLE);
        }

        bean = (PromotionDetail) getItem(position);
        if (Const.PROM_TYPE_JINER.equals(type)) {
            // Reads the shop type from SharedPreferences on every bind of a JINER row. Only the
            // hints depend on it; the second field takes whole numbers either way.
            if (Const.SHOP_TYPE_TIME.equals(new SharedPreferencesUtil(mContext).getShopType())) {
                holder.etMoney.setHint("输入次数");
                holder.etFreeMoney.setHint("输入次数");
            } else {
                holder.etMoney.setHint("输入金额");
                holder.etFreeMoney.setHint("输入金额");
            }
            holder.etFreeMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.tvFreeLabel.setText("送");
            holder.tvFreeUnit.setVisibility(View.GONE);
        } else {
            holder.etMoney.setHint("输入金额");
            holder.etFreeMoney.setHint("输入折扣");
            holder.etFreeMoney.setFilters(filters);
            // Discount rows accept decimal input, limited by the CashierInputFilter set just
            // above, and show the unit label.
            holder.etFreeMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            holder.tvFreeLabel.setText("享");
            holder.tvFreeUnit.setVisibility(View.VISIBLE);
        }

        // Both fields carry the row position so the watchers below can detect a recycled view that
        // is now bound to another row.
        holder.etMoney.setTag(position);
        holder.etFreeMoney.setTag(position);

        // A null key or value shows as an empty field rather than the text "null".
        holder.etMoney.setText(bean.getKey() == null ? "" : "" + bean.getKey());          //消费金额
        holder.etFreeMoney.setText(bean.getValue() == null ? "" : "" + bean.getValue());   //折扣或免费次数

        holder.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new DeleteGradeEvent(position));
            }
        });

        // Each time the field gains focus, the holder's previous money watcher is removed before a
        // new one is added. This keeps at most one such watcher on the field.
        holder.etMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.etMoney.removeTextChangedListener(holder.moneyWatcher);
                    holder.etMoney.addTextChangedListener(holder.moneyWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Blank or whitespace-only text stores a null key; other text is
                            // stored untrimmed. A write happens only when the watcher's captured
                            // position still equals the field's tag. Example: a view bound at 3
                            // and rebound at 7 has tag 7, so the old watcher for 3 does nothing.
                            // Any exception is only logged, which leaves the data unchanged.
                            try {
                                if (!StringUtil.isTrimBlank("" + holder.etMoney.getText())
                                        && position == (Integer) holder.etMoney.getTag()) {
                                    ((PromotionDetail) mDataList.get(position)).setKey(holder
                                            .etMoney.getText().toString());
                                } else if (position == (Integer) holder.etMoney.getTag()) {
                                    ((PromotionDetail) mDataList.get(position)).setKey(null);
                                }
                            } catch (Exception e) {
                                Logger.e("PromotionGradeAdapter异常Line110" + e);
                            }
                        }
                    });
                }
            }
        });

        holder.etFreeMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.etFreeMoney.removeTextChangedListener(holder.freeMoneyWatcher);
                    holder.etFreeMoney.addTextChangedListener(holder.freeMoneyWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            try {
                                // The second field follows the same rule for the value. Its
                                // position check reads the etMoney tag, which getView sets to the
                                // same position as this field's tag.
                                if (!StringUtil.isTrimBlank("" + holder.etFreeMoney.getText())
                                        && position == (Integer) holder.etMoney.getTag()) {
                                    ((PromotionDetail) mDataList.get(position)).setValue("" + holder.etFreeMoney.getText());
                                } else if (position == (Integer) holder.etMoney.getTag()) {
                                    ((PromotionDetail) mDataList.get(position)).setValue(null);
                                }
                            } catch (Exception e) {
                                Logger.e("PromotionGradeAdapter异常Line157" + e);
                            }
                        }
                    });
                }
            }
        });
        return convertView;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Holds the six bound views plus the current watcher for each EditText, so a later focus can
     * remove the watcher it replaces.
     */
    static class ViewHolder {

        @BindView(R.id.et_money)
        EditText etMoney;
        @BindView(R.id.et_free_money)
        EditText etFreeMoney;
        @BindView(R.id.iv_minus)
        ImageView ivMinus;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_free_label)
        TextView tvFreeLabel;
        @BindView(R.id.tv_free_unit)
        TextView tvFreeUnit;
        TextWatcher moneyWatcher;
        TextWatcher freeMoneyWatcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
