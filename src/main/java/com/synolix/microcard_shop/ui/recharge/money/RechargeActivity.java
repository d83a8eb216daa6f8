/*
 * Lets a shop buy either an SMS bundle or a time renewal, chosen by the int extra "type" (SMS or
 * TIME). initData loads the meal list through the presenter, getMealSuccess fills the adapter, and
 * taps on the list or on the app and web product cards update the adapter's selection and the
 * price shown. Confirm builds an OrderRequest from the selected meal and asks the presenter for an
 * Alipay or WeChat order depending on which checkbox is ticked; the order callbacks start payment,
 * and the IResult callbacks report its outcome. The adapter's chosen position and type are the
 * state shared by these steps.
 */
package com.synolix.microcard_shop.ui.recharge.money;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.pay.Alipay;
import com.example.pay.IResult;
import com.example.pay.WechatPay;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.base.WicardBaseActivity;
import com.synolix.microcard_shop.bean.MealDto;
import com.synolix.microcard_shop.bean.PayDto;
import com.synolix.microcard_shop.bean.request.OrderRequest;
import com.synolix.microcard_shop.bean.respone.OrderInfo;
import com.synolix.microcard_shop.util.CommonUtils;
import com.synolix.microcard_shop.util.TokenUtil;
import com.synolix.microcard_shop.widget.CommonTitle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

/**
 * 续费
 */
public class RechargeActivity extends WicardBaseActivity<RechargePresenter> implements RechargeContract.View, IResult {

    @IntDef({SMS, TIME})
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
    public @interface Recharge {
    }


