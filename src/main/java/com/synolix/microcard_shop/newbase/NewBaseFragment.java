/*
 * Fragment counterpart of the activity base, giving data-bound fragments the same permission gate
 * and a shared preferences helper. The preferences helper is created in onCreate, and the
 * permission helper is built lazily from it on first use. checkPermission and
 * getPermissionOperator therefore expect onCreate to have run first. requestInterface is an empty
 * hook that subclasses override to load data.
 */
package com.synolix.microcard_shop.newbase;

import android.os.Bundle;

import androidx.core.util.Consumer;
import androidx.databinding.ViewDataBinding;

import com.app.common.base.BaseFragment;
import com.app.common.base.BaseViewModel;
import com.synolix.microcard_shop.Helpers;
import com.synolix.microcard_shop.util.AppPermissionUtil;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.synolix.microcard_shop.widget.CustomToast;

public abstract class NewBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    private AppPermissionUtil appPermissionUtil;
    protected SharedPreferencesUtil sharedPreferencesUtil;

    /** The same preferences helper, read by subclasses as sp. */
    public SharedPreferencesUtil getSp() {
        return sharedPreferencesUtil;
    }


    public NewBaseFragment() {
        super();
    }

    /**
     * On grant the consumer runs with null. On denial, a two-second toast built on the host
     * activity names the permission's display label, or "NULL" when no label is found.
     */
    public void checkPermission(String resources, Consumer<Void> consumer) {
        AppPermissionUtil operator = getPermissionOperator();
        if (operator.hasPermission(resources)) {
            consumer.accept(null);
        } else {
            String writeCode = Helpers.INSTANCE.findPermissionsValue(resources);
            if (writeCode == null) {
                writeCode = "NULL";
            }
            CustomToast.Builder builder = new CustomToast.Builder(getActivity());
            builder.setMessage("该账号暂无“" + writeCode + "”的权限").setDuration(2000).show();
        }
    }


    /**
     * Call only after onCreate. The operator is cached with whatever preferences helper the field
     * holds at the first call, and it is kept for the fragment's life.
     */
    public AppPermissionUtil getPermissionOperator() {
        if (appPermissionUtil == null) {
            appPermissionUtil = new AppPermissionUtil(sharedPreferencesUtil, "permissions_data");
        }
        return appPermissionUtil;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaced on every onCreate, unlike the activity, which keeps a helper that already
        // exists.
        sharedPreferencesUtil = new SharedPreferencesUtil(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 用于请求接口数据，子类按需覆写
     */
    public void requestInterface() {

    }
}
