/*
 * Holds a store item's settings as a Serializable bean whose Gson-mapped fields mirror the JSON
 * sample in the class comment, with two nested beans: one for the item's per-entry price rows and
 * one for its recharge, cost and validity settings. Values pass in and out through the getters and
 * setters or through Gson's field reflection. No method validates or derives anything except
 * getPeriodOfValidity in the nested settings bean, which appends a day suffix to purely numeric
 * text. Three separate lists share the row bean type, each bound to its own JSON key, so filling
 * one leaves the others null. Java names ending in X carry @SerializedName so the JSON keys stay
 * discount, itemId and storeId.
 */
package com.synolix.microcard_shop.bean.request;

import com.google.gson.annotations.SerializedName;
import com.synolix.microcard_shop.util.StringUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Mutable bean with an implicit no-argument constructor; every reference field starts null and
 * every primitive at 0 until a setter or Gson fills it.
 */
public class AddProjectRequest implements Serializable {


    /**
     * chainNo :
     * createTime : 2016-08-01 15:34:42
     * discount : 6.0
     * isShelf : 0
     * itemId : 88
     * itemName : 创建项目成功
     * itemType : 3
     * leftAmount : 0
     * leftTime : 一年
     * leftValue : null
     * rechargeAmount : 0
     * rechargeTime : 0
     * storeId : 89
     * storeItemHItemDtos : null
     * storeName : 全自动洗衣机
     * timeLimit : null
     * totalCount : 1
     * vipDiscount : 1
     * vipsCount : 0
     * consumeTime : null
     */

    private String chainNo;
    private String createTime;
    /**
     * isShelf, itemId, itemType and rechargeTime are primitive ints, so a key absent from parsed
     * JSON leaves 0, not null.
     */
    private int isShelf;
    private int itemId;
    private String itemName;
    private int itemType;
    /**
     * leftAmount, rechargeAmount, totalCount and vipDiscount are strings even where the sample
     * shows numbers, and leftTime holds text such as 一年, so callers parse them as needed.
     */
    private String leftAmount;
    private String leftTime;
    private String leftValue;
    private String rechargeAmount;
    private int rechargeTime;
    /**
     * storeId is a primitive long here, while the nested settings bean maps the same JSON key onto
     * an Integer.
     */
    private long storeId;
    /**
     * Bound to the JSON key storeItemHItemDtos; storeItemHItemDtoList and
     * giveStoreItemHItemDtoList are separate fields of the same element type with their own keys,
     * so a payload filling one leaves the others null.
     */
    private List<StoreItemHItemDtosBean> storeItemHItemDtos;
    private String storeName;
    private String timeLimit;
    private String totalCount;
    private String vipDiscount;
    /**
     * Boxed so it can be absent: getDiscount returns null when unset, and unboxing that result
     * into a double throws NullPointerException.
     */
    private Double discount;
    private Integer vipDiscountType;
    //充次会员数
    private int vipsCount;
    private String consumeTime;

    private StoreItemSetBean storeItemSet;

