/*
 * A bottom dialog that reviews the gifts chosen for a points exchange and confirms it. The
 * constructor copies the incoming gifts into items with quantity 1. That list is shared with
 * ExchangeDetailAdapter, whose rows change quantities or remove entries in place. Each change
 * refreshes the total and balance text and sends the entries with positive quantity to
 * OnDataChangedListener. Confirm is refused when the total exceeds currentPoints. Otherwise it
 * reports the data once more, passes the list and remark to OnConfirmListener, and dismisses.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.points.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean.GiftBean;
import com.dorralor.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换：详情式弹窗
 */
public class PointsExchangeDetailDialog extends Dialog {

    private final Context context;
    /**
     * The dialog's own copies of the gifts; the adapter gets this same list, so its removals and
     * quantity edits change what calculateTotal and filterValid see.
     */
    private final List<GiftBean> items;
    /**
     * Balance the dialog starts from; it is never changed here, so each balance shown is this
     * value minus the current total.
     */
    private final int currentPoints;
    private final OnDataChangedListener changeListener;
    private final OnConfirmListener confirmListener;

    private RecyclerView rvItems;
    private EditText etRemark;
    private TextView tvTotalPoints;
    private TextView tvBalanceInfo;
    private Button btnConfirm;
    private ImageView ivClose;

    private ExchangeDetailAdapter adapter;

