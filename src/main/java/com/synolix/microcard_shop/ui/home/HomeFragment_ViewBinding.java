/*
 * Connects the home fragment's views to its fields using ButterKnife's lookup helpers, and routes
 * clicks on the ll_more row to the fragment's moregOnclick method. The constructor fills every
 * field from the given root view. unbind later sets those fields to null and removes the click
 * listener. unbind works once; a second call throws IllegalStateException.
 */
package com.synolix.microcard_shop.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private HomeFragment target;

    /**
     * Kept so that unbind can still remove the click listener after the fragment's llMore field
     * has been set to null.
     */
    private View llMoreClickView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", SwipeRecyclerView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyview, "field 'llEmptyView'", LinearLayout.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvMonthlyCutNum = Utils.findRequiredViewAsType(source, R.id.tv_monthly_cut_num, "field 'tvMonthlyCutNum'", TextView.class);
        target.llMonthlyCutNum = Utils.findRequiredViewAsType(source, R.id.ll_monthly_cut_num, "field 'llMonthlyCutNum'", LinearLayout.class);
        target.tvMonthlyCutMoney = Utils.findRequiredViewAsType(source, R.id.tv_monthly_cut_money, "field 'tvMonthlyCutMoney'", TextView.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        target.llMonthlyCutMoney = Utils.findRequiredViewAsType(source, R.id.ll_monthly_cut_money, "field 'llMonthlyCutMoney'", LinearLayout.class);
        target.tvTotalMoneyFenli = Utils.findRequiredViewAsType(source, R.id.tv_total_money_fenli, "field 'tvTotalMoneyFenli'", TextView.class);
        target.tvMonthlyCutMoneyFenli = Utils.findRequiredViewAsType(source, R.id.tv_monthly_cut_money_fenli, "field 'tvMonthlyCutMoneyFenli'", TextView.class);
        // ll_more is found once as a plain View, cast for the field, and then reused for the
        // listener, so the field and the click target are the same view.
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'moregOnclick'");
        target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        llMoreClickView = view;
        // DebouncingOnClickListener ignores repeat clicks until the main thread has handled the
        // first one, so a quick double tap reaches moregOnclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moregOnclick();
            }
        });
        target.tvRenewalMoney = Utils.findRequiredViewAsType(source, R.id.tv_renewal_money, "field 'tvRenewalMoney'", TextView.class);
        target.tvConsumeMoney = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tvConsumeMoney'", TextView.class);
        target.tvConsumeTimes = Utils.findRequiredViewAsType(source, R.id.tv_consume_times, "field 'tvConsumeTimes'", TextView.class);
        target.srlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'srlytContent'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.llEmptyView = null;
        target.tvShopName = null;
        target.tvTotalMoney = null;
        target.tvMonthlyCutNum = null;
        target.llMonthlyCutNum = null;
        target.tvMonthlyCutMoney = null;
        target.tvRefresh = null;
        target.llMonthlyCutMoney = null;
        target.tvTotalMoneyFenli = null;
        target.tvMonthlyCutMoneyFenli = null;
        target.llMore = null;
        target.tvRenewalMoney = null;
        target.tvConsumeMoney = null;
        target.tvConsumeTimes = null;
        target.srlytContent = null;

        // The listener is removed through the saved view because target.llMore has just been set
        // to null.
        llMoreClickView.setOnClickListener(null);
        llMoreClickView = null;
    }
}
