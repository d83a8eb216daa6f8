/*
 * Gives typed access to the views of the activity_vip_card layout, so callers reach each one
 * through a field instead of repeated lookups. Both inflate methods end in bind, and bind can also
 * be handed a root that was inflated elsewhere. bind looks up each child view by id in a fixed
 * order and builds the immutable binding only when every lookup succeeds; otherwise it throws,
 * naming the first id it did not find. The root must be a RelativeLayout, and it is exposed both
 * through getRoot and as the llytRoot field.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every field is final and set once in the private constructor, so a binding always holds the same
 * view objects it was built with.
 */
public final class ActivityVipCardBinding implements ViewBinding {
    /**
     * Top of the inflated hierarchy; getRoot returns it, and it is the same object that bind
     * stores in llytRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonTitle commonTitle;

    @NonNull
    public final EditText edtKeyword;

    @NonNull
    public final ImageView iconConsume;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRenewal;

    @NonNull
    public final ImageView iconVip;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final RelativeLayout llAddCard;

    @NonNull
    public final LinearLayout llBgShadow;

    /**
     * Not looked up by id like the other fields: bind fills it by casting the root itself, so it
     * always refers to rootView.
     */
    @NonNull
    public final RelativeLayout llytRoot;

    @NonNull
    public final LinearLayout llytSearch;

    @NonNull
    public final RelativeLayout rlytSearch;

    @NonNull
    public final SwipeRecyclerView rvHomeList;

    @NonNull
    public final SmartRefreshLayout srlytContent;

    @NonNull
    public final TextView tvAddCard;

    @NonNull
    public final TextView tvConsume;

    @NonNull
    public final TextView tvConsumeHint;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvLeftHint;

    @NonNull
    public final TextView tvRenewal;

    @NonNull
    public final TextView tvRenewalHint;

    @NonNull
    public final TextView tvSearchHint;

    @NonNull
    public final TextView tvVip;

    @NonNull
    public final TextView tvVipHint;

