/*
 * Binds the activity_modify_minimum layout: a LinearLayout root holding a Button, a CommonTitle
 * and a CleanableEditText. Each child is found by id and stored in a final field. inflate creates
 * the tree and passes it to bind. bind checks the three ids in a fixed order and throws
 * NullPointerException naming the first one not found, so a binding is only built when every field
 * is non-null.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CleanableEditText;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivityModifyMinimumBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final CommonTitle commonTitle;

    @NonNull
    public final CleanableEditText edtNickname;

    private ActivityModifyMinimumBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnConfirm, @NonNull CommonTitle commonTitle,
            @NonNull CleanableEditText edtNickname) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.commonTitle = commonTitle;
        this.edtNickname = edtNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModifyMinimumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyMinimumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout parameters here. When attachToParent is true the root is
        // added afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_modify_minimum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModifyMinimumBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order of checks decides the message. For example, if both btn_confirm and
        // edt_nickname are missing, id still holds R.id.btn_confirm when the block is left, and
        // only that name is reported.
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

            id = R.id.edt_nickname;
            CleanableEditText edtNickname = ViewBindings.findChildViewById(rootView, id);
            if (edtNickname == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so a root of another type fails with
            // ClassCastException even after all three lookups succeed.
            return new ActivityModifyMinimumBinding((LinearLayout) rootView, btnConfirm, commonTitle,
                    edtNickname);
        }
        // getResourceName turns the int id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
