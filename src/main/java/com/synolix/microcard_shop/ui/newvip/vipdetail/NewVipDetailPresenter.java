/*
 * Issues the member-detail network calls for the View and reports each result back to it. Each
 * method builds or passes a request to the RetrofitManager singleton and composes
 * RxSchedulers.ioMain for threading. It then subscribes a BaseObserver bound to mView and
 * mRxManager, whose business success or failure hook forwards to one View callback. Every call
 * except getAcct also composes applyProgressBar with the view. deleteVip, getDiscountList and
 * getTagList override only the success hook, so their failures get only BaseObserver's own
 * handling.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail;

import android.content.Context;

import com.dorralor.common.base.BasePresenterImpl;
import com.dorralor.common.base.BaseResponse;
import com.synolix.microcard_shop.bean.MinimumResponse;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.request.ChangeIntegralRequest;
import com.synolix.microcard_shop.bean.request.RemarkDto;
import com.synolix.microcard_shop.bean.request.RenewalRequest;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.network.BaseObserver;
import com.synolix.microcard_shop.network.RetrofitManager;
import com.synolix.microcard_shop.network.RxSchedulers;
import com.synolix.microcard_shop.ui.newvip.bean.UpdateAcctItemDto;

import java.util.List;

public class NewVipDetailPresenter extends BasePresenterImpl<NewVipDetailContract.View> implements
    NewVipDetailContract.Presenter {

  /**
   * Both arguments go to BasePresenterImpl, which supplies the mView and mRxManager that every
   * call below uses.
   */
  public NewVipDetailPresenter(NewVipDetailContract.View view,
      Context context) {
    super(view, context);
  }

  @Override
  public void getAcct(long id) {
    // This is the only request here without applyProgressBar.
    RetrofitManager.getInstance().getAcct(id)
        .compose(RxSchedulers.ioMain())
        .subscribe(new BaseObserver<VipDetailRespone>(mView, mRxManager) {
          @Override
          public void onBizFailure(String message) {
            // BaseObserver's own failure handling runs first, then the screen-specific callback.
            super.onBizFailure(message);
            mView.getAcctFail(message);
          }

          @Override
          public void onBizSuccess(BaseResponse<VipDetailRespone> baseResponse) {
            // getAcctSuccess receives the response data object directly.
            mView.getAcctSuccess(baseResponse.getData());
          }
        });
  }

  @Override
  public void operationVip(RenewalRequest renewalRequest) {
    RetrofitManager.getInstance().operationVip(renewalRequest)
        .compose(RxSchedulers.ioMain())
        .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
        .subscribe(new BaseObserver<Object>(mView, mRxManager) {
          @Override
          public void onBizFailure(String message) {
            super.onBizFailure(message);
            mView.operationVipFail(message);
          }

          @Override
          public void onBizSuccess(BaseResponse<Object> baseResponse) {
            // The response body is typed Object and unused; the view instead gets its own
            // renewalRequest back to know what was applied.
            mView.operationVipSuccess(renewalRequest);
          }


        });
  }

  @Override
  public void adjustPoints(long acctId, long memberTypeCardId, int additional, String remark) {
    // memberTypeCardId is stored with setStoreId, not in a card-id field, and additional is passed
    // through as the change number.
    ChangeIntegralRequest request = new ChangeIntegralRequest();
    request.setAcctId(acctId);
    request.setStoreId(memberTypeCardId);
    request.setChangeNumber(additional);
    request.setRemark(remark);
    RetrofitManager.getInstance().changeIntegral(request)
        .compose(RxSchedulers.ioMain())
        .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
        .subscribe(new BaseObserver<Object>(mView, mRxManager) {
          @Override
          public void onBizFailure(String message) {
            super.onBizFailure(message);
            mView.adjustPointsFail(message);
          }

          @Override
          public void onBizSuccess(BaseResponse<Object> baseResponse) {
            // The success message is a fixed string from here, not text from the server.
            mView.adjustPointsSuccess("调整成功");
          }
        });
  }

  @Override
  public void getMiniSale(long acctId) {
    RetrofitManager.getInstance().getMiniSale(acctId)
        .compose(RxSchedulers.ioMain())
        .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
        .subscribe(new BaseObserver<MinimumResponse>(mView, mRxManager) {
          @Override
          public void onBizFailure(String message) {
            super.onBizFailure(message);
            mView.getMiniSaleFail(message);
          }

          @Override
          public void onBizSuccess(BaseResponse<MinimumResponse> baseResponse) {
            mView.getMiniSaleSuccess(baseResponse.getData());
          }
        });
  }

  @Override
  public void getProjectList(String keyword) {
    // The keyword is passed unchanged to getItem, and the returned list is typed as
    // AddProjectRequest.
    RetrofitManager.getInstance().getItem(keyword)
        .compose(RxSchedulers.ioMain())
        .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
        .subscribe(new BaseObserver<List<AddProjectRequest>>(mView, mRxManager) {
          @Override
          public void onBizSuccess(BaseResponse<List<AddProjectRequest>> baseResponse) {
            mView.getProjectListSuc(baseResponse.getData());
          }

          @Override
          public void onBizFailure(String message) {
            super.onBizFailure(message);
            mView.getProjectFail(message);
          }
        });
  }

  @Override
  public void updateAcctItem(UpdateAcctItemDto dto) {
    // The dto is sent unchanged, and the progress-bar step follows the threading step, as in every
    // call that uses a progress bar.
    RetrofitManager.getInstance().updateAcctItem(dto)
        .compose(RxSchedulers.ioMain())
        .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
        .subscribe(new BaseObserver<String>(mView, mRxManager) {
          @Override
          public void onBizSuccess(BaseResponse<String> baseResponse) {
            // getUpdateAcctItemSuc receives the server's string data, not a local message.
            mView.getUpdateAcctItemSuc(baseResponse.getData());
          }

          @Override
          public void onBizFailure(String message) {
            super.onBizFailure(message);
            mView.getUpdateAcctItemFail(message);
          }
        });
  }

  @Override
  public void deleteVip(long id, String type, int position) {
    // The position goes to the server call and is also captured for deleteVipSuccess, which
    // reports which row to remove.
    RetrofitManager.getInstance().deleteVip(id, type,position)
        .compose(RxSchedulers.ioMain())
        .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
        .subscribe(new BaseObserver<Object>(mView, mRxManager) {
          @Override
          public void onBizSuccess(BaseResponse<Object> baseResponse) {
            mView.deleteVipSuccess(position);
          }
        });
  }

  @Override
  public void updateRemark(long acctId, String remark) {

    // RemarkDto carries the account id as a string, so it is converted here; for example, 42
    // becomes "42".
    RemarkDto dto = new RemarkDto();
    dto.acctId = String.valueOf(acctId);
    dto.remark = remark;

    RetrofitManager.getInstance().modifyRemark(dto)
        .compose(RxSchedulers.ioMain())
        .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
        .subscribe(new BaseObserver<String>(mView, mRxManager) {
          @Override
          public void onBizSuccess(BaseResponse<String> baseResponse) {
            // On success the view receives the server's data string as it arrives.
            mView.updateRemarkSuc(baseResponse.getData());
          }
          @Override
          public void onBizFailure(String message) {
            super.onBizFailure(message);
            mView.updateRemarkFail(message);
          }
        });
  }

  @Override
  public void getDiscountList(long acctId) {
    RetrofitManager.getInstance().getDiscountList(acctId)
        .compose(RxSchedulers.ioMain())
        .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
        .subscribe(new BaseObserver<List<String>>(mView, mRxManager) {
          @Override
          public void onBizSuccess(BaseResponse<List<String>> baseResponse) {
            // The discount list from the response is handed to the view exactly as received.
            mView.getDiscountListSuc(baseResponse.getData());
          }
        });
  }

  @Override
  public void getTagList(long acctId) {
    // Tags are fetched per account id, and the list goes to getTagListSuccess unchanged.
    RetrofitManager.getInstance().getTagList(acctId)
        .compose(RxSchedulers.ioMain())
        .compose(RxSchedulers.applyProgressBar(mRxManager, mView))
        .subscribe(new BaseObserver<List<TagBean>>(mView, mRxManager) {
          @Override
          public void onBizSuccess(BaseResponse<List<TagBean>> baseResponse) {
            mView.getTagListSuccess(baseResponse.getData());
          }
        });
  }
}
