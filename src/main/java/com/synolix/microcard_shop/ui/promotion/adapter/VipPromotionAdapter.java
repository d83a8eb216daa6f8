/*
 * Fills the rows of a list of PromotionDetail entries: row 0 takes a theme of up to 10 characters,
 * and every later row takes an activity text of up to 15. While a row's EditText has focus, it
 * writes its trimmed text back into the matching list entry and then posts a VipRefreshEvent. The
 * minus icon posts a VipDeleteGradeEvent with the row position. Both events go out through the
 * shared bus for a listener elsewhere to act on.
 */
package com.synolix.microcard_shop.ui.promotion.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synolix.microcard_shop.R;
import com.dorralor.common.base.BaseListViewAdapter;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.ui.promotion.event.VipDeleteGradeEvent;
import com.synolix.microcard_shop.ui.promotion.event.VipRefreshEvent;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetail;
import com.synolix.microcard_shop.widget.custom.CashierInputFilter;

import java.util.List;

public class VipPromotionAdapter extends BaseListViewAdapter {
    private PromotionDetail bean;
    private InputFilter[] filters;
    private String currentMoney;
    private String type;

    public VipPromotionAdapter(Context context, int layoutId, List multiItemList) {
        super(context, layoutId, multiItemList);
        filters = new InputFilter[]{new CashierInputFilter()};
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 自定义的ViewHolder, 作用与ListView中的ViewHolder一样
        final ViewHolder holder;
        // Recycled rows reuse the holder stored in the view tag, so views are looked up only when
        // a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vip_promotion_grade, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The first two rows have no minus icon, so they cannot be removed; INVISIBLE keeps their
        // space so the inputs still line up.
        if (position == 0 || position == 1) {
            holder.ivMinus.setVisibility(View.INVISIBLE);
        } else {
            holder.ivMinus.setVisibility(View.VISIBLE);
        }
        // The tag records which position the row shows now; the text watcher compares it with the
        // position it captured, to detect a row that was recycled for another item.
        holder.etData.setTag(position);
        bean = (PromotionDetail) getItem(position);
        holder.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusProvider.getInstance().post(new VipDeleteGradeEvent(position));
            }
        });

        holder.etData.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // A watcher is added only when the field gains focus, and the previous one is
                // removed first, so each field has at most one watcher.
                if (b) {
                    holder.etData.setSelection(holder.etData.getText().toString().length());
                    if (holder.watcher != null) {
                        holder.etData.removeTextChangedListener(holder.watcher);
                    }
                    holder.watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, a watcher made at position 3 stays attached when the
                            // view is reused for position 5. The setText at the end of getView
                            // then fires it, the tag reads 5, and the watcher returns instead of
                            // overwriting entry 3.
                            if (position != (Integer) holder.etData.getTag()) {
                                return;
                            } else {
                                ((PromotionDetail)mDataList.get(position)).setValue(holder.etData.getText().toString().trim());
                                //更新UI
                                BusProvider.getInstance().post(new VipRefreshEvent());
                            }
                        }
                    };
                    holder.etData.addTextChangedListener(holder.watcher);
                }
            }
        });

        if (position == 0) {
            //主题
            holder.tvTitle.setText("主题");
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.etData.setHint("请输入主题");
            holder.etData.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else if (position == 1) {
            holder.tvTitle.setText("活动");
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.etData.setHint("请输入活动内容或优惠说明");
            holder.etData.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        } else {
            holder.tvTitle.setText("活动");
            // Rows after the second keep the title view but hide it, so only row 1 labels the
            // group of activity rows.
            holder.tvTitle.setVisibility(View.INVISIBLE);
            holder.etData.setHint("请输入活动内容或优惠说明");
            holder.etData.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }
        // This runs after the filters are set, so the value shown is subject to this row's length
        // limit.
        holder.etData.setText(bean.getValue());
        return convertView;
    }

    public void setType(String type) {
        this.type = type;
    }

    static class ViewHolder {
        @BindView(R.id.et_data)
        EditText etData;

        @BindView(R.id.iv_minus)
        ImageView ivMinus;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        TextWatcher watcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
