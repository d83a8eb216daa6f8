/*
 * Sends the five staff-account requests through the RetrofitManager singleton and forwards each
 * successful result to the matching View callback. Every method uses the same chain: build the
 * request, compose the ioMain scheduler transformer, compose the progress-bar transformer tied to
 * mRxManager and the view, then subscribe a BaseObserver. Only onBizSuccess is overridden, so
 * every other outcome is left to BaseObserver's own handling. The two list queries pass
 * response.getData() to the view; add, update and delete pass nothing.
 */
package com.synolix.microcard_shop.ui.setting.staffaccount;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.respone.StaffPermissionResponse;
import com.synolix.microcard_shop.bean.respone.StoreUserResponse;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;

import java.util.List;

public class StaffAccountPresenter extends BasePresenterImpl<StaffAccountContract.View> implements StaffAccountContract.Presenter {
    public StaffAccountPresenter(StaffAccountContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getPermissionList() {
        // The explicit type argument on each compose fixes the transformer's generic type to this
        // stream's BaseResponse type. The three write requests use BaseResponse<Object> because
        // their result body is never read.
        RetrofitManager.getInstance().getPermissionList()
                .compose(RxSchedulers.<BaseResponse<List<StaffPermissionResponse>>>ioMain())
                .compose(RxSchedulers.<BaseResponse<List<StaffPermissionResponse>>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<StaffPermissionResponse>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<StaffPermissionResponse>> response) {
                        mView.getPermissionListSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getStoreUser(long shopId) {
        // StaffAccountActivity passes sp.getShopId() here on every resume and after every
        // successful delete.
        RetrofitManager.getInstance().getStoreUser(shopId)
                .compose(RxSchedulers.<BaseResponse<List<StoreUserResponse>>>ioMain())
                .compose(RxSchedulers.<BaseResponse<List<StoreUserResponse>>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<List<StoreUserResponse>>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<List<StoreUserResponse>> response) {
                        mView.getStoreUserSuccess(response.getData());
                    }
                });

    }

    @Override
    public void addStoreUser(StoreUserResponse body) {
        // Same chain as above, with the StoreUserResponse as the request payload. Success carries
        // no data to the view.
        RetrofitManager.getInstance().addStoreUser(body)
                .compose(RxSchedulers.<BaseResponse<Object>>ioMain())
                .compose(RxSchedulers.<BaseResponse<Object>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.addStoreUserSuccess();
                    }
                });
    }

    @Override
    public void updateStoreUser(StoreUserResponse body) {
        RetrofitManager.getInstance().updateStoreUser(body)
                .compose(RxSchedulers.<BaseResponse<Object>>ioMain())
                .compose(RxSchedulers.<BaseResponse<Object>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.updateStoreUserSuccess();
                    }
                });
    }

    @Override
    public void deleteStoreUser(long id) {
        // The id comes from the row the activity's swipe menu was used on. The success callback is
        // what triggers the activity's reload.
        RetrofitManager.getInstance().deleteStoreUser(id)
                .compose(RxSchedulers.<BaseResponse<Object>>ioMain())
                .compose(RxSchedulers.<BaseResponse<Object>>applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.deleteStoreUserSuccess();
                    }
                });
    }
}