    public PointsExchangeDetailDialog(@NonNull Context context,
                                      List<GiftBean> initialItems,
                                      int currentPoints,
                                      OnDataChangedListener changeListener,
                                      OnConfirmListener confirmListener) {
        super(context);
        this.context = context;
        this.currentPoints = currentPoints;
        this.changeListener = changeListener;
        this.confirmListener = confirmListener;
        // With a null initialItems the list stays empty and the total is 0.
        this.items = new ArrayList<>();
        if (initialItems != null) {
            for (GiftBean g : initialItems) {
                // 复制并设置默认数量为1（仅用于详情态）
                GiftBean item = new GiftBean();
                item.setId(g.getId());
                item.setName(g.getName());
                item.setCode(g.getCode());
                item.setPoints(g.getPoints());
                item.setStatus(g.getStatus());
                item.setSelected(g.isSelected());
                // Each copy starts at quantity 1 whatever the source holds, so the source beans
                // are not changed by edits made in this dialog.
                item.setQuantity(1);
                items.add(item);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange_detail);

        // Clears the window background and stretches the dialog to full width at the bottom.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.bottomDialogAnimation);
        }

        rvItems = findViewById(R.id.rv_items);
        etRemark = findViewById(R.id.et_remark);
        tvTotalPoints = findViewById(R.id.tv_total_points);
        tvBalanceInfo = findViewById(R.id.tv_balance_info);
        btnConfirm = findViewById(R.id.btn_confirm);
        ivClose = findViewById(R.id.iv_close);

        // Both row actions go through notifyDataChanged, so the labels and the outside listener
        // follow every edit.
        adapter = new ExchangeDetailAdapter(context, items, new ExchangeDetailAdapter.OnItemActionListener() {
            @Override
            public void onItemRemoved(GiftBean item) {
                notifyDataChanged();
            }

            @Override
            public void onQuantityChanged() {
                notifyDataChanged();
            }
        });
        rvItems.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvItems.setAdapter(adapter);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing also reports the current selection, so the caller keeps the edits even
                // without confirming.
                notifyDataChanged();
                dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: currentPoints 100 with gifts of 30 points at quantity 2 and 50 points
                // at quantity 1 gives total 110 and balance -10. The toast is shown and the dialog
                // stays open.
                int total = calculateTotal();
                int balance = currentPoints - total;
                if (balance < 0) {
                    ToastUtils.show("积分不足，无法兑换", context);
                    return;
                }
                // The change listener runs before the confirm listener, and both get new lists
                // built by filterValid.
                notifyDataChanged();
                if (confirmListener != null) {
                    confirmListener.onConfirm(filterValid(items), etRemark.getText().toString().trim());
                }
                dismiss();
            }
        });

        // Fills the labels once on creation, since no row action has fired yet.
        refreshTotal();
    }

    /**
     * Sums points times quantity over every entry still in items; an empty list gives 0.
     */
    private int calculateTotal() {
        int total = 0;
        for (GiftBean it : items) {
            total += it.getPoints() * it.getQuantity();
        }
        return total;
    }

    /**
     * Returns a new list but the same GiftBean objects, so a receiver holds the beans this dialog
     * keeps editing.
     */
    private List<GiftBean> filterValid(List<GiftBean> source) {
        List<GiftBean> result = new ArrayList<>();
        for (GiftBean it : source) {
            if (it.getQuantity() > 0) {
                result.add(it);
            }
        }
        return result;
    }

    private void notifyDataChanged() {
        refreshTotal();
        if (changeListener != null) {
            changeListener.onDataChanged(filterValid(items));
        }
    }

    /**
     * The balance may show a negative number here; only the confirm tap enforces the limit.
     */
    private void refreshTotal() {
        int total = calculateTotal();
        tvTotalPoints.setText(total + "积分");
        int balance = currentPoints - total;
        tvBalanceInfo.setText("当前积分" + currentPoints + "，兑换后余额" + balance);
    }

    /**
     * 增量对外抛出当前选择
     */
    public interface OnDataChangedListener {
        void onDataChanged(List<GiftBean> selected);
    }

    public interface OnConfirmListener {
        void onConfirm(List<GiftBean> items, String remark);
    }

    // 内部适配器
    static class ExchangeDetailAdapter extends RecyclerView.Adapter<ExchangeDetailAdapter.VH> {
        interface OnItemActionListener {
            void onItemRemoved(GiftBean item);

            void onQuantityChanged();
        }

        private final Context context;
        private final List<GiftBean> data;
        private final OnItemActionListener listener;

        ExchangeDetailAdapter(Context context, List<GiftBean> data, OnItemActionListener listener) {
            this.context = context;
            this.data = data;
            this.listener = listener;
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_detail, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            // info is captured per bind, and each handler finds its position with indexOf at tap
            // time, because earlier removals shift positions after binding.
            final GiftBean info = data.get(position);
            holder.tvName.setText(info.getName());
            holder.tvQuantity.setText(String.valueOf(info.getQuantity()));
            holder.tvSubtotal.setText((info.getPoints() * info.getQuantity()) + "积分");

            holder.ivReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reducing from quantity 1 removes the row instead of storing 0, so entries in
                    // data keep a quantity of at least 1.
                    int newQ = info.getQuantity() - 1;
                    if (newQ <= 0) {
                        // If info is no longer in data, pos is -1 and nothing is removed, but the
                        // listener is still told.
                        int pos = data.indexOf(info);
                        if (pos >= 0) {
                            data.remove(pos);
                            notifyItemRemoved(pos);
                        }
                        if (listener != null) listener.onItemRemoved(info);
                    } else {
                        info.setQuantity(newQ);
                        notifyItemChanged(data.indexOf(info));
                        if (listener != null) listener.onQuantityChanged();
                    }
                }
            });
            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no upper limit here; each tap adds one and the subtotal is redrawn
                    // through notifyItemChanged.
                    info.setQuantity(info.getQuantity() + 1);
                    notifyItemChanged(data.indexOf(info));
                    if (listener != null) listener.onQuantityChanged();
                }
            });
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes the row whatever its quantity, in the same way as reducing from 1.
                    int pos = data.indexOf(info);
                    if (pos >= 0) {
                        data.remove(pos);
                        notifyItemRemoved(pos);
                    }
                    if (listener != null) listener.onItemRemoved(info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Holds the row views looked up once per created row and reused across binds.
         */
        static class VH extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvQuantity;
            TextView tvSubtotal;
            ImageView ivReduce;
            ImageView ivAdd;
            ImageView ivDelete;

            VH(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                tvQuantity = itemView.findViewById(R.id.tv_quantity);
                tvSubtotal = itemView.findViewById(R.id.tv_subtotal);
                ivReduce = itemView.findViewById(R.id.iv_reduce);
                ivAdd = itemView.findViewById(R.id.iv_add);
                ivDelete = itemView.findViewById(R.id.iv_delete);
            }
        }
    }
}
