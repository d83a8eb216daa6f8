/*
 * Carries out SMSFragment's three network requests and reports success back through the view
 * interface. Each method builds a RetrofitManager call, composes the I/O-to-main-thread scheduling
 * and the progress-bar transformer tied to mRxManager, and subscribes a BaseObserver whose
 * onBizSuccess calls the view. getSMSLimit hands the response data string to getSMSLimitSuccess.
 * Both send methods call sendSMSSuccess and use nothing from the response.
 */
package com.synolix.microcard_shop.ui.promotion.smsinform;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.request.SMSVipFilter;
import com.synolix.microcard_shop.bean.request.SMSVipFilterRequest;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.promotion.response.SMSSendRequest;

public class SMSPresenter extends BasePresenterImpl<SMSContract.View> implements SMSContract.Presenter {
    public SMSPresenter(SMSContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void getSMSLimit() {
        // The data arrives as a string, and the fragment parses it to an int.
        RetrofitManager.getInstance().getSMSLimit()
                .compose(RxSchedulers.<BaseResponse<String>>applyProgressBar(mRxManager, mView))
                .compose(RxSchedulers.<BaseResponse<String>>ioMain())
                .subscribe(new BaseObserver<String>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<String> response) {
                        mView.getSMSLimitSuccess(response.getData());
                    }
                });
    }

    /**
     * 按筛选条件发送短信
     *
     * @param filter  筛选条件
     * @param content 短信内容
     */
    @Override
    public void sendByFilter(SMSVipFilter filter, String content) {
        // Wraps the filter and the already-trimmed content from the fragment into one request
        // body.
        SMSVipFilterRequest request = new SMSVipFilterRequest();
        request.setFilter(filter);
        request.setContent(content);
        RetrofitManager.getInstance()
                .sendByFilter(request)
                .compose(RxSchedulers.<BaseResponse<Object> >ioMain())
                .compose(RxSchedulers.<BaseResponse<Object> >applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.sendSMSSuccess();
                    }
                });
    }

    /**
     * 根据会员手机号码发送短信
     */
    @Override
    public void sendSMS(SMSSendRequest request) {
        // The request arrives already filled by the fragment with the phones, the sign name and
        // the content.
        RetrofitManager.getInstance()
                .sendSMS(request)
                .compose(RxSchedulers.<BaseResponse<Object> >ioMain())
                .compose(RxSchedulers.<BaseResponse<Object> >applyProgressBar(mRxManager, mView))
                .subscribe(new BaseObserver<Object>(mView, mRxManager) {
                    @Override
                    public void onBizSuccess(BaseResponse<Object> response) {
                        mView.sendSMSSuccess();
                    }
                });
    }
}
