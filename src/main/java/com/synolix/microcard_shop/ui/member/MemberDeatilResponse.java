/*
 * Holds one member's detail data: account record id, recharge and consume totals as strings, a
 * list of MemberDetailItemBean trades, head image URLs, contact and value fields, discount, SMS
 * settings, remark, sex and subscription. Each field has a plain getter and setter that do no
 * checks or conversion, so values read back exactly as set, null included.
 */
package com.synolix.microcard_shop.ui.member;

import java.util.List;

public class MemberDeatilResponse {

    /**
     * A primitive long, so it reads 0 when never set, unlike the boxed custId.
     */
    private long acctRecordId;
    /**
     * Totals are kept as text, so formatting and empty checks fall to whoever displays them.
     */
    private String consumeCount;
    private List<MemberDetailItemBean> tradeList;
    private List<String> custHeadImageUrl;
    /**
     * A boxed Integer that may be null; unboxing a null into an int throws NullPointerException.
     */
    private Integer custId;
    private String custName;
    private String custPhone;
    private String custValue;
    //会员折扣
    private String discount;
    /**
     * isSms, sex and smsLimit are primitives and read 0 when never set.
     */
    private int isSms;
    private String latestPayTime;
    /**
     * A boxed Boolean that can be true, false or null; unboxing a null throws.
     */
    private Boolean mutiply;
    private String mutiplyValue;
    private String rechargeCount;
    private String remark;
    private int sex;
    private int smsLimit;
    private String subscription;

    public long getAcctRecordId() {
        return acctRecordId;
    }

    public String getConsumeCount() {
        return consumeCount;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<String> getCustHeadImageUrl() {
        return custHeadImageUrl;
    }

    public Integer getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public String getCustValue() {
        return custValue;
    }

    public String getDiscount() {
        return discount;
    }

    public int getIsSms() {
        return isSms;
    }

    public String getLatestPayTime() {
        return latestPayTime;
    }

    public Boolean getMutiply() {
        return mutiply;
    }

    public String getMutiplyValue() {
        return mutiplyValue;
    }

    public String getRechargeCount() {
        return rechargeCount;
    }

    public String getRemark() {
        return remark;
    }

    public int getSex() {
        return sex;
    }

    public int getSmsLimit() {
        return smsLimit;
    }

    public String getSubscription() {
        return subscription;
    }

    /**
     * The trade list reference is likewise returned as is and may be null.
     */
    public List<MemberDetailItemBean> getTradeList() {
        return tradeList;
    }

    public void setAcctRecordId(long acctRecordId) {
        this.acctRecordId = acctRecordId;
    }

    public void setConsumeCount(String consumeCount) {
        this.consumeCount = consumeCount;
    }

    public void setCustHeadImageUrl(List<String> custHeadImageUrl) {
        this.custHeadImageUrl = custHeadImageUrl;
    }

    public void setCustId(Integer custId) {
        this.custId = custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public void setCustValue(String custValue) {
        this.custValue = custValue;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setIsSms(int isSms) {
        this.isSms = isSms;
    }

    public void setLatestPayTime(String latestPayTime) {
        this.latestPayTime = latestPayTime;
    }

    public void setMutiply(Boolean mutiply) {
        this.mutiply = mutiply;
    }

    public void setMutiplyValue(String mutiplyValue) {
        this.mutiplyValue = mutiplyValue;
    }

    public void setRechargeCount(String rechargeCount) {
        this.rechargeCount = rechargeCount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSmsLimit(int smsLimit) {
        this.smsLimit = smsLimit;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here.
     */
    public void setTradeList(List<MemberDetailItemBean> tradeList) {
        this.tradeList = tradeList;
    }

}
