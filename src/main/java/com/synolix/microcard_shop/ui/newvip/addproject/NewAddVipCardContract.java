/*
 * Pairs a presenter, which starts the requests of the add-card screen, with a view that gets their
 * results back as callbacks. The activity calls Presenter methods such as project search,
 * new-member creation, staff, tag and commission lookups. Results come back through View methods,
 * most of them named after the request with a Success or Fail suffix.
 */
package com.synolix.microcard_shop.ui.newvip.addproject;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.bean.TagBean;
import com.synolix.microcard_shop.bean.request.AddNewVipRequest;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.bean.respone.VipCheckResponse;
import com.synolix.microcard_shop.bean.respone.VipDetailRespone;
import com.synolix.microcard_shop.beans.PositionDto;
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto;
import com.synolix.microcard_shop.ui.newvip.bean.CardPerformanceConfigResponse;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.StaffListItemBean;
import com.synolix.microcard_shop.ui.newvip.bean.TopInformationBean;
import com.synolix.microcard_shop.ui.newvip.bean.commissionListBean;
import com.synolix.microcard_shop.ui.setting.InformationEdit.InformationResponse;

import java.util.List;

public interface NewAddVipCardContract {
    interface Presenter extends BasePresenter {
        /**
         * The result comes back through getProjectSuccess as a list of AddProjectRequest, or as a
         * message through getProjectFail.
         */
        void getProject(String searchValue);

        /**
         * On success the view gets an int id through addNewVipSuccess; on failure it gets a
         * message through addNewVipFail.
         */
        void addNewVip(AddNewVipRequest addNewVipRequest);

        void getOrderNumberGet();

        void getVipPhone();

        void wechatCheck(String account, String openId);

        void getTopInformation();

        void getCardPerformanceConfig();

        void getStoreField(long storeId);

        //請求門店權限數據
        void getSwitchState();

        //請求權限數據
        void getPositionDataList();

        void getStaffList();

        void getTagList(long tag);

        void getDiscountList(long infoId);

        void getAcct(long acctId);

        /**
         * Sends the item commission list and the staff achievement list together;
         * getCommissionByAddStaffSuccess hands back a selectList of the same type as the second
         * argument.
         */
        void getCommissionByAddStaff(List<AddForItemCommissionDto> ciItemDtoList,
                                     List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> pStaffAchievementDtoList);

        /**
         * The outcome comes back through updateForItemSuccess with an int, or through
         * updateForItemFail with a message.
         */
        void updateForItem(AddNewVipRequest request);

        /**
         * getAddForItemCommissionListSuccess returns commission rows along with a selectList of
         * the same element type as this argument.
         */
        void getAddForItemCommissionList(List<AddForItemCommissionDto> addForItemCommissionBean);

        /**
         * Takes a single dto; its counterpart getAddForItemCommissionSuccess returns one dto plus
         * a discount string.
         */
        void addForItemCommission(AddForItemCommissionDto addForItemCommissionBean);

    }

    /**
     * Implemented by the screen; callbacks carry either parsed beans or a plain message string.
     */
    interface View extends BaseView {

        void getOrderNumberGetSuccess(String responseOrder);

        void getOrderNumberGetFail(String msg);

        void addNewVipSuccess(int responseId);

        void addNewVipFail(String msg);

        void getProjectSuccess(List<AddProjectRequest> accountDataList);

        void getProjectFail(String msg);

        void checkVipSuccess(VipCheckResponse vipCheckResponse);

        /**
         * Unlike the other Fail callbacks, this one gets no message.
         */
        void checkVipFail();

        void getVipPhoneSuccess(String phone);

        /**
         * A single callback covers both outcomes: hasUser gives the result, msg goes with it.
         */
        void wechatCheckSuccess(boolean hasUser, String msg);

        void getTopInformationSuccess(TopInformationBean topInformationBean);

        void getTopInformationFail(String s);

        void getCardPerformanceConfigSuccess(CardPerformanceConfigResponse cardPerformanceConfigResponse);

        void getStoreIdSuccess(List<InformationResponse> informationResponseList);

        //權限檢測門店職務開關狀態回調
        void getPositionOpenStatus(int status);

        //職務數據列表成功回調，並填充
        void getPositionDataListSuccess(List<PositionDto> positionDtoList);

        //職務數據列表請求，異常
        void getPositionDataListFail(String error);

        void getStaffListSuccess(StaffListItemBean staffListItemBean);

        //API 請求員工數據，異常回調
        void getStaffListFail(String error);

        void getTagListSuccess(List<TagBean> responseTags);

        /**
         * The discount details arrive as plain strings, not beans.
         */
        void getDiscountListSuc(List<String> details);

        void updateForItemSuccess(int data);

        void updateForItemFail(String msg);

        void getAcctSuccess(VipDetailRespone vipDetailRespone);

        void getAcctFail(String msg);

        /**
         * selectList holds the same element type the presenter received, so the view can match
         * returned rows against it.
         */
        void getAddForItemCommissionListSuccess(List<commissionListBean> list, List<AddForItemCommissionDto> selectList);

        void getCommissionByAddStaffSuccess(List<commissionListBean> list, List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> selectList);

        void getAddForItemCommissionSuccess(AddForItemCommissionDto selectList,String discount);

    }
}
