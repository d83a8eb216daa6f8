/*
 * Backs a ListView of single-field grade rows, each bound to one PromotionDetail. getView reuses
 * row views through a ViewHolder and hides the minus button on the first row. It sends changes out
 * over the event bus. Tapping minus posts a DeleteGradeEvent with the row position. Typing writes
 * the trimmed text into that row's value and posts a RefreshEvent. Removing rows and reacting to
 * edits is left to whoever handles those events.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synolix.microcard_shop.R;
import com.dorralor.common.base.BaseListViewAdapter;
import com.synolix.microcard_shop.eventbus.BusProvider;
import com.synolix.microcard_shop.ui.promotion.event.DeleteGradeEvent;
import com.synolix.microcard_shop.ui.promotion.event.RefreshEvent;
import com.synolix.microcard_shop.ui.promotion.response.PromotionDetail;
import com.synolix.microcard_shop.widget.custom.CashierInputFilter;

import java.util.List;

public class PPromotionGradeAdapter extends BaseListViewAdapter<PromotionDetail> {

    /**
     * Holds only the item of the row most recently bound in getView; it carries nothing between
     * calls.
     */
    private PromotionDetail bean;
    private String currentMoney;
    private InputFilter[] filters = new InputFilter[1];
    private String type;

    public PPromotionGradeAdapter(Context context, int layoutId, List dataList) {
        super(context, layoutId, dataList);
        filters[0] = new CashierInputFilter();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_add_ppromotion_grade, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The first row hides its minus button, so the first grade cannot be deleted from here.
        // INVISIBLE keeps the row's layout the same width as the others.
        if (position == 0) {
            holder.ivMinus.setVisibility(View.INVISIBLE);
        } else {
            holder.ivMinus.setVisibility(View.VISIBLE);
        }

        // Tags the field with its current position so a watcher from an earlier bind can tell that
        // this recycled view now shows a different row.
        holder.etData.setTag(position);

        bean = (PromotionDetail) getItem(position);
        holder.etData.setText(bean.getValue());

        holder.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound.
                BusProvider.getInstance().post(new DeleteGradeEvent(position));
            }
        });

        // A watcher is attached only when the field gains focus, and the holder's previous one is
        // removed first. As a result, each field carries at most one watcher from this adapter.
        holder.etData.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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
                            // An old watcher still fires when setText refills a recycled field.
                            // Comparing its captured position with the field's current tag stops
                            // it from writing into another row. Example: a view bound at position
                            // 2 and rebound at position 5 has tag 5, so the watcher for 2 skips
                            // the write.
                            if (position == (Integer) holder.etData.getTag()) {
                                ((PromotionDetail) mDataList.get(position)).setValue(holder
                                        .etData.getText().toString().trim());
                                BusProvider.getInstance().post(new RefreshEvent());
                            }
                        }
                    };
                    holder.etData.addTextChangedListener(holder.watcher);
                }
            }
        });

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
        TextWatcher watcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
