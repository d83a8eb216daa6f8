/*
 * Carries a card-holder summary: aggregate balance, consumption and recharge figures and two int
 * counts, plus one nested entry per listed member. The type has no logic. Each setter stores its
 * argument as given and each getter returns the stored value, so a list passed in is the same
 * object a later getter returns. Apart from the two int fields, the money and count figures are
 * kept as text, so any arithmetic needs parsing by the caller. Unset reference fields read as null
 * and unset numeric fields read as zero.
 */
package com.synolix.microcard_shop.bean.respone;

import java.util.List;

public class PVipCardResponse {
    /**
     * Per-member rows. This is null until set, and the getter returns this same list reference, so
     * edits made through it change this bean.
     */
    private List<ItemVipDatilDtosBean> itemVipDatilDtos;
    /**
     * Held as text rather than a number, so callers must parse it and handle null or non-numeric
     * content themselves.
     */
    private String leftAmount;
    private String leftTimes;
    private String totalConsumeAmount;
    private String totalConsumetimes;
    private String totalRechargeAmount;
    /**
     * Primitive int, so a value that was never set reads as 0 and cannot be told apart from a real
     * zero.
     */
    private int vipCount;
    private int vipNum;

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

    public int getVipCount() {
        return vipCount;
    }

    public int getVipNum() {
        return vipNum;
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

    public void setVipCount(int vipCount) {
        this.vipCount = vipCount;
    }

    public void setVipNum(int vipNum) {
        this.vipNum = vipNum;
    }

    /**
     * One row of the member list. It is static, so it can be created and filled without an outer
     * PVipCardResponse instance.
     */
    public static class ItemVipDatilDtosBean {
        /**
         * Primitive long, which reads 0 when unset.
         */
        private long acctId;

        private String consumeCount;

        /**
         * A list of strings rather than a single URL. It may be null or empty, so callers picking
         * the first entry should check the size first.
         */
        private List<String> custHeadImageUrl;

        private String custName;

        private String custPhone;

        private String discount;

        /**
         * Boxed Integer, so unlike sex it can be null when unset. Unboxing it into an int without
         * a null check throws NullPointerException.
         */
        private Integer isOther;

        private String latestPayTime;

        /**
         * A single text field covering either a remaining amount or remaining times. Nothing here
         * records which of the two it holds.
         */
        private String leftAmountOrTimes;

        private String rechargeCount;

        private int sex;

        private String subscription;

        private String timeLimit;

        /**
         * Also a list rather than a single string, in the same shape as custHeadImageUrl.
         */
        private List<String> weixinNiceName;



        public long getAcctId() {

            return acctId;

        }



        public String getConsumeCount() {

            return consumeCount;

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



        public String getDiscount() {

            return discount;

        }



        public Integer getIsOther() {

            return isOther;

        }



        public String getLatestPayTime() {

            return latestPayTime;

        }



        public String getLeftAmountOrTimes() {

            return leftAmountOrTimes;

        }



        public String getRechargeCount() {

            return rechargeCount;

        }



        public int getSex() {

            return sex;

        }



        public String getSubscription() {

            return subscription;

        }



        public String getTimeLimit() {

            return timeLimit;

        }



        public List<String> getWeixinNiceName() {

            return weixinNiceName;

        }



        public void setAcctId(long acctId) {

            this.acctId = acctId;

        }



        public void setConsumeCount(String consumeCount) {

            this.consumeCount = consumeCount;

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



        public void setDiscount(String discount) {

            this.discount = discount;

        }



        public void setIsOther(Integer isOther) {

            this.isOther = isOther;

        }



        public void setLatestPayTime(String latestPayTime) {

            this.latestPayTime = latestPayTime;

        }



        public void setLeftAmountOrTimes(String leftAmountOrTimes) {

            this.leftAmountOrTimes = leftAmountOrTimes;

        }



        public void setRechargeCount(String rechargeCount) {

            this.rechargeCount = rechargeCount;

        }



        public void setSex(int sex) {

            this.sex = sex;

        }



        public void setSubscription(String subscription) {

            this.subscription = subscription;

        }



        public void setTimeLimit(String timeLimit) {

            this.timeLimit = timeLimit;

        }



        public void setWeixinNiceName(List<String> weixinNiceName) {

            this.weixinNiceName = weixinNiceName;

        }

    }
}
