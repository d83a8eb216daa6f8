/*
 * Lets the user pick a stored-value card for the current settlement and enter how much to deduct
 * from it. The card list arrives as JSON in the launching Intent, and the chosen cards and amounts
 * go back to the caller as JSON. Clicking an item selects it. Finishing an edit caps the amount,
 * and first focus on an empty field fills in a suggested amount. Every change edits the beans in
 * dataList and then refreshes both the list and the remaining-amount label from that list.
 */
package com.synolix.microcard_shop.ui.newvip.settlement;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.ui.newvip.adapter.CreditCardItemAdapter;
import com.synolix.microcard_shop.ui.newvip.bean.VipDetailBean;
import com.synolix.microcard_shop.util.BigDecimalUtils;
import com.synolix.microcard_shop.util.KeyboardUtils;
import com.synolix.microcard_shop.widget.CommonTitle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CreditCardSelectActivity extends WicardBaseActivity {

    //root
    @BindView(R.id.llyt_root)
    public LinearLayout llMain;
    @BindView(R.id.common_title)
    CommonTitle commonTitle;
    @BindView(R.id.tvTip)
    public TextView mTvTip;
    //剩余支付金额
    @BindView(R.id.tv_remaining_payment_amount)
    public TextView mTvLastMoneyAmount;

    @BindView(R.id.rv_content)
    public RecyclerView mRvContent;
    /**
     * Receives dataList through setData; the edit callbacks below index dataList directly with the
     * adapter position, so the two must stay in the same order.
     */
    private CreditCardItemAdapter creditCardItemAdapter;
    //确定
    @BindView(R.id.tv_done)
    public TextView mTvConfirm;

    //data
    private List<VipDetailBean.AcctItemDtosBean> dataList;
    /**
     * Whole-order amount still unpaid when the screen opened, kept as a decimal string; it is
     * never changed here, and each cap and the remaining label are worked out from it.
     */
    private String lastMoneyAmount;
    /**
     * Only decides whether the tip text is shown.
     */
    private boolean isAddUserPerformance = false;
    Gson gson = new Gson();

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_credit_card_select;
    }

    @Override
    protected void initData() {
        // The extra keys read here must match the ones written in startActivityForResult.
        String rechargeCardList = getIntent().getStringExtra("rechargeCardList");
        dataList = gson.fromJson(rechargeCardList, new TypeToken<List<VipDetailBean.AcctItemDtosBean>>() {
        }.getType());

        lastMoneyAmount = getIntent().getStringExtra("lastMoneyAmount");

        isAddUserPerformance = getIntent().getBooleanExtra("isAdd", false);
        if (isAddUserPerformance) {
            mTvTip.setVisibility(View.VISIBLE);
        } else {
            mTvTip.setVisibility(View.GONE);
        }
        // Shows the remaining amount at once, so cards passed in already selected with amounts are
        // counted before any click.
        upDataTopLastMoneyUI();
        initRV();
    }

    private void initRV() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvContent.setLayoutManager(linearLayoutManager1);
        creditCardItemAdapter = new CreditCardItemAdapter(mContext, true);
        mRvContent.setAdapter(creditCardItemAdapter);
        creditCardItemAdapter.setData(dataList);
        creditCardItemAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                VipDetailBean.AcctItemDtosBean itemBean = creditCardItemAdapter.getItem(position);

                new StringBuilder().append("onClick: ").append(position).append("-deduct:").append(itemBean.getDeductAmount());

                {
                    // An unselected card becomes the only selected one: every bean is cleared
                    // first, so at most one card stays selected after a click.
                    if (!itemBean.isSelected()) {
                        dataList.forEach(bean -> bean.setSelected(false));
                        itemBean.setSelected(true);
                    } else {
                        // Clicking the selected card again deselects it and leaves no card
                        // selected.
                        itemBean.setSelected(!itemBean.isSelected());
                    }
                }


                creditCardItemAdapter.notifyDataSetChanged();
                // Called after the flag changes so the remaining amount counts only the cards now
                // selected.
                upDataTopLastMoneyUI();
            }
        });
        creditCardItemAdapter.setOnEditFinishListener(new CreditCardItemAdapter.OnEditFinishListener() {
            @Override
            public void onEditFinish(int position) {
                VipDetailBean.AcctItemDtosBean itemDtosBean = dataList.get(position);

                new StringBuilder().append("onEditFinish: ").append(position).append("-deduct:").append(itemDtosBean.getDeductAmount());

                BigDecimalUtils bigDecimalUtils = BigDecimalUtils.INSTANCE;
                BigDecimal amount = bigDecimalUtils.toBigDecimal(itemDtosBean.getDeductAmount());
                BigDecimal itemLeft = bigDecimalUtils.toBigDecimal(itemDtosBean.getLeftActualAmount());
                BigDecimal totalLeft = bigDecimalUtils.toBigDecimal(lastMoneyAmount);
                // The entered amount is capped by the card's balance and by the whole-order
                // remainder. For example, entering 150 with a card balance of 100 and 120 unpaid
                // gives 100. The whole-order remainder is not reduced by other cards' deductions.
                BigDecimal finalAmount = amount.min(itemLeft).min(totalLeft);
                //1. 规则: 输入的金额不能大于该卡的充值金额：只管剩余实充
                //2.整单的金额: 剩余支付金额
                if (!amount.equals(finalAmount)) {
                    // Only a capped amount is written back; the keyboard is hidden and a toast
                    // explains the cap.
                    itemDtosBean.setDeductAmount(finalAmount.toPlainString());
                    KeyboardUtils.hideSoftInput(CreditCardSelectActivity.this);
                    // The order-remainder message is checked first. In the example of 150, 100 and
                    // 120, the amount exceeds 120, so that message shows even though the card
                    // balance set the cap.
                    if (amount.compareTo(totalLeft) > 0) {
                        showToast("输入金额不能大于剩余需支付金额");
                    } else if (amount.compareTo(itemLeft) > 0) {
                        showToast("输入金额不能大于卡可用余额");
                    }
                }

                upDataTopLastMoneyUI();
                creditCardItemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFirstEditFocus(int position) {
                VipDetailBean.AcctItemDtosBean itemDtosBean = dataList.get(position);
                new StringBuilder().append("onFirstEditFocus: ").append(position).append("-deduct:").append(itemDtosBean.getDeductAmount());

                // Prefilling happens only for an empty field on a card not yet focused, so a field
                // the user clears later is not refilled.
                if (TextUtils.isEmpty(itemDtosBean.getDeductAmount())) {
                    if (!itemDtosBean.isFirstFocused()) {
                        double leftActualAmount = Double.parseDouble(itemDtosBean.getLeftActualAmount());
                        double leftAmountAmount = Double.parseDouble(lastMoneyAmount);

                        // If either the card balance or the unpaid amount is zero or below, the
                        // suggestion is "0". Otherwise it is the smaller of the two, as strings.
                        // For example, a balance of 80 with 50 unpaid suggests "50".
                        if (leftActualAmount <= 0 || leftAmountAmount <= 0) {
                            itemDtosBean.setDeductAmount("0");
                        } else {
                            if (leftActualAmount > leftAmountAmount) {
                                itemDtosBean.setDeductAmount(lastMoneyAmount);
                            } else {
                                itemDtosBean.setDeductAmount(itemDtosBean.getLeftActualAmount());
                            }
                        }
                        itemDtosBean.setFirstFocused(true);
                    }
                }

                // The refresh is posted to run after the focus callback returns instead of
                // rebuilding the list in the middle of it.
                mRvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        creditCardItemAdapter.notifyDataSetChanged();
                        upDataTopLastMoneyUI();
                    }
                });


            }
        });

    }


    /**
     * Sends the card list as JSON and the unpaid amount as a decimal string. The result comes back
     * to the caller's onActivityResult under "cardAmountList".
     */
    public static void startActivityForResult(Activity context, List<VipDetailBean.AcctItemDtosBean> dataList, String lastMoneyAmount, boolean isAdd, int requestCode) {
        Intent intent = new Intent(context, CreditCardSelectActivity.class);
        Gson gson = new Gson();
        intent.putExtra("rechargeCardList", gson.toJson(dataList));
        intent.putExtra("lastMoneyAmount", lastMoneyAmount);
        intent.putExtra("isAdd", isAdd);
        context.startActivityForResult(intent, requestCode);
    }

    public interface OnConfirmClickListener {
        void onClick(List<AddProjectRequest> cardAmountList);
    }

    @Override
    protected void initView() {
        setViewPaddingTop(llMain);
        initListener();
    }

    private void initListener() {
        // The back action finishes without setting a result, so the caller gets the Activity
        // default of RESULT_CANCELED.
        commonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonTitle.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right title action clears every card's amount, first-focus flag and
                // selection. It then returns RESULT_OK with that reset list, so the caller sees no
                // card used.
                dataList.forEach(bean -> {
                    bean.setDeductAmount("");
                    bean.setFirstFocused(false);
                    bean.setSelected(false);
                });
                setResult(RESULT_OK, new Intent().putExtra("cardAmountList", gson.toJson(dataList)));
                finish();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only selected cards are checked against their own balance. The first card over
                // its balance shows a toast and keeps the screen open; unselected cards are
                // returned as they are.
                for (VipDetailBean.AcctItemDtosBean itemDtosBean : dataList) {
                    if (itemDtosBean.isSelected()) {
                        if (BigDecimalUtils.INSTANCE.compare(itemDtosBean.getDeductAmount(), itemDtosBean.getLeftActualAmount()) > 0) {
                            showToast("输入的金额大于卡剩余实充金额");
                            return;
                        }
                    }
                }
                //返回结果
                setResult(RESULT_OK, new Intent().putExtra("cardAmountList", gson.toJson(dataList)));
                finish();
            }
        });
    }

    /**
     * Sums the deduction of each selected card and subtracts the total from lastMoneyAmount for
     * the label. For example, 200 unpaid with one selected card deducting 80 shows 120. A null
     * dataList counts as zero, so the full amount is shown.
     */
    private void upDataTopLastMoneyUI() {
        List<VipDetailBean.AcctItemDtosBean> addProjectRequestList = new ArrayList<>();
        if (dataList != null) {
            for (VipDetailBean.AcctItemDtosBean itemDtosBean : dataList) {
                if (itemDtosBean.isSelected()) {
                    addProjectRequestList.add(itemDtosBean);
                }
            }
        }
        BigDecimal curTotalPaid = BigDecimal.ZERO;
        for (VipDetailBean.AcctItemDtosBean itemDtosBean : addProjectRequestList) {
            curTotalPaid = curTotalPaid.add(BigDecimalUtils.INSTANCE.toBigDecimal(itemDtosBean.getDeductAmount()));
        }

        mTvLastMoneyAmount.setText(
                BigDecimalUtils.INSTANCE.formatPriceOrCountString(BigDecimalUtils.INSTANCE.subtract(lastMoneyAmount, curTotalPaid, 2), 12, 20)
        );
    }

    @Override
    public void onClick(View v) {

    }
}
