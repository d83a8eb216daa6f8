/*
 * Carries member-list results: aggregate balance, consumption and recharge totals, a long member
 * count, and one nested entry per member. Setters store their arguments as given and getters
 * return them unchanged, so the list reference passed in is the one later returned. The nested
 * entry splits figures into separate amount and times fields, adds leftValue and deleteTime, and
 * holds subscription as a list. Unset references read as null and unset numbers as zero.
 */
package com.synolix.microcard_shop.bean.respone;

import java.util.List;

public class PVipRespone {
    /**
     * The element type is this file's own nested bean, not the like-named nested class in
     * PVipCardResponse. The two are distinct types and cannot be assigned to each other.
     */
    private List<ItemVipDatilDtosBean> itemVipDatilDtos;

    /**
     * Text, not a number, so callers parse it and must cope with null.
     */
    private String leftAmount;

    private String leftTimes;

    private String totalConsumeAmount;

    private String totalConsumetimes;

    private String totalRechargeAmount;

    /**
     * This is a long here, whereas the like-named field in PVipCardResponse is an int. It reads 0
     * when never set.
     */
    private long vipCount;



    public List<ItemVipDatilDtosBean> getItemVipDatilDtos() {

        return itemVipDatilDtos;

    }



    public String getLeftAmount() {

        return leftAmount;

    }



    public String getLeftTimes() {

        return leftTimes;

    }



    public String getTotalConsumeAmount() {

        return totalConsumeAmount;

    }



    public String getTotalConsumetimes() {

        return totalConsumetimes;

    }



    public String getTotalRechargeAmount() {

        return totalRechargeAmount;

    }



    public long getVipCount() {

        return vipCount;

    }



    public void setItemVipDatilDtos(List<ItemVipDatilDtosBean> itemVipDatilDtos) {

        this.itemVipDatilDtos = itemVipDatilDtos;

    }



    public void setLeftAmount(String leftAmount) {

        this.leftAmount = leftAmount;

    }



    public void setLeftTimes(String leftTimes) {

        this.leftTimes = leftTimes;

    }



    public void setTotalConsumeAmount(String totalConsumeAmount) {

        this.totalConsumeAmount = totalConsumeAmount;

    }



    public void setTotalConsumetimes(String totalConsumetimes) {

        this.totalConsumetimes = totalConsumetimes;

    }



    public void setTotalRechargeAmount(String totalRechargeAmount) {

        this.totalRechargeAmount = totalRechargeAmount;

    }



    public void setVipCount(long vipCount) {

        this.vipCount = vipCount;

    }
    /**
     * One member row, built without an outer instance because the class is static. Code that
     * imports both this class and PVipCardResponse's nested class of the same simple name must
     * qualify one of them with its outer class.
     */
    public static class ItemVipDatilDtosBean {
        private long acctId;

        /**
         * consumeAmount and consumeTimes are separate text fields for the money figure and the
         * count figure.
         */
        private String consumeAmount;

        private String consumeTimes;

        private List<String> custHeadImageUrl;

        private String custName;

        private String custPhone;

        /**
         * A time held as text, which is null when the row carries none.
         */
        private String deleteTime;

        /**
         * Boxed, so null is possible, and unboxing it without a check throws NullPointerException.
         * The primitive sex field instead reads 0 when unset.
         */
        private Integer isOther;

        private String latestPayTime;

        /**
         * leftAmount, leftTimes and leftValue are three independent text fields, and nothing here
         * keeps them consistent with each other.
         */
        private String leftAmount;

        private String leftTimes;

        private String leftValue;

        private String rechargeAmount;

        private String rechargeTimes;

        private int sex;

        /**
         * A list of strings here, whereas the same-named field in PVipCardResponse's row is a
         * single String.
         */
        private List<String> subscription;

        private List<String> weixinNiceName;



        public long getAcctId() {

            return acctId;

        }



        public String getConsumeAmount() {

            return consumeAmount;

        }



        public String getConsumeTimes() {

            return consumeTimes;

        }



        public List<String> getCustHeadImageUrl() {

            return custHeadImageUrl;

        }



        public String getCustName() {

            return custName;

        }



        public String getCustPhone() {

            return custPhone;

        }



        public String getDeleteTime() {

            return deleteTime;

        }



        public Integer getIsOther() {

            return isOther;

        }



        public String getLatestPayTime() {

            return latestPayTime;

        }



        public String getLeftAmount() {

            return leftAmount;

        }



        public String getLeftTimes() {

            return leftTimes;

        }



        public String getLeftValue() {

            return leftValue;

        }



        public String getRechargeAmount() {

            return rechargeAmount;

        }



        public String getRechargeTimes() {

            return rechargeTimes;

        }



        public int getSex() {

            return sex;

        }



        public List<String> getSubscription() {

            return subscription;

        }



        public List<String> getWeixinNiceName() {

            return weixinNiceName;

        }



        public void setAcctId(long acctId) {

            this.acctId = acctId;

        }



        public void setConsumeAmount(String consumeAmount) {

            this.consumeAmount = consumeAmount;

        }



        public void setConsumeTimes(String consumeTimes) {

            this.consumeTimes = consumeTimes;

        }



        public void setCustHeadImageUrl(List<String> custHeadImageUrl) {

            this.custHeadImageUrl = custHeadImageUrl;

        }



        public void setCustName(String custName) {

            this.custName = custName;

        }



        public void setCustPhone(String custPhone) {

            this.custPhone = custPhone;

        }



        public void setDeleteTime(String deleteTime) {

            this.deleteTime = deleteTime;

        }



        public void setIsOther(Integer isOther) {

            this.isOther = isOther;

        }



        public void setLatestPayTime(String latestPayTime) {

            this.latestPayTime = latestPayTime;

        }



        public void setLeftAmount(String leftAmount) {

            this.leftAmount = leftAmount;

        }



        public void setLeftTimes(String leftTimes) {

            this.leftTimes = leftTimes;

        }



        public void setLeftValue(String leftValue) {

            this.leftValue = leftValue;

        }



        public void setRechargeAmount(String rechargeAmount) {

            this.rechargeAmount = rechargeAmount;

        }



        public void setRechargeTimes(String rechargeTimes) {

            this.rechargeTimes = rechargeTimes;

        }



        public void setSex(int sex) {

            this.sex = sex;

        }



        public void setSubscription(List<String> subscription) {

            this.subscription = subscription;

        }



        public void setWeixinNiceName(List<String> weixinNiceName) {

            this.weixinNiceName = weixinNiceName;

        }

    }
}
