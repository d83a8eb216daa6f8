/*
 * Binds the activity_modify_password layout: a LinearLayout root with a confirm Button, a
 * CommonTitle, three CleanableEditText inputs and a TextView. inflate produces the tree and hands
 * its root to bind. bind resolves six ids in a fixed sequence, stops at the first null and throws
 * NullPointerException carrying that resource name. A returned binding therefore has all six child
 * fields non-null, and getRoot returns the same view that was passed to bind.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivityModifyPasswordBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final CommonTitle commonTitle;

    @NonNull
    public final CleanableEditText edtConfrimNewPassword;

    @NonNull
    public final CleanableEditText edtCurrentPassword;

    @NonNull
    public final CleanableEditText edtNewPassword;

    @NonNull
    public final TextView tvTip;

    private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnConfirm, @NonNull CommonTitle commonTitle,
            @NonNull CleanableEditText edtConfrimNewPassword,
            @NonNull CleanableEditText edtCurrentPassword,
            @NonNull CleanableEditText edtNewPassword, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.commonTitle = commonTitle;
        this.edtConfrimNewPassword = edtConfrimNewPassword;
        this.edtCurrentPassword = edtCurrentPassword;
        this.edtNewPassword = edtNewPassword;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand gives the same tree as attaching directly.
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The six lookups run in a fixed order: btn_confirm, common_title,
        // edt_confrim_new_password, edt_current_password, edt_new_password, tv_tip. If both
        // edt_current_password and tv_tip are absent, the message names only edt_current_password,
        // because the check stops there.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.common_title;
            CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }

            // The field name follows this id's spelling, so the two stay in step.
            id = R.id.edt_confrim_new_password;
            CleanableEditText edtConfrimNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtConfrimNewPassword == null) {
                break missingId;
            }

            id = R.id.edt_current_password;
            CleanableEditText edtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtCurrentPassword == null) {
                break missingId;
            }

            id = R.id.edt_new_password;
            CleanableEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtNewPassword == null) {
                break missingId;
            }

            // Final check. Passing it means every one of the six lookups returned a view.
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all lookups succeed, so a wrongly typed
            // root surfaces as ClassCastException here, not as the missing-view error.
            return new ActivityModifyPasswordBinding((LinearLayout) rootView, btnConfirm,
                    commonTitle, edtConfrimNewPassword, edtCurrentPassword, edtNewPassword, tvTip);
        }
        // Reached only by a break, with id naming the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
