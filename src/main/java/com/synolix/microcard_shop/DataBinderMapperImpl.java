/*
 * Turns an inflated layout's root view into its typed data-binding object, and answers the reverse
 * lookups the binding library asks a mapper for. A layout's resource id is first translated
 * through a static sparse table into a small local id from 1 to 201. That id picks one switch
 * case, which checks the root view's tag against the single string that layout expects and either
 * builds the matching binding class or throws. Local ids 1 to 50 are switched on directly and the
 * rest are handed to three helpers by range. Tag-to-layout and variable-id-to-name lookups live in
 * two nested holders whose tables fill on first use.
 */
package com.synolix.microcard_shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.databinding.ActivityAbnormalTransactionsBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityAppointmentDetailBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityAppointmentFormBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityAppointmentHistoryBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityAppointmentItemSettingsBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityAppointmentRuleSettingsBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityAppointmentSettingsBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityAppointmentShopInfoBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityAppointmentStaffSettingsBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityAppointmentStartBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityAttendanceAddressEditBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityAttendanceSettingBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityAttendanceStatisticsBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityBillingSettlementBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityBindProjectBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityBusinessAnalysisBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityCardEditorBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityCardMemberListBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityCardSalesDetailBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityCardsSettingsBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityCardsSettingsDetailBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityCheckSignatureBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityCommissionInfoListBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityCommissionListBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityDebitNoteBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityEditRewardPunishmentBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityEmployeeCommissionReportBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityEmployeeRankingBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityExpenseAddBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityExpenseDetailBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityExpenseListBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityExpenseManageListBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityFlowWaterDetailBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityFlowWaterListBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityFlowWaterModifyBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityGiftExchangeDetailBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityGiftSettingsBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityMessageCenterBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityPendingOrdersListBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityPerformanceDistributionBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityPerformanceRankingBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityPositionAddBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityPositionExpenseSelectionBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityPositionManageBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityPriceListBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityPriceListSearchBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityProjectListBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityProjectPriceSortBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityProjectScopeSelectionBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityProjectSearchListBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityProjectSelectionBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityRepaymentBindingImpl;
import com.synolix.microcard_shop.databinding.ActivitySelectStoreBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityServicePerformanceDetailBindingImpl;
import com.synolix.microcard_shop.databinding.ActivitySettlement2BindingImpl;
import com.synolix.microcard_shop.databinding.ActivitySettlementSuccess2BindingImpl;
import com.synolix.microcard_shop.databinding.ActivitySettlementSuccessBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityShopSelectionPerformanceRankingBindingImpl;
import com.synolix.microcard_shop.databinding.ActivitySignatureBindingImpl;
import com.synolix.microcard_shop.databinding.ActivitySmsPayBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityStaffCreateBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityStaffManageBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityStaffMineSalaryBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityStaffRewardBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityStaffSalaryDetailBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityStaffSalaryDetailDayBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityStaffSalaryListBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityStaffTieredInfoBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityStoreRankingListBindingImpl;
import com.synolix.microcard_shop.databinding.ActivitySystemNotificationsDetailBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityTierRuleInfoBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityTieredCommissionBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityTieredCommissionCopyBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityTieredCommissionSettingBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityVerificationStatisticsDetailBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityVerificationStatisticsListBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityVerifiedVoucherListBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityVipPriceSettingBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityVoucherVerificationBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityWifiManageBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityWorkstationSetupBindingImpl;
import com.synolix.microcard_shop.databinding.ActivityWxMassSendHistoryBindingImpl;
import com.synolix.microcard_shop.databinding.DialogEditExpenseBindingImpl;
import com.synolix.microcard_shop.databinding.DialogExpirationDate2BindingImpl;
import com.synolix.microcard_shop.databinding.DialogGiftAddPopupBindingImpl;
import com.synolix.microcard_shop.databinding.DialogInput3BindingImpl;
import com.synolix.microcard_shop.databinding.DialogInputTextBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentAppointmentNotificationBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentCardAnalysisBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentCardSalesPerformanceBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentCheckInBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentCheckInHistoryBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentCheckInStatisticsBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentDataScreeningBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentEmployeeAnalysisBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentMyScheduleBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentNewHomeBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentNewMemberBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentPassengerFlowAnalysisBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentProductPerformanceBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentRealTimeAnalysisBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentSelectProjectBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentSelectProjectNextBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentServicePerformanceBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentSystemNotificationBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentVoucherVerificationBindingImpl;
import com.synolix.microcard_shop.databinding.FragmentWorkbenchesBindingImpl;
import com.synolix.microcard_shop.databinding.IncludeRightItemTitleBindingImpl;
import com.synolix.microcard_shop.databinding.IncludeRightItemTitlePriceBindingImpl;
import com.synolix.microcard_shop.databinding.IncludeRightVipPriceItemTitleBindingImpl;
import com.synolix.microcard_shop.databinding.IncludeShoppingCartBindingImpl;
import com.synolix.microcard_shop.databinding.ItemCategoryHeaderBindingImpl;
import com.synolix.microcard_shop.databinding.ItemCommissionRightBindingImpl;
import com.synolix.microcard_shop.databinding.ItemGiftExchangeBindingImpl;
import com.synolix.microcard_shop.databinding.ItemLifeProductBfBindingImpl;
import com.synolix.microcard_shop.databinding.ItemProductWithStockBindingImpl;
import com.synolix.microcard_shop.databinding.ItemTableDetailBindingImpl;
import com.synolix.microcard_shop.databinding.ItemTimeCardBindingImpl;
import com.synolix.microcard_shop.databinding.ItemWxMassSendHistoryBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutAddressInfoItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutAddressRangeItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutAppointmentHistoryItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutAppointmentNoticeItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutBsworkstationItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutCalendarBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutCalendarDayItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutCardInfoItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutCardInfoProjectItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutCardTypeInfoBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutCheckInStatisticsItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutCommissionRangeItem2BindingImpl;
import com.synolix.microcard_shop.databinding.LayoutCommissionRangeItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutDaySummaryItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutDoubleRvBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutEditRewardPunishmentSalaryItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutExpirationDateBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutFwCardEditItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutFwDetailPayListItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutFwListItemPaymentBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutFwListItemStaffBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutFwPackageInfoItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutFwProjectBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutFwProjectModifyItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutFwProjectStaffBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutMonthDetailInfoItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutMonthDetailItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutNameStylePerformanceCommissionBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutPackageCardInfoItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutPerformanceCategoryItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutPositionListItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutProjectListItem2BindingImpl;
import com.synolix.microcard_shop.databinding.LayoutProjectSearchListItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutProjectSortItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutSettlementSuccessPayItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutStoreRankingItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutTextviewBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutTieredCommissionSettingItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutTimePickerBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutVerificationStatisticsItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutVerifiedVoucherItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutWifiInfoItemBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutWorkstationItemBindingImpl;
import com.synolix.microcard_shop.databinding.PopAppointmentCodeBindingImpl;
import com.synolix.microcard_shop.databinding.PopAppointmentHistoryFilterBindingImpl;
import com.synolix.microcard_shop.databinding.PopBusinessAnalysisDateBindingImpl;
import com.synolix.microcard_shop.databinding.PopCheckInBindingImpl;
import com.synolix.microcard_shop.databinding.PopCommissionDetailBindingImpl;
import com.synolix.microcard_shop.databinding.PopDebtFilterBindingImpl;
import com.synolix.microcard_shop.databinding.PopExpenseAddProjectBindingImpl;
import com.synolix.microcard_shop.databinding.PopFlowDateBindingImpl;
import com.synolix.microcard_shop.databinding.PopFlowWaterFilterBindingImpl;
import com.synolix.microcard_shop.databinding.PopFlowWaterFilterVipBindingImpl;
import com.synolix.microcard_shop.databinding.PopListOptionsBindingImpl;
import com.synolix.microcard_shop.databinding.PopModifyListBindingImpl;
import com.synolix.microcard_shop.databinding.PopNewAppointmentNoticeBindingImpl;
import com.synolix.microcard_shop.databinding.PopPerformanceRankingBindingImpl;
import com.synolix.microcard_shop.databinding.PopPointSettlementBindingImpl;
import com.synolix.microcard_shop.databinding.PopPositionListBindingImpl;
import com.synolix.microcard_shop.databinding.PopProductCheckListBindingImpl;
import com.synolix.microcard_shop.databinding.PopProductSelectionBindingImpl;
import com.synolix.microcard_shop.databinding.PopProjectListBindingImpl;
import com.synolix.microcard_shop.databinding.PopRepaymentListBindingImpl;
import com.synolix.microcard_shop.databinding.PopSelectRightsBindingImpl;
import com.synolix.microcard_shop.databinding.PopSelectVipCardBindingImpl;
import com.synolix.microcard_shop.databinding.PopStaffEditBindingImpl;
import com.synolix.microcard_shop.databinding.PopStaffListBindingImpl;
import com.synolix.microcard_shop.databinding.PopStaffRestTimeBindingImpl;
import com.synolix.microcard_shop.databinding.PopStaffSalaryDateBindingImpl;
import com.synolix.microcard_shop.databinding.PopUniversalFilterBindingImpl;
import com.synolix.microcard_shop.databinding.PopViewCommissionCalcTipsBindingImpl;
import com.synolix.microcard_shop.databinding.PopViewPerformanceTypeTipsBindingImpl;
import com.synolix.microcard_shop.databinding.PopVipMemberFilterBindingImpl;
import com.synolix.microcard_shop.databinding.PopWechatSubscriptionBindingImpl;
import com.synolix.microcard_shop.databinding.TabItem2BindingImpl;
import com.synolix.microcard_shop.databinding.TabItem3BindingImpl;
import com.synolix.microcard_shop.databinding.TabItem4BindingImpl;
import com.synolix.microcard_shop.databinding.TabItem5BindingImpl;
import com.synolix.microcard_shop.databinding.TabItem6BindingImpl;
import com.synolix.microcard_shop.databinding.TabItem7BindingImpl;
import com.synolix.microcard_shop.databinding.TabItemBindingImpl;
import com.synolix.microcard_shop.databinding.ViewNumberStepperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance reads the same static tables and two instances behave
 * identically. For a layout to resolve in both directions it must appear in four matching places:
 * a local-id constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the method that owns
 * its id range, and a tag entry in InnerLayoutIdLookup. If the put is missing, getDataBinder
 * treats the layout as unknown and returns null. If the tag entry is missing, getLayoutId returns
 * 0 for that tag while views of the layout still bind.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, never 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads any result not above 0 as an unknown layout. Each id is a
   * private static final int, which makes it a compile-time constant as a switch case label
   * requires. The values run from 1 to 201 with no gap, in the order the layouts are listed, and
   * the numeric value alone decides which dispatch method serves a layout.
   */
  private static final int LAYOUT_ACTIVITYABNORMALTRANSACTIONS = 1;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTFORM = 3;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTHISTORY = 4;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTITEMSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTRULESETTINGS = 6;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTSETTINGS = 7;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTSHOPINFO = 8;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTSTAFFSETTINGS = 9;

  /**
   * activity_appointment_start is 10, the last of ten consecutive activity_appointment ids. Names
   * sharing a prefix get neighbouring numbers only because the list is alphabetical; nothing in
   * the dispatch groups layouts by prefix.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTMENTSTART = 10;

  private static final int LAYOUT_ACTIVITYATTENDANCEADDRESSEDIT = 11;

  private static final int LAYOUT_ACTIVITYATTENDANCESETTING = 12;

  private static final int LAYOUT_ACTIVITYATTENDANCESTATISTICS = 13;

  private static final int LAYOUT_ACTIVITYBILLINGSETTLEMENT = 14;

  private static final int LAYOUT_ACTIVITYBINDPROJECT = 15;

  private static final int LAYOUT_ACTIVITYBUSINESSANALYSIS = 16;

  private static final int LAYOUT_ACTIVITYCARDEDITOR = 17;

  private static final int LAYOUT_ACTIVITYCARDMEMBERLIST = 18;

  private static final int LAYOUT_ACTIVITYCARDSALESDETAIL = 19;

  private static final int LAYOUT_ACTIVITYCARDSSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYCARDSSETTINGSDETAIL = 21;

  private static final int LAYOUT_ACTIVITYCHECKSIGNATURE = 22;

  private static final int LAYOUT_ACTIVITYCOMMISSIONINFOLIST = 23;

  private static final int LAYOUT_ACTIVITYCOMMISSIONLIST = 24;

  private static final int LAYOUT_ACTIVITYDEBITNOTE = 25;

  private static final int LAYOUT_ACTIVITYEDITREWARDPUNISHMENT = 26;

  private static final int LAYOUT_ACTIVITYEMPLOYEECOMMISSIONREPORT = 27;

  private static final int LAYOUT_ACTIVITYEMPLOYEERANKING = 28;

  private static final int LAYOUT_ACTIVITYEXPENSEADD = 29;

  private static final int LAYOUT_ACTIVITYEXPENSEDETAIL = 30;

  private static final int LAYOUT_ACTIVITYEXPENSELIST = 31;

  private static final int LAYOUT_ACTIVITYEXPENSEMANAGELIST = 32;

  private static final int LAYOUT_ACTIVITYFLOWWATERDETAIL = 33;

  private static final int LAYOUT_ACTIVITYFLOWWATERLIST = 34;

  private static final int LAYOUT_ACTIVITYFLOWWATERMODIFY = 35;

  private static final int LAYOUT_ACTIVITYGIFTEXCHANGEDETAIL = 36;

  private static final int LAYOUT_ACTIVITYGIFTSETTINGS = 37;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 38;

  private static final int LAYOUT_ACTIVITYPENDINGORDERSLIST = 39;

  private static final int LAYOUT_ACTIVITYPERFORMANCEDISTRIBUTION = 40;

  private static final int LAYOUT_ACTIVITYPERFORMANCERANKING = 41;

  private static final int LAYOUT_ACTIVITYPOSITIONADD = 42;

  private static final int LAYOUT_ACTIVITYPOSITIONEXPENSESELECTION = 43;

  private static final int LAYOUT_ACTIVITYPOSITIONMANAGE = 44;

  private static final int LAYOUT_ACTIVITYPRICELIST = 45;

  private static final int LAYOUT_ACTIVITYPRICELISTSEARCH = 46;

  private static final int LAYOUT_ACTIVITYPROJECTLIST = 47;

  private static final int LAYOUT_ACTIVITYPROJECTPRICESORT = 48;

  private static final int LAYOUT_ACTIVITYPROJECTSCOPESELECTION = 49;

  /**
   * 50 is the highest local id that getDataBinder's own switch handles, so ids 1 through 50 never
   * reach a helper. If a case for an id up to 50 were placed in a helper instead, getDataBinder's
   * switch would find no case for it. Because 50 is below both range bounds, the id would then be
   * sent to internalGetViewDataBinding0, which has no case for it and returns null.
   */
  private static final int LAYOUT_ACTIVITYPROJECTSEARCHLIST = 50;

  /**
   * 51 is the first id served by internalGetViewDataBinding0, which covers 51 up to
   * LAYOUT_LAYOUTTIEREDCOMMISSIONSETTINGITEM (157). This layout is an activity like its neighbours
   * above, yet its case lives in the helper rather than in getDataBinder. The split follows the
   * numbers, not the kind of layout.
   */
  private static final int LAYOUT_ACTIVITYPROJECTSELECTION = 51;

  private static final int LAYOUT_ACTIVITYREPAYMENT = 52;

  private static final int LAYOUT_ACTIVITYSELECTSTORE = 53;

  private static final int LAYOUT_ACTIVITYSERVICEPERFORMANCEDETAIL = 54;

  /**
   * activity_settlement2 (55), activity_settlement_success (56) and activity_settlement_success_2
   * (57) show how the constant names are formed: the layout name upper-cased with its underscores
   * dropped. Two layouts whose names differed only in underscores would produce the same field
   * name, which Java rejects as a duplicate field. Such a pair therefore could not both be listed
   * this way.
   */
  private static final int LAYOUT_ACTIVITYSETTLEMENT2 = 55;

  private static final int LAYOUT_ACTIVITYSETTLEMENTSUCCESS = 56;

  private static final int LAYOUT_ACTIVITYSETTLEMENTSUCCESS2 = 57;

  private static final int LAYOUT_ACTIVITYSHOPSELECTIONPERFORMANCERANKING = 58;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 59;

  private static final int LAYOUT_ACTIVITYSMSPAY = 60;

  private static final int LAYOUT_ACTIVITYSTAFFCREATE = 61;

  private static final int LAYOUT_ACTIVITYSTAFFMANAGE = 62;

  private static final int LAYOUT_ACTIVITYSTAFFMINESALARY = 63;

  private static final int LAYOUT_ACTIVITYSTAFFREWARD = 64;

  private static final int LAYOUT_ACTIVITYSTAFFSALARYDETAIL = 65;

  private static final int LAYOUT_ACTIVITYSTAFFSALARYDETAILDAY = 66;

  private static final int LAYOUT_ACTIVITYSTAFFSALARYLIST = 67;

  private static final int LAYOUT_ACTIVITYSTAFFTIEREDINFO = 68;

  private static final int LAYOUT_ACTIVITYSTORERANKINGLIST = 69;

  private static final int LAYOUT_ACTIVITYSYSTEMNOTIFICATIONSDETAIL = 70;

  private static final int LAYOUT_ACTIVITYTIERRULEINFO = 71;

  /**
   * activity_tiered_commission (72), activity_tiered_commission_copy (73) and
   * activity_tiered_commission_setting (74) are three separate layouts. Each has its own id, table
   * entry, case and tag, and no entry for one of them serves another.
   */
  private static final int LAYOUT_ACTIVITYTIEREDCOMMISSION = 72;

  private static final int LAYOUT_ACTIVITYTIEREDCOMMISSIONCOPY = 73;

  private static final int LAYOUT_ACTIVITYTIEREDCOMMISSIONSETTING = 74;

  private static final int LAYOUT_ACTIVITYVERIFICATIONSTATISTICSDETAIL = 75;

  private static final int LAYOUT_ACTIVITYVERIFICATIONSTATISTICSLIST = 76;

  private static final int LAYOUT_ACTIVITYVERIFIEDVOUCHERLIST = 77;

  private static final int LAYOUT_ACTIVITYVIPPRICESETTING = 78;

  private static final int LAYOUT_ACTIVITYVOUCHERVERIFICATION = 79;

  private static final int LAYOUT_ACTIVITYWIFIMANAGE = 80;

  private static final int LAYOUT_ACTIVITYWORKSTATIONSETUP = 81;

  private static final int LAYOUT_ACTIVITYWXMASSSENDHISTORY = 82;

  /**
   * Ids 83 to 87 are the five dialog_ layouts. Like every id above 50 they are switched in
   * internalGetViewDataBinding0, not in getDataBinder.
   */
  private static final int LAYOUT_DIALOGEDITEXPENSE = 83;

  private static final int LAYOUT_DIALOGEXPIRATIONDATE2 = 84;

  private static final int LAYOUT_DIALOGGIFTADDPOPUP = 85;

  private static final int LAYOUT_DIALOGINPUT3 = 86;

  private static final int LAYOUT_DIALOGINPUTTEXT = 87;

  /**
   * Ids 88 to 107 are the twenty fragment_ layouts, all inside the first helper's range. They
   * follow the same tag rule as the activity and dialog layouts.
   */
  private static final int LAYOUT_FRAGMENTAPPOINTMENTNOTIFICATION = 88;

  private static final int LAYOUT_FRAGMENTCARDANALYSIS = 89;

  private static final int LAYOUT_FRAGMENTCARDSALESPERFORMANCE = 90;

  private static final int LAYOUT_FRAGMENTCHECKIN = 91;

  private static final int LAYOUT_FRAGMENTCHECKINHISTORY = 92;

  private static final int LAYOUT_FRAGMENTCHECKINSTATISTICS = 93;

  private static final int LAYOUT_FRAGMENTDATASCREENING = 94;

  private static final int LAYOUT_FRAGMENTEMPLOYEEANALYSIS = 95;

  private static final int LAYOUT_FRAGMENTMYSCHEDULE = 96;

  private static final int LAYOUT_FRAGMENTNEWHOME = 97;

  private static final int LAYOUT_FRAGMENTNEWMEMBER = 98;

  private static final int LAYOUT_FRAGMENTPASSENGERFLOWANALYSIS = 99;

  private static final int LAYOUT_FRAGMENTPRODUCTPERFORMANCE = 100;

  private static final int LAYOUT_FRAGMENTREALTIMEANALYSIS = 101;

  private static final int LAYOUT_FRAGMENTSELECTPROJECT = 102;

  private static final int LAYOUT_FRAGMENTSELECTPROJECTNEXT = 103;

  private static final int LAYOUT_FRAGMENTSERVICEPERFORMANCE = 104;

  private static final int LAYOUT_FRAGMENTSYSTEMNOTIFICATION = 105;

  private static final int LAYOUT_FRAGMENTVOUCHERVERIFICATION = 106;

  private static final int LAYOUT_FRAGMENTWORKBENCHES = 107;

  /**
   * Ids 108 to 111 are the four include_ layouts. Their views are bound through the same path as
   * any other root view, by local id and exact tag.
   */
  private static final int LAYOUT_INCLUDERIGHTITEMTITLE = 108;

  private static final int LAYOUT_INCLUDERIGHTITEMTITLEPRICE = 109;

  private static final int LAYOUT_INCLUDERIGHTVIPPRICEITEMTITLE = 110;

  private static final int LAYOUT_INCLUDESHOPPINGCART = 111;

  /**
   * Ids 112 to 119 are the eight item_ layouts, also inside the 51 to 157 range.
   */
  private static final int LAYOUT_ITEMCATEGORYHEADER = 112;

  private static final int LAYOUT_ITEMCOMMISSIONRIGHT = 113;

  private static final int LAYOUT_ITEMGIFTEXCHANGE = 114;

  private static final int LAYOUT_ITEMLIFEPRODUCTBF = 115;

  private static final int LAYOUT_ITEMPRODUCTWITHSTOCK = 116;

  private static final int LAYOUT_ITEMTABLEDETAIL = 117;

  private static final int LAYOUT_ITEMTIMECARD = 118;

  private static final int LAYOUT_ITEMWXMASSSENDHISTORY = 119;

  /**
   * The layout_ group runs from 120 to 162 and straddles a dispatch bound. Ids 120 to 157 are
   * switched in internalGetViewDataBinding0 and 158 to 162 in internalGetViewDataBinding1, so
   * cases for one name prefix are spread over two methods.
   */
  private static final int LAYOUT_LAYOUTADDRESSINFOITEM = 120;

  private static final int LAYOUT_LAYOUTADDRESSRANGEITEM = 121;

  private static final int LAYOUT_LAYOUTAPPOINTMENTHISTORYITEM = 122;

  private static final int LAYOUT_LAYOUTAPPOINTMENTNOTICEITEM = 123;

  private static final int LAYOUT_LAYOUTBSWORKSTATIONITEM = 124;

  private static final int LAYOUT_LAYOUTCALENDAR = 125;

  private static final int LAYOUT_LAYOUTCALENDARDAYITEM = 126;

  private static final int LAYOUT_LAYOUTCARDINFOITEM = 127;

  private static final int LAYOUT_LAYOUTCARDINFOPROJECTITEM = 128;

  private static final int LAYOUT_LAYOUTCARDTYPEINFO = 129;

  private static final int LAYOUT_LAYOUTCHECKINSTATISTICSITEM = 130;

  private static final int LAYOUT_LAYOUTCOMMISSIONRANGEITEM = 131;

  private static final int LAYOUT_LAYOUTCOMMISSIONRANGEITEM2 = 132;

  private static final int LAYOUT_LAYOUTDAYSUMMARYITEM = 133;

  private static final int LAYOUT_LAYOUTDOUBLERV = 134;

  private static final int LAYOUT_LAYOUTEDITREWARDPUNISHMENTSALARYITEM = 135;

  private static final int LAYOUT_LAYOUTEXPIRATIONDATE = 136;

  private static final int LAYOUT_LAYOUTFWCARDEDITITEM = 137;

  private static final int LAYOUT_LAYOUTFWDETAILPAYLISTITEM = 138;

  private static final int LAYOUT_LAYOUTFWLISTITEMPAYMENT = 139;

  private static final int LAYOUT_LAYOUTFWLISTITEMSTAFF = 140;

  private static final int LAYOUT_LAYOUTFWPACKAGEINFOITEM = 141;

  private static final int LAYOUT_LAYOUTFWPROJECT = 142;

  private static final int LAYOUT_LAYOUTFWPROJECTMODIFYITEM = 143;

  private static final int LAYOUT_LAYOUTFWPROJECTSTAFF = 144;

  private static final int LAYOUT_LAYOUTMONTHDETAILINFOITEM = 145;

  private static final int LAYOUT_LAYOUTMONTHDETAILITEM = 146;

  private static final int LAYOUT_LAYOUTNAMESTYLEPERFORMANCECOMMISSION = 147;

  private static final int LAYOUT_LAYOUTPACKAGECARDINFOITEM = 148;

  private static final int LAYOUT_LAYOUTPERFORMANCECATEGORYITEM = 149;

  private static final int LAYOUT_LAYOUTPOSITIONLISTITEM = 150;

  private static final int LAYOUT_LAYOUTPROJECTLISTITEM2 = 151;

  private static final int LAYOUT_LAYOUTPROJECTSEARCHLISTITEM = 152;

  private static final int LAYOUT_LAYOUTPROJECTSORTITEM = 153;

  private static final int LAYOUT_LAYOUTSETTLEMENTSUCCESSPAYITEM = 154;

  private static final int LAYOUT_LAYOUTSTORERANKINGITEM = 155;

  private static final int LAYOUT_LAYOUTTEXTVIEW = 156;

  /**
   * 157 is the last id of the first helper's range. getDataBinder compares against this constant
   * by name rather than against the literal 157. Giving it another value would move the boundary
   * for every id near it, and the helpers' case lists would no longer line up with their ranges.
   */
  private static final int LAYOUT_LAYOUTTIEREDCOMMISSIONSETTINGITEM = 157;

  /**
   * 158 is the first id above the 157 bound. It sends layout_time_picker and the four layout_ rows
   * after it to internalGetViewDataBinding1, together with all pop_ and tab_ layouts.
   */
  private static final int LAYOUT_LAYOUTTIMEPICKER = 158;

  private static final int LAYOUT_LAYOUTVERIFICATIONSTATISTICSITEM = 159;

  private static final int LAYOUT_LAYOUTVERIFIEDVOUCHERITEM = 160;

  private static final int LAYOUT_LAYOUTWIFIINFOITEM = 161;

  private static final int LAYOUT_LAYOUTWORKSTATIONITEM = 162;

  /**
   * Ids 163 to 193 are the thirty-one pop_ layouts, all served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_POPAPPOINTMENTCODE = 163;

  private static final int LAYOUT_POPAPPOINTMENTHISTORYFILTER = 164;

  private static final int LAYOUT_POPBUSINESSANALYSISDATE = 165;

  private static final int LAYOUT_POPCHECKIN = 166;

  private static final int LAYOUT_POPCOMMISSIONDETAIL = 167;

  private static final int LAYOUT_POPDEBTFILTER = 168;

  private static final int LAYOUT_POPEXPENSEADDPROJECT = 169;

  private static final int LAYOUT_POPFLOWDATE = 170;

  private static final int LAYOUT_POPFLOWWATERFILTER = 171;

  private static final int LAYOUT_POPFLOWWATERFILTERVIP = 172;

  private static final int LAYOUT_POPLISTOPTIONS = 173;

  private static final int LAYOUT_POPMODIFYLIST = 174;

  private static final int LAYOUT_POPNEWAPPOINTMENTNOTICE = 175;

  private static final int LAYOUT_POPPERFORMANCERANKING = 176;

  private static final int LAYOUT_POPPOINTSETTLEMENT = 177;

  private static final int LAYOUT_POPPOSITIONLIST = 178;

  private static final int LAYOUT_POPPRODUCTCHECKLIST = 179;

  private static final int LAYOUT_POPPRODUCTSELECTION = 180;

  private static final int LAYOUT_POPPROJECTLIST = 181;

  private static final int LAYOUT_POPREPAYMENTLIST = 182;

  private static final int LAYOUT_POPSELECTRIGHTS = 183;

  private static final int LAYOUT_POPSELECTVIPCARD = 184;

  private static final int LAYOUT_POPSTAFFEDIT = 185;

  private static final int LAYOUT_POPSTAFFLIST = 186;

  private static final int LAYOUT_POPSTAFFRESTTIME = 187;

  private static final int LAYOUT_POPSTAFFSALARYDATE = 188;

  private static final int LAYOUT_POPUNIVERSALFILTER = 189;

  private static final int LAYOUT_POPVIEWCOMMISSIONCALCTIPS = 190;

  private static final int LAYOUT_POPVIEWPERFORMANCETYPETIPS = 191;

  private static final int LAYOUT_POPVIPMEMBERFILTER = 192;

  private static final int LAYOUT_POPWECHATSUBSCRIPTION = 193;

  /**
   * tab_item is 194 and tab_item_2 is 195, so the unsuffixed name sorts first. Their tags are
   * 'layout/tab_item_0' and 'layout/tab_item_2_0', which never equal each other.
   */
  private static final int LAYOUT_TABITEM = 194;

  private static final int LAYOUT_TABITEM2 = 195;

  private static final int LAYOUT_TABITEM3 = 196;

  private static final int LAYOUT_TABITEM4 = 197;

  private static final int LAYOUT_TABITEM5 = 198;

  private static final int LAYOUT_TABITEM6 = 199;

  /**
   * 200 is the upper bound of internalGetViewDataBinding1's range. getDataBinder names this
   * constant in its second range check.
   */
  private static final int LAYOUT_TABITEM7 = 200;

  /**
   * 201 is the highest local id and the only one served by internalGetViewDataBinding2.
   * getDataBinder reaches that helper for any known id above 200, so a layout numbered 202 or more
   * would land there too.
   */
  private static final int LAYOUT_VIEWNUMBERSTEPPER = 201;

  /**
   * Maps a layout's R.layout value to its local id. SparseIntArray keeps its keys sorted and finds
   * one by binary search, so a lookup among 201 keys needs at most eight probes. The argument 201
   * is the initial capacity and equals the number of entries put below. The table is static,
   * filled once when this class is initialized, and afterwards only read by the code here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(201);

  static {
    // Each put pairs one R.layout value with the constant of the same name. The numeric order of
    // resource ids is set by the build and need not match the order of these calls, since put
    // inserts each key at its sorted position. A put whose key is already present replaces the
    // value, so two layouts sharing a resource id would leave only the later mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abnormal_transactions, LAYOUT_ACTIVITYABNORMALTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_detail, LAYOUT_ACTIVITYAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_form, LAYOUT_ACTIVITYAPPOINTMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_history, LAYOUT_ACTIVITYAPPOINTMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_item_settings, LAYOUT_ACTIVITYAPPOINTMENTITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_rule_settings, LAYOUT_ACTIVITYAPPOINTMENTRULESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_settings, LAYOUT_ACTIVITYAPPOINTMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_shop_info, LAYOUT_ACTIVITYAPPOINTMENTSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_staff_settings, LAYOUT_ACTIVITYAPPOINTMENTSTAFFSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_start, LAYOUT_ACTIVITYAPPOINTMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_address_edit, LAYOUT_ACTIVITYATTENDANCEADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_setting, LAYOUT_ACTIVITYATTENDANCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_statistics, LAYOUT_ACTIVITYATTENDANCESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_settlement, LAYOUT_ACTIVITYBILLINGSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_project, LAYOUT_ACTIVITYBINDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_analysis, LAYOUT_ACTIVITYBUSINESSANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_editor, LAYOUT_ACTIVITYCARDEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_member_list, LAYOUT_ACTIVITYCARDMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_sales_detail, LAYOUT_ACTIVITYCARDSALESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cards_settings, LAYOUT_ACTIVITYCARDSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cards_settings_detail, LAYOUT_ACTIVITYCARDSSETTINGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_signature, LAYOUT_ACTIVITYCHECKSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission_info_list, LAYOUT_ACTIVITYCOMMISSIONINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission_list, LAYOUT_ACTIVITYCOMMISSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debit_note, LAYOUT_ACTIVITYDEBITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_reward_punishment, LAYOUT_ACTIVITYEDITREWARDPUNISHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_commission_report, LAYOUT_ACTIVITYEMPLOYEECOMMISSIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_ranking, LAYOUT_ACTIVITYEMPLOYEERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_add, LAYOUT_ACTIVITYEXPENSEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_detail, LAYOUT_ACTIVITYEXPENSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_list, LAYOUT_ACTIVITYEXPENSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_manage_list, LAYOUT_ACTIVITYEXPENSEMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_water_detail, LAYOUT_ACTIVITYFLOWWATERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_water_list, LAYOUT_ACTIVITYFLOWWATERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_water_modify, LAYOUT_ACTIVITYFLOWWATERMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_exchange_detail, LAYOUT_ACTIVITYGIFTEXCHANGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_settings, LAYOUT_ACTIVITYGIFTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_orders_list, LAYOUT_ACTIVITYPENDINGORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_performance_distribution, LAYOUT_ACTIVITYPERFORMANCEDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_performance_ranking, LAYOUT_ACTIVITYPERFORMANCERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_add, LAYOUT_ACTIVITYPOSITIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_expense_selection, LAYOUT_ACTIVITYPOSITIONEXPENSESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_manage, LAYOUT_ACTIVITYPOSITIONMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_list, LAYOUT_ACTIVITYPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_list_search, LAYOUT_ACTIVITYPRICELISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_list, LAYOUT_ACTIVITYPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_price_sort, LAYOUT_ACTIVITYPROJECTPRICESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_scope_selection, LAYOUT_ACTIVITYPROJECTSCOPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_search_list, LAYOUT_ACTIVITYPROJECTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_selection, LAYOUT_ACTIVITYPROJECTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repayment, LAYOUT_ACTIVITYREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_store, LAYOUT_ACTIVITYSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_performance_detail, LAYOUT_ACTIVITYSERVICEPERFORMANCEDETAIL);
    // activity_settlement2 maps to 55 and activity_settlement_success_2 to 57. Only the second
    // name has an underscore before its trailing 2, and each later tag string repeats the layout
    // name exactly, underscores included.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement2, LAYOUT_ACTIVITYSETTLEMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_success, LAYOUT_ACTIVITYSETTLEMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_success_2, LAYOUT_ACTIVITYSETTLEMENTSUCCESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_selection_performance_ranking, LAYOUT_ACTIVITYSHOPSELECTIONPERFORMANCERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_pay, LAYOUT_ACTIVITYSMSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_create, LAYOUT_ACTIVITYSTAFFCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_manage, LAYOUT_ACTIVITYSTAFFMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_mine_salary, LAYOUT_ACTIVITYSTAFFMINESALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_reward, LAYOUT_ACTIVITYSTAFFREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_salary_detail, LAYOUT_ACTIVITYSTAFFSALARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_salary_detail_day, LAYOUT_ACTIVITYSTAFFSALARYDETAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_salary_list, LAYOUT_ACTIVITYSTAFFSALARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_tiered_info, LAYOUT_ACTIVITYSTAFFTIEREDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_ranking_list, LAYOUT_ACTIVITYSTORERANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_notifications_detail, LAYOUT_ACTIVITYSYSTEMNOTIFICATIONSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tier_rule_info, LAYOUT_ACTIVITYTIERRULEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tiered_commission, LAYOUT_ACTIVITYTIEREDCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tiered_commission_copy, LAYOUT_ACTIVITYTIEREDCOMMISSIONCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tiered_commission_setting, LAYOUT_ACTIVITYTIEREDCOMMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_statistics_detail, LAYOUT_ACTIVITYVERIFICATIONSTATISTICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_statistics_list, LAYOUT_ACTIVITYVERIFICATIONSTATISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verified_voucher_list, LAYOUT_ACTIVITYVERIFIEDVOUCHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_price_setting, LAYOUT_ACTIVITYVIPPRICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_verification, LAYOUT_ACTIVITYVOUCHERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_manage, LAYOUT_ACTIVITYWIFIMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workstation_setup, LAYOUT_ACTIVITYWORKSTATIONSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_mass_send_history, LAYOUT_ACTIVITYWXMASSSENDHISTORY);
    // The five dialog layouts are put here with ids 83 to 87. Their resource ids are distinct
    // keys, so no dialog entry overwrites an activity entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_expense, LAYOUT_DIALOGEDITEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expiration_date_2, LAYOUT_DIALOGEXPIRATIONDATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_add_popup, LAYOUT_DIALOGGIFTADDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_3, LAYOUT_DIALOGINPUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_text, LAYOUT_DIALOGINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_notification, LAYOUT_FRAGMENTAPPOINTMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_analysis, LAYOUT_FRAGMENTCARDANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_sales_performance, LAYOUT_FRAGMENTCARDSALESPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in, LAYOUT_FRAGMENTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_history, LAYOUT_FRAGMENTCHECKINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_statistics, LAYOUT_FRAGMENTCHECKINSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_screening, LAYOUT_FRAGMENTDATASCREENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_analysis, LAYOUT_FRAGMENTEMPLOYEEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule, LAYOUT_FRAGMENTMYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_member, LAYOUT_FRAGMENTNEWMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passenger_flow_analysis, LAYOUT_FRAGMENTPASSENGERFLOWANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_performance, LAYOUT_FRAGMENTPRODUCTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_time_analysis, LAYOUT_FRAGMENTREALTIMEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_project, LAYOUT_FRAGMENTSELECTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_project_next, LAYOUT_FRAGMENTSELECTPROJECTNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_performance, LAYOUT_FRAGMENTSERVICEPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_notification, LAYOUT_FRAGMENTSYSTEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_verification, LAYOUT_FRAGMENTVOUCHERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workbenches, LAYOUT_FRAGMENTWORKBENCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_right_item_title, LAYOUT_INCLUDERIGHTITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_right_item_title_price, LAYOUT_INCLUDERIGHTITEMTITLEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_right_vip_price_item_title, LAYOUT_INCLUDERIGHTVIPPRICEITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_shopping_cart, LAYOUT_INCLUDESHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_header, LAYOUT_ITEMCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commission_right, LAYOUT_ITEMCOMMISSIONRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_exchange, LAYOUT_ITEMGIFTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_life_product_bf, LAYOUT_ITEMLIFEPRODUCTBF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_with_stock, LAYOUT_ITEMPRODUCTWITHSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_detail, LAYOUT_ITEMTABLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_card, LAYOUT_ITEMTIMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wx_mass_send_history, LAYOUT_ITEMWXMASSSENDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_info_item, LAYOUT_LAYOUTADDRESSINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_range_item, LAYOUT_LAYOUTADDRESSRANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appointment_history_item, LAYOUT_LAYOUTAPPOINTMENTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appointment_notice_item, LAYOUT_LAYOUTAPPOINTMENTNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bsworkstation_item, LAYOUT_LAYOUTBSWORKSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar, LAYOUT_LAYOUTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_day_item, LAYOUT_LAYOUTCALENDARDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_info_item, LAYOUT_LAYOUTCARDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_info_project_item, LAYOUT_LAYOUTCARDINFOPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_type_info, LAYOUT_LAYOUTCARDTYPEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_check_in_statistics_item, LAYOUT_LAYOUTCHECKINSTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_commission_range_item, LAYOUT_LAYOUTCOMMISSIONRANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_commission_range_item_2, LAYOUT_LAYOUTCOMMISSIONRANGEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_day_summary_item, LAYOUT_LAYOUTDAYSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_double_rv, LAYOUT_LAYOUTDOUBLERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_reward_punishment_salary_item, LAYOUT_LAYOUTEDITREWARDPUNISHMENTSALARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expiration_date, LAYOUT_LAYOUTEXPIRATIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fw_card_edit_item, LAYOUT_LAYOUTFWCARDEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fw_detail_pay_list_item, LAYOUT_LAYOUTFWDETAILPAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fw_list_item_payment, LAYOUT_LAYOUTFWLISTITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fw_list_item_staff, LAYOUT_LAYOUTFWLISTITEMSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fw_package_info_item, LAYOUT_LAYOUTFWPACKAGEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fw_project, LAYOUT_LAYOUTFWPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fw_project_modify_item, LAYOUT_LAYOUTFWPROJECTMODIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fw_project_staff, LAYOUT_LAYOUTFWPROJECTSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_month_detail_info_item, LAYOUT_LAYOUTMONTHDETAILINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_month_detail_item, LAYOUT_LAYOUTMONTHDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_name_style_performance_commission, LAYOUT_LAYOUTNAMESTYLEPERFORMANCECOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_package_card_info_item, LAYOUT_LAYOUTPACKAGECARDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_performance_category_item, LAYOUT_LAYOUTPERFORMANCECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_position_list_item, LAYOUT_LAYOUTPOSITIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_project_list_item_2, LAYOUT_LAYOUTPROJECTLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_project_search_list_item, LAYOUT_LAYOUTPROJECTSEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_project_sort_item, LAYOUT_LAYOUTPROJECTSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settlement_success_pay_item, LAYOUT_LAYOUTSETTLEMENTSUCCESSPAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_ranking_item, LAYOUT_LAYOUTSTORERANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_textview, LAYOUT_LAYOUTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tiered_commission_setting_item, LAYOUT_LAYOUTTIEREDCOMMISSIONSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_picker, LAYOUT_LAYOUTTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_verification_statistics_item, LAYOUT_LAYOUTVERIFICATIONSTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_verified_voucher_item, LAYOUT_LAYOUTVERIFIEDVOUCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wifi_info_item, LAYOUT_LAYOUTWIFIINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_workstation_item, LAYOUT_LAYOUTWORKSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_appointment_code, LAYOUT_POPAPPOINTMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_appointment_history_filter, LAYOUT_POPAPPOINTMENTHISTORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_business_analysis_date, LAYOUT_POPBUSINESSANALYSISDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_check_in, LAYOUT_POPCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_commission_detail, LAYOUT_POPCOMMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_debt_filter, LAYOUT_POPDEBTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_expense_add_project, LAYOUT_POPEXPENSEADDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_flow_date, LAYOUT_POPFLOWDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_flow_water_filter, LAYOUT_POPFLOWWATERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_flow_water_filter_vip, LAYOUT_POPFLOWWATERFILTERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_list_options, LAYOUT_POPLISTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_modify_list, LAYOUT_POPMODIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_new_appointment_notice, LAYOUT_POPNEWAPPOINTMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_performance_ranking, LAYOUT_POPPERFORMANCERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_point_settlement, LAYOUT_POPPOINTSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_position_list, LAYOUT_POPPOSITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_product_check_list, LAYOUT_POPPRODUCTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_product_selection, LAYOUT_POPPRODUCTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_project_list, LAYOUT_POPPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_repayment_list, LAYOUT_POPREPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_rights, LAYOUT_POPSELECTRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_vip_card, LAYOUT_POPSELECTVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_staff_edit, LAYOUT_POPSTAFFEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_staff_list, LAYOUT_POPSTAFFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_staff_rest_time, LAYOUT_POPSTAFFRESTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_staff_salary_date, LAYOUT_POPSTAFFSALARYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_universal_filter, LAYOUT_POPUNIVERSALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_view_commission_calc_tips, LAYOUT_POPVIEWCOMMISSIONCALCTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_view_performance_type_tips, LAYOUT_POPVIEWPERFORMANCETYPETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_vip_member_filter, LAYOUT_POPVIPMEMBERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_wechat_subscription, LAYOUT_POPWECHATSUBSCRIPTION);
    // tab_item through tab_item_7 receive 194 to 200 in turn. tab_item_7 at 200 is the entry whose
    // id getDataBinder uses as its second range bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item, LAYOUT_TABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_2, LAYOUT_TABITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_3, LAYOUT_TABITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_4, LAYOUT_TABITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_5, LAYOUT_TABITEM5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_6, LAYOUT_TABITEM6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_7, LAYOUT_TABITEM7);
    // The last put. After it the table holds 201 keys, one per constant above. A layout missing
    // from these calls is treated as unknown by getDataBinder even if its constant and switch case
    // exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_number_stepper, LAYOUT_VIEWNUMBERSTEPPER);
  }

  /**
   * Lists the other mappers this one works alongside: the library's base-adapters mapper and the
   * mappers of two other packages. A fresh list holding fresh mapper objects is built on every
   * call. Layouts from those packages are not in this class's tables, so this class's
   * getDataBinder returns null for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 3 equals the number of adds that follow, so the list does not have to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is written with its fully qualified name because all three classes share the
    // simple name DataBinderMapperImpl with this class, and importing them would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.common.DataBinderMapperImpl());
    result.add(new com.dorralor.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. It translates layoutId to a local id
   * and returns null if the id is unknown. It then requires a non-null tag on view and lets
   * exactly one switch case compare that tag with the layout's expected string. A match yields a
   * new binding built from component and view; a mismatch throws IllegalArgumentException.
   * Example: R.layout.tab_item_3 gives 196, skips the local switch, fails the first range check
   * (196 > 157) and passes the second (196 ≤ 200). internalGetViewDataBinding1 then returns a
   * TabItem3BindingImpl when the tag is 'layout/tab_item_3_0'.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any int is accepted, including 0 and negative values. Only the 201 resource ids put in the
    // static block give a positive result; everything else comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips everything below, including the tag check, and gets null. A view
    // from another package's layout is therefore never inspected here.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to whichever helper runs, so the helpers never call getTag
      // themselves and all compare the same value.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any layout-specific check,
      // so this message does not name the layout. A tag that is present but wrong reaches the
      // IllegalArgumentException in the layout's own case instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only local ids 1 to 50 have cases here. Every case either returns or throws, so control
      // leaves this switch only when no case matched. That fall-out is what sends an id of 51 or
      // more on to the range checks below.
      switch(localizedLayoutId) {
        // Shows the shape every case in this class shares: compare, then either construct or
        // throw, with no fall-through into the next case because both branches leave the method.
        case  LAYOUT_ACTIVITYABNORMALTRANSACTIONS: {
          // equals is called on the literal, so a tag that is not a String simply compares false,
          // and so does a String differing in any character. Neither case raises
          // ClassCastException; both end in the IllegalArgumentException below. The expected value
          // is 'layout/', then the layout name, then '_0', and no other suffix is tried.
          if ("layout/activity_abnormal_transactions_0".equals(tag)) {
            // A new binding object is created on every successful call. Nothing is cached per
            // view, so two calls with the same view return two distinct objects.
            return new ActivityAbnormalTransactionsBindingImpl(component, view);
          }
          // The message names the layout and appends the tag through string concatenation, which
          // uses the tag's toString. For example, a view tagged
          // 'layout/activity_appointment_detail_0' passed with this layout's id would end the
          // message with that string, showing it carries another layout's tag.
          throw new IllegalArgumentException("The tag for activity_abnormal_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTDETAIL: {
          if ("layout/activity_appointment_detail_0".equals(tag)) {
            return new ActivityAppointmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_detail is invalid. Received: " + tag);
        }
        // Local id 3: R.layout.activity_appointment_form looks up to 3, the view's tag must be
        // 'layout/activity_appointment_form_0', and the result is an
        // ActivityAppointmentFormBindingImpl wrapping that view.
        case  LAYOUT_ACTIVITYAPPOINTMENTFORM: {
          if ("layout/activity_appointment_form_0".equals(tag)) {
            return new ActivityAppointmentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTHISTORY: {
          if ("layout/activity_appointment_history_0".equals(tag)) {
            return new ActivityAppointmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTITEMSETTINGS: {
          if ("layout/activity_appointment_item_settings_0".equals(tag)) {
            return new ActivityAppointmentItemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_item_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTRULESETTINGS: {
          if ("layout/activity_appointment_rule_settings_0".equals(tag)) {
            return new ActivityAppointmentRuleSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_rule_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTSETTINGS: {
          if ("layout/activity_appointment_settings_0".equals(tag)) {
            return new ActivityAppointmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTSHOPINFO: {
          if ("layout/activity_appointment_shop_info_0".equals(tag)) {
            return new ActivityAppointmentShopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_shop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTSTAFFSETTINGS: {
          if ("layout/activity_appointment_staff_settings_0".equals(tag)) {
            return new ActivityAppointmentStaffSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_staff_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTSTART: {
          if ("layout/activity_appointment_start_0".equals(tag)) {
            return new ActivityAppointmentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEADDRESSEDIT: {
          if ("layout/activity_attendance_address_edit_0".equals(tag)) {
            return new ActivityAttendanceAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCESETTING: {
          if ("layout/activity_attendance_setting_0".equals(tag)) {
            return new ActivityAttendanceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCESTATISTICS: {
          if ("layout/activity_attendance_statistics_0".equals(tag)) {
            return new ActivityAttendanceStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGSETTLEMENT: {
          if ("layout/activity_billing_settlement_0".equals(tag)) {
            return new ActivityBillingSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_settlement is invalid. Received: " + tag);
        }
        // activity_bind_project is local id 15. It is resolved and built entirely inside this
        // method, without passing through any range check.
        case  LAYOUT_ACTIVITYBINDPROJECT: {
          if ("layout/activity_bind_project_0".equals(tag)) {
            return new ActivityBindProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSANALYSIS: {
          if ("layout/activity_business_analysis_0".equals(tag)) {
            return new ActivityBusinessAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDEDITOR: {
          if ("layout/activity_card_editor_0".equals(tag)) {
            return new ActivityCardEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDMEMBERLIST: {
          if ("layout/activity_card_member_list_0".equals(tag)) {
            return new ActivityCardMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDSALESDETAIL: {
          if ("layout/activity_card_sales_detail_0".equals(tag)) {
            return new ActivityCardSalesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_sales_detail is invalid. Received: " + tag);
        }
        // Ids 20 and 21 differ only by the '_detail' part of the name. The tag is compared whole,
        // so a view tagged 'layout/activity_cards_settings_detail_0' passed with the layout id of
        // activity_cards_settings throws here rather than binding to the wrong class.
        case  LAYOUT_ACTIVITYCARDSSETTINGS: {
          if ("layout/activity_cards_settings_0".equals(tag)) {
            return new ActivityCardsSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cards_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDSSETTINGSDETAIL: {
          if ("layout/activity_cards_settings_detail_0".equals(tag)) {
            return new ActivityCardsSettingsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cards_settings_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKSIGNATURE: {
          if ("layout/activity_check_signature_0".equals(tag)) {
            return new ActivityCheckSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMISSIONINFOLIST: {
          if ("layout/activity_commission_info_list_0".equals(tag)) {
            return new ActivityCommissionInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commission_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMISSIONLIST: {
          if ("layout/activity_commission_list_0".equals(tag)) {
            return new ActivityCommissionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commission_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBITNOTE: {
          if ("layout/activity_debit_note_0".equals(tag)) {
            return new ActivityDebitNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debit_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITREWARDPUNISHMENT: {
          if ("layout/activity_edit_reward_punishment_0".equals(tag)) {
            return new ActivityEditRewardPunishmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_reward_punishment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEECOMMISSIONREPORT: {
          if ("layout/activity_employee_commission_report_0".equals(tag)) {
            return new ActivityEmployeeCommissionReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_commission_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEERANKING: {
          if ("layout/activity_employee_ranking_0".equals(tag)) {
            return new ActivityEmployeeRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSEADD: {
          if ("layout/activity_expense_add_0".equals(tag)) {
            return new ActivityExpenseAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSEDETAIL: {
          if ("layout/activity_expense_detail_0".equals(tag)) {
            return new ActivityExpenseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSELIST: {
          if ("layout/activity_expense_list_0".equals(tag)) {
            return new ActivityExpenseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSEMANAGELIST: {
          if ("layout/activity_expense_manage_list_0".equals(tag)) {
            return new ActivityExpenseManageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_manage_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOWWATERDETAIL: {
          if ("layout/activity_flow_water_detail_0".equals(tag)) {
            return new ActivityFlowWaterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flow_water_detail is invalid. Received: " + tag);
        }
        // activity_flow_water_list (34) sits between the detail (33) and modify (35) layouts of
        // the same prefix. Each of the three builds a different binding class, and only its own
        // tag is accepted.
        case  LAYOUT_ACTIVITYFLOWWATERLIST: {
          if ("layout/activity_flow_water_list_0".equals(tag)) {
            return new ActivityFlowWaterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flow_water_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOWWATERMODIFY: {
          if ("layout/activity_flow_water_modify_0".equals(tag)) {
            return new ActivityFlowWaterModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flow_water_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTEXCHANGEDETAIL: {
          if ("layout/activity_gift_exchange_detail_0".equals(tag)) {
            return new ActivityGiftExchangeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_exchange_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTSETTINGS: {
          if ("layout/activity_gift_settings_0".equals(tag)) {
            return new ActivityGiftSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTER: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENDINGORDERSLIST: {
          if ("layout/activity_pending_orders_list_0".equals(tag)) {
            return new ActivityPendingOrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending_orders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFORMANCEDISTRIBUTION: {
          if ("layout/activity_performance_distribution_0".equals(tag)) {
            return new ActivityPerformanceDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_performance_distribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFORMANCERANKING: {
          if ("layout/activity_performance_ranking_0".equals(tag)) {
            return new ActivityPerformanceRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_performance_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSITIONADD: {
          if ("layout/activity_position_add_0".equals(tag)) {
            return new ActivityPositionAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_position_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSITIONEXPENSESELECTION: {
          if ("layout/activity_position_expense_selection_0".equals(tag)) {
            return new ActivityPositionExpenseSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_position_expense_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSITIONMANAGE: {
          if ("layout/activity_position_manage_0".equals(tag)) {
            return new ActivityPositionManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_position_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRICELIST: {
          if ("layout/activity_price_list_0".equals(tag)) {
            return new ActivityPriceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRICELISTSEARCH: {
          if ("layout/activity_price_list_search_0".equals(tag)) {
            return new ActivityPriceListSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_list_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTLIST: {
          if ("layout/activity_project_list_0".equals(tag)) {
            return new ActivityProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTPRICESORT: {
          if ("layout/activity_project_price_sort_0".equals(tag)) {
            return new ActivityProjectPriceSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_price_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTSCOPESELECTION: {
          if ("layout/activity_project_scope_selection_0".equals(tag)) {
            return new ActivityProjectScopeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_scope_selection is invalid. Received: " + tag);
        }
        // This is the last case handled locally, local id 50. The next id,
        // activity_project_selection (51), is switched in internalGetViewDataBinding0 despite the
        // similar name.
        case  LAYOUT_ACTIVITYPROJECTSEARCHLIST: {
          if ("layout/activity_project_search_list_0".equals(tag)) {
            return new ActivityProjectSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_search_list is invalid. Received: " + tag);
        }
      }
      // Remaining layouts are handled by the helpers below, split by id range.
      if (localizedLayoutId <= LAYOUT_LAYOUTTIEREDCOMMISSIONSETTINGITEM) {
        // Ids 51 to 157 land here; ids 1 to 50 never do, because their cases above always return
        // or throw. Example: R.layout.layout_textview resolves to 156, which is at most 157. This
        // helper then builds a LayoutTextviewBindingImpl for the tag 'layout/layout_textview_0'.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Only ids from 158 to 201 arrive at this check, and it keeps 158 to 200. For instance,
      // pop_check_in (166) passes here and is switched in internalGetViewDataBinding1.
      if (localizedLayoutId <= LAYOUT_TABITEM7) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // With the table as filled, only id 201, view_number_stepper, arrives here, though any id
      // above 200 would.
      return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
    }
    // Returned only when layoutId is not in the table. For a known layout the method either
    // returns a binding or throws, since each helper has a case for every id in the range it is
    // given.
    return null;
  }

  /**
   * Switches ids 51 to 157 with the same compare, build-or-throw rule as getDataBinder's own
   * cases. It receives a tag already checked for null. The caller must pass an id from this range,
   * because any other id finds no case and produces null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The 107 cases run in id order from 51 to 157 with no gap. They cover the remaining activity
    // layouts, all dialog, fragment, include and item layouts, and the layout_ group up to 157.
    switch(localizedLayoutId) {
      // activity_project_selection (51) is the first case here. Its tag must be
      // 'layout/activity_project_selection_0' exactly.
      case  LAYOUT_ACTIVITYPROJECTSELECTION: {
        if ("layout/activity_project_selection_0".equals(tag)) {
          return new ActivityProjectSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAYMENT: {
        if ("layout/activity_repayment_0".equals(tag)) {
          return new ActivityRepaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSTORE: {
        if ("layout/activity_select_store_0".equals(tag)) {
          return new ActivitySelectStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEPERFORMANCEDETAIL: {
        if ("layout/activity_service_performance_detail_0".equals(tag)) {
          return new ActivityServicePerformanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_performance_detail is invalid. Received: " + tag);
      }
      // activity_settlement2 has no underscore before the 2, so its tag is
      // 'layout/activity_settlement2_0'. The next two cases need
      // 'layout/activity_settlement_success_0' and 'layout/activity_settlement_success_2_0', and
      // none of the three strings equals another.
      case  LAYOUT_ACTIVITYSETTLEMENT2: {
        if ("layout/activity_settlement2_0".equals(tag)) {
          return new ActivitySettlement2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEMENTSUCCESS: {
        if ("layout/activity_settlement_success_0".equals(tag)) {
          return new ActivitySettlementSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEMENTSUCCESS2: {
        if ("layout/activity_settlement_success_2_0".equals(tag)) {
          return new ActivitySettlementSuccess2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_success_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPSELECTIONPERFORMANCERANKING: {
        if ("layout/activity_shop_selection_performance_ranking_0".equals(tag)) {
          return new ActivityShopSelectionPerformanceRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_selection_performance_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNATURE: {
        if ("layout/activity_signature_0".equals(tag)) {
          return new ActivitySignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMSPAY: {
        if ("layout/activity_sms_pay_0".equals(tag)) {
          return new ActivitySmsPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFCREATE: {
        if ("layout/activity_staff_create_0".equals(tag)) {
          return new ActivityStaffCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFMANAGE: {
        if ("layout/activity_staff_manage_0".equals(tag)) {
          return new ActivityStaffManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFMINESALARY: {
        if ("layout/activity_staff_mine_salary_0".equals(tag)) {
          return new ActivityStaffMineSalaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_mine_salary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFREWARD: {
        if ("layout/activity_staff_reward_0".equals(tag)) {
          return new ActivityStaffRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFSALARYDETAIL: {
        if ("layout/activity_staff_salary_detail_0".equals(tag)) {
          return new ActivityStaffSalaryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_salary_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFSALARYDETAILDAY: {
        if ("layout/activity_staff_salary_detail_day_0".equals(tag)) {
          return new ActivityStaffSalaryDetailDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_salary_detail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFSALARYLIST: {
        if ("layout/activity_staff_salary_list_0".equals(tag)) {
          return new ActivityStaffSalaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_salary_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFTIEREDINFO: {
        if ("layout/activity_staff_tiered_info_0".equals(tag)) {
          return new ActivityStaffTieredInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_tiered_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORERANKINGLIST: {
        if ("layout/activity_store_ranking_list_0".equals(tag)) {
          return new ActivityStoreRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_ranking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMNOTIFICATIONSDETAIL: {
        if ("layout/activity_system_notifications_detail_0".equals(tag)) {
          return new ActivitySystemNotificationsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_notifications_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIERRULEINFO: {
        if ("layout/activity_tier_rule_info_0".equals(tag)) {
          return new ActivityTierRuleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tier_rule_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIEREDCOMMISSION: {
        if ("layout/activity_tiered_commission_0".equals(tag)) {
          return new ActivityTieredCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tiered_commission is invalid. Received: " + tag);
      }
      // The copy layout has its own tag. A view carrying 'layout/activity_tiered_commission_0' but
      // passed with the copy layout's id reaches this case and throws.
      case  LAYOUT_ACTIVITYTIEREDCOMMISSIONCOPY: {
        if ("layout/activity_tiered_commission_copy_0".equals(tag)) {
          return new ActivityTieredCommissionCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tiered_commission_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIEREDCOMMISSIONSETTING: {
        if ("layout/activity_tiered_commission_setting_0".equals(tag)) {
          return new ActivityTieredCommissionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tiered_commission_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATIONSTATISTICSDETAIL: {
        if ("layout/activity_verification_statistics_detail_0".equals(tag)) {
          return new ActivityVerificationStatisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_statistics_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATIONSTATISTICSLIST: {
        if ("layout/activity_verification_statistics_list_0".equals(tag)) {
          return new ActivityVerificationStatisticsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_statistics_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFIEDVOUCHERLIST: {
        if ("layout/activity_verified_voucher_list_0".equals(tag)) {
          return new ActivityVerifiedVoucherListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verified_voucher_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPPRICESETTING: {
        if ("layout/activity_vip_price_setting_0".equals(tag)) {
          return new ActivityVipPriceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_price_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHERVERIFICATION: {
        if ("layout/activity_voucher_verification_0".equals(tag)) {
          return new ActivityVoucherVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIFIMANAGE: {
        if ("layout/activity_wifi_manage_0".equals(tag)) {
          return new ActivityWifiManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKSTATIONSETUP: {
        if ("layout/activity_workstation_setup_0".equals(tag)) {
          return new ActivityWorkstationSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workstation_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXMASSSENDHISTORY: {
        if ("layout/activity_wx_mass_send_history_0".equals(tag)) {
          return new ActivityWxMassSendHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_mass_send_history is invalid. Received: " + tag);
      }
      // Dialog layouts follow the same tag rule as activities. dialog_edit_expense is local id 83
      // and needs 'layout/dialog_edit_expense_0'.
      case  LAYOUT_DIALOGEDITEXPENSE: {
        if ("layout/dialog_edit_expense_0".equals(tag)) {
          return new DialogEditExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_expense is invalid. Received: " + tag);
      }
      // The '_2' in dialog_expiration_date_2 is part of the layout name, so the tag ends in
      // '_2_0', with the fixed '_0' after the name.
      case  LAYOUT_DIALOGEXPIRATIONDATE2: {
        if ("layout/dialog_expiration_date_2_0".equals(tag)) {
          return new DialogExpirationDate2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expiration_date_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTADDPOPUP: {
        if ("layout/dialog_gift_add_popup_0".equals(tag)) {
          return new DialogGiftAddPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_add_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUT3: {
        if ("layout/dialog_input_3_0".equals(tag)) {
          return new DialogInput3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTTEXT: {
        if ("layout/dialog_input_text_0".equals(tag)) {
          return new DialogInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_text is invalid. Received: " + tag);
      }
      // The fragment cases start here at 88 and run to fragment_workbenches at 107, all inside
      // this helper.
      case  LAYOUT_FRAGMENTAPPOINTMENTNOTIFICATION: {
        if ("layout/fragment_appointment_notification_0".equals(tag)) {
          return new FragmentAppointmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDANALYSIS: {
        if ("layout/fragment_card_analysis_0".equals(tag)) {
          return new FragmentCardAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDSALESPERFORMANCE: {
        if ("layout/fragment_card_sales_performance_0".equals(tag)) {
          return new FragmentCardSalesPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_sales_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKIN: {
        if ("layout/fragment_check_in_0".equals(tag)) {
          return new FragmentCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKINHISTORY: {
        if ("layout/fragment_check_in_history_0".equals(tag)) {
          return new FragmentCheckInHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_in_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKINSTATISTICS: {
        if ("layout/fragment_check_in_statistics_0".equals(tag)) {
          return new FragmentCheckInStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_in_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATASCREENING: {
        if ("layout/fragment_data_screening_0".equals(tag)) {
          return new FragmentDataScreeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_screening is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEANALYSIS: {
        if ("layout/fragment_employee_analysis_0".equals(tag)) {
          return new FragmentEmployeeAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSCHEDULE: {
        if ("layout/fragment_my_schedule_0".equals(tag)) {
          return new FragmentMyScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHOME: {
        if ("layout/fragment_new_home_0".equals(tag)) {
          return new FragmentNewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWMEMBER: {
        if ("layout/fragment_new_member_0".equals(tag)) {
          return new FragmentNewMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSENGERFLOWANALYSIS: {
        if ("layout/fragment_passenger_flow_analysis_0".equals(tag)) {
          return new FragmentPassengerFlowAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passenger_flow_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTPERFORMANCE: {
        if ("layout/fragment_product_performance_0".equals(tag)) {
          return new FragmentProductPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREALTIMEANALYSIS: {
        if ("layout/fragment_real_time_analysis_0".equals(tag)) {
          return new FragmentRealTimeAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_time_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPROJECT: {
        if ("layout/fragment_select_project_0".equals(tag)) {
          return new FragmentSelectProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_project is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPROJECTNEXT: {
        if ("layout/fragment_select_project_next_0".equals(tag)) {
          return new FragmentSelectProjectNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_project_next is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEPERFORMANCE: {
        if ("layout/fragment_service_performance_0".equals(tag)) {
          return new FragmentServicePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEMNOTIFICATION: {
        if ("layout/fragment_system_notification_0".equals(tag)) {
          return new FragmentSystemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOUCHERVERIFICATION: {
        if ("layout/fragment_voucher_verification_0".equals(tag)) {
          return new FragmentVoucherVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKBENCHES: {
        if ("layout/fragment_workbenches_0".equals(tag)) {
          return new FragmentWorkbenchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workbenches is invalid. Received: " + tag);
      }
      // include_right_item_title (108) and include_right_item_title_price (109) sit in consecutive
      // cases. Which one runs depends only on layoutId; the tag check then confirms the view was
      // tagged for that same layout.
      case  LAYOUT_INCLUDERIGHTITEMTITLE: {
        if ("layout/include_right_item_title_0".equals(tag)) {
          return new IncludeRightItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_right_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERIGHTITEMTITLEPRICE: {
        if ("layout/include_right_item_title_price_0".equals(tag)) {
          return new IncludeRightItemTitlePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_right_item_title_price is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERIGHTVIPPRICEITEMTITLE: {
        if ("layout/include_right_vip_price_item_title_0".equals(tag)) {
          return new IncludeRightVipPriceItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_right_vip_price_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESHOPPINGCART: {
        if ("layout/include_shopping_cart_0".equals(tag)) {
          return new IncludeShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYHEADER: {
        if ("layout/item_category_header_0".equals(tag)) {
          return new ItemCategoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMISSIONRIGHT: {
        if ("layout/item_commission_right_0".equals(tag)) {
          return new ItemCommissionRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commission_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTEXCHANGE: {
        if ("layout/item_gift_exchange_0".equals(tag)) {
          return new ItemGiftExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIFEPRODUCTBF: {
        if ("layout/item_life_product_bf_0".equals(tag)) {
          return new ItemLifeProductBfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_life_product_bf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTWITHSTOCK: {
        if ("layout/item_product_with_stock_0".equals(tag)) {
          return new ItemProductWithStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_with_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLEDETAIL: {
        if ("layout/item_table_detail_0".equals(tag)) {
          return new ItemTableDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMECARD: {
        if ("layout/item_time_card_0".equals(tag)) {
          return new ItemTimeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWXMASSSENDHISTORY: {
        if ("layout/item_wx_mass_send_history_0".equals(tag)) {
          return new ItemWxMassSendHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wx_mass_send_history is invalid. Received: " + tag);
      }
      // From id 120 the layout_ group begins. Its cases up to 157 are in this method and the rest
      // in internalGetViewDataBinding1.
      case  LAYOUT_LAYOUTADDRESSINFOITEM: {
        if ("layout/layout_address_info_item_0".equals(tag)) {
          return new LayoutAddressInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDRESSRANGEITEM: {
        if ("layout/layout_address_range_item_0".equals(tag)) {
          return new LayoutAddressRangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_range_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPOINTMENTHISTORYITEM: {
        if ("layout/layout_appointment_history_item_0".equals(tag)) {
          return new LayoutAppointmentHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appointment_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPOINTMENTNOTICEITEM: {
        if ("layout/layout_appointment_notice_item_0".equals(tag)) {
          return new LayoutAppointmentNoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appointment_notice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBSWORKSTATIONITEM: {
        if ("layout/layout_bsworkstation_item_0".equals(tag)) {
          return new LayoutBsworkstationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bsworkstation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCALENDAR: {
        if ("layout/layout_calendar_0".equals(tag)) {
          return new LayoutCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCALENDARDAYITEM: {
        if ("layout/layout_calendar_day_item_0".equals(tag)) {
          return new LayoutCalendarDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar_day_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDINFOITEM: {
        if ("layout/layout_card_info_item_0".equals(tag)) {
          return new LayoutCardInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDINFOPROJECTITEM: {
        if ("layout/layout_card_info_project_item_0".equals(tag)) {
          return new LayoutCardInfoProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_info_project_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARDTYPEINFO: {
        if ("layout/layout_card_type_info_0".equals(tag)) {
          return new LayoutCardTypeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_type_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECKINSTATISTICSITEM: {
        if ("layout/layout_check_in_statistics_item_0".equals(tag)) {
          return new LayoutCheckInStatisticsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_in_statistics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMISSIONRANGEITEM: {
        if ("layout/layout_commission_range_item_0".equals(tag)) {
          return new LayoutCommissionRangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_commission_range_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMISSIONRANGEITEM2: {
        if ("layout/layout_commission_range_item_2_0".equals(tag)) {
          return new LayoutCommissionRangeItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_commission_range_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDAYSUMMARYITEM: {
        if ("layout/layout_day_summary_item_0".equals(tag)) {
          return new LayoutDaySummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_day_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDOUBLERV: {
        if ("layout/layout_double_rv_0".equals(tag)) {
          return new LayoutDoubleRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_double_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITREWARDPUNISHMENTSALARYITEM: {
        if ("layout/layout_edit_reward_punishment_salary_item_0".equals(tag)) {
          return new LayoutEditRewardPunishmentSalaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_reward_punishment_salary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXPIRATIONDATE: {
        if ("layout/layout_expiration_date_0".equals(tag)) {
          return new LayoutExpirationDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expiration_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFWCARDEDITITEM: {
        if ("layout/layout_fw_card_edit_item_0".equals(tag)) {
          return new LayoutFwCardEditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fw_card_edit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFWDETAILPAYLISTITEM: {
        if ("layout/layout_fw_detail_pay_list_item_0".equals(tag)) {
          return new LayoutFwDetailPayListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fw_detail_pay_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFWLISTITEMPAYMENT: {
        if ("layout/layout_fw_list_item_payment_0".equals(tag)) {
          return new LayoutFwListItemPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fw_list_item_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFWLISTITEMSTAFF: {
        if ("layout/layout_fw_list_item_staff_0".equals(tag)) {
          return new LayoutFwListItemStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fw_list_item_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFWPACKAGEINFOITEM: {
        if ("layout/layout_fw_package_info_item_0".equals(tag)) {
          return new LayoutFwPackageInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fw_package_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFWPROJECT: {
        if ("layout/layout_fw_project_0".equals(tag)) {
          return new LayoutFwProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fw_project is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFWPROJECTMODIFYITEM: {
        if ("layout/layout_fw_project_modify_item_0".equals(tag)) {
          return new LayoutFwProjectModifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fw_project_modify_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFWPROJECTSTAFF: {
        if ("layout/layout_fw_project_staff_0".equals(tag)) {
          return new LayoutFwProjectStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fw_project_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONTHDETAILINFOITEM: {
        if ("layout/layout_month_detail_info_item_0".equals(tag)) {
          return new LayoutMonthDetailInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_month_detail_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONTHDETAILITEM: {
        if ("layout/layout_month_detail_item_0".equals(tag)) {
          return new LayoutMonthDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_month_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAMESTYLEPERFORMANCECOMMISSION: {
        if ("layout/layout_name_style_performance_commission_0".equals(tag)) {
          return new LayoutNameStylePerformanceCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_name_style_performance_commission is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPACKAGECARDINFOITEM: {
        if ("layout/layout_package_card_info_item_0".equals(tag)) {
          return new LayoutPackageCardInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_package_card_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERFORMANCECATEGORYITEM: {
        if ("layout/layout_performance_category_item_0".equals(tag)) {
          return new LayoutPerformanceCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_performance_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSITIONLISTITEM: {
        if ("layout/layout_position_list_item_0".equals(tag)) {
          return new LayoutPositionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_position_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROJECTLISTITEM2: {
        if ("layout/layout_project_list_item_2_0".equals(tag)) {
          return new LayoutProjectListItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_project_list_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROJECTSEARCHLISTITEM: {
        if ("layout/layout_project_search_list_item_0".equals(tag)) {
          return new LayoutProjectSearchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_project_search_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROJECTSORTITEM: {
        if ("layout/layout_project_sort_item_0".equals(tag)) {
          return new LayoutProjectSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_project_sort_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTLEMENTSUCCESSPAYITEM: {
        if ("layout/layout_settlement_success_pay_item_0".equals(tag)) {
          return new LayoutSettlementSuccessPayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settlement_success_pay_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTORERANKINGITEM: {
        if ("layout/layout_store_ranking_item_0".equals(tag)) {
          return new LayoutStoreRankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_ranking_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEXTVIEW: {
        if ("layout/layout_textview_0".equals(tag)) {
          return new LayoutTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_textview is invalid. Received: " + tag);
      }
      // This is the last case of this helper, 157, matching the
      // LAYOUT_LAYOUTTIEREDCOMMISSIONSETTINGITEM bound that getDataBinder uses to pick this
      // method.
      case  LAYOUT_LAYOUTTIEREDCOMMISSIONSETTINGITEM: {
        if ("layout/layout_tiered_commission_setting_item_0".equals(tag)) {
          return new LayoutTieredCommissionSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tiered_commission_setting_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder sends only 51 to 157, and each of
    // those has a case, so a known layout never produces this null.
    return null;
  }

  /**
   * Handles ids 158 to 200: the last five layout_ layouts, all thirty-one pop_ layouts and the
   * seven tab_ layouts, 43 cases in all. It uses the same tag rule and also receives a tag already
   * checked for null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // layout_time_picker (158) is the first id past the previous helper's bound of 157.
      case  LAYOUT_LAYOUTTIMEPICKER: {
        if ("layout/layout_time_picker_0".equals(tag)) {
          return new LayoutTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVERIFICATIONSTATISTICSITEM: {
        if ("layout/layout_verification_statistics_item_0".equals(tag)) {
          return new LayoutVerificationStatisticsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verification_statistics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVERIFIEDVOUCHERITEM: {
        if ("layout/layout_verified_voucher_item_0".equals(tag)) {
          return new LayoutVerifiedVoucherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verified_voucher_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWIFIINFOITEM: {
        if ("layout/layout_wifi_info_item_0".equals(tag)) {
          return new LayoutWifiInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wifi_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWORKSTATIONITEM: {
        if ("layout/layout_workstation_item_0".equals(tag)) {
          return new LayoutWorkstationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_workstation_item is invalid. Received: " + tag);
      }
      // The pop_ cases start at 163 and run to pop_wechat_subscription at 193 with no gap.
      case  LAYOUT_POPAPPOINTMENTCODE: {
        if ("layout/pop_appointment_code_0".equals(tag)) {
          return new PopAppointmentCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_appointment_code is invalid. Received: " + tag);
      }
      case  LAYOUT_POPAPPOINTMENTHISTORYFILTER: {
        if ("layout/pop_appointment_history_filter_0".equals(tag)) {
          return new PopAppointmentHistoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_appointment_history_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBUSINESSANALYSISDATE: {
        if ("layout/pop_business_analysis_date_0".equals(tag)) {
          return new PopBusinessAnalysisDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_business_analysis_date is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHECKIN: {
        if ("layout/pop_check_in_0".equals(tag)) {
          return new PopCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOMMISSIONDETAIL: {
        if ("layout/pop_commission_detail_0".equals(tag)) {
          return new PopCommissionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_commission_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDEBTFILTER: {
        if ("layout/pop_debt_filter_0".equals(tag)) {
          return new PopDebtFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_debt_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPEXPENSEADDPROJECT: {
        if ("layout/pop_expense_add_project_0".equals(tag)) {
          return new PopExpenseAddProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_expense_add_project is invalid. Received: " + tag);
      }
      case  LAYOUT_POPFLOWDATE: {
        if ("layout/pop_flow_date_0".equals(tag)) {
          return new PopFlowDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_flow_date is invalid. Received: " + tag);
      }
      case  LAYOUT_POPFLOWWATERFILTER: {
        if ("layout/pop_flow_water_filter_0".equals(tag)) {
          return new PopFlowWaterFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_flow_water_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPFLOWWATERFILTERVIP: {
        if ("layout/pop_flow_water_filter_vip_0".equals(tag)) {
          return new PopFlowWaterFilterVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_flow_water_filter_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_POPLISTOPTIONS: {
        if ("layout/pop_list_options_0".equals(tag)) {
          return new PopListOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_list_options is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMODIFYLIST: {
        if ("layout/pop_modify_list_0".equals(tag)) {
          return new PopModifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_modify_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPNEWAPPOINTMENTNOTICE: {
        if ("layout/pop_new_appointment_notice_0".equals(tag)) {
          return new PopNewAppointmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_new_appointment_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPERFORMANCERANKING: {
        if ("layout/pop_performance_ranking_0".equals(tag)) {
          return new PopPerformanceRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_performance_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPOINTSETTLEMENT: {
        if ("layout/pop_point_settlement_0".equals(tag)) {
          return new PopPointSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_point_settlement is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPOSITIONLIST: {
        if ("layout/pop_position_list_0".equals(tag)) {
          return new PopPositionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_position_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPRODUCTCHECKLIST: {
        if ("layout/pop_product_check_list_0".equals(tag)) {
          return new PopProductCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_product_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPRODUCTSELECTION: {
        if ("layout/pop_product_selection_0".equals(tag)) {
          return new PopProductSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_product_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPROJECTLIST: {
        if ("layout/pop_project_list_0".equals(tag)) {
          return new PopProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_project_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPREPAYMENTLIST: {
        if ("layout/pop_repayment_list_0".equals(tag)) {
          return new PopRepaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_repayment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSELECTRIGHTS: {
        if ("layout/pop_select_rights_0".equals(tag)) {
          return new PopSelectRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_rights is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSELECTVIPCARD: {
        if ("layout/pop_select_vip_card_0".equals(tag)) {
          return new PopSelectVipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_vip_card is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSTAFFEDIT: {
        if ("layout/pop_staff_edit_0".equals(tag)) {
          return new PopStaffEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_staff_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSTAFFLIST: {
        if ("layout/pop_staff_list_0".equals(tag)) {
          return new PopStaffListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_staff_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSTAFFRESTTIME: {
        if ("layout/pop_staff_rest_time_0".equals(tag)) {
          return new PopStaffRestTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_staff_rest_time is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSTAFFSALARYDATE: {
        if ("layout/pop_staff_salary_date_0".equals(tag)) {
          return new PopStaffSalaryDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_staff_salary_date is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUNIVERSALFILTER: {
        if ("layout/pop_universal_filter_0".equals(tag)) {
          return new PopUniversalFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_universal_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIEWCOMMISSIONCALCTIPS: {
        if ("layout/pop_view_commission_calc_tips_0".equals(tag)) {
          return new PopViewCommissionCalcTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_view_commission_calc_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIEWPERFORMANCETYPETIPS: {
        if ("layout/pop_view_performance_type_tips_0".equals(tag)) {
          return new PopViewPerformanceTypeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_view_performance_type_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIPMEMBERFILTER: {
        if ("layout/pop_vip_member_filter_0".equals(tag)) {
          return new PopVipMemberFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_vip_member_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWECHATSUBSCRIPTION: {
        if ("layout/pop_wechat_subscription_0".equals(tag)) {
          return new PopWechatSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_wechat_subscription is invalid. Received: " + tag);
      }
      // tab_item (194) expects 'layout/tab_item_0'. Each numbered variant below places its number
      // before the '_0', such as 'layout/tab_item_4_0'.
      case  LAYOUT_TABITEM: {
        if ("layout/tab_item_0".equals(tag)) {
          return new TabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEM2: {
        if ("layout/tab_item_2_0".equals(tag)) {
          return new TabItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEM3: {
        if ("layout/tab_item_3_0".equals(tag)) {
          return new TabItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEM4: {
        if ("layout/tab_item_4_0".equals(tag)) {
          return new TabItem4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEM5: {
        if ("layout/tab_item_5_0".equals(tag)) {
          return new TabItem5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_5 is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEM6: {
        if ("layout/tab_item_6_0".equals(tag)) {
          return new TabItem6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_6 is invalid. Received: " + tag);
      }
      // tab_item_7 is 200, the same value getDataBinder checks through LAYOUT_TABITEM7, so this is
      // the last case that method can route here.
      case  LAYOUT_TABITEM7: {
        if ("layout/tab_item_7_0".equals(tag)) {
          return new TabItem7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_7 is invalid. Received: " + tag);
      }
    }
    // As in the first helper, null here means the id had no case. Every id from 158 to 200 has
    // one.
    return null;
  }

  /**
   * Holds the single case for id 201. getDataBinder calls this method for any known id above 200
   * and passes a non-null tag.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWNUMBERSTEPPER: {
        if ("layout/view_number_stepper_0".equals(tag)) {
          return new ViewNumberStepperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_number_stepper is invalid. Received: " + tag);
      }
    }
    // Any id other than 201 reaching this helper yields null. With the table as filled, 201 is the
    // only known id above 200.
    return null;
  }

  /**
   * Variant for layouts whose inflation gave several root views. A null or empty array returns
   * null at once. For a known layout, views[0] must carry a tag or a RuntimeException is thrown;
   * after that the method returns null whatever the tag is, since no layout here has a case in
   * this overload. An unknown layout also gets null, so for all 201 layouts only the single-view
   * getDataBinder ever builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length tests run before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method. A result of 0 skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This is the only return for every path that does not throw, whether or not the layout is
    // known.
    return null;
  }

  /**
   * Works as the inverse of the tag check: given a root view's tag, it returns the R.layout id of
   * the layout that tag names. It returns 0 when the tag is null or is not one of the 201 known
   * tags. The first call with a non-null tag initializes InnerLayoutIdLookup. Example:
   * 'layout/pop_flow_date_0' returns R.layout.pop_flow_date, while 'layout/pop_flow_date_1'
   * returns 0 because only the '_0' form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test runs before the map is touched, so a null tag neither reaches HashMap.get nor
    // triggers initialization of the holder class.
    if (tag == null) {
      return 0;
    }
    // HashMap.get matches keys with String.equals, so the tag must equal a stored key exactly,
    // case and underscores included. A tag not present gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null result is turned into 0 before unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name by reading InnerBrLookup, which is initialized on
   * the first call. Ids 0 to 4 give '_all', 'activity', 'bean', 'fragment' and 'viewModel'. Any
   * other id, negatives included, gives null, because SparseArray.get returns null for an absent
   * key. Example: 4 returns 'viewModel' and 5 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted here, unlike getLayoutId's 0, so the caller receives null for any
    // id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Static holder for the variable id-to-name table. Java initializes a nested class on first use
   * of its static field, so the table is built the first time convertBrIdToString runs, not when
   * the outer class loads. Class initialization happens once, even when several threads reach it
   * together.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 5 matches the five puts below. Keys 0 to 4 are contiguous and inserted in
     * ascending order, so each put lands at the end of SparseArray's sorted key array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // The names are stored and returned exactly as written, including the leading underscore of
      // '_all' and the mixed case of 'viewModel'.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bean");
      sKeys.put(3, "fragment");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Static holder for the tag-to-layout map used by getLayoutId; like InnerBrLookup it fills on
   * first use. It holds the same 201 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tags
   * that getDataBinder's cases compare against. The string here and the string in a layout's
   * switch case must stay identical for both directions to agree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The constructor argument is a capacity hint. HashMap rounds 201 up to 256 buckets, and with
     * the default load factor of 0.75 the threshold is 192. The 201 puts below therefore grow the
     * table once, to 512 buckets, during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(201);

    static {
      // Each entry pairs a tag with the resource id of the layout named inside it. Example:
      // 'layout/activity_repayment_0' maps to R.layout.activity_repayment, and getDataBinder's
      // case for activity_repayment accepts exactly that tag.
      sKeys.put("layout/activity_abnormal_transactions_0", R.layout.activity_abnormal_transactions);
      sKeys.put("layout/activity_appointment_detail_0", R.layout.activity_appointment_detail);
      sKeys.put("layout/activity_appointment_form_0", R.layout.activity_appointment_form);
      sKeys.put("layout/activity_appointment_history_0", R.layout.activity_appointment_history);
      sKeys.put("layout/activity_appointment_item_settings_0", R.layout.activity_appointment_item_settings);
      sKeys.put("layout/activity_appointment_rule_settings_0", R.layout.activity_appointment_rule_settings);
      sKeys.put("layout/activity_appointment_settings_0", R.layout.activity_appointment_settings);
      sKeys.put("layout/activity_appointment_shop_info_0", R.layout.activity_appointment_shop_info);
      sKeys.put("layout/activity_appointment_staff_settings_0", R.layout.activity_appointment_staff_settings);
      sKeys.put("layout/activity_appointment_start_0", R.layout.activity_appointment_start);
      sKeys.put("layout/activity_attendance_address_edit_0", R.layout.activity_attendance_address_edit);
      sKeys.put("layout/activity_attendance_setting_0", R.layout.activity_attendance_setting);
      sKeys.put("layout/activity_attendance_statistics_0", R.layout.activity_attendance_statistics);
      sKeys.put("layout/activity_billing_settlement_0", R.layout.activity_billing_settlement);
      sKeys.put("layout/activity_bind_project_0", R.layout.activity_bind_project);
      sKeys.put("layout/activity_business_analysis_0", R.layout.activity_business_analysis);
      sKeys.put("layout/activity_card_editor_0", R.layout.activity_card_editor);
      sKeys.put("layout/activity_card_member_list_0", R.layout.activity_card_member_list);
      sKeys.put("layout/activity_card_sales_detail_0", R.layout.activity_card_sales_detail);
      sKeys.put("layout/activity_cards_settings_0", R.layout.activity_cards_settings);
      sKeys.put("layout/activity_cards_settings_detail_0", R.layout.activity_cards_settings_detail);
      sKeys.put("layout/activity_check_signature_0", R.layout.activity_check_signature);
      sKeys.put("layout/activity_commission_info_list_0", R.layout.activity_commission_info_list);
      sKeys.put("layout/activity_commission_list_0", R.layout.activity_commission_list);
      sKeys.put("layout/activity_debit_note_0", R.layout.activity_debit_note);
      sKeys.put("layout/activity_edit_reward_punishment_0", R.layout.activity_edit_reward_punishment);
      sKeys.put("layout/activity_employee_commission_report_0", R.layout.activity_employee_commission_report);
      sKeys.put("layout/activity_employee_ranking_0", R.layout.activity_employee_ranking);
      sKeys.put("layout/activity_expense_add_0", R.layout.activity_expense_add);
      sKeys.put("layout/activity_expense_detail_0", R.layout.activity_expense_detail);
      sKeys.put("layout/activity_expense_list_0", R.layout.activity_expense_list);
      sKeys.put("layout/activity_expense_manage_list_0", R.layout.activity_expense_manage_list);
      sKeys.put("layout/activity_flow_water_detail_0", R.layout.activity_flow_water_detail);
      sKeys.put("layout/activity_flow_water_list_0", R.layout.activity_flow_water_list);
      sKeys.put("layout/activity_flow_water_modify_0", R.layout.activity_flow_water_modify);
      sKeys.put("layout/activity_gift_exchange_detail_0", R.layout.activity_gift_exchange_detail);
      sKeys.put("layout/activity_gift_settings_0", R.layout.activity_gift_settings);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_pending_orders_list_0", R.layout.activity_pending_orders_list);
      sKeys.put("layout/activity_performance_distribution_0", R.layout.activity_performance_distribution);
      sKeys.put("layout/activity_performance_ranking_0", R.layout.activity_performance_ranking);
      sKeys.put("layout/activity_position_add_0", R.layout.activity_position_add);
      sKeys.put("layout/activity_position_expense_selection_0", R.layout.activity_position_expense_selection);
      sKeys.put("layout/activity_position_manage_0", R.layout.activity_position_manage);
      sKeys.put("layout/activity_price_list_0", R.layout.activity_price_list);
      sKeys.put("layout/activity_price_list_search_0", R.layout.activity_price_list_search);
      sKeys.put("layout/activity_project_list_0", R.layout.activity_project_list);
      sKeys.put("layout/activity_project_price_sort_0", R.layout.activity_project_price_sort);
      sKeys.put("layout/activity_project_scope_selection_0", R.layout.activity_project_scope_selection);
      sKeys.put("layout/activity_project_search_list_0", R.layout.activity_project_search_list);
      sKeys.put("layout/activity_project_selection_0", R.layout.activity_project_selection);
      sKeys.put("layout/activity_repayment_0", R.layout.activity_repayment);
      sKeys.put("layout/activity_select_store_0", R.layout.activity_select_store);
      sKeys.put("layout/activity_service_performance_detail_0", R.layout.activity_service_performance_detail);
      // The keys for activity_settlement2 and activity_settlement_success_2 differ in more than
      // the digit: the second also carries '_success' and an underscore before the 2. A repeated
      // key would replace the earlier value, since HashMap.put overwrites.
      sKeys.put("layout/activity_settlement2_0", R.layout.activity_settlement2);
      sKeys.put("layout/activity_settlement_success_0", R.layout.activity_settlement_success);
      sKeys.put("layout/activity_settlement_success_2_0", R.layout.activity_settlement_success_2);
      sKeys.put("layout/activity_shop_selection_performance_ranking_0", R.layout.activity_shop_selection_performance_ranking);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_sms_pay_0", R.layout.activity_sms_pay);
      sKeys.put("layout/activity_staff_create_0", R.layout.activity_staff_create);
      sKeys.put("layout/activity_staff_manage_0", R.layout.activity_staff_manage);
      sKeys.put("layout/activity_staff_mine_salary_0", R.layout.activity_staff_mine_salary);
      sKeys.put("layout/activity_staff_reward_0", R.layout.activity_staff_reward);
      sKeys.put("layout/activity_staff_salary_detail_0", R.layout.activity_staff_salary_detail);
      sKeys.put("layout/activity_staff_salary_detail_day_0", R.layout.activity_staff_salary_detail_day);
      sKeys.put("layout/activity_staff_salary_list_0", R.layout.activity_staff_salary_list);
      sKeys.put("layout/activity_staff_tiered_info_0", R.layout.activity_staff_tiered_info);
      sKeys.put("layout/activity_store_ranking_list_0", R.layout.activity_store_ranking_list);
      sKeys.put("layout/activity_system_notifications_detail_0", R.layout.activity_system_notifications_detail);
      sKeys.put("layout/activity_tier_rule_info_0", R.layout.activity_tier_rule_info);
      sKeys.put("layout/activity_tiered_commission_0", R.layout.activity_tiered_commission);
      sKeys.put("layout/activity_tiered_commission_copy_0", R.layout.activity_tiered_commission_copy);
      sKeys.put("layout/activity_tiered_commission_setting_0", R.layout.activity_tiered_commission_setting);
      sKeys.put("layout/activity_verification_statistics_detail_0", R.layout.activity_verification_statistics_detail);
      sKeys.put("layout/activity_verification_statistics_list_0", R.layout.activity_verification_statistics_list);
      sKeys.put("layout/activity_verified_voucher_list_0", R.layout.activity_verified_voucher_list);
      sKeys.put("layout/activity_vip_price_setting_0", R.layout.activity_vip_price_setting);
      sKeys.put("layout/activity_voucher_verification_0", R.layout.activity_voucher_verification);
      sKeys.put("layout/activity_wifi_manage_0", R.layout.activity_wifi_manage);
      sKeys.put("layout/activity_workstation_setup_0", R.layout.activity_workstation_setup);
      sKeys.put("layout/activity_wx_mass_send_history_0", R.layout.activity_wx_mass_send_history);
      sKeys.put("layout/dialog_edit_expense_0", R.layout.dialog_edit_expense);
      sKeys.put("layout/dialog_expiration_date_2_0", R.layout.dialog_expiration_date_2);
      sKeys.put("layout/dialog_gift_add_popup_0", R.layout.dialog_gift_add_popup);
      sKeys.put("layout/dialog_input_3_0", R.layout.dialog_input_3);
      sKeys.put("layout/dialog_input_text_0", R.layout.dialog_input_text);
      sKeys.put("layout/fragment_appointment_notification_0", R.layout.fragment_appointment_notification);
      sKeys.put("layout/fragment_card_analysis_0", R.layout.fragment_card_analysis);
      sKeys.put("layout/fragment_card_sales_performance_0", R.layout.fragment_card_sales_performance);
      sKeys.put("layout/fragment_check_in_0", R.layout.fragment_check_in);
      sKeys.put("layout/fragment_check_in_history_0", R.layout.fragment_check_in_history);
      sKeys.put("layout/fragment_check_in_statistics_0", R.layout.fragment_check_in_statistics);
      sKeys.put("layout/fragment_data_screening_0", R.layout.fragment_data_screening);
      sKeys.put("layout/fragment_employee_analysis_0", R.layout.fragment_employee_analysis);
      sKeys.put("layout/fragment_my_schedule_0", R.layout.fragment_my_schedule);
      sKeys.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      sKeys.put("layout/fragment_new_member_0", R.layout.fragment_new_member);
      sKeys.put("layout/fragment_passenger_flow_analysis_0", R.layout.fragment_passenger_flow_analysis);
      sKeys.put("layout/fragment_product_performance_0", R.layout.fragment_product_performance);
      sKeys.put("layout/fragment_real_time_analysis_0", R.layout.fragment_real_time_analysis);
      sKeys.put("layout/fragment_select_project_0", R.layout.fragment_select_project);
      sKeys.put("layout/fragment_select_project_next_0", R.layout.fragment_select_project_next);
      sKeys.put("layout/fragment_service_performance_0", R.layout.fragment_service_performance);
      sKeys.put("layout/fragment_system_notification_0", R.layout.fragment_system_notification);
      sKeys.put("layout/fragment_voucher_verification_0", R.layout.fragment_voucher_verification);
      sKeys.put("layout/fragment_workbenches_0", R.layout.fragment_workbenches);
      sKeys.put("layout/include_right_item_title_0", R.layout.include_right_item_title);
      sKeys.put("layout/include_right_item_title_price_0", R.layout.include_right_item_title_price);
      sKeys.put("layout/include_right_vip_price_item_title_0", R.layout.include_right_vip_price_item_title);
      sKeys.put("layout/include_shopping_cart_0", R.layout.include_shopping_cart);
      sKeys.put("layout/item_category_header_0", R.layout.item_category_header);
      sKeys.put("layout/item_commission_right_0", R.layout.item_commission_right);
      sKeys.put("layout/item_gift_exchange_0", R.layout.item_gift_exchange);
      sKeys.put("layout/item_life_product_bf_0", R.layout.item_life_product_bf);
      sKeys.put("layout/item_product_with_stock_0", R.layout.item_product_with_stock);
      sKeys.put("layout/item_table_detail_0", R.layout.item_table_detail);
      sKeys.put("layout/item_time_card_0", R.layout.item_time_card);
      sKeys.put("layout/item_wx_mass_send_history_0", R.layout.item_wx_mass_send_history);
      sKeys.put("layout/layout_address_info_item_0", R.layout.layout_address_info_item);
      sKeys.put("layout/layout_address_range_item_0", R.layout.layout_address_range_item);
      sKeys.put("layout/layout_appointment_history_item_0", R.layout.layout_appointment_history_item);
      sKeys.put("layout/layout_appointment_notice_item_0", R.layout.layout_appointment_notice_item);
      sKeys.put("layout/layout_bsworkstation_item_0", R.layout.layout_bsworkstation_item);
      sKeys.put("layout/layout_calendar_0", R.layout.layout_calendar);
      sKeys.put("layout/layout_calendar_day_item_0", R.layout.layout_calendar_day_item);
      sKeys.put("layout/layout_card_info_item_0", R.layout.layout_card_info_item);
      sKeys.put("layout/layout_card_info_project_item_0", R.layout.layout_card_info_project_item);
      sKeys.put("layout/layout_card_type_info_0", R.layout.layout_card_type_info);
      sKeys.put("layout/layout_check_in_statistics_item_0", R.layout.layout_check_in_statistics_item);
      sKeys.put("layout/layout_commission_range_item_0", R.layout.layout_commission_range_item);
      sKeys.put("layout/layout_commission_range_item_2_0", R.layout.layout_commission_range_item_2);
      sKeys.put("layout/layout_day_summary_item_0", R.layout.layout_day_summary_item);
      sKeys.put("layout/layout_double_rv_0", R.layout.layout_double_rv);
      sKeys.put("layout/layout_edit_reward_punishment_salary_item_0", R.layout.layout_edit_reward_punishment_salary_item);
      sKeys.put("layout/layout_expiration_date_0", R.layout.layout_expiration_date);
      sKeys.put("layout/layout_fw_card_edit_item_0", R.layout.layout_fw_card_edit_item);
      sKeys.put("layout/layout_fw_detail_pay_list_item_0", R.layout.layout_fw_detail_pay_list_item);
      sKeys.put("layout/layout_fw_list_item_payment_0", R.layout.layout_fw_list_item_payment);
      sKeys.put("layout/layout_fw_list_item_staff_0", R.layout.layout_fw_list_item_staff);
      sKeys.put("layout/layout_fw_package_info_item_0", R.layout.layout_fw_package_info_item);
      sKeys.put("layout/layout_fw_project_0", R.layout.layout_fw_project);
      sKeys.put("layout/layout_fw_project_modify_item_0", R.layout.layout_fw_project_modify_item);
      sKeys.put("layout/layout_fw_project_staff_0", R.layout.layout_fw_project_staff);
      sKeys.put("layout/layout_month_detail_info_item_0", R.layout.layout_month_detail_info_item);
      sKeys.put("layout/layout_month_detail_item_0", R.layout.layout_month_detail_item);
      sKeys.put("layout/layout_name_style_performance_commission_0", R.layout.layout_name_style_performance_commission);
      sKeys.put("layout/layout_package_card_info_item_0", R.layout.layout_package_card_info_item);
      sKeys.put("layout/layout_performance_category_item_0", R.layout.layout_performance_category_item);
      sKeys.put("layout/layout_position_list_item_0", R.layout.layout_position_list_item);
      sKeys.put("layout/layout_project_list_item_2_0", R.layout.layout_project_list_item_2);
      sKeys.put("layout/layout_project_search_list_item_0", R.layout.layout_project_search_list_item);
      sKeys.put("layout/layout_project_sort_item_0", R.layout.layout_project_sort_item);
      sKeys.put("layout/layout_settlement_success_pay_item_0", R.layout.layout_settlement_success_pay_item);
      sKeys.put("layout/layout_store_ranking_item_0", R.layout.layout_store_ranking_item);
      sKeys.put("layout/layout_textview_0", R.layout.layout_textview);
      sKeys.put("layout/layout_tiered_commission_setting_item_0", R.layout.layout_tiered_commission_setting_item);
      sKeys.put("layout/layout_time_picker_0", R.layout.layout_time_picker);
      sKeys.put("layout/layout_verification_statistics_item_0", R.layout.layout_verification_statistics_item);
      sKeys.put("layout/layout_verified_voucher_item_0", R.layout.layout_verified_voucher_item);
      sKeys.put("layout/layout_wifi_info_item_0", R.layout.layout_wifi_info_item);
      sKeys.put("layout/layout_workstation_item_0", R.layout.layout_workstation_item);
      sKeys.put("layout/pop_appointment_code_0", R.layout.pop_appointment_code);
      sKeys.put("layout/pop_appointment_history_filter_0", R.layout.pop_appointment_history_filter);
      sKeys.put("layout/pop_business_analysis_date_0", R.layout.pop_business_analysis_date);
      sKeys.put("layout/pop_check_in_0", R.layout.pop_check_in);
      sKeys.put("layout/pop_commission_detail_0", R.layout.pop_commission_detail);
      sKeys.put("layout/pop_debt_filter_0", R.layout.pop_debt_filter);
      sKeys.put("layout/pop_expense_add_project_0", R.layout.pop_expense_add_project);
      sKeys.put("layout/pop_flow_date_0", R.layout.pop_flow_date);
      sKeys.put("layout/pop_flow_water_filter_0", R.layout.pop_flow_water_filter);
      sKeys.put("layout/pop_flow_water_filter_vip_0", R.layout.pop_flow_water_filter_vip);
      sKeys.put("layout/pop_list_options_0", R.layout.pop_list_options);
      sKeys.put("layout/pop_modify_list_0", R.layout.pop_modify_list);
      sKeys.put("layout/pop_new_appointment_notice_0", R.layout.pop_new_appointment_notice);
      sKeys.put("layout/pop_performance_ranking_0", R.layout.pop_performance_ranking);
      sKeys.put("layout/pop_point_settlement_0", R.layout.pop_point_settlement);
      sKeys.put("layout/pop_position_list_0", R.layout.pop_position_list);
      sKeys.put("layout/pop_product_check_list_0", R.layout.pop_product_check_list);
      sKeys.put("layout/pop_product_selection_0", R.layout.pop_product_selection);
      sKeys.put("layout/pop_project_list_0", R.layout.pop_project_list);
      sKeys.put("layout/pop_repayment_list_0", R.layout.pop_repayment_list);
      sKeys.put("layout/pop_select_rights_0", R.layout.pop_select_rights);
      sKeys.put("layout/pop_select_vip_card_0", R.layout.pop_select_vip_card);
      sKeys.put("layout/pop_staff_edit_0", R.layout.pop_staff_edit);
      sKeys.put("layout/pop_staff_list_0", R.layout.pop_staff_list);
      sKeys.put("layout/pop_staff_rest_time_0", R.layout.pop_staff_rest_time);
      sKeys.put("layout/pop_staff_salary_date_0", R.layout.pop_staff_salary_date);
      sKeys.put("layout/pop_universal_filter_0", R.layout.pop_universal_filter);
      sKeys.put("layout/pop_view_commission_calc_tips_0", R.layout.pop_view_commission_calc_tips);
      sKeys.put("layout/pop_view_performance_type_tips_0", R.layout.pop_view_performance_type_tips);
      sKeys.put("layout/pop_vip_member_filter_0", R.layout.pop_vip_member_filter);
      sKeys.put("layout/pop_wechat_subscription_0", R.layout.pop_wechat_subscription);
      // 'layout/tab_item_0' and 'layout/tab_item_2_0' are distinct keys. The unsuffixed layout's
      // tag ends with '_0' right after its name.
      sKeys.put("layout/tab_item_0", R.layout.tab_item);
      sKeys.put("layout/tab_item_2_0", R.layout.tab_item_2);
      sKeys.put("layout/tab_item_3_0", R.layout.tab_item_3);
      sKeys.put("layout/tab_item_4_0", R.layout.tab_item_4);
      sKeys.put("layout/tab_item_5_0", R.layout.tab_item_5);
      sKeys.put("layout/tab_item_6_0", R.layout.tab_item_6);
      sKeys.put("layout/tab_item_7_0", R.layout.tab_item_7);
      // The last of 201 entries, leaving the map's size equal to the number of local ids. A layout
      // missing from this list makes getLayoutId return 0 for its tag, even though getDataBinder
      // still accepts views of that layout.
      sKeys.put("layout/view_number_stepper_0", R.layout.view_number_stepper);
    }
  }
}
