/*
 * Base fragment that adds permission gating, page analytics and loading-dialog handling on top of
 * BaseFragment. checkPermission asks the lazily built AppPermissionUtil, which reads the
 * "permissions_data" entry through the shared SharedPreferencesUtil, whether the account holds a
 * permission. It then either runs the callback or shows a toast naming the missing permission. The
 * wait-dialog overloads all funnel into the String version.
 */
package com.synolix.microcard_shop.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.core.util.Consumer;

import com.dorralor.common.base.BaseFragment;
import com.dorralor.common.base.BasePresenterImpl;
import com.synolix.microcard_shop.Helpers;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.network.ExpireDialog;
import com.synolix.microcard_shop.util.AppPermissionUtil;
import com.dorralor.common.widget.DialogHelper;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.synolix.microcard_shop.widget.CustomToast;
import com.synolix.microcard_shop.widget.DialogControl;
import com.umeng.analytics.MobclickAgent;

public abstract class WicardBaseFragment<P extends BasePresenterImpl> extends BaseFragment<P>
		implements DialogControl {

	protected SharedPreferencesUtil sp;
	private AppPermissionUtil appPermissionUtil;

	/**
	 * When the permission is held, the callback runs at once with a null argument. Otherwise it is
	 * never run, and a two-second toast names the permission. The name is looked up through
	 * Helpers, or the text "NULL" is used when no name is found.
	 */
	public void checkPermission(String permission, Consumer<Void> when) {
		if (getPermissionOperator().hasPermission(permission)) {
			when.accept(null);
		} else {
			String farsi = Helpers.INSTANCE.findPermissionsValue(permission);
			farsi = (farsi == null) ? "NULL" : farsi;

			new CustomToast.Builder(getActivity())
					.setMessage("该账号暂无“" + farsi + "”的权限")
					.setDuration(2000)
					.show();
		}
	}

	/**
	 * The helper is built once and reused. sp is created here if missing, so this works even
	 * before initFragment has run.
	 */
	public AppPermissionUtil getPermissionOperator() {
		if (appPermissionUtil == null) {
			if(sp == null){
				sp = new SharedPreferencesUtil(mContext);
			}
			appPermissionUtil = new AppPermissionUtil(sp, "permissions_data");
		}
		return appPermissionUtil;
	}

	@Override
	public void initFragment(Bundle savedInstanceState) {
		super.initFragment(savedInstanceState);
		if(sp == null){
			sp = new SharedPreferencesUtil(mContext);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Each onPageEnd pairs with the onPageStart in onResume, both using TAG, so the analytics
		// page time covers only the period the fragment is resumed.
		MobclickAgent.onPageEnd(TAG);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
	}

	@Override
	public ProgressDialog showWaitDialog(String message) {
		DialogHelper.showLoadingDialog(mContext, message);
		// This always returns null, so callers must not use the returned ProgressDialog.
		return null;
	}

	@Override
	public ProgressDialog showWaitDialog() {
		return showWaitDialog(R.string.loading);
	}

	@Override
	public ProgressDialog showWaitDialog(int resid) {
		return showWaitDialog(getString(resid));
	}

	@Override
	public void hideWaitDialog() {
		DialogHelper.dismissLoadingDialog(mContext);
	}

	@Override
	public void showExpireDialog() {
		ExpireDialog.getInstance(mContext, -1L).show();
	}
}
