/*
 * Holds one member account's detail as a plain mutable object. The top level carries account and
 * contact fields, a list of AcctItemDtosBean entries for the account's items, and a list of
 * PaymentTypesBean entries. Each AcctItemDtosBean in turn carries four lists of
 * HItemAcctItemsBean, one list of PStaffAchievementDtosBean and an AddProjectRequest. No method
 * computes or checks anything: every getter returns the stored field and every setter overwrites
 * it, so lists and nested objects are shared by reference with whoever set or reads them. Amounts
 * are mostly kept as strings and flags as boxed Integers, and both stay null until set.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

import com.synolix.microcard_shop.bean.request.AddProjectRequest;

import java.util.List;

/**
 * Boxed fields start as null and the primitive booleans start as false. A caller reading a field
 * that was never set must therefore check for null before unboxing it into an int or boolean, or
 * it gets a NullPointerException.
 */
public class VipDetailBean {

  private String acctCode2;
  /**
   * acctId is a Long, while storeId, handworkId and the item ids in the nested classes are
   * Integers. Moving an id between them needs an explicit conversion.
   */
  private Long acctId;
  /**
   * Null until setAcctItemDtos is called. An empty list and a missing list are therefore different
   * states for anyone iterating it.
   */
  private List<AcctItemDtosBean> acctItemDtos;
  private String acctName;
  private String address;
  /**
   * birthday and constellation are stored separately as text. The class does not compute one from
   * the other, so each keeps whatever value was last set.
   */
  private String birthday;
  private String byStore;
  private String cardType;
  private String chainNo;
  private String company;
  private String constellation;
  private String consumeDate;
  private String consumeId;
  private Integer handworkId;
  private String idCard;
  private Integer integral;
  /**
   * Kept as text like the other money fields. Any arithmetic needs the caller to parse it, and a
   * null or non-numeric value fails at that point, not here.
   */
  private String integralToCash;
  /**
   * These five flags are Integers, not booleans. The class gives no meaning to particular values
   * and leaves each null until its setter runs.
   */
  private Integer isBindWechat;
  private Integer isOpenIntegral;
  private Integer isOther;
  private Integer isSms;
  private Integer isSubscriptionWechat;
  private String licenseNumber;
  /**
   * Primitive boolean, so it reads false when never set. Nothing here ties it to pwdCheckFlag; the
   * two are written by separate setters and can disagree.
   */
  private boolean needPwdCheck;
  private String paymentRemark;
  /**
   * Each entry pairs a numeric type code with a Double amount. Null until setPaymentTypes is
   * called.
   */
  private List<PaymentTypesBean> paymentTypes;
  private String phone;
  private String pwdCheckFlag;
  private String remark;
  private Integer sex;
  private Integer storeId;
  private String subscription;
  /**
   * Nothing in this class parses or totals the text. A caller comparing it to zero or summing it
   * must convert it and handle null itself.
   */
  private String totalArrearsAmount;//总欠款金额
  private String wechatPhoto;

  public String getAcctCode2() {
    return acctCode2;
  }

  public Long getAcctId() {
    return acctId;
  }

  public List<AcctItemDtosBean> getAcctItemDtos() {
    return acctItemDtos;
  }

  public String getAcctName() {
    return acctName;
  }

  public String getAddress() {
    return address;
  }

  public String getBirthday() {
    return birthday;
  }

  public String getByStore() {
    return byStore;
  }

  public String getCardType() {
    return cardType;
  }

  public String getChainNo() {
    return chainNo;
  }

  public String getCompany() {
    return company;
  }

  public String getConstellation() {
    return constellation;
  }

  public String getConsumeDate() {
    return consumeDate;
  }

  public String getConsumeId() {
    return consumeId;
  }

  public Integer getHandworkId() {
    return handworkId;
  }

  public String getIdCard() {
    return idCard;
  }

  public Integer getIntegral() {
    return integral;
  }

