/*
 * Wires TurnoverActivity's view fields to the views in its layout and routes four clickable views
 * to the activity's onClick. Construction looks up each view by id under a root view, casts it to
 * the field's type and assigns it directly into the activity, so those activity fields must be
 * reachable from this package and the layout must contain every id. The four clickable views are
 * also kept here so unbind can detach their listeners. unbind reverses all of this by nulling
 * every assigned field and clearing the listeners, and it works only once per instance.
 */
package com.synolix.microcard_shop.ui.project.vipdetail.turnover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TurnoverActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind; null means this instance has
     * already been unbound.
     */
    private TurnoverActivity target;
    /**
     * Kept only so unbind can remove the listener; after the cast, the activity's field refers to
     * the same view.
     */
    private View viewTvRenewal;
    private View viewTvDeduct;
    private View viewIvAddProject;
    private View viewTvAllRecord;

    @UiThread
    public TurnoverActivity_ViewBinding(TurnoverActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TurnoverActivity_ViewBinding(final TurnoverActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.mCtTitle = Utils.findRequiredViewAsType(source, R.id.ct_title, "field 'mCtTitle'", CommonTitle.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag_, "field 'mTvTag'", TextView.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", SwipeRecyclerView.class);
        target.mIvErrorStatus = Utils.findRequiredViewAsType(source, R.id.iv_error_status, "field 'mIvErrorStatus'", ImageView.class);
        target.mTvErrorStatus = Utils.findRequiredViewAsType(source, R.id.tv_error_status, "field 'mTvErrorStatus'", TextView.class);
        target.mBtnErrorStatus = Utils.findRequiredViewAsType(source, R.id.btn_error_status, "field 'mBtnErrorStatus'", TextView.class);
        target.mLlytErrorStatus = Utils.findRequiredViewAsType(source, R.id.llyt_error_status, "field 'mLlytErrorStatus'", LinearLayout.class);

        target.mSrlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'mSrlytContent'", SmartRefreshLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.llyt_bottom, "field 'llBottom'", LinearLayout.class);

        target.rlBgCard = Utils.findRequiredViewAsType(source, R.id.rl_bg_card, "field 'rlBgCard'", ConstraintLayout.class);
        target.mTvMoneyLeft = Utils.findRequiredViewAsType(source, R.id.money_left, "field 'mTvMoneyLeft'", TextView.class);
        target.mTvRecentRecord = Utils.findRequiredViewAsType(source, R.id.tv_recent_record, "field 'mTvRecentRecord'", TextView.class);
        target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
        target.tvConsumeRecord = Utils.findRequiredViewAsType(source, R.id.tv_consume_record, "field 'tvConsumeRecord'", TextView.class);
        // Field names and ids differ in places: tvRealCharge takes tv_limit_date, mTvtvgive takes
        // giveaway, mTvMoneyLeft takes money_left, and llBottom takes llyt_bottom.
        target.tvRealCharge = Utils.findRequiredViewAsType(source, R.id.tv_limit_date, "field 'tvRealCharge'", TextView.class);
        target.mTvtvgive = Utils.findRequiredViewAsType(source, R.id.giveaway, "field 'mTvtvgive'", TextView.class);
        target.tvGiveaway = Utils.findRequiredViewAsType(source, R.id.tv_giveaway, "field 'tvGiveaway'", TextView.class);

        // The field's type is plain View, so no cast is needed.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.mLlytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'mLlytRoot'", RelativeLayout.class);

        target.mRealCharge = Utils.findRequiredViewAsType(source, R.id.real_charge, "field 'mRealCharge'", TextView.class);


        // Found first as a plain View so the same reference can take the listener and also be cast
        // into the activity's field.
        viewTvRenewal = Utils.findRequiredView(source, R.id.tv_renewal, "field 'mTvRenewal' and method 'onClick'");
        target.mTvRenewal = Utils.castView(viewTvRenewal, R.id.tv_renewal, "field 'mTvRenewal'", TextView.class);
        // The debouncing listener suppresses rapid repeat clicks before calling doClick; all four
        // clickable views share target.onClick, which must tell them apart by the view passed in.
        viewTvRenewal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the final target parameter, so it keeps the activity
                // reachable from the view until unbind clears it.
                target.onClick(v);
            }
        });
        viewTvDeduct = Utils.findRequiredView(source, R.id.tv_deduct, "field 'mTvDeduct' and method 'onClick'");
        target.mTvDeduct = Utils.castView(viewTvDeduct, R.id.tv_deduct, "field 'mTvDeduct'", TextView.class);
        viewTvDeduct.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewIvAddProject = Utils.findRequiredView(source, R.id.iv_add_project, "field 'mIvAddProject' and method 'onClick'");
        target.mIvAddProject = Utils.castView(viewIvAddProject, R.id.iv_add_project, "field 'mIvAddProject'", ImageView.class);
        viewIvAddProject.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        viewTvAllRecord = Utils.findRequiredView(source, R.id.tv_all_record, "field 'tvAllRecord' and method 'onClick'");
        target.tvAllRecord = Utils.castView(viewTvAllRecord, R.id.tv_all_record, "field 'tvAllRecord'", TextView.class);
        viewTvAllRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TurnoverActivity target = this.target;
        // A second call throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the instance already counts as unbound if a later
        // step throws.
        this.target = null;

        // Nulling each assigned field drops the activity's references to views in its layout.
        target.mCtTitle = null;
        target.mTvTitle = null;
        target.mTvTag = null;
        target.mTvBalance = null;
        target.mRvList = null;
        target.mIvErrorStatus = null;
        target.mTvErrorStatus = null;
        target.mBtnErrorStatus = null;
        target.mLlytErrorStatus = null;
        target.mSrlytContent = null;
        target.mTvRenewal = null;
        target.mTvDeduct = null;
        target.mIvAddProject = null;

        target.rlBgCard = null;
        target.mTvMoneyLeft = null;
        target.mTvRecentRecord = null;
        target.tvExpireTime = null;
        target.tvConsumeRecord = null;
        target.tvRealCharge = null;
        target.mTvtvgive = null;
        target.tvGiveaway = null;
        target.tvAllRecord = null;
        target.line = null;
        target.mLlytRoot = null;

        target.mRealCharge = null;
        target.llBottom = null;

        // Each listener captures the activity, so it is removed to stop the views from keeping the
        // activity reachable; the stored view fields are then cleared as well.
        viewTvRenewal.setOnClickListener(null);
        viewTvRenewal = null;
        viewTvDeduct.setOnClickListener(null);
        viewTvDeduct = null;
        viewIvAddProject.setOnClickListener(null);
        viewIvAddProject = null;
        viewTvAllRecord.setOnClickListener(null);
        viewTvAllRecord = null;

    }
}
