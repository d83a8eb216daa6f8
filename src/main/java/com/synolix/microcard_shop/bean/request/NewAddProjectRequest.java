/*
 * Request body for creating or updating a store item, with its type, pay and promotion codes,
 * recharge amounts and limits, and a list of per-entry price rows in a nested bean. Each value is
 * held as given and passes through plain getters and setters; no method derives, converts or
 * checks anything. The amounts and the discount are primitive doubles that default to 0.0, while
 * ids, codes and counts are boxed and default to null, so an unset field reads differently
 * depending on its type.
 */
package com.synolix.microcard_shop.bean.request;

import java.util.List;

public class NewAddProjectRequest {

    /**
     * discount : 1.2
     * giveAmount : 2000.3
     * itemId :
     * itemName : 哈哈商品1
     * itemType : 2
     * payType : 1
     * rechargeAmount : 200.0
     * rechargeTime : 100
     * royaltyType : 1
     * storeId : 17606
     * storeItemHItemDtoList : [{"discount":10,"hItemCode":"","hItemId":49,"hItemName":"基础护肤","hItemType":1,"hItemTypeName":"护肤","id":143902,"itemId":30501,"price":0,"standPrice":900,"vipPrice":900},{"discount":10,"hItemCode":"","hItemId":50,"hItemName":"彩妆","hItemType":1,"hItemTypeName":"护肤","id":143903,"itemId":30501,"price":0,"standPrice":788,"vipPrice":788},{"discount":10,"hItemCode":"","hItemId":50,"hItemName":"彩妆","hItemType":1,"hItemTypeName":"护肤","id":143904,"itemId":30501,"price":0,"standPrice":788,"vipPrice":788}]
     * timeLimit : 20
     * timeLimitDate :
     * updateOldItem : 1
     * vipDiscountType : 1
     */

//    商品id (新建时传空
    private Integer itemId;
//    商品类型（0 特价[限时限量打折] ，1 满减，2充次，3充值好礼（充值有礼、充值送红包），4月卡，5会员卡，6周卡，7年卡，8计费卡
    private Integer itemType;
//    商品名
    private String itemName;
//    门店id
    private Integer storeId;
//    促销类型（1:促销,2:升级)
    private Integer royaltyType;
//    充值时间限制：0无限制 非0 （满足条件[单位天]）
    private String timeLimit;
//    充值时间限制日期：0无限制100(2015-10-31)
    private String timeLimitDate;
//    付款方式（0 无优惠，1余额，2微信，3阿里，4其他，5和优惠组合支持现金、卡、微信、阿里、其他的抵用）
    private Integer payType;
//    充值金额
    private double rechargeAmount;
//    赠送金额
    private double giveAmount;
//    折扣
    private double discount;
//    充值次数
    private Integer rechargeTime;
    /**
     * Boxed like the other codes, so it stays null until set; the sample sends 1, and this class
     * attaches no meaning of its own to the value.
     */
    private Integer updateOldItem;
//    会员折扣类型
    private Integer vipDiscountType;

    /**
     * Each row uses the nested bean below; the setter keeps the caller's list itself rather than a
     * copy, so edits to that list after setting show through.
     */
    private List<StoreItemHItemDtoListBean> storeItemHItemDtoList;

    /**
     * Primitive getters never return null: an unset discount, rechargeAmount or giveAmount comes
     * back as 0.0, indistinguishable from an explicit zero.
     */
    public double getDiscount() {
        return discount;
    }

    public double getGiveAmount() {
        return giveAmount;
    }

    public Integer getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public Integer getItemType() {
        return itemType;
    }

    public Integer getPayType() {
        return payType;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public Integer getRechargeTime() {
        return rechargeTime;
    }

    public Integer getRoyaltyType() {
        return royaltyType;
    }

    /**
     * storeId is an Integer here, where AddProjectRequest and PVipRequest use long, so ids above
     * Integer.MAX_VALUE (2147483647) don't fit.
     */
    public Integer getStoreId() {
        return storeId;
    }

    public List<StoreItemHItemDtoListBean> getStoreItemHItemDtoList() {
        return storeItemHItemDtoList;
    }

    /**
     * Returned as text, "20" in the sample, so a caller wanting a number of days parses it and
     * handles null itself.
     */
    public String getTimeLimit() {
        return timeLimit;
    }

    public String getTimeLimitDate() {
        return timeLimitDate;
    }

    public Integer getUpdateOldItem() {
        return updateOldItem;
    }

    public Integer getVipDiscountType() {
        return vipDiscountType;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setGiveAmount(double giveAmount) {
        this.giveAmount = giveAmount;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRechargeTime(Integer rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public void setRoyaltyType(Integer royaltyType) {
        this.royaltyType = royaltyType;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setStoreItemHItemDtoList(List<StoreItemHItemDtoListBean> storeItemHItemDtoList) {
        this.storeItemHItemDtoList = storeItemHItemDtoList;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setTimeLimitDate(String timeLimitDate) {
        this.timeLimitDate = timeLimitDate;
    }

    public void setUpdateOldItem(Integer updateOldItem) {
        this.updateOldItem = updateOldItem;
    }

    public void setVipDiscountType(Integer vipDiscountType) {
        this.vipDiscountType = vipDiscountType;
    }

    /**
     * Price row whose numeric fields are all Integer, unlike the Double fields of
     * AddProjectRequest's row bean; Gson, for one, rejects a value such as 1.5 for an Integer
     * field, and amounts carry no fractional part.
     */
    public static class StoreItemHItemDtoListBean {
        /**
         * discount : 10
         * hItemCode :
         * hItemId : 49
         * hItemName : 基础护肤
         * hItemType : 1
         * hItemTypeName : 护肤
         * id : 143902
         * itemId : 30501
         * price : 0
         * standPrice : 900
         * vipPrice : 900
         */

        private Integer discount;
        /**
         * hItemCode may be empty, as in the sample, and is kept as given.
         */
        private String hItemCode;
        private Integer hItemId;
        private String hItemName;
        private Integer hItemType;
        private String hItemTypeName;
        /**
         * In the sample every row shares itemId 30501 while id differs (143902 to 143904); nothing
         * here ties a row's itemId to the outer itemId.
         */
        private Integer id;
        private Integer itemId;
        /**
         * price, standPrice and vipPrice are whole numbers; the sample shows price 0 with
         * standPrice and vipPrice both 900, and no relation between them is enforced here.
         */
        private Integer price;
        private Integer standPrice;
        private Integer vipPrice;

        public Integer getDiscount() {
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

        public Integer getHItemType() {
            return hItemType;
        }

        public String getHItemTypeName() {
            return hItemTypeName;
        }

        public Integer getId() {
            return id;
        }

        public Integer getItemId() {
            return itemId;
        }

        public Integer getPrice() {
            return price;
        }

        public Integer getStandPrice() {
            return standPrice;
        }

        public Integer getVipPrice() {
            return vipPrice;
        }

        /**
         * Takes an Integer, so a fractional discount such as 9.5 can't be stored in a row, whereas
         * the outer discount is a double.
         */
        public void setDiscount(Integer discount) {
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

        public void setHItemType(Integer hItemType) {
            this.hItemType = hItemType;
        }

        public void setHItemTypeName(String hItemTypeName) {
            this.hItemTypeName = hItemTypeName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setItemId(Integer itemId) {
            this.itemId = itemId;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setStandPrice(Integer standPrice) {
            this.standPrice = standPrice;
        }

        public void setVipPrice(Integer vipPrice) {
            this.vipPrice = vipPrice;
        }
    }
}
