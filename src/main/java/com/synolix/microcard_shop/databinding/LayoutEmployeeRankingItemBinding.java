/*
 * Holds typed references to layout_employee_ranking_item, a card showing a ranking icon, employee
 * ID, name, position and store name, plus a nested RecyclerView. inflate inflates the card and
 * calls bind, which casts the root to CardView and uses it as cvCard. bind then looks up the
 * remaining seven views by ID in a fixed order. The first view it cannot find ends the lookup with
 * an exception naming that view; otherwise all views are exposed as final fields.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutEmployeeRankingItemBinding implements ViewBinding {
    /**
     * The same CardView object is also stored in cvCard, so getRoot() and cvCard refer to one
     * view.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cvCard;

    @NonNull
    public final ImageView icRanking;

    @NonNull
    public final LinearLayout llytInfo;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvEmployeeId;

    @NonNull
    public final TextView tvEmployeeName;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvStoreName;

    /**
     * Private, so instances come only from bind, which checks each argument for null first.
     */
    private LayoutEmployeeRankingItemBinding(@NonNull CardView rootView, @NonNull CardView cvCard,
            @NonNull ImageView icRanking, @NonNull LinearLayout llytInfo, @NonNull RecyclerView rvList,
            @NonNull TextView tvEmployeeId, @NonNull TextView tvEmployeeName, @NonNull TextView tvPosition,
            @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.cvCard = cvCard;
        this.icRanking = icRanking;
        this.llytInfo = llytInfo;
        this.rvList = rvList;
        this.tvEmployeeId = tvEmployeeId;
        this.tvEmployeeName = tvEmployeeName;
        this.tvPosition = tvPosition;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmployeeRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card's layout params from the layout file are not
        // applied until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmployeeRankingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the card itself is returned and bound; attaching, when requested,
        // is done by hand below.
        View root = inflater.inflate(R.layout.layout_employee_ranking_item, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmployeeRankingItemBinding bind(@NonNull View rootView) {
        int id;
        // Every null check breaks out of this block to one shared throw, so the success path stays
        // flat.
        missingId: {
            // The card is the root, so it is taken by cast rather than lookup; a root of any other
            // type throws ClassCastException here.
            CardView cvCard = (CardView) rootView;

            // The lookups run in a fixed order, so when several views are missing only the first
            // one is reported.
            id = R.id.ic_ranking;
            ImageView icRanking = ViewBindings.findChildViewById(rootView, id);
            if (icRanking == null) {
                break missingId;
            }

            id = R.id.llyt_info;
            LinearLayout llytInfo = ViewBindings.findChildViewById(rootView, id);
            if (llytInfo == null) {
                break missingId;
            }

            // rv_list is a child RecyclerView of the card; an adapter must be set on it for it to
            // show anything.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_employee_id;
            TextView tvEmployeeId = ViewBindings.findChildViewById(rootView, id);
            if (tvEmployeeId == null) {
                break missingId;
            }

            id = R.id.tv_employee_name;
            TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
            if (tvEmployeeName == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; rootView is passed both as the root
            // and as cvCard.
            return new LayoutEmployeeRankingItemBinding((CardView) rootView, cvCard, icRanking, llytInfo,
                    rvList, tvEmployeeId, tvEmployeeName, tvPosition, tvStoreName);
        }
        // id still holds the last ID looked up. Example: if tv_position is absent, the loop broke
        // at it, and the message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
