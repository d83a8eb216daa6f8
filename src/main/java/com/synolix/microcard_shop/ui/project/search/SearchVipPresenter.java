/*
 * Loads discount values for the member search screen. Each request goes through RetrofitManager,
 * then the shared ioMain and progress-bar transformers, then a BaseObserver tied to the view and
 * the presenter's mRxManager. The two overloads differ only in whether an item id is sent. Both
 * hand the returned list of strings to getStoreDiscountSuccess.
 */
package com.synolix.microcard_shop.ui.project.search;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

import java.util.List;

public class SearchVipPresenter extends BasePresenterImpl<SearchVipContract.View> implements SearchVipContract.Presenter {
    @Override
    public void getStoreDiscount() {
        RetrofitManager.getInstance().getStoreDiscount()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<String>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<String>> response) {
                        // Only the business-success case is overridden here. The list is passed on
                        // unchanged, even when empty, and the view decides whether to show the
                        // header.
                        mView.getStoreDiscountSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getStoreDiscount(int itemId) {
        RetrofitManager.getInstance().getStoreDiscount(itemId)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<String>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<String>> response) {
                        mView.getStoreDiscountSuccess(response.getData());
                    }
                });
    }

    /**
     * The view and context go straight to BasePresenterImpl. mView and mRxManager, used above, are
     * inherited rather than declared here.
     */
    public SearchVipPresenter(SearchVipContract.View view, Context context) {
        super(view, context);
    }
}
