/*
 * Shows the result of a finished member settlement. `initData` parses a JSON string extra into a
 * `SettlementSuccessData`, shows its total, and builds one row per nonzero payment method. It also
 * stores the account id and record id, which `onClick` later forwards to the member detail,
 * transaction record and new-bill screens. Because `onBackPressed` is empty, the system back key
 * does nothing, so the user can only leave through one of the buttons.
 */
package com.synolix.microcard_shop.ui.newvip.settlement.settlementsuccess;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dorralor.common.base.BaseApplication;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.ui.activity.BillingSettlementActivity;
import com.synolix.microcard_shop.ui.activity.FlowWaterDetailActivity;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.newvip.bean.OperationVipRequest;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementSuccessData;
import com.synolix.microcard_shop.ui.newvip.util.PaymentUtil;
import com.synolix.microcard_shop.ui.newvip.vipdetail.NewVipDetailActivity;
import com.synolix.microcard_shop.util.BigDecimalUtils;
import com.synolix.microcard_shop.util.StatusBarUtils;
import com.synolix.microcard_shop.widget.CommonTitle;

import java.util.List;

public class VipSettlementSuccessActivity extends WicardBaseActivity {
    @BindView(R.id.common_title)
    CommonTitle mCommonTitle;
    @BindView(R.id.tv_total_cost)
    TextView mTvTotalCost;
    @BindView(R.id.tv_customer_details)
    TextView mTvCustomerDetails;
    @BindView(R.id.tv_view_flow)
    TextView mTvViewFlow;
    @BindView(R.id.tv_bottom_left)
    TextView mTvToHome;
    @BindView(R.id.tv_bottom_right)
    TextView mTvToOrder;

    @BindView(R.id.llyt_main)
    LinearLayout llytMain;
    /**
     * Holds the parsed extra, or null when parsing produced nothing; it is kept for the lifetime
     * of the screen.
     */
    private SettlementSuccessData receivedDto;
    /**
     * Set to -1 whenever the extra or its account id is missing; the -1 is passed on unchanged to
     * the detail and billing screens.
     */
    private long acctId;
    /**
     * Set to an empty string only when the whole extra is missing; if the object exists but has no
     * record id, this stays null.
     */
    private String recordId;
    @BindView(R.id.ll_settlement_success_pay)
    LinearLayout mLlytSettlementSuccessPay;

    @Override
    protected int getContentView() {
        return R.layout.activity_settlement_success_2;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        Gson gson = new Gson();
        // Gson returns null for a null JSON string, so a missing "SettlementSuccess" extra falls
        // into the else branch below instead of throwing.
        receivedDto = gson.fromJson(intent.getStringExtra("SettlementSuccess"), SettlementSuccessData.class);

        if (receivedDto != null) {
            mTvTotalCost.setText(BigDecimalUtils.INSTANCE.formatNotUsedZero(receivedDto.amount));
            // Unboxes the account id with a -1 fallback, because unboxing a null `Long` straight
            // into the primitive field would throw.
            acctId = receivedDto.acctId != null ? receivedDto.acctId : -1;
            recordId = receivedDto.recordId;
            // The payment rows come from the same parsed object as the total, so they are only
            // built when parsing succeeded.
            processSettlementData(receivedDto.paymentTypesBeanList);
        } else {
            // With no data, the literal text "null" is shown as the total.
            mTvTotalCost.setText("null");
            acctId = -1;
            recordId = "";
        }
    }

    @Override
    protected void initView() {
        mTvToOrder.setText("去开单");
        StatusBarUtils.setPaddingTopAsStatusBarHeight(llytMain);
        initListener();
    }

    private void initListener() {
        // The listeners are registered by hand with this activity, so the ids matched in `onClick`
        // must be exactly these four views.
        mTvCustomerDetails.setOnClickListener(this);
        mTvViewFlow.setOnClickListener(this);
        mTvToHome.setOnClickListener(this);
        mTvToOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_customer_details:
                // The account id is sent as a long here, whereas the new-bill branch below sends
                // it as a string.
                toActivity(new Intent(mContext, NewVipDetailActivity.class).putExtra("VIP_DETAIL_ACCT_ID", acctId));
                break;
            case R.id.tv_view_flow:
                // Asks `BaseApplication` to remove the billing settlement screen before the record
                // detail opens.
                BaseApplication.removeActivity(BillingSettlementActivity.class);
                toActivity(new Intent(mContext, FlowWaterDetailActivity.class).putExtra("id", recordId));
                break;
            case R.id.tv_bottom_left:
                Intent intent = new Intent(VipSettlementSuccessActivity.this, NewMainProjectActivity.class);
                // `SINGLE_TOP` together with `REORDER_TO_FRONT` brings an existing main screen
                // forward instead of stacking a new copy; the extra selects index 0 on it.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("extra_fragment_index", 0);
                startActivityForResult(intent, 10086);
                break;
            case R.id.tv_bottom_right:
                // `String.valueOf` turns the fallback into the text "-1" when no account id
                // arrived.
                toActivity(new Intent(mContext, BillingSettlementActivity.class).putExtra("VIP_DETAIL_ACCT_ID", String.valueOf(acctId)));
                break;
        }
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Overridden without calling super, so the back key is swallowed on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 处理结算后返回的付款数据
     */
    private void processSettlementData(List<OperationVipRequest.PaymentTypesBean> paymentTypesBeanList) {
        // Clears old rows first, so calling this again replaces the list instead of adding rows a
        // second time.
        mLlytSettlementSuccessPay.removeAllViews();
        if (paymentTypesBeanList != null) {
            for (OperationVipRequest.PaymentTypesBean requestData : paymentTypesBeanList) {
                // Skips entries with a null type, a null amount or a zero amount. For example,
                // cash 50 plus card 0 yields only the cash row.
                if (requestData.paymentAmount != null && requestData.paymentType != null && requestData.paymentAmount != 0) {
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_settlement_success_pay_item, null, false);
                    TextView tvName = view.findViewById(R.id.tv_name);
                    TextView tvValue = view.findViewById(R.id.tv_value);
                    tvName.setText(PaymentUtil.getNameByType(requestData.paymentType.toString()));
                    // The formatted amount gets the "元" suffix; for example, an amount of 50 shows
                    // as 50 followed by 元, subject to `formatNotUsedZero`.
                    tvValue.setText(BigDecimalUtils.INSTANCE.formatNotUsedZero(requestData.paymentAmount.toString()) + "元");
                    mLlytSettlementSuccessPay.addView(view);
                }
            }

        }
    }
}
