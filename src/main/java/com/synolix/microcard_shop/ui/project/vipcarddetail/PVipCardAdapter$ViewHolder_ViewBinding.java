/*
 * Connects each view field of the member-list row holder to its widget in the inflated row by id,
 * and later releases those references. The constructor looks up every id under the given source
 * view and casts it to the field's type. unbind clears the holder reference first and then nulls
 * every field, so the two are used in that order, and unbind only once per binding.
 */
package com.synolix.microcard_shop.ui.project.vipcarddetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.groupimageview.NineGridImageView;

public class PVipCardAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; it is non-null from construction until unbind, which uses
     * null as its already-unbound marker.
     */
    private PVipCardAdapter.ViewHolder target;

    @UiThread
    public PVipCardAdapter$ViewHolder_ViewBinding(PVipCardAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife's Utils throws IllegalStateException naming the
        // field from the quoted description when an id is missing or its widget is of the wrong
        // class. So a row layout lacking any of these twenty-one ids fails here at bind time
        // rather than on first use.
        target.mIvDefalut = Utils.findRequiredViewAsType(source, R.id.iv_defalut, "field 'mIvDefalut'", ImageView.class);
        target.mGroudIcon1 = Utils.findRequiredViewAsType(source, R.id.groudIcon1, "field 'mGroudIcon1'", NineGridImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
        target.mIvNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'mIvNext'", ImageView.class);
        target.mTvAllRenewTip = Utils.findRequiredViewAsType(source, R.id.tv_all_renew_tip, "field 'mTvAllRenewTip'", TextView.class);
        target.mTvAllRenew = Utils.findRequiredViewAsType(source, R.id.tv_all_renew, "field 'mTvAllRenew'", TextView.class);
        target.mTvAllConsumeTip = Utils.findRequiredViewAsType(source, R.id.tv_all_consume_tip, "field 'mTvAllConsumeTip'", TextView.class);
        target.mTvAllConsume = Utils.findRequiredViewAsType(source, R.id.tv_all_consume, "field 'mTvAllConsume'", TextView.class);
        target.mTvAllRestTip = Utils.findRequiredViewAsType(source, R.id.tv_all_rest_tip, "field 'mTvAllRestTip'", TextView.class);
        target.mTvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'mTvRest'", TextView.class);
        target.mTvLastConsumeTime = Utils.findRequiredViewAsType(source, R.id.tv_last_consume_time, "field 'mTvLastConsumeTime'", TextView.class);
        target.mLlytLastConsume = Utils.findRequiredViewAsType(source, R.id.llyt_last_consume, "field 'mLlytLastConsume'", LinearLayout.class);
        target.mTvConsumeOrRenew = Utils.findRequiredViewAsType(source, R.id.tv_consume_or_renew, "field 'mTvConsumeOrRenew'", TextView.class);
        target.mOneCardManyUseTip = Utils.findRequiredViewAsType(source, R.id.one_card_many_use_tip, "field 'mOneCardManyUseTip'", TextView.class);
        target.mLlytOneCardManyUse = Utils.findRequiredViewAsType(source, R.id.llyt_one_card_many_use, "field 'mLlytOneCardManyUse'", LinearLayout.class);
        target.mLlytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'mLlytRoot'", LinearLayout.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
        target.ivOneCardManyUse = Utils.findRequiredViewAsType(source, R.id.iv_one_card_many_use, "field 'ivOneCardManyUse'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are; a second call finds
        // null and throws instead of silently doing nothing.
        PVipCardAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every widget field drops the holder's references to the row's views, so the
        // holder must not touch these fields after unbind.
        target.mIvDefalut = null;
        target.mGroudIcon1 = null;
        target.mTvName = null;
        target.mTvMobile = null;
        target.mTvDiscount = null;
        target.mIvNext = null;
        target.mTvAllRenewTip = null;
        target.mTvAllRenew = null;
        target.mTvAllConsumeTip = null;
        target.mTvAllConsume = null;
        target.mTvAllRestTip = null;
        target.mTvRest = null;
        target.mTvLastConsumeTime = null;
        target.mLlytLastConsume = null;
        target.mTvConsumeOrRenew = null;
        target.mOneCardManyUseTip = null;
        target.mLlytOneCardManyUse = null;
        target.mLlytRoot = null;
        target.ivSex = null;
        target.ivFollow = null;
        target.ivOneCardManyUse = null;
    }
}
