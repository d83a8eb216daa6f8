/*
 * Base for data-bound screens that adds each instance to the application's activity list in
 * onCreate and removes it in onDestroy, gates actions on stored permissions, and turns media
 * picker results into a callback. checkPermission asks a lazily built permission helper, which
 * reads the "permissions_data" entry through the shared preferences helper, and runs the caller's
 * action only when the resource is granted. Otherwise it shows a two-second toast naming the
 * missing permission. createActivityResultLauncher wraps registerForActivityResult, which AndroidX
 * only allows before the activity is started, so call it during setup.
 */
package com.synolix.microcard_shop.newbase;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Consumer;
import androidx.databinding.ViewDataBinding;

import com.app.common.base.BaseActivity;
import com.app.common.base.BaseViewModel;
import com.app.common.base.IBaseView;
import com.synolix.microcard_shop.Helpers;
import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.util.AppPermissionUtil;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.synolix.microcard_shop.widget.CustomToast;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public abstract class NewBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements IBaseView {

    private AppPermissionUtil appPermissionUtil;
    protected SharedPreferencesUtil sharedPreferencesUtil;

    /** The same preferences helper, read by subclasses as sp. */
    public SharedPreferencesUtil getSp() {
        return sharedPreferencesUtil;
    }

    /**
     * The consumer is typed Void, so it always receives null. A denied resource is mapped to a
     * display label for the toast, which says the account lacks that permission, and the literal
     * "NULL" is shown when no label is found.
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
            CustomToast.Builder builder = new CustomToast.Builder(this);
            builder.setMessage("该账号暂无“" + writeCode + "”的权限").setDuration(2000).show();
        }
    }


    /**
     * Built on first use and reused afterwards. If this runs before onCreate, it creates the
     * preferences helper itself, so permission checks also work that early.
     */
    public AppPermissionUtil getPermissionOperator() {
        if (appPermissionUtil == null) {
            if (sharedPreferencesUtil == null) {
                sharedPreferencesUtil = new SharedPreferencesUtil(this);
            }
            appPermissionUtil = new AppPermissionUtil(sharedPreferencesUtil, "permissions_data");
        }
        return appPermissionUtil;
    }

    public NewBaseActivity() {
        super();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.addActivity(this);
        // The guard keeps a helper that getPermissionOperator may already have created, so the
        // permission helper and subclasses share one instance.
        if (sharedPreferencesUtil == null) {
            sharedPreferencesUtil = new SharedPreferencesUtil(this);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so each screen is listed only while it is alive.
        MyApplication.removeActivity(this);
    }
    public ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Cancelled or failed picks produce no callback. On success, the picker's
                    // result intent is turned into the list of selected media.
                    if (result.getResultCode() == RESULT_OK) {
                        ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                        onMediaSelected(selectList);
                    }
                });
    }
    /**
     * Only reached for RESULT_OK results coming from a launcher made by
     * createActivityResultLauncher.
     */
    protected void onMediaSelected(ArrayList<LocalMedia> selectList) {
        // 子类覆写以处理返回的媒体列表
    }
}