  public String getIntegralToCash() {
    return integralToCash;
  }

  public Integer getIsBindWechat() {
    return isBindWechat;
  }

  public Integer getIsOpenIntegral() {
    return isOpenIntegral;
  }

  public Integer getIsOther() {
    return isOther;
  }

  public Integer getIsSms() {
    return isSms;
  }

  public Integer getIsSubscriptionWechat() {
    return isSubscriptionWechat;
  }

  public String getLicenseNumber() {
    return licenseNumber;
  }

  public String getPaymentRemark() {
    return paymentRemark;
  }

  public List<PaymentTypesBean> getPaymentTypes() {
    return paymentTypes;
  }

  public String getPhone() {
    return phone;
  }

  public String getPwdCheckFlag() {
    return pwdCheckFlag;
  }

  public String getRemark() {
    return remark;
  }

  public Integer getSex() {
    return sex;
  }

  public Integer getStoreId() {
    return storeId;
  }

  public String getSubscription() {
    return subscription;
  }

  public String getTotalArrearsAmount() {
    return totalArrearsAmount;
  }

  public String getWechatPhoto() {
    return wechatPhoto;
  }

  /**
   * Uses the is prefix because needPwdCheck is a primitive boolean. Every other top-level getter
   * uses get.
   */
  public boolean isNeedPwdCheck() {
    return needPwdCheck;
  }

  public void setAcctCode2(String acctCode2) {
    this.acctCode2 = acctCode2;
  }

  public void setAcctId(Long acctId) {
    this.acctId = acctId;
  }

  /**
   * Stores the given list itself, not a copy. Later changes to that list show through
   * getAcctItemDtos, and passing null clears the field.
   */
  public void setAcctItemDtos(
      List<AcctItemDtosBean> acctItemDtos) {
    this.acctItemDtos = acctItemDtos;
  }

