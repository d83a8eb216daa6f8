/*
 * Holds one account item's details together with its trade history, using private fields with
 * plain getters and setters. The outer class carries amounts, flags and dates for the item;
 * PackageAcctCardInfoDto groups two lists of PackageItem, one under initItems and one under
 * giveItems; and tradeList holds TradeListBean entries, one per trade record. Nothing is computed
 * or validated: amounts and dates stay as the text that was set, boxed numbers may be null, and
 * every list getter returns the stored reference.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

import java.util.List;

/**
 * Every field starts null, so a caller reading nested data, such as
 * getPackageAcctCardInfoDto().getInitItems(), must check each level for null.
 */
public class RecordDateilBean {

    /**
     * acctId is a Long while acctItemId and the other ids in this file are Integers, so the two
     * cannot be compared or assigned to each other without conversion.
     */
    private Long acctId;
    private Integer acctItemId;
    private String acctName;
    /**
     * actualAmount, amount, discount and giveAmount are Strings; any arithmetic on them needs
     * parsing first, and the bean does none.
     */
    private String actualAmount;
    private String amount;
    private Integer applyType;
    /**
     * Typed Object, so the stored value comes back as whatever was set and must be type-checked
     * before a cast.
     */
    private Object custHeadImageUrl;
    private String discount;
    private String giveAmount;
    /**
     * isSms and isValid are boxed Integer flags; compare them with equals or after a null check,
     * since unboxing a null throws NullPointerException.
     */
    private Integer isSms;
    private Integer isValid;
    private String itemName;
    private Integer itemType;
    private String latestPayTime;
    private PackageAcctCardInfoDto packageAcctCardInfoDto;
    /**
     * A count kept as a String, unlike smsLimit beside it.
     */
    private String payCount;
    private Integer smsLimit;
    /**
     * stopTime and stopTimeYMD are independent Strings; setting one does not update the other, so
     * a caller changing one must set both.
     */
    private String stopTime;
    private String stopTimeYMD;
    /**
     * The same reference given to setTradeList; edits to the returned list alter this bean's
     * history.
     */
    private List<TradeListBean> tradeList;

    public Long getAcctId() {
        return acctId;
    }

    public Integer getAcctItemId() {
        return acctItemId;
    }

