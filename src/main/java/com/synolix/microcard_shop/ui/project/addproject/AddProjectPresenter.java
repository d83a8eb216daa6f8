/*
 * Runs the add-project network requests through RetrofitManager and reports back to the view. Each
 * method builds its call, applies the RxSchedulers.ioMain and progress-bar transformers in the
 * same order, and subscribes a BaseObserver holding mView and mRxManager. Only the
 * business-success callback is overridden, so any other outcome is left to BaseObserver.
 */
package com.synolix.microcard_shop.ui.project.addproject;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.NewAddProjectRequest;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

import java.util.List;

/**
 * 创建项目P类
 */
public class AddProjectPresenter extends BasePresenterImpl<AddProjectContract.View>
        implements AddProjectContract.Presenter {

    @Override
    public void getDiscountList(long shopId) {
        // The list of discount labels in the response is passed to the view as is.
        RetrofitManager.getInstance().getDiscountList(shopId)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<String>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<String>> o) {
                        mView.getDiscountListSuc(o.getData());
                    }
                });
    }

    @Override
    public void saveProject(final NewAddProjectRequest project) {
        // Creating and editing differ only in the endpoint called and in the view callback fired
        // on success, and the request object is sent as given.
        RetrofitManager.getInstance().saveProject(project)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> o) {
                        mView.saveProjectSuccess();
                    }
                });
    }

    @Override
    public void updateProject(final NewAddProjectRequest project) {
        RetrofitManager.getInstance().updateProject(project)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> o) {
                        mView.updateProjectSuccess();
                    }
                });
    }

    /**
     * The view and context go to BasePresenterImpl, and the mView and mRxManager used above are
     * inherited rather than declared here.
     */
    public AddProjectPresenter(AddProjectContract.View view, Context context) {
        super(view, context);
    }
}
