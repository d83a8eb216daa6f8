/*
 * Loads the card type list for a shop through RetrofitManager.getTypeList, with
 * RxSchedulers.ioMain threading and a progress indicator, and passes the response data unchanged
 * to getListSuccess. Only success is handled here, and no failure callback is overridden, so after
 * a failed load the view keeps the list it had.
 */
package com.synolix.microcard_shop.ui.project.main.project;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.respone.PProjectResponse;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

import java.util.List;

public class PProjectPresenter extends BasePresenterImpl<PProjectContract.View> implements PProjectContract.Presenter {
    public PProjectPresenter(PProjectContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getTypeList(long id) {
        RetrofitManager.getInstance().getTypeList(id)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<PProjectResponse>>(mView, mRxManager) {

                    @Override
                    public void onBizSuccess(BaseResponse<List<PProjectResponse>> response) {
                        mView.getListSuccess(response.getData());

                    }
                });
    }
}