    /**
     * Private, so instances come only from bind, which has already checked that every view it
     * passes is non-null; the references are stored without further checks.
     */
    private ActivityVipCardBinding(@NonNull RelativeLayout rootView, @NonNull CommonTitle commonTitle,
            @NonNull EditText edtKeyword, @NonNull ImageView iconConsume, @NonNull ImageView iconLeft,
            @NonNull ImageView iconRenewal, @NonNull ImageView iconVip, @NonNull ImageView ivAdd, @NonNull RelativeLayout llAddCard,
            @NonNull LinearLayout llBgShadow, @NonNull RelativeLayout llytRoot, @NonNull LinearLayout llytSearch,
            @NonNull RelativeLayout rlytSearch, @NonNull SwipeRecyclerView rvHomeList,
            @NonNull SmartRefreshLayout srlytContent, @NonNull TextView tvAddCard, @NonNull TextView tvConsume,
            @NonNull TextView tvConsumeHint, @NonNull TextView tvLeft, @NonNull TextView tvLeftHint,
            @NonNull TextView tvRenewal, @NonNull TextView tvRenewalHint, @NonNull TextView tvSearchHint,
            @NonNull TextView tvVip, @NonNull TextView tvVipHint) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.edtKeyword = edtKeyword;
        this.iconConsume = iconConsume;
        this.iconLeft = iconLeft;
        this.iconRenewal = iconRenewal;
        this.iconVip = iconVip;
        this.ivAdd = ivAdd;
        this.llAddCard = llAddCard;
        this.llBgShadow = llBgShadow;
        this.llytRoot = llytRoot;
        this.llytSearch = llytSearch;
        this.rlytSearch = rlytSearch;
        this.rvHomeList = rvHomeList;
        this.srlytContent = srlytContent;
        this.tvAddCard = tvAddCard;
        this.tvConsume = tvConsume;
        this.tvConsumeHint = tvConsumeHint;
        this.tvLeft = tvLeft;
        this.tvLeftHint = tvLeftHint;
        this.tvRenewal = tvRenewal;
        this.tvRenewalHint = tvRenewalHint;
        this.tvSearchHint = tvSearchHint;
        this.tvVip = tvVip;
        this.tvVipHint = tvVipHint;
    }

    /**
     * Lets generic ViewBinding callers, such as an activity setting its content view, reach the
     * root without knowing the concrete layout type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static ActivityVipCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot set to false; a non-null parent only
     * supplies layout params, and the root is attached afterwards through addView, and only when
     * attachToParent is true.
     */
    @NonNull
    public static ActivityVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Sending the inflated root through bind means that a layout missing any required id fails
        // in the same way here as in a direct bind call.
        return bind(root);
    }

    /**
     * Searches the descendants of rootView for each id in turn. The labeled block lets any failed
     * lookup jump past the constructor call to the error path, with id still holding the id that
     * failed. For example, if tv_consume is absent, the lookups through tv_add_card succeed, id is
     * left as R.id.tv_consume, and the exception names that resource.
     */
    @NonNull
    public static ActivityVipCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.common_title;
            CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }

            id = R.id.edt_keyword;
            EditText edtKeyword = ViewBindings.findChildViewById(rootView, id);
            if (edtKeyword == null) {
                break missingId;
            }

            id = R.id.icon_consume;
            ImageView iconConsume = ViewBindings.findChildViewById(rootView, id);
            if (iconConsume == null) {
                break missingId;
            }

            id = R.id.icon_left;
            ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) {
                break missingId;
            }

            id = R.id.icon_renewal;
            ImageView iconRenewal = ViewBindings.findChildViewById(rootView, id);
            if (iconRenewal == null) {
                break missingId;
            }

            id = R.id.icon_vip;
            ImageView iconVip = ViewBindings.findChildViewById(rootView, id);
            if (iconVip == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ll_add_card;
            RelativeLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
            if (llAddCard == null) {
                break missingId;
            }

            id = R.id.ll_bg_shadow;
            LinearLayout llBgShadow = ViewBindings.findChildViewById(rootView, id);
            if (llBgShadow == null) {
                break missingId;
            }

            // The root is taken as it is rather than searched for, so this step cannot break out
            // of the block; a root of another type fails here with a ClassCastException rather
            // than the missing-view error.
            RelativeLayout llytRoot = (RelativeLayout) rootView;

            id = R.id.llyt_search;
            LinearLayout llytSearch = ViewBindings.findChildViewById(rootView, id);
            if (llytSearch == null) {
                break missingId;
            }

            id = R.id.rlyt_search;
            RelativeLayout rlytSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlytSearch == null) {
                break missingId;
            }

            id = R.id.rv_home_list;
            SwipeRecyclerView rvHomeList = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeList == null) {
                break missingId;
            }

            id = R.id.srlyt_content;
            SmartRefreshLayout srlytContent = ViewBindings.findChildViewById(rootView, id);
            if (srlytContent == null) {
                break missingId;
            }

            id = R.id.tv_add_card;
            TextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCard == null) {
                break missingId;
            }

            id = R.id.tv_consume;
            TextView tvConsume = ViewBindings.findChildViewById(rootView, id);
            if (tvConsume == null) {
                break missingId;
            }

            id = R.id.tv_consume_hint;
            TextView tvConsumeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvConsumeHint == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_left_hint;
            TextView tvLeftHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftHint == null) {
                break missingId;
            }

            id = R.id.tv_renewal;
            TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
            if (tvRenewal == null) {
                break missingId;
            }

            id = R.id.tv_renewal_hint;
            TextView tvRenewalHint = ViewBindings.findChildViewById(rootView, id);
            if (tvRenewalHint == null) {
                break missingId;
            }

            id = R.id.tv_search_hint;
            TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHint == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            id = R.id.tv_vip_hint;
            TextView tvVipHint = ViewBindings.findChildViewById(rootView, id);
            if (tvVipHint == null) {
                break missingId;
            }

            // Reached only when all lookups found their views, so every argument is non-null and
            // the root is known to be a RelativeLayout.
            return new ActivityVipCardBinding((RelativeLayout) rootView, commonTitle, edtKeyword,
                    iconConsume, iconLeft, iconRenewal, iconVip, ivAdd, llAddCard, llBgShadow, llytRoot,
                    llytSearch, rlytSearch, rvHomeList, srlytContent, tvAddCard, tvConsume,
                    tvConsumeHint, tvLeft, tvLeftHint, tvRenewal, tvRenewalHint, tvSearchHint, tvVip,
                    tvVipHint);
        }
        // Converts the numeric id left by the failed lookup into its resource name for the
        // message, in the package:id/name form that Resources returns.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