    public static final int SMS = 0;
    public static final int TIME = 1;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rv_meal)
    RecyclerView rvMeal;
    @BindView(R.id.ll_expire_time)
    LinearLayout llExpireTime;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.ll_remain_sms)
    LinearLayout llRemainSms;
    @BindView(R.id.common_title)
    CommonTitle commonTitle;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_app_standard)
    TextView tvAppStandard;
    @BindView(R.id.tv_web_name)
    TextView tvWebName;
    @BindView(R.id.tv_web_upgrade)
    TextView tvWebUpgrade;
    @BindView(R.id.ll_app)
    LinearLayout llApp;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_remain_sms)
    TextView tvRemainSms;
    @BindView(R.id.tv_expire_time)
    TextView tvExpireTime;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.cb_wechatpay)
    CheckBox cbWechatpay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;


    /**
     * Set once from the intent in initView and read by later steps to pick between SMS and renewal
     * behaviour.
     */
    private @Recharge
    int type;

    private RechargeAdapter adapter;
    private long storeId;//购买的店铺Id
    /**
     * When positive it replaces storeId as the store the order is placed for.
     */
    private long expiredShopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new RechargePresenter(this, mContext);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        // A missing type extra defaults to 0, which is SMS.
        type = getIntent().getIntExtra("type", 0);
        expiredShopId = getIntent().getLongExtra("expiredShopId", 0);
        btnConfirm.setOnClickListener(this);
        llApp.setOnClickListener(this);
        llWeb.setOnClickListener(this);
        rlWechat.setOnClickListener(this);
        rlAlipay.setOnClickListener(this);

        //cb设置为互斥才行
        cbWechatpay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only checking reacts; unticking the other box fires its listener with false,
                // which does nothing, so the two listeners do not call each other in a loop.
                if (b) {
                    cbWechatpay.setChecked(true);
                    cbAlipay.setChecked(false);
                }
            }
        });
        cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbAlipay.setChecked(true);
                    cbWechatpay.setChecked(false);
                }
            }
        });

        // SMS hides the product and expiry rows and shows the current limit; TIME hides only the
        // remaining-SMS row, and getMealSuccess can still make the product rows visible.
        if (type == TIME) {
            llRemainSms.setVisibility(View.GONE);
        } else {
            tvProduct.setVisibility(View.GONE);
            llProduct.setVisibility(View.GONE);
            llExpireTime.setVisibility(View.GONE);
            tvRemainSms.setText(sp.getSmsLimit() + "条");
        }

    }

    @Override
    protected void initData() {
        // Meal cards are laid out in rows that wrap, starting from the left.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        rvMeal.setLayoutManager(manager);
        adapter = new RechargeAdapter(mContext);
        rvMeal.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Blocks a meal pick while the product rows show and the adapter type still equals
                // -10000, the value that chooseProduct replaces with 0 or 1 once a product card is
                // tapped.
                if (type == TIME && llProduct.getVisibility() == View.VISIBLE && adapter.getType() == -10000) {
                    showToast("请选择系统版本");
                    return;
                }
                adapter.setChoosePosition(position);
                // The position is read back from the adapter, and the price and remaining value
                // update only if it is not -1.
                if (adapter.getChoosePosition() != -1) {
                    MealDto mealDto = adapter.getData().get(adapter.getChoosePosition());
                    tvPayMoney.setText("¥" + mealDto.getAmount());
                    // For SMS the meal's remain value is a message count; for TIME it is shown as
                    // the new expiry text.
                    if (type == SMS) {
                        tvRemainSms.setText(mealDto.getRemain() + "条");
                    } else {
                        tvExpireTime.setText(mealDto.getRemain());
                    }
                }
            }
        });

        // Logged-in users buy for their own shop; otherwise the origin store id is used and sent
        // to getMeal2 as an int.
        if (TokenUtil.isLogin(mContext)) {
            storeId = sp.getShopId();
            mPresenter.getMeal(type);
        } else {
            storeId = sp.getOriStoreId();
            mPresenter.getMeal2(type, (int) storeId);
        }
    }

    @Override
    public void getMealSuccess(List<MealDto> data, int type) {
        // For renewals the product picker is shown as soon as any meal has type 0; the loop stops
        // at the first match.
        if (type == TIME) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getType() == 0) {
                    tvProduct.setVisibility(View.VISIBLE);
                    llProduct.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        adapter.setData(data);
    }

    @Override
    public void getAlipayOrderSuccess(String info) {
        // A null order string means the order request failed, so payment is not started.
        if (info == null) {
            showToast("订单获取失败");
            return;
        }
        // Unescapes ampersands, e.g. "a=1&amp;b=2" becomes "a=1&b=2", before the string goes to
        // Alipay.
        String str = info.replaceAll("&amp;", "&");

        Alipay alipay = new Alipay.Builder()
                .setMActivity(RechargeActivity.this)
                .setIResult(RechargeActivity.this)
                .build();
        alipay.pay(str);
    }

    @Override
    public void getWechatOrderSuccess(OrderInfo info) {
        WechatPay wechatPay = new WechatPay.Builder()
                .setContext(mContext)
                .setAppId("YOUR_WECHAT_APP_ID")
                .build();
        // The order info goes to WechatPay as JSON, together with a PayDto JSON built from the
        // selected meal the same way paySuccess builds it.
        String s = new Gson().toJson(info);
        // Relies on a meal still being selected; confirm checks for -1 before any order is
        // requested.
        MealDto mDto = adapter.getData().get(adapter.getChoosePosition());
        PayDto payDto = new PayDto();
        payDto.setAmount(mDto.getAmount());
        if (type == TIME) {
            payDto.setEndTime(mDto.getRemain());
        } else {
            payDto.setSmsNum(mDto.getRemain());
        }
        payDto.setApp(mDto.getType());
        String p = new Gson().toJson(payDto);
        wechatPay.pay(s, p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Drops taps that isFastDoubleClick reports as too close to the previous one,
                // keeping a quick double tap from requesting two orders.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }

                if (type == TIME && llProduct.getVisibility() == View.VISIBLE && adapter.getType() == -10000) {
                    showToast("请选择系统版本");
                    return;
                }
                if (adapter.getChoosePosition() == -1) {
                    showToast("请选择套餐");
                    return;
                }
                MealDto mDto = adapter.getData().get(adapter.getChoosePosition());
                OrderRequest orderRequest = new OrderRequest();
                // The request carries the meal's amount, name, remain value and id, the id cast to
                // long for setRenewalPlanId.
                orderRequest.setTotalAmount(mDto.getAmount());
                orderRequest.setDescription(mDto.getName());
                orderRequest.setRemain(mDto.getRemain());
                orderRequest.setRenewalPlanId((long) mDto.getId());
                // A positive expiredShopId from the intent wins over the store picked in initData,
                // e.g. 42 is used even when storeId names another shop.
                if (expiredShopId > 0) {
                    orderRequest.setStoreId(expiredShopId);
                } else {
                    orderRequest.setStoreId(storeId);
                }

                // Alipay is checked first; with neither box ticked no order is requested.
                if (cbAlipay.isChecked()) {
                    mPresenter.getAlipayOrder(orderRequest);
                } else if (cbWechatpay.isChecked()) {
                    mPresenter.getWechatOrder(orderRequest);
                } else {
                    showToast("请选择支付方式");
                }
                break;
            case R.id.ll_app:
                chooseProduct(true);
                break;
            case R.id.ll_web:
                chooseProduct(false);
                break;
            // Tapping a whole payment row ticks its box and clears the other, the same exclusion
            // the checkbox listeners keep.
            case R.id.rl_wechat:
                cbWechatpay.setChecked(true);
                cbAlipay.setChecked(false);
                break;
            case R.id.rl_alipay:
                cbAlipay.setChecked(true);
                cbWechatpay.setChecked(false);
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the chosen product card, greys the other, and stores 1 for app or 0 for web as
     * the adapter type. The meal selection is reset to -1 so a meal picked under the other product
     * is not kept, and confirm then asks for a new pick.
     */
    private void chooseProduct(boolean isApp) {
        // already on the requested product: nothing to change
        if (adapter.getType() == 0 && !isApp) {
            return;
        }
        if (adapter.getType() == 1 && isApp) {
            return;
        }
        if (isApp) {
            tvAppName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvAppStandard.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            llApp.setBackgroundResource(R.drawable.bg_meal_checked);
            tvWebName.setTextColor(Color.parseColor("#FF6E6E6E"));
            tvWebUpgrade.setTextColor(Color.parseColor("#FFE33846"));
            llWeb.setBackgroundResource(R.drawable.bg_meal_unchecked);
            adapter.setType(1);
            adapter.setChoosePosition(-1);
        } else {
            tvWebName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvWebUpgrade.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            llWeb.setBackgroundResource(R.drawable.bg_meal_checked);
            tvAppName.setTextColor(Color.parseColor("#FF6E6E6E"));
            tvAppStandard.setTextColor(Color.parseColor("#FFE33846"));
            llApp.setBackgroundResource(R.drawable.bg_meal_unchecked);
            adapter.setType(0);
            adapter.setChoosePosition(-1);
        }
    }

    /**
     * Starts the screen with the purchase type and the shop id to renew; pass 0 or less for
     * expiredShopId to use the store chosen in initData.
     */
    public static void startRechargeActivity(Context context, @Recharge int type, long expiredShopId) {
        context.startActivity(new Intent(context, RechargeActivity.class).
                putExtra("type", type).putExtra("expiredShopId", expiredShopId));
    }

    @Override
    public void payCancel() {
        showToast("支付取消");
    }

    @Override
    public void payFail() {
        showToast("支付失败");
    }

    @Override
    public void paySuccess() {
        // Reads the meal at the adapter's chosen position, which must still be the one paid for; a
        // position of -1 here makes get throw.
        MealDto mealDto = adapter.getData().get(adapter.getChoosePosition());
        PayDto payDto = new PayDto();
        payDto.setAmount(mealDto.getAmount());
        if (type == TIME) {
            payDto.setEndTime(mealDto.getRemain());
        } else {
            payDto.setSmsNum(mealDto.getRemain());
        }
        payDto.setApp(mealDto.getType());

        // Goes to the main screen, finishes this one and turns off the transition animation before
        // showing the success toast.
        Intent intent = getMainIntent(false);
        toActivity(intent);
        finish();
        overridePendingTransition(0, 0);
        showToast("支付成功");
    }
}