    public String getChainNo() {
        return chainNo;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Double getDiscount() {
        return discount;
    }

    /**
     * Reads a field declared further down beside the nested classes; Java field order doesn't
     * matter here, and the list stays null until set.
     */
    public List<StoreItemHItemDtosBean> getGiveStoreItemHItemDtoList() {
        return giveStoreItemHItemDtoList;
    }

    public int getIsShelf() {
        return isShelf;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLeftAmount() {
        return leftAmount;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public String getLeftValue() {
        return leftValue;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public int getRechargeTime() {
        return rechargeTime;
    }

    public long getStoreId() {
        return storeId;
    }

    public List<StoreItemHItemDtosBean> getStoreItemHItemDtoList() {
        return storeItemHItemDtoList;
    }

    public List<StoreItemHItemDtosBean> getStoreItemHItemDtos() {
        return storeItemHItemDtos;
    }

    public StoreItemSetBean getStoreItemSet() {
        return storeItemSet;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getVipDiscount() {
        return vipDiscount;
    }

    public Integer getVipDiscountType() {
        return vipDiscountType;
    }

    public int getVipsCount() {
        return vipsCount;
    }

    public void setChainNo(String chainNo) {
        this.chainNo = chainNo;
    }

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Takes a primitive and autoboxes it, so this setter can't clear discount back to null once a
     * value is stored.
     */
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setGiveStoreItemHItemDtoList(List<StoreItemHItemDtosBean> giveStoreItemHItemDtoList) {
        this.giveStoreItemHItemDtoList = giveStoreItemHItemDtoList;
    }

    public void setIsShelf(int isShelf) {
        this.isShelf = isShelf;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLeftAmount(String leftAmount) {
        this.leftAmount = leftAmount;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public void setLeftValue(String leftValue) {
        this.leftValue = leftValue;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRechargeTime(int rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later edits to that list show in this
     * request.
     */
    public void setStoreItemHItemDtoList(List<StoreItemHItemDtosBean> storeItemHItemDtoList) {
        this.storeItemHItemDtoList = storeItemHItemDtoList;
    }

    public void setStoreItemHItemDtos(List<StoreItemHItemDtosBean> storeItemHItemDtos) {
        this.storeItemHItemDtos = storeItemHItemDtos;
    }

    public void setStoreItemSet(StoreItemSetBean storeItemSet) {
        this.storeItemSet = storeItemSet;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setVipDiscount(String vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public void setVipDiscountType(Integer vipDiscountType) {
        this.vipDiscountType = vipDiscountType;
    }

    public void setVipsCount(int vipsCount) {
        this.vipsCount = vipsCount;
    }


    public static class StoreItemHItemDtosBean implements Serializable {
        /**
         * discount : 10
         * hItemCode : 为什么
         * hItemId : 37
         * hItemName : 家居用品耗材设备
         * hItemType : 2
         * hItemTypeName : 家居用品耗材设备
         * id : 207
         * itemId : 88
         * price : 1.5
         * rechargeTime : 5
         * standPrice : 50
         * vipPrice : 0.0
         */

        @SerializedName("discount")
        private Double discountX;
        private String hItemCode;
        /**
         * All numeric fields are boxed, so any key missing from the JSON leaves null, and the
         * getters pass that null on.
         */
        private Integer hItemId;
        private String hItemName;
        private Integer hItemType;
        private String hItemTypeName;
        private Integer id;
        @SerializedName("itemId")
        private Integer itemIdX;
        private Double price;
        private Integer rechargeTime;
        /**
         * Has a getter but no setter; Gson's reflective field binding can still fill it from a
         * timeLimitDays key.
         */
        private String timeLimitDays;
        private Double standPrice;
        private Double vipPrice;

        public Double getDiscountX() {
            return discountX;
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

        public Integer getItemIdX() {
            return itemIdX;
        }

        public Double getPrice() {
            return price;
        }

        public Integer getRechargeTime() {
            return rechargeTime;
        }

        public String getTimeLimitDays() {
            return timeLimitDays;
        }

        public Double getStandPrice() {
            return standPrice;
        }

        public Double getVipPrice() {
            return vipPrice;
        }

        public void setDiscountX(Double discountX) {
            this.discountX = discountX;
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

        public void setItemIdX(Integer itemIdX) {
            this.itemIdX = itemIdX;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setRechargeTime(Integer rechargeTime) {
            this.rechargeTime = rechargeTime;
        }

        public void setStandPrice(Double standPrice) {
            this.standPrice = standPrice;
        }

        public void setVipPrice(Double vipPrice) {
            this.vipPrice = vipPrice;
        }
    }

    /**
     * Second list of row beans under its own JSON key, read and written through
     * getStoreItemHItemDtoList and setStoreItemHItemDtoList.
     */
    private List<StoreItemHItemDtosBean> storeItemHItemDtoList;
    /**
     * Gift rows under their own key, with the same element type as the two lists above; null until
     * set.
     */
    private List<StoreItemHItemDtosBean> giveStoreItemHItemDtoList;

    /**
     * Per-item amounts, cost, pay and validity settings; nearly every field is boxed and the
     * sample shows most of them null, so the getters can return null.
     */
    public static class StoreItemSetBean implements Serializable {

        /**
         * actualAmount : null
         * applyType : null
         * cost : null
         * costType : null
         * createTime : 2016-12-09 15:14:45
         * giveAmount : null
         * id : 10001
         * itemId : 11001
         * payType : null
         * periodOfValidity : null
         * rechargeTime : null
         * royaltyType : null
         * storeId : 10000
         * updateTime : 2016-12-09 15:14:45
         * vipDiscount : null
         * vipDiscountType : null
         */

        private Double actualAmount;
        private Integer applyType;
        /**
         * cost is a Float while the other amounts are Double, so it keeps only about seven
         * significant digits.
         */
        private Float cost;
        private Integer costType;
        private String createTime;
        private Double giveAmount;
        private Integer id;
        /**
         * Gson maps the itemId and storeId keys onto itemIdX and storeIdX; storeIdX is an Integer,
         * so a storeId beyond Integer.MAX_VALUE fails to parse here, though the outer long field
         * would hold it.
         */
        @SerializedName("itemId")
        private Integer itemIdX;
        private Integer payType;
        /**
         * Stored raw; the day suffix exists only in the getter's result.
         */
        private String periodOfValidity;
        private Integer rechargeTime;
        private Integer royaltyType;
        @SerializedName("storeId")
        private Integer storeIdX;
        private String updateTime;
        private Double vipDiscount;
        private Integer vipDiscountType;

        /**
         * When StringUtil.isNumeric accepts the stored text, appends the day character 天, so "30"
         * becomes "30天"; other text such as "一年" is returned unchanged, and what null yields
         * depends on that check.
         */
        public String getPeriodOfValidity() {
            if (StringUtil.isNumeric(periodOfValidity)) {
                return periodOfValidity + "天";
            } else {
                return periodOfValidity;
            }
        }

        public Double getActualAmount() {
            return actualAmount;
        }

        public Integer getApplyType() {
            return applyType;
        }

        public Float getCost() {
            return cost;
        }

        public Integer getCostType() {
            return costType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Double getGiveAmount() {
            return giveAmount;
        }

        public Integer getId() {
            return id;
        }

        public Integer getItemIdX() {
            return itemIdX;
        }

        public Integer getPayType() {
            return payType;
        }

        public Integer getRechargeTime() {
            return rechargeTime;
        }

        public Integer getRoyaltyType() {
            return royaltyType;
        }

        public Integer getStoreIdX() {
            return storeIdX;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Double getVipDiscount() {
            return vipDiscount;
        }

        public Integer getVipDiscountType() {
            return vipDiscountType;
        }

        public void setActualAmount(Double actualAmount) {
            this.actualAmount = actualAmount;
        }

        public void setApplyType(Integer applyType) {
            this.applyType = applyType;
        }

        public void setCost(Float cost) {
            this.cost = cost;
        }

        public void setCostType(Integer costType) {
            this.costType = costType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGiveAmount(Double giveAmount) {
            this.giveAmount = giveAmount;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setItemIdX(Integer itemIdX) {
            this.itemIdX = itemIdX;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        /**
         * Stores the raw value, so a set followed by a get can differ by the suffix; Gson
         * serializes the field, not the getter, so JSON output carries the raw text.
         */
        public void setPeriodOfValidity(String periodOfValidity) {
            this.periodOfValidity = periodOfValidity;
        }

        public void setRechargeTime(Integer rechargeTime) {
            this.rechargeTime = rechargeTime;
        }

        public void setRoyaltyType(Integer royaltyType) {
            this.royaltyType = royaltyType;
        }

        public void setStoreIdX(Integer storeIdX) {
            this.storeIdX = storeIdX;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVipDiscount(Double vipDiscount) {
            this.vipDiscount = vipDiscount;
        }

        public void setVipDiscountType(Integer vipDiscountType) {
            this.vipDiscountType = vipDiscountType;
        }
    }

}
