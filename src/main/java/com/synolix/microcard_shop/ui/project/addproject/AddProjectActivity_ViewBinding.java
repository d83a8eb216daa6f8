/*
 * Connects the add-project screen's fields to the views in its layout and releases them again. The
 * constructor looks up eight view ids, checks each one's type and stores it in the target's field.
 * unbind later nulls those same fields and can run only once.
 */
package com.synolix.microcard_shop.ui.project.addproject;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public class AddProjectActivity_ViewBinding implements Unbinder {
    private AddProjectActivity target;

    @UiThread
    public AddProjectActivity_ViewBinding(AddProjectActivity target) {
        // With only the activity given, its window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddProjectActivity_ViewBinding(AddProjectActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist and to match the stated class, and the quoted
        // field name only labels the error raised when it does not.
        target.mTvNameHint = Utils.findRequiredViewAsType(source, R.id.tv_name_hint, "field 'mTvNameHint'", TextView.class);
        target.mEdtProjectName = Utils.findRequiredViewAsType(source, R.id.edt_project_name, "field 'mEdtProjectName'", EditText.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        target.mCtHeader = Utils.findRequiredViewAsType(source, R.id.ct_header, "field 'mCtHeader'", CommonTitle.class);
        target.tvCardTag = Utils.findRequiredViewAsType(source, R.id.tv_card_tag, "field 'tvCardTag'", TextView.class);
        target.clBgCard = Utils.findRequiredViewAsType(source, R.id.cl_card, "field 'clBgCard'", ConstraintLayout.class);
        target.svCardInfo = Utils.findRequiredViewAsType(source, R.id.sv_card_info, "field 'svCardInfo'", ScrollView.class);
        target.tvHintText = Utils.findRequiredViewAsType(source, R.id.card_hint_text, "field 'tvHintText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddProjectActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means the binding no longer holds the activity, and the
        // lines below drop every view it had set.
        this.target = null;

        target.mTvNameHint = null;
        target.mEdtProjectName = null;
        target.mBtnSubmit = null;
        target.mCtHeader = null;
        target.tvCardTag = null;
        target.clBgCard = null;
        target.svCardInfo = null;
        target.tvHintText = null;
    }
}
