/*
 * Binds six views of the deleted-member screen into the activity's fields and clears them again.
 * Each id is looked up under a root view and cast to the field's type, and a missing view makes
 * the lookup throw. unbind may run only once: it drops the target and nulls every bound field, and
 * a second call throws IllegalStateException.
 */
package com.synolix.microcard_shop.ui.deletedmember;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DeletedMemberActivity_ViewBinding implements Unbinder {
    private DeletedMemberActivity target;

    @UiThread
    public DeletedMemberActivity_ViewBinding(DeletedMemberActivity target) {
        // Searching from the window's decor view needs the layout to be set on the activity
        // already, or each required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeletedMemberActivity_ViewBinding(DeletedMemberActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.ivErrorStatus = Utils.findRequiredViewAsType(source, R.id.iv_error_status, "field 'ivErrorStatus'", ImageView.class);
        target.tvErrorStatus = Utils.findRequiredViewAsType(source, R.id.tv_error_status, "field 'tvErrorStatus'", TextView.class);
        target.btnErrorStatus = Utils.findRequiredViewAsType(source, R.id.btn_error_status, "field 'btnErrorStatus'", TextView.class);
        target.llytErrorStatus = Utils.findRequiredViewAsType(source, R.id.llyt_error_status, "field 'llytErrorStatus'", LinearLayout.class);
        target.mSrlytContent = Utils.findRequiredViewAsType(source, R.id.srlyt_content, "field 'mSrlytContent'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeletedMemberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first lets a repeated unbind reach the exception above.
        this.target = null;

        target.recyclerView = null;
        target.ivErrorStatus = null;
        target.tvErrorStatus = null;
        target.btnErrorStatus = null;
        target.llytErrorStatus = null;
        target.mSrlytContent = null;
    }
}
