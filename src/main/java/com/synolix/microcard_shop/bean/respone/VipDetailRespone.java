/*
 * Holds one member's account detail as data that is mostly read-only: every field has a getter,
 * but only a few can be changed after filling. Those are pwdCheckFlag, custHeadImageUrl, and a
 * card's item id, name, discount, pay type and stop time. The nested card class and its project
 * class are static, so they can be built without an outer instance. The list fields link three
 * levels: member, then cards, then the projects each card covers. Money and point values are
 * strings, and several counts and flags are boxed Integers that stay null when absent.
 */
package com.synolix.microcard_shop.bean.respone;

import java.util.List;

/**
 * A member's account as the detail screens show it: profile, totals, card counts and the cards
 * (itemDetailDtos) the member holds.
 */
public class VipDetailRespone {

    private long acctId;
    private long sellerId;
    private String acctCode;
    private String acctCode2;
    private String phone;
    /**
     * Boxed, so it is null when not filled; unboxing it to an int before a null check throws
     * NullPointerException.
     */
    private Integer sex;
    private String birthday;
    private String address;
    private String byStore;
    private String cardType;
    private String company;
    private String constellation;
    private String idCard;
    private String licenseNumber;
    private String remark;
    private String pwdCheckFlag;
    private int isSms;
    private int smsLimit;
    /**
     * A list, not a single address, and null when not filled, so callers test it before reading an
     * element.
     */
    private List<String> custHeadImageUrl;
    /**
     * Read through getMutiply, not isMutiply, and false when not filled.
     */
    private boolean mutiply;
    private List<String> weixinNiceName;
    private String subscription;
    /**
     * These four counts are ints, so a missing value reads as 0 rather than null.
     */
    private int amountItemCount;
    private int timesItemCount;
    private int agingItemCount;
    private int packageCount;
    /**
     * Money and point values like this one are strings and must be parsed before any arithmetic.
     */
    private String rechargeAmount;
    private int times;
    private String amount;
    private String latestPayTime;
    private String integral;
    /**
     * Boxed like sex: it may be null, so check for null rather than unboxing it directly.
     */
    private Integer isOther;
    private String totalArrearsAmount;
    /**
     * The member's cards; null, not an empty list, when not filled.
     */
    private List<ItemDetailDtosBean> itemDetailDtos;

    public long getAcctId() {
        return acctId;
    }

    public long getSellerId() {
        return sellerId;
    }

    public String getAcctCode() {
        return acctCode;
    }

    public String getAcctCode2() {
        return acctCode2;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getByStore() {
        return byStore;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCompany() {
        return company;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getPwdCheckFlag() {
        return pwdCheckFlag;
    }

    /**
     * One of the few setters, so this flag can be changed on an object that is already filled.
     */
    public void setPwdCheckFlag(String pwdCheckFlag) {
        this.pwdCheckFlag = pwdCheckFlag;
    }

    public int getIsSms() {
        return isSms;
    }

    public int getSmsLimit() {
        return smsLimit;
    }

    public List<String> getCustHeadImageUrl() {
        return custHeadImageUrl;
    }

    /**
     * Stores the given list reference itself; it does not copy it.
     */
    public void setCustHeadImageUrl(List<String> custHeadImageUrl) {
        this.custHeadImageUrl = custHeadImageUrl;
    }

    public boolean getMutiply() {
        return mutiply;
    }

    public List<String> getWeixinNiceName() {
        return weixinNiceName;
    }

    public String getSubscription() {
        return subscription;
    }

    public int getAmountItemCount() {
        return amountItemCount;
    }

    public int getTimesItemCount() {
        return timesItemCount;
    }

    public int getAgingItemCount() {
        return agingItemCount;
    }

    public int getPackageCount() {
        return packageCount;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public int getTimes() {
        return times;
    }

    public String getAmount() {
        return amount;
    }

    public String getLatestPayTime() {
        return latestPayTime;
    }

    public String getIntegral() {
        return integral;
    }

    public Integer getIsOther() {
        return isOther;
    }

    public String getTotalArrearsAmount() {
        return totalArrearsAmount;
    }

    /**
     * Returns the held list itself, so changes made through it alter this object.
     */
    public List<ItemDetailDtosBean> getItemDetailDtos() {
        return itemDetailDtos;
    }

    /**
     * One card of the member: stored value (itemType 0), counted (1), timed (3) or package (4).
     */
    public static class ItemDetailDtosBean {

        private long acctItemId;
        private int itemId;
        private String itemName;
        /**
         * Matched against the type codes in the class comment. As an int it is 0 when not filled,
         * which reads as a stored value card.
         */
        private int itemType;
        private String amount;
        private String discount;
        private String vipDiscountType;
        private int payType;
        private String stopTime;
        private String remark;
        private int enable;
        /**
         * isValid, actualTimes, giveTimes and applyType are boxed and may be null, while enable,
         * timers and userTime are ints that default to 0.
         */
        private Integer isValid;
        private int timers;
        private String leftValue;
        private Integer actualTimes;
        private Integer giveTimes;
        private int userTime;
        private String label;
        private Integer applyType;
        /**
         * The projects this card applies to; null when not filled.
         */
        private List<StoreItemHItemDtoListBean> storeItemHItemDtoList;

        public long getAcctItemId() {
            return acctItemId;
        }

        public int getItemId() {
            return itemId;
        }

        /**
         * itemId, itemName, discount, payType and stopTime have setters, so a card can be edited
         * in place after filling.
         */
        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public int getItemType() {
            return itemType;
        }

        public String getAmount() {
            return amount;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getVipDiscountType() {
            return vipDiscountType;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getStopTime() {
            return stopTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getEnable() {
            return enable;
        }

        public Integer getIsValid() {
            return isValid;
        }

        public int getTimers() {
            return timers;
        }

        public String getLeftValue() {
            return leftValue;
        }

        public Integer getActualTimes() {
            return actualTimes;
        }

        public Integer getGiveTimes() {
            return giveTimes;
        }

        public int getUserTime() {
            return userTime;
        }

        public String getLabel() {
            return label;
        }

        public Integer getApplyType() {
            return applyType;
        }

        public List<StoreItemHItemDtoListBean> getStoreItemHItemDtoList() {
            return storeItemHItemDtoList;
        }

        /**
         * A project a counted, timed or package card applies to, with its recharged count.
         */
        public static class StoreItemHItemDtoListBean {

            private String hItemName;
            private int rechargeTime;

            /**
             * Named getHItemName for the field hItemName; the int rechargeTime below defaults to 0
             * when not filled.
             */
            public String getHItemName() {
                return hItemName;
            }

            public int getRechargeTime() {
                return rechargeTime;
            }
        }
    }
}