  public void setAcctName(String acctName) {
    this.acctName = acctName;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public void setByStore(String byStore) {
    this.byStore = byStore;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }

  public void setChainNo(String chainNo) {
    this.chainNo = chainNo;
  }

  public void setCompany(String company) {
    this.company = company;
  }

  public void setConstellation(String constellation) {
    this.constellation = constellation;
  }

  public void setConsumeDate(String consumeDate) {
    this.consumeDate = consumeDate;
  }

  public void setConsumeId(String consumeId) {
    this.consumeId = consumeId;
  }

  public void setHandworkId(Integer handworkId) {
    this.handworkId = handworkId;
  }

  public void setIdCard(String idCard) {
    this.idCard = idCard;
  }

  public void setIntegral(Integer integral) {
    this.integral = integral;
  }

  public void setIntegralToCash(String integralToCash) {
    this.integralToCash = integralToCash;
  }

  public void setIsBindWechat(Integer isBindWechat) {
    this.isBindWechat = isBindWechat;
  }

  public void setIsOpenIntegral(Integer isOpenIntegral) {
    this.isOpenIntegral = isOpenIntegral;
  }

  public void setIsOther(Integer isOther) {
    this.isOther = isOther;
  }

  public void setIsSms(Integer isSms) {
    this.isSms = isSms;
  }

  public void setIsSubscriptionWechat(Integer isSubscriptionWechat) {
    this.isSubscriptionWechat = isSubscriptionWechat;
  }

  public void setLicenseNumber(String licenseNumber) {
    this.licenseNumber = licenseNumber;
  }

  public void setNeedPwdCheck(boolean needPwdCheck) {
    this.needPwdCheck = needPwdCheck;
  }

  public void setPaymentRemark(String paymentRemark) {
    this.paymentRemark = paymentRemark;
  }

  public void setPaymentTypes(
      List<PaymentTypesBean> paymentTypes) {
    this.paymentTypes = paymentTypes;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPwdCheckFlag(String pwdCheckFlag) {
    this.pwdCheckFlag = pwdCheckFlag;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setSex(Integer sex) {
    this.sex = sex;
  }

  public void setStoreId(Integer storeId) {
    this.storeId = storeId;
  }

  public void setSubscription(String subscription) {
    this.subscription = subscription;
  }

  public void setTotalArrearsAmount(String totalArrearsAmount) {
    this.totalArrearsAmount = totalArrearsAmount;
  }

  public void setWechatPhoto(String wechatPhoto) {
    this.wechatPhoto = wechatPhoto;
  }

  /**
   * One item on the account. Its amounts are text, its counts and ids are Integers, and status is
   * a Boolean. One element type, HItemAcctItemsBean, serves the four nested item lists.
   */
  public static class AcctItemDtosBean {

    /**
     * HItemAcctItemsBean has a field of the same name. Nothing here copies or checks one against
     * the other.
     */
    private Integer acctItemId;
    /**
     * 实收金额
     */
    private String acturalAmount;
    /**
     * 定额
     */
    private String amountSet;
    /**
     * 应用类型  1全部 2指定 3排除
     */
    private Integer applyType;
    //  会员充值与耗卡之间的比率
    private String cardAchievementRate;
    //  所属门店Id
    private String chainNo;
    private Integer consumeTime;
    /**
     * 成本价
     */
    private String cost;
    /**
     * 顶卡金额
     */
    private String deductAmount;
    private String discount;
    /**
     * Primitive boolean like timeStatus and isSelected, so it starts false. Only setFirstFocused
     * changes it.
     */
    private boolean firstFocused;

    //  赠送的总额度
    private String giveAmount;
    /**
     * The four HItemAcctItemsBean lists are independent fields with their own accessors. Setting
     * one leaves the others untouched, and each remains null if never set.
     */
    private List<HItemAcctItemsBean> giveHItemAcctItems;
    private List<HItemAcctItemsBean> giveStoreItemHItemDtoList;
    private List<HItemAcctItemsBean> hItemAcctItems;
    /**
     * 项目实收金额
     */
    private String itemActualAmount;
    /**
     * 项目里的赠送金额
     */
    private String itemGiveAmount;
    /**
     * 消费项目Id
     */
    private Integer itemId;
    private String itemName;
    //  1充值  2扣款  3包次  4包月  5套餐
    private String itemType;
    //  未用的实收金额
    private String leftActualAmount;
    //  剩下的额度
    private String leftGiveAmount;
    /**
     * Two getter names and two setter names reach this one field: getPStaffAchievementDtos and
     * getpStaffAchievementDtos, setPStaffAchievementDtos and setpStaffAchievementDtos. A write
     * through either setter is seen by both getters.
     */
    private List<PStaffAchievementDtosBean> pStaffAchievementDtos;
    private Integer payType;
    private String periodOfValidity;
    //  累计充值金额
    private String rechargeAmount;
    private String remark;
    /**
     * 状态 true启用 false未启用
     */
    private Boolean status;
    private List<HItemAcctItemsBean> storeItemHItemDtoList;
    /**
     * The type comes from the bean.request package and is nested here as a value. It is stored and
     * returned by reference, with no copy.
     */
    private AddProjectRequest storeItemSetPackageDto;
    private String storeName;
    //  次数
    private Integer time;
    private String timeLimit;
    /**
     * Held separately from timeLimit. The class does not derive one from the other, so each keeps
     * its own last value.
     */
    private String timeLimitSimpleYMD;
    //  次数
    private Integer timeSet;
    private boolean timeStatus;
    /**
     * time, timeSet, totalTime and consumeTime are independent Integers. Nothing in the class
     * derives one from another or keeps them in any order.
     */
    private Integer totalTime;
    private String type;
    private Integer vipDiscountType;

    public Integer getAcctItemId() {
      return acctItemId;
    }

    public String getActuralAmount() {
      return acturalAmount;
    }

    public String getAmountSet() {
      return amountSet;
    }

    public Integer getApplyType() {
      return applyType;
    }

    public String getCardAchievementRate() {
      return cardAchievementRate;
    }

    public String getChainNo() {
      return chainNo;
    }

    public Integer getConsumeTime() {
      return consumeTime;
    }

    public String getCost() {
      return cost;
    }

    public String getDeductAmount() {
      return deductAmount;
    }

    public String getDiscount() {
      return discount;
    }

    public String getGiveAmount() {
      return giveAmount;
    }

    public List<HItemAcctItemsBean> getGiveHItemAcctItems() {
      return giveHItemAcctItems;
    }

    public List<HItemAcctItemsBean> getGiveStoreItemHItemDtoList() {
      return giveStoreItemHItemDtoList;
    }

    public List<HItemAcctItemsBean> getHItemAcctItems() {
      return hItemAcctItems;
    }

    public String getItemActualAmount() {
      return itemActualAmount;
    }

    public String getItemGiveAmount() {
      return itemGiveAmount;
    }

    public Integer getItemId() {
      return itemId;
    }

    public String getItemName() {
      return itemName;
    }

    public String getItemType() {
      return itemType;
    }

    public String getLeftActualAmount() {
      return leftActualAmount;
    }

    public String getLeftGiveAmount() {
      return leftGiveAmount;
    }

    public List<PStaffAchievementDtosBean> getPStaffAchievementDtos() {
      return pStaffAchievementDtos;
    }

    public Integer getPayType() {
      return payType;
    }

    public String getPeriodOfValidity() {
      return periodOfValidity;
    }

    public String getRechargeAmount() {
      return rechargeAmount;
    }

    public String getRemark() {
      return remark;
    }

    public Boolean getStatus() {
      return status;
    }

    public List<HItemAcctItemsBean> getStoreItemHItemDtoList() {
      return storeItemHItemDtoList;
    }

    public AddProjectRequest getStoreItemSetPackageDto() {
      return storeItemSetPackageDto;
    }

    public String getStoreName() {
      return storeName;
    }

    public Integer getTime() {
      return time;
    }

    public String getTimeLimit() {
      return timeLimit;
    }

    public String getTimeLimitSimpleYMD() {
      return timeLimitSimpleYMD;
    }

    public Integer getTimeSet() {
      return timeSet;
    }

    public Integer getTotalTime() {
      return totalTime;
    }

    public String getType() {
      return type;
    }

    public Integer getVipDiscountType() {
      return vipDiscountType;
    }

    /**
     * Second getter for pStaffAchievementDtos. It returns the same list as
     * getPStaffAchievementDtos.
     */
    public List<PStaffAchievementDtosBean> getpStaffAchievementDtos() {
      return pStaffAchievementDtos;
    }

    public boolean isFirstFocused() {
      return firstFocused;
    }

    /**
     * Declared among the methods but an ordinary instance field that starts false. Its accessors
     * are isSelected and setSelected.
     */
    private boolean isSelected;

    public boolean isSelected() {
      return isSelected;
    }

    public boolean isTimeStatus() {
      return timeStatus;
    }

    public void setAcctItemId(Integer acctItemId) {
      this.acctItemId = acctItemId;
    }

    public void setActuralAmount(String acturalAmount) {
      this.acturalAmount = acturalAmount;
    }

    public void setAmountSet(String amountSet) {
      this.amountSet = amountSet;
    }

    public void setApplyType(Integer applyType) {
      this.applyType = applyType;
    }

    public void setCardAchievementRate(String cardAchievementRate) {
      this.cardAchievementRate = cardAchievementRate;
    }

    public void setChainNo(String chainNo) {
      this.chainNo = chainNo;
    }

    public void setConsumeTime(Integer consumeTime) {
      this.consumeTime = consumeTime;
    }

    public void setCost(String cost) {
      this.cost = cost;
    }

    public void setDeductAmount(String deductAmount) {
      this.deductAmount = deductAmount;
    }

    public void setDiscount(String discount) {
      this.discount = discount;
    }

    public void setFirstFocused(boolean firstFocused) {
      this.firstFocused = firstFocused;
    }

    public void setGiveAmount(String giveAmount) {
      this.giveAmount = giveAmount;
    }

    public void setGiveHItemAcctItems(
        List<HItemAcctItemsBean> giveHItemAcctItems) {
      this.giveHItemAcctItems = giveHItemAcctItems;
    }

    public void setGiveStoreItemHItemDtoList(
        List<HItemAcctItemsBean> giveStoreItemHItemDtoList) {
      this.giveStoreItemHItemDtoList = giveStoreItemHItemDtoList;
    }

    public void setHItemAcctItems(
        List<HItemAcctItemsBean> hItemAcctItems) {
      this.hItemAcctItems = hItemAcctItems;
    }

    public void setItemActualAmount(String itemActualAmount) {
      this.itemActualAmount = itemActualAmount;
    }

    public void setItemGiveAmount(String itemGiveAmount) {
      this.itemGiveAmount = itemGiveAmount;
    }

    public void setItemId(Integer itemId) {
      this.itemId = itemId;
    }

    public void setItemName(String itemName) {
      this.itemName = itemName;
    }

    public void setItemType(String itemType) {
      this.itemType = itemType;
    }

    public void setLeftActualAmount(String leftActualAmount) {
      this.leftActualAmount = leftActualAmount;
    }

    public void setLeftGiveAmount(String leftGiveAmount) {
      this.leftGiveAmount = leftGiveAmount;
    }

    public void setPStaffAchievementDtos(
        List<PStaffAchievementDtosBean> pStaffAchievementDtos) {
      this.pStaffAchievementDtos = pStaffAchievementDtos;
    }

    public void setPayType(Integer payType) {
      this.payType = payType;
    }

    public void setPeriodOfValidity(String periodOfValidity) {
      this.periodOfValidity = periodOfValidity;
    }

    public void setRechargeAmount(String rechargeAmount) {
      this.rechargeAmount = rechargeAmount;
    }

    public void setRemark(String remark) {
      this.remark = remark;
    }

    public void setSelected(boolean selected) {
      isSelected = selected;
    }

    public void setStatus(Boolean status) {
      this.status = status;
    }

    public void setStoreItemHItemDtoList(
        List<HItemAcctItemsBean> storeItemHItemDtoList) {
      this.storeItemHItemDtoList = storeItemHItemDtoList;
    }

    public void setStoreItemSetPackageDto(
        AddProjectRequest storeItemSetPackageDto) {
      this.storeItemSetPackageDto = storeItemSetPackageDto;
    }

    public void setStoreName(String storeName) {
      this.storeName = storeName;
    }

    public void setTime(Integer time) {
      this.time = time;
    }

    public void setTimeLimit(String timeLimit) {
      this.timeLimit = timeLimit;
    }

    public void setTimeLimitSimpleYMD(String timeLimitSimpleYMD) {
      this.timeLimitSimpleYMD = timeLimitSimpleYMD;
    }

    public void setTimeSet(Integer timeSet) {
      this.timeSet = timeSet;
    }

    public void setTimeStatus(boolean timeStatus) {
      this.timeStatus = timeStatus;
    }

    public void setTotalTime(Integer totalTime) {
      this.totalTime = totalTime;
    }

    public void setType(String type) {
      this.type = type;
    }

    public void setVipDiscountType(Integer vipDiscountType) {
      this.vipDiscountType = vipDiscountType;
    }

    public void setpStaffAchievementDtos(
        List<PStaffAchievementDtosBean> pStaffAchievementDtos) {
      this.pStaffAchievementDtos = pStaffAchievementDtos;
    }

    /**
     * Element type shared by the four item lists above. Unlike the outer item, its price, discount
     * and vipPrice are Doubles rather than strings, and status is an Integer rather than a
     * Boolean.
     */
    public static class HItemAcctItemsBean {

      private Integer acctItemId;
      private String createTime;
      private Double discount;
      private String hItemCode;
      private Integer hItemId;
      private String hItemName;
      private Integer id;
      private Double price;
      private Integer rechargeTime;
      private Integer status;
      private Double vipPrice;

      public Integer getAcctItemId() {
        return acctItemId;
      }

      public String getCreateTime() {
        return createTime;
      }

      public Double getDiscount() {
        return discount;
      }

      public String getHItemCode() {
        return hItemCode;
      }

      public Integer getHItemId() {
        return hItemId;
      }

      public String getHItemName() {
        return hItemName;
      }

      public Integer getId() {
        return id;
      }

      public Double getPrice() {
        return price;
      }

      public Integer getRechargeTime() {
        return rechargeTime;
      }

      public Integer getStatus() {
        return status;
      }

      public Double getVipPrice() {
        return vipPrice;
      }

      public void setAcctItemId(Integer acctItemId) {
        this.acctItemId = acctItemId;
      }

      public void setCreateTime(String createTime) {
        this.createTime = createTime;
      }

      public void setDiscount(Double discount) {
        this.discount = discount;
      }

      public void setHItemCode(String hItemCode) {
        this.hItemCode = hItemCode;
      }

      public void setHItemId(Integer hItemId) {
        this.hItemId = hItemId;
      }

      public void setHItemName(String hItemName) {
        this.hItemName = hItemName;
      }

      public void setId(Integer id) {
        this.id = id;
      }

      public void setPrice(Double price) {
        this.price = price;
      }

      public void setRechargeTime(Integer rechargeTime) {
        this.rechargeTime = rechargeTime;
      }

      public void setStatus(Integer status) {
        this.status = status;
      }

      public void setVipPrice(Double vipPrice) {
        this.vipPrice = vipPrice;
      }
    }

    /**
     * One staff entry of an account item. commissionListBean in the same package has commission,
     * positionId and staffId with these same types.
     */
    public static class PStaffAchievementDtosBean {

      private String achievement;
      private String commission;
      private String percentage;
      private Integer positionId;
      private Integer staffCode;
      private Integer staffId;
      private String staffName;

      public String getAchievement() {
        return achievement;
      }

      public String getCommission() {
        return commission;
      }

      public String getPercentage() {
        return percentage;
      }

      public Integer getPositionId() {
        return positionId;
      }

      public Integer getStaffCode() {
        return staffCode;
      }

      public Integer getStaffId() {
        return staffId;
      }

      public String getStaffName() {
        return staffName;
      }

      public void setAchievement(String achievement) {
        this.achievement = achievement;
      }

      public void setCommission(String commission) {
        this.commission = commission;
      }

      public void setPercentage(String percentage) {
        this.percentage = percentage;
      }

      public void setPositionId(Integer positionId) {
        this.positionId = positionId;
      }

      public void setStaffCode(Integer staffCode) {
        this.staffCode = staffCode;
      }

      public void setStaffId(Integer staffId) {
        this.staffId = staffId;
      }

      public void setStaffName(String staffName) {
        this.staffName = staffName;
      }
    }
  }

  /**
   * Pairs an Integer payment type code with a Double amount. The class attaches no meaning to the
   * codes and does not check the amount.
   */
  public static class PaymentTypesBean {

    private Double paymentAmount;
    private Integer paymentType;

    public Double getPaymentAmount() {
      return paymentAmount;
    }

    public Integer getPaymentType() {
      return paymentType;
    }

    public void setPaymentAmount(Double paymentAmount) {
      this.paymentAmount = paymentAmount;
    }

    public void setPaymentType(Integer paymentType) {
      this.paymentType = paymentType;
    }
  }
}
