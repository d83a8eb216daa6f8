/*
 * Shows a list of ItemDetailDtoListDTO entries as a chain of recharge ranges: the first row runs
 * from 0 up to an editable max price, middle rows show a min price and edit a max price, and the
 * last row shows only its min price. Each row also holds a royalty input and two radio images that
 * set aType. User input is written straight into the entries of mData: a max price typed in one
 * row also becomes the next row's min price, and royalty text fills both aRoyalty and bRoyalty.
 * Text watchers are attached only while their field has focus, so the setText calls made during
 * binding do not write back into the data.
 */
package com.synolix.microcard_shop.ui.activity.commission.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.respone.CommissionResponseBean;
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil;
import com.synolix.microcard_shop.util.BigDecimalUtils;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller: the constructor and setData keep the given list itself, and watchers
     * and click listeners change its entries in place.
     */
    private List<CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO> mData;

    private Context mContext;
    public static final int VIEW_TYPE_FIRST = 0;
    public static final int VIEW_TYPE_MID = 1;
    public static final int VIEW_TYPE_END = 2;
    /**
     * Receives onTagClick(position, false) after every max-price edit and (position, true) from
     * delete buttons; the edit path checks it for null first.
     */
    private OnTagClickListener onTagClickListener;


    /**
     * Row kind comes only from the position: index 0 is the first row, the last index is the end
     * row, and everything between is a middle row. Example with 3 items: 0 → FIRST, 1 → MID, 2 →
     * END. With 1 item, position 0 matches the first test, so a single row is always FIRST and
     * never END.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_FIRST;
        } else if (mData.size() == position + 1) {
            return VIEW_TYPE_END;
        } else {
            return VIEW_TYPE_MID;
        }
    }

    /**
     * Context is used for inflating rows and for the title string resource.
     */
    public RechargeAdapter(Context context, List<CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    /**
     * Inflates a different layout per row kind and wraps it in the matching holder; any viewType
     * other than FIRST or END falls through to the middle layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FIRST) {
            View firstItemView = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_first, parent, false);
            return new RechargeFirstHolder(firstItemView);
        } else if (viewType == VIEW_TYPE_END) {
            View endItemView = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_end, parent, false);
            return new RechargeEndHolder(endItemView);
        } else {
            View midItemView = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_mid, parent, false);
            return new RechargeMidHolder(midItemView);
        }
    }

    /**
     * Replaces the whole list and redraws every row, since row kinds depend on the list size and
     * may change for every position.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO> data) {
        this.mData = data;
        notifyDataSetChanged();
    }


    /**
     * Sets up the royalty input of a row. Each holder type binds a different container as llCheck,
     * but the input has the same id edit_recharge_check in all three, so only the container lookup
     * differs. A holder that is neither first nor end is cast to RechargeMidHolder.
     */
    private void initCheckViewData(RecyclerView.ViewHolder holder, int position) {
        EditText inputTv;
        if (holder instanceof RechargeFirstHolder) {
            inputTv = ((RechargeFirstHolder) holder).llCheck.findViewById(R.id.edit_recharge_check);
        } else if (holder instanceof RechargeEndHolder) {
            inputTv = ((RechargeEndHolder) holder).llCheck.findViewById(R.id.edit_recharge_check);
        } else {
            inputTv = ((RechargeMidHolder) holder).llCheck.findViewById(R.id.edit_recharge_check);
        }

        //过滤非负数
        InputFilterUtil.NonNegativeDoubleInputFilter negativeDoubleInputFilter1 = new InputFilterUtil.NonNegativeDoubleInputFilter();
        InputFilter[] filters1 = new InputFilter[]{negativeDoubleInputFilter1};
        inputTv.setFilters(filters1);

        // A null aRoyalty shows an empty field; otherwise its text is shortened by
        // formatNotUsedZero2 before display.
        if (mData.get(position).getaRoyalty() != null) {
            inputTv.setText(BigDecimalUtils.INSTANCE.formatNotUsedZero2(mData.get(position).getaRoyalty().toString()));
        } else {
            inputTv.setText("");
        }


        // The watcher is built for the position known at bind time and is attached on focus and
        // removed on blur, so only typing by the user updates aRoyalty and bRoyalty.
        TextWatcher checkWatcher = initCheckWatcher(position);
        inputTv.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 获得焦点，添加TextWatcher
                inputTv.addTextChangedListener(checkWatcher);
            } else {
                // 失去焦点，移除TextWatcher
                inputTv.removeTextChangedListener(checkWatcher);
            }
        });
    }

    /**
     * Draws the radio state and unit label of a row from aType. aType 1 checks iv_ratio2, unchecks
     * iv_ratio and shows 元; any other non-null value checks iv_ratio, unchecks iv_ratio2 and shows
     * %. A null aType checks iv_ratio and shows %, the same as the non-1 case for iv_ratio and the
     * label.
     */
    private void setImageBackground(RecyclerView.ViewHolder holder, CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO data) {
        ImageView ivRatio1;
        ImageView ivRatio2;
        TextView cnyRmbTv;
        if (holder instanceof RechargeFirstHolder) {
            RechargeFirstHolder firstHolder = (RechargeFirstHolder) holder;
            ivRatio1 = firstHolder.llCheck.findViewById(R.id.iv_ratio);
            ivRatio2 = firstHolder.llCheck.findViewById(R.id.iv_ratio2);
            cnyRmbTv = firstHolder.llCheck.findViewById(R.id.tv_recharge_last);
        } else if (holder instanceof RechargeEndHolder) {
            RechargeEndHolder endHolder = (RechargeEndHolder) holder;
            ivRatio1 = endHolder.llCheck.findViewById(R.id.iv_ratio);
            ivRatio2 = endHolder.llCheck.findViewById(R.id.iv_ratio2);
            cnyRmbTv = endHolder.llCheck.findViewById(R.id.tv_recharge_last);
        } else {
            RechargeMidHolder midHolder = (RechargeMidHolder) holder;
            ivRatio1 = midHolder.llCheck.findViewById(R.id.iv_ratio);
            ivRatio2 = midHolder.llCheck.findViewById(R.id.iv_ratio2);
            cnyRmbTv = midHolder.llCheck.findViewById(R.id.tv_recharge_last);
        }

        if (data.getaType() != null) {
            ivRatio1.setBackgroundResource(1 != data.getaType() ? R.mipmap.ic_checked_2 : R.mipmap.ic_radio_unselected);
            ivRatio2.setBackgroundResource(1 != data.getaType() ? R.mipmap.ic_radio_unselected : R.mipmap.ic_checked_2);
            if (1 == data.getaType()) {
                cnyRmbTv.setText("元");
            } else {
                cnyRmbTv.setText("%");
            }

        } else {
            ivRatio1.setBackgroundResource(R.mipmap.ic_checked_2);
            cnyRmbTv.setText("%");
        }
    }

    /**
     * Fills a row by kind and wires its listeners, then draws its radio state last. The instanceof
     * checks skip the filling when the holder does not match the kind derived from the position.
     * Titles read the recharge_title_text string plus position + 1, so position 2 shows that text
     * followed by 3; with a single row the title is INVISIBLE, which keeps its space in the
     * layout.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CommissionResponseBean.RoyaltySetDetailDtoListDTO.ItemDetailDtoListDTO itemDetailDtoListDTO = mData.get(position);
        if (getItemViewType(position) == VIEW_TYPE_FIRST) {
            if (holder instanceof RechargeFirstHolder) {
                //设置充值区间标题
                RechargeFirstHolder firstHolder = ((RechargeFirstHolder) holder);
                firstHolder.tvTitle1.setText(mContext.getString(R.string.recharge_title_text) + (position + 1));
                firstHolder.tvTitle1.setVisibility(getItemCount() > 1 ? View.VISIBLE : View.INVISIBLE);
                // Clears the focus listener left by an earlier bind, so a recycled holder does not
                // keep one built for an older position until the new one is set below.
                firstHolder.editText1.removeTextChangedListener(null);
                firstHolder.editText1.setOnFocusChangeListener(null);
                //设置充值区间的0输入框
                if (mData.size() == 1) {
                    firstHolder.tvFirstZero.setText("0 及以上");
                    firstHolder.editText1.setVisibility(View.INVISIBLE);
                } else {
                    firstHolder.tvFirstZero.setText("0" + "  —");
                    firstHolder.editText1.setVisibility(View.VISIBLE);
                }
                //过滤非负数
                InputFilterUtil.NonNegativeDoubleInputFilter2 negativeDoubleInputFilter1 = new InputFilterUtil.NonNegativeDoubleInputFilter2();
                InputFilter[] filters1 = new InputFilter[]{negativeDoubleInputFilter1};
                firstHolder.editText1.setFilters(filters1);
                //设置充值最多多少
                firstHolder.editText1.setText(TextUtils.isEmpty(itemDetailDtoListDTO.getMaxPrice()) ? "" : BigDecimalUtils.INSTANCE.formatNotUsedZero2(itemDetailDtoListDTO.getMaxPrice()));

                // The tip repeats the max price inside "(包含…)"; it is GONE when there is no max
                // price or only one row.
                firstHolder.tvTipMoney.setText(TextUtils.isEmpty(itemDetailDtoListDTO.getMaxPrice()) ? "" : "(包含" +
                        BigDecimalUtils.INSTANCE.formatNotUsedZero2(itemDetailDtoListDTO.getMaxPrice()) + ")");
                firstHolder.tvTipMoney.setVisibility(TextUtils.isEmpty(itemDetailDtoListDTO.getMaxPrice()) || mData.size() == 1 ? View.GONE : View.VISIBLE);

                // The royalty field is prepared before the max-price watcher is created, so both
                // inputs are set up before any focus change can attach a watcher.
                initCheckViewData(holder, position);

                // isFirst is true here, so this watcher writes the next row's min price only when
                // the list has more than one entry.
                TextWatcher watcher = initWatcher(position, firstHolder.tvTipMoney, true);
                firstHolder.editText1.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        // 获得焦点，添加TextWatcher
                        firstHolder.editText1.addTextChangedListener(watcher);
                    } else {
                        // 失去焦点，移除TextWatcher
                        firstHolder.editText1.removeTextChangedListener(watcher);
                    }
                });

                // In the first row a radio tap sets both aType and bType to the same value, while
                // middle and end rows change only aType; only this row's images and label are
                // redrawn.
                firstHolder.llCheck.findViewById(R.id.iv_ratio).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemDetailDtoListDTO.setaType(0);
                        itemDetailDtoListDTO.setbType(0);
                        setImageBackground(firstHolder, itemDetailDtoListDTO);
                    }
                });
                firstHolder.llCheck.findViewById(R.id.iv_ratio2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemDetailDtoListDTO.setaType(1);
                        itemDetailDtoListDTO.setbType(1);
                        setImageBackground(firstHolder, itemDetailDtoListDTO);
                    }
                });
            }
        } else if (getItemViewType(position) == VIEW_TYPE_END) {
            // The end row has no max input and no tip, only the royalty block, its min price and a
            // delete button.
            if (holder instanceof RechargeEndHolder) {
                RechargeEndHolder endHolder = (RechargeEndHolder) holder;
                initCheckViewData(holder, position);
                endHolder.tvTitle1.setText(mContext.getString(R.string.recharge_title_text) + (position + 1));
                endHolder.tvTitle1.setVisibility(getItemCount() > 1 ? View.VISIBLE : View.INVISIBLE);
                //设置充值区间的0输入框
                endHolder.editText0.setText(BigDecimalUtils.INSTANCE.formatNotUsedZero2(itemDetailDtoListDTO.getMinPrice()));

                endHolder.llCheck.findViewById(R.id.iv_ratio).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemDetailDtoListDTO.setaType(0);
                        setImageBackground(endHolder, itemDetailDtoListDTO);
                    }
                });
                endHolder.llCheck.findViewById(R.id.iv_ratio2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemDetailDtoListDTO.setaType(1);
                        setImageBackground(endHolder, itemDetailDtoListDTO);
                    }
                });
                // Reports a delete for the position captured when this row was bound, with
                // isDelete true.
                endHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTagClickListener.onTagClick(position, true);
                    }
                });
            }
        } else {
            // A middle row edits its max price and shows its min price, which the previous row's
            // watcher keeps in step.
            if (holder instanceof RechargeMidHolder) {
                RechargeMidHolder midHolder = ((RechargeMidHolder) holder);

                //设置充值区间的1输入框
                //过滤非负数
                InputFilterUtil.NonNegativeDoubleInputFilter2 negativeDoubleInputFilter1 = new InputFilterUtil.NonNegativeDoubleInputFilter2();
                InputFilter[] filters1 = new InputFilter[]{negativeDoubleInputFilter1};
                midHolder.editText1.setFilters(filters1);
                //设置充值最多多少
                midHolder.editText1.setText(TextUtils.isEmpty(itemDetailDtoListDTO.getMaxPrice()) ? "" : BigDecimalUtils.INSTANCE.formatNotUsedZero2(itemDetailDtoListDTO.getMaxPrice()));
                midHolder.tvTipMoney.setText(TextUtils.isEmpty(itemDetailDtoListDTO.getMaxPrice()) ? "" : "(包含" +
                        BigDecimalUtils.INSTANCE.formatNotUsedZero2(itemDetailDtoListDTO.getMaxPrice()) + ")");
                midHolder.tvTipMoney.setVisibility(TextUtils.isEmpty(itemDetailDtoListDTO.getMaxPrice()) || mData.size() == 1 ? View.GONE : View.VISIBLE);

                midHolder.tvTitle1.setText(mContext.getString(R.string.recharge_title_text) + (position + 1));
                midHolder.tvTitle1.setVisibility(getItemCount() > 1 ? View.VISIBLE : View.INVISIBLE);
                midHolder.editText1.setFilters(filters1);
                // Here the min price is shown as stored, without formatNotUsedZero2.
                midHolder.editText0.setText(itemDetailDtoListDTO.getMinPrice());

                initCheckViewData(holder, position);

                // isFirst is false: a middle row is never the last row, so position + 1 exists in
                // the list at bind time and its min price is updated on each edit.
                TextWatcher watcher = initWatcher(position, midHolder.tvTipMoney, false);
                midHolder.editText1.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        // 获得焦点，添加TextWatcher
                        midHolder.editText1.addTextChangedListener(watcher);
                    } else {
                        // 失去焦点，移除TextWatcher
                        midHolder.editText1.removeTextChangedListener(watcher);
                    }
                });
                midHolder.llCheck.findViewById(R.id.iv_ratio).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemDetailDtoListDTO.setaType(0);
                        setImageBackground(midHolder, itemDetailDtoListDTO);
                    }
                });
                midHolder.llCheck.findViewById(R.id.iv_ratio2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemDetailDtoListDTO.setaType(1);
                        setImageBackground(midHolder, itemDetailDtoListDTO);
                    }
                });
                // Same delete path as the end row: the listener gets the bound position with
                // isDelete true.
                midHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTagClickListener.onTagClick(position, true);
                    }
                });
            }
        }
        // Runs for every row kind after its listeners are set, so the radio images and unit label
        // always match the current aType.
        setImageBackground(holder, itemDetailDtoListDTO);
    }

    /**
     * Watcher for the royalty input of one row. Non-empty text is parsed with Double.valueOf into
     * both aRoyalty and bRoyalty, so typing 12.5 stores 12.5 in each; clearing the field sets both
     * back to null.
     */
    private TextWatcher initCheckWatcher(int position) {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mData.get(position).setaRoyalty(Double.valueOf(s.toString()));
                    mData.get(position).setbRoyalty(Double.valueOf(s.toString()));
                } else {
                    mData.get(position).setaRoyalty(null);
                    mData.get(position).setbRoyalty(null);
                }

            }
        };
    }

    /**
     * Watcher for the max-price input of one row. After each change it updates the tip, stores the
     * text as this row's maxPrice and copies the same text into the next row's minPrice, then
     * tells the listener. Example with 3 rows: typing 100 in row 0 gives row 0 maxPrice "100", row
     * 1 minPrice "100" and the tip "(包含100)". Only data changes here; row 1's min field shows the
     * new value once that row is bound again.
     */
    private TextWatcher initWatcher(int position, TextView tvTipMoney, boolean isFirst) {

        return new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // A non-empty value makes the tip visible with the raw typed text; an empty one
                // clears and hides it.
                if (!str.isEmpty()) {
                    tvTipMoney.setVisibility(View.VISIBLE);
                    tvTipMoney.setText("(包含" + s + ")");
                } else {
                    tvTipMoney.setText("");
                    tvTipMoney.setVisibility(View.GONE);
                }

                mData.get(position).setMaxPrice(s.toString());
                // A first row in a single-row list has no following row, so the size check keeps
                // this write inside the list.
                if (isFirst) {
                    if (mData.size() > 1) {
                        mData.get(position + 1).setMinPrice(s.toString());
                    }
                } else {
                    mData.get(position + 1).setMinPrice(s.toString());
                }

                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(position, false);
                }
            }
        };
    }

    /**
     * Row count is the list size, and getItemViewType uses the same size to choose the end row.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Views of the first row, filled by ButterKnife.bind in the constructor, so they are ready
     * before onBindViewHolder runs.
     */
    public class RechargeFirstHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_recharge_title1)
        TextView tvTitle1;
        @BindView(R.id.tv_first_zero)
        TextView tvFirstZero;
        @BindView(R.id.check_init)
        LinearLayout llCheck;

        @BindView(R.id.edit_recharge1)
        EditText editText1;
        @BindView(R.id.tv_tip_in)
        TextView tvTipMoney;

        public RechargeFirstHolder(@NonNull View itemView) {
            super(itemView);
            bindViewHolder(itemView);
        }

        public void bindViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the last row: title, min price field, royalty container and delete button.
     */
    public class RechargeEndHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_recharge_title1)
        TextView tvTitle1;
        @BindView(R.id.iv_delete)
        LinearLayout ivDelete;
        @BindView(R.id.edit_recharge0)
        EditText editText0;
        @BindView(R.id.check_init_end)
        LinearLayout llCheck;

        public RechargeEndHolder(@NonNull View itemView) {
            super(itemView);
            bindViewHolder(itemView);
        }

        public void bindViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of a middle row, which has both range inputs, the tip, the royalty container and a
     * delete button.
     */
    public class RechargeMidHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_recharge_title1)
        TextView tvTitle1;
        @BindView(R.id.edit_recharge0)
        EditText editText0;
        @BindView(R.id.edit_recharge1)
        EditText editText1;
        @BindView(R.id.tv_tip_in)
        TextView tvTipMoney;
        @BindView(R.id.check_init_mid)
        LinearLayout llCheck;
        @BindView(R.id.iv_delete)
        LinearLayout ivDelete;

        public RechargeMidHolder(@NonNull View itemView) {
            super(itemView);
            bindViewHolder(itemView);
        }

        public void bindViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * isDelete is true when a delete button was tapped and false when a max price was edited;
     * position is the row the event came from.
     */
    public interface OnTagClickListener {
        void onTagClick(int position, boolean isDelete);
    }

    /**
     * Replaces any earlier listener; rows bound from then on call the new one.
     */
    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }
}
