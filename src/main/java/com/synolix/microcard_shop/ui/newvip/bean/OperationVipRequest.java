/*
 * Gathers the inputs of one card operation as public fields: account, store and item ids, record
 * type and value, payment lists, discounts, staff achievements and commission entries, plus flags.
 * Callers set the fields directly; only the two password-check fields also have accessors, and
 * those read and write the same fields.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

import java.util.List;

public class OperationVipRequest {

    public Long acctId;
    public Integer storeId;
    public Integer itemId;
    public String discount;
    public Integer acctItemId;
    public String recordType;
    public String recordAu;
    public String recordValue;
    public String signature;
    public String remark;
    public String consumeId;
    public String internetStatus;
    public String giveAmout;
    public String consumeDate;
    public Integer label;
    public Integer applyType;
    public String timeLimit;
    public Integer isWechat;
    public Integer isSms;
    /**
     * Every list field starts out null, not empty, so code that reads them must allow for null.
     */
    public List<StoreItemHItemDtoListBean> storeItemHItemDtoList;

    public List<HItemAcctItemsBean> hItemAcctItems;

    public List<PaymentTypesBean> paymentTypes;
    /**
     * Reuses the payment element type nested in SettlementRequestDto instead of declaring one
     * here.
     */
    public List<SettlementRequestDto.VipCardPaymentsBean> vipCardPayments;

    public List<ItemDiscountsBean> itemDiscounts;
    public List<HItemAcctItemsBean> giveHItemAcctItems;
    public List<WebWithholdItemDtosBean> webWithholdItemDtos;

    public List<StaffAchievementsBean> staffAchievements;
    public List<AddForItemCommissionDto> addForItemCommissionDtos;
    public String handworkId;
    public String nonDiscountAmount;
    public Integer vipDiscountType;
    /**
     * A Boolean object, so it can be null as well as true or false, unlike the primitive
     * needPwdCheck below.
     */
    public Boolean isDiscount;
    public Integer isOutstanding;
    public String pwdCheckFlag;
    /**
     * A primitive that defaults to false; nothing keeps it in step with the String pwdCheckFlag
     * above, so the two can disagree.
     */
    public boolean needPwdCheck;// 是否需密码校验

    public String getPwdCheckFlag() {
        return pwdCheckFlag;
    }

    public boolean isNeedPwdCheck() {
        return needPwdCheck;
    }

    public void setNeedPwdCheck(boolean needPwdCheck) {
        this.needPwdCheck = needPwdCheck;
    }

    public void setPwdCheckFlag(String pwdCheckFlag) {
        this.pwdCheckFlag = pwdCheckFlag;
    }

    /**
     * Prices in this class are Integer, while the item lists below use Double or String for their
     * amounts.
     */
    public static class StoreItemHItemDtoListBean {
        public Integer id;
        public Integer hItemId;
        public Integer itemId;
        public Integer price;
        public Integer vipPrice;
        public String hItemCode;
        public String hItemName;
        public Integer hItemType;
        public String hItemTypeName;
        public Integer discount;
        public Integer standPrice;
    }

    public static class HItemAcctItemsBean {
        public String hItemCode;
        public Integer hItemId;
        public String hItemName;
        public Integer acctItemId;
        public Double price;
        public Integer rechargeTime;
        public Double discount;
        public Double vipPrice;
        public String createTime;
        public Integer id;
        public Integer status;

        /**
         * There is no no-argument constructor, so every instance starts from an hItemId and its
         * other fields are assigned afterward.
         */
        public HItemAcctItemsBean(Integer hItemId) {
            this.hItemId = hItemId;
        }
    }

    public static class PaymentTypesBean {
        public Integer paymentType;
        public Double paymentAmount;

        /**
         * Both values must be supplied to build a payment entry; either may still be null because
         * the parameters are wrapper types.
         */
        public PaymentTypesBean(Integer paymentType, Double paymentAmount) {
            this.paymentType = paymentType;
            this.paymentAmount = paymentAmount;
        }
    }

    /**
     * All amounts and the discount are strings, so they must be parsed before any arithmetic on
     * them.
     */
    public static class ItemDiscountsBean {
        public Integer itemId;
        public String itemName;
        public String itemTypeName;
        public String standardPrice;
        public String price;
        public String discount;
        public String itemType;
    }

    /**
     * Commission, percentage and achievement are strings, unlike the Double rate and amount in
     * AddForItemCommissionDto.
     */
    public static class StaffAchievementsBean {
        public String clientType;
        public String commission;
        public Integer staffId;
        public String percentage;
        public String staffName;
        public Integer positionId;
        public String achievement;
    }

    /**
     * Carries an item id, name and a string price; like the other list elements, it has only the
     * default constructor.
     */
    public static class WebWithholdItemDtosBean {
        public Integer itemId;
        public String price;
        public String itemName;

    }
}