    public String getAcctName() {
        return acctName;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public String getAmount() {
        return amount;
    }

    public Integer getApplyType() {
        return applyType;
    }

    public Object getCustHeadImageUrl() {
        return custHeadImageUrl;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGiveAmount() {
        return giveAmount;
    }

    public Integer getIsSms() {
        return isSms;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public String getItemName() {
        return itemName;
    }

    public Integer getItemType() {
        return itemType;
    }

    public String getLatestPayTime() {
        return latestPayTime;
    }

    public PackageAcctCardInfoDto getPackageAcctCardInfoDto() {
        return packageAcctCardInfoDto;
    }

    public String getPayCount() {
        return payCount;
    }

    public Integer getSmsLimit() {
        return smsLimit;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getStopTimeYMD() {
        return stopTimeYMD;
    }

    public List<TradeListBean> getTradeList() {
        return tradeList;
    }

    public void setAcctId(Long acctId) {
        this.acctId = acctId;
    }

    public void setAcctItemId(Integer acctItemId) {
        this.acctItemId = acctItemId;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplyType(Integer applyType) {
        this.applyType = applyType;
    }

    public void setCustHeadImageUrl(Object custHeadImageUrl) {
        this.custHeadImageUrl = custHeadImageUrl;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGiveAmount(String giveAmount) {
        this.giveAmount = giveAmount;
    }

    public void setIsSms(Integer isSms) {
        this.isSms = isSms;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public void setLatestPayTime(String latestPayTime) {
        this.latestPayTime = latestPayTime;
    }

    public void setPackageAcctCardInfoDto(PackageAcctCardInfoDto packageAcctCardInfoDto) {
        this.packageAcctCardInfoDto = packageAcctCardInfoDto;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    public void setSmsLimit(Integer smsLimit) {
        this.smsLimit = smsLimit;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public void setStopTimeYMD(String stopTimeYMD) {
        this.stopTimeYMD = stopTimeYMD;
    }

    public void setTradeList(List<TradeListBean> tradeList) {
        this.tradeList = tradeList;
    }

    /**
     * Splits package contents into initItems and giveItems, both lists of the same PackageItem
     * type, so code written for one list works unchanged on the other; either may be null on its
     * own.
     */
    public static class PackageAcctCardInfoDto {
        private List<PackageItem> giveItems;
        private List<PackageItem> initItems;

        public List<PackageItem> getGiveItems() {
            return giveItems;
        }

        public List<PackageItem> getInitItems() {
            return initItems;
        }

        public void setGiveItems(List<PackageItem> giveItems) {
            this.giveItems = giveItems;
        }

        public void setInitItems(List<PackageItem> initItems) {
            this.initItems = initItems;
        }

        /**
         * One package entry: avgPrice is a Double and leftCount a boxed Integer, both nullable;
         * unlike the outer amounts they need no parsing, but arithmetic must guard against null,
         * for example avgPrice times leftCount fails if either is unset.
         */
        public static class PackageItem{
            private Double avgPrice;
            private String itemName;
            private Integer leftCount;

            public Double getAvgPrice() {
                return avgPrice;
            }

            public String getItemName() {
                return itemName;
            }

            public Integer getLeftCount() {
                return leftCount;
            }

            public void setAvgPrice(Double avgPrice) {
                this.avgPrice = avgPrice;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setLeftCount(Integer leftCount) {
                this.leftCount = leftCount;
            }
        }
    }

    /**
     * One trade record. Some names repeat the outer class with different types: itemName here is a
     * List of Strings rather than a single String, and stopTime is separate from the outer one.
     */
    public static class TradeListBean {

        private Integer acctRecordId;

        /**
         * Staff credited for the trade, held as plain Strings; the list may be null or empty and
         * is returned without copying.
         */
        private List<String> achievementStaff;
        private String actualPayAmount;

        private String actualPrice;
        private String date;

        /**
         * The field and its getGiveAmout and setGiveAmout accessors share this spelling, which
         * differs from giveAmount in the outer class; renaming one without the others breaks the
         * pairing.
         */
        private String giveAmout;

        private List<String> itemName;
        /**
         * recordId and acctRecordId are separate boxed Integers; neither is derived from the
         * other.
         */
        private Integer recordId;

        private String remark;
        /**
         * status and type are free Strings; the bean holds no list of allowed values.
         */
        private String status;

        private String stopTime;
        private String tradeAmount;
        private String tradeTimes;
        private String type;

        public Integer getAcctRecordId() {
            return acctRecordId;
        }


        public List<String> getAchievementStaff() {
            return achievementStaff;
        }

        public String getActualPayAmount() {
            return actualPayAmount;
        }

        public String getActualPrice() {
            return actualPrice;
        }

        public String getDate() {
            return date;
        }

        public String getGiveAmout() {
            return giveAmout;
        }

        public List<String> getItemName() {
            return itemName;
        }

        public Integer getRecordId() {
            return recordId;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getStopTime() {
            return stopTime;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public String getTradeTimes() {
            return tradeTimes;
        }

        public String getType() {
            return type;
        }

        public void setAcctRecordId(Integer acctRecordId) {
            this.acctRecordId = acctRecordId;
        }


        public void setAchievementStaff(List<String> achievementStaff) {
            this.achievementStaff = achievementStaff;
        }

        public void setActualPayAmount(String actualPayAmount) {
            this.actualPayAmount = actualPayAmount;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setGiveAmout(String giveAmout) {
            this.giveAmout = giveAmout;
        }

        public void setItemName(List<String> itemName) {
            this.itemName = itemName;
        }

        public void setRecordId(Integer recordId) {
            this.recordId = recordId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public void setTradeTimes(String tradeTimes) {
            this.tradeTimes = tradeTimes;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
