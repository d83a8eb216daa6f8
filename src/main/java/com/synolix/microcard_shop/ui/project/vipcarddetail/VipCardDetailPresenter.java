/*
 * Asks the server through RetrofitManager to delete one item by type and unitid, and tells the
 * view when that succeeds.
 */
package com.synolix.microcard_shop.ui.project.vipcarddetail;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

public class VipCardDetailPresenter extends BasePresenterImpl<VipCardDetailContract.View>
        implements VipCardDetailContract.Presenter {

    @Override
    public void deleteProject(int type, String unitid) {
        // Both transformers are applied before subscribing. Only onBizSuccess is overridden, so
        // every other outcome is handled by BaseObserver, which holds mView and mRxManager.
        RetrofitManager.getInstance().deleteItem(type, unitid)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> baseResponse) {
                        mView.deleteProjectSuccess();
                    }
                });
    }

    public VipCardDetailPresenter(VipCardDetailContract.View view, Context context) {
        super(view, context);
    }
}
