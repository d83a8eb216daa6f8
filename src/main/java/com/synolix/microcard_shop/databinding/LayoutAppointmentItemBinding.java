/*
 * Wraps an appointment-item layout holding a card, a swipe menu container, a switch, a
 * project-name text view and two LinearLayout views named ivDelete and ivEdit. inflate builds the
 * view without attaching it, optionally adds it to a parent, and hands it to bind. bind looks up
 * the seven children by id one after another, each lookup nested inside the success of the one
 * before, and builds the immutable holder only when all seven are found; otherwise it throws
 * naming the first id not found.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class LayoutAppointmentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout clytMain;
    @NonNull
    public final LinearLayout ivDelete;
    @NonNull
    public final LinearLayout ivEdit;
    /**
     * bind casts the view found under swipe_menu_layout to this type, so that view must be a
     * SwipeMenuLayout.
     */
    @NonNull
    public final SwipeMenuLayout swipeMenuLayout;
    @NonNull
    public final SwitchCompat switchCompat;
    @NonNull
    public final TextView tvProjectName;

    private LayoutAppointmentItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView, @NonNull ConstraintLayout clytMain, @NonNull LinearLayout ivDelete, @NonNull LinearLayout ivEdit, @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull SwitchCompat switchCompat, @NonNull TextView tvProjectName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.clytMain = clytMain;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.swipeMenuLayout = swipeMenuLayout;
        this.switchCompat = switchCompat;
        this.tvProjectName = tvProjectName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutAppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppointmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens in the next step, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_appointment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayoutAppointmentItemBinding bind(@NonNull View rootView) {
        // The search order is cardView, clyt_main, iv_delete, iv_edit, swipe_menu_layout,
        // switch_compat, tv_project_name; id is updated before each lookup so the message reports
        // the step that failed, for example iv_edit when the first three views exist but that one
        // does not.
        int id = R.id.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.clyt_main;
            ConstraintLayout clytMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clytMain != null) {
                id = R.id.iv_delete;
                // The cast needs the view with id iv_delete, and iv_edit below, to be a
                // LinearLayout or a subclass; any other type fails with ClassCastException.
                LinearLayout ivDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (ivDelete != null) {
                    id = R.id.iv_edit;
                    LinearLayout ivEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (ivEdit != null) {
                        id = R.id.swipe_menu_layout;
                        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) ViewBindings.findChildViewById(rootView, id);
                        if (swipeMenuLayout != null) {
                            id = R.id.switch_compat;
                            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                            if (switchCompat != null) {
                                id = R.id.tv_project_name;
                                TextView tvProjectName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvProjectName != null) {
                                    // The holder's root must itself be a LinearLayout, or this
                                    // cast throws.
                                    LinearLayout rootLinearLayout = (LinearLayout) rootView;
                                    return new LayoutAppointmentItemBinding(rootLinearLayout, cardView, clytMain, ivDelete, ivEdit, swipeMenuLayout, switchCompat, tvProjectName);
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
    }
}
