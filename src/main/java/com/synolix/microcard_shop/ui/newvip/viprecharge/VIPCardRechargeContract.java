/*
 * Defines the two halves of a view–presenter pair. Presenter declares request methods, all
 * returning void, and View declares the callbacks through which their outcomes come back, mostly
 * as success and fail pairs carrying either data or a message string. Both halves extend base
 * interfaces from a common package.
 */
package com.synolix.microcard_shop.ui.newvip.viprecharge;

import com.dorralor.common.base.BasePresenter;
import com.dorralor.common.base.BaseView;
import com.synolix.microcard_shop.beans.PositionDto;
import com.synolix.microcard_shop.ui.newvip.bean.AddForItemCommissionDto;
import com.synolix.microcard_shop.ui.newvip.bean.CardPerformanceConfigResponse;
import com.synolix.microcard_shop.ui.newvip.bean.SettlementRequestDto;
import com.synolix.microcard_shop.ui.newvip.bean.StaffListItemBean;
import com.synolix.microcard_shop.ui.newvip.bean.TopInformationBean;
import com.synolix.microcard_shop.ui.newvip.bean.VipDetailBean;
import com.synolix.microcard_shop.ui.newvip.bean.commissionListBean;

import java.util.List;

/**
 * Only a namespace for the nested View and Presenter interfaces; it has no members of its own.
 */
public interface VIPCardRechargeContract {
  /**
   * Callbacks that each receive either a parsed result or a failure message string.
   */
  interface View extends BaseView {
    void getTopInformationSuccess(TopInformationBean topInformationBean);

    void getTopInformationFail(String failMessage);

    void getStaffListSuccess(StaffListItemBean staffListItemBean);

    void getStaffListFail(String failMessage);

    /**
     * Carries a raw int and has no paired fail callback. What each value means is not fixed by
     * this interface.
     */
    void getPositionOpenStatus(int status);

    //获取岗位列表
    void getPositionDataListSuccess(List<PositionDto> data);

    void getPositionDataListFail(String failMessage);

    void getAcctCardListInfoSuccess(VipDetailBean vipDetailBean);

    void getAcctCardListInfoFail(String failMessage);

    //获取当前的手牌号
    void getOrderNumberGetSuccess(String handworkOrderId);

    void getOrderNumberGetFail(String s);

    //获取绩效配置
    void getCardPerformanceConfigSuccess(CardPerformanceConfigResponse cardPerformanceConfigResponse);

    /**
     * Receives two separate lists, one of commission beans and one of DTOs. The interface does not
     * tie their lengths or order together.
     */
    void getAddForItemCommissionListSuccess(List<commissionListBean> lists,List<AddForItemCommissionDto> listDtos);

    void getAddForItemCommissionSuccess(AddForItemCommissionDto addForItemCommissionDto, String nickName);

    /**
     * One callback covers both outcomes: the boolean says which, and errorMsg comes alongside it.
     */
    void wechatCheckSuccess(boolean success, String errorMsg);

    /**
     * The second list uses the staff achievement type nested inside SettlementRequestDto. This is
     * the same type that Presenter's getCommissionByAddStaff takes as its performance list.
     */
    void getCommissionByAddStaffSuccess(List<commissionListBean> lists ,List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> listDtos);
  }

  /**
   * Requests take no callback parameter, so their results can only come back through a View
   * implementation.
   */
  interface Presenter extends BasePresenter {
    //获取头部信息
    void getTopInformation();

    //获取员工列表
    void getStaffList();

    //查询开关状态
    void getSwitchState();

    //获取岗位列表
    void getPositionDataList();

    //获取 复购卡信息
    void getAcctCardListInfo(long AcctCardId);

    //获取当前的手牌号
    void getOrderNumberGet();

    //获取业绩配置
    void getCardPerformanceConfig();

    /**
     * 获取新增员工绩效
     * @param commissionList
     */
    void getAddForItemCommissionList(List<AddForItemCommissionDto> commissionList);

    /**
     * 多岗
     * @param addForItemCommissionDto
     */
    void addForItemCommission(AddForItemCommissionDto addForItemCommissionDto);

    /**
     * 结算页面绩效dialog修改
     * @param achievementDtos
     * @param performanceList
     */
    void getCommissionByAddStaff(List<AddForItemCommissionDto> achievementDtos,List<SettlementRequestDto.AcctItemDtosBean.PStaffAchievementDtosBean> performanceList);

    //　关联微信账号，判断是否一致
    void wechatCheck(String wechatId, String verifyCode);
  }
}
