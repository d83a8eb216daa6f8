/*
 * One member (card holder) as received in MemberListResponse.custDtos and shown in
 * MemberFragment's list. Plain getters and setters with no checks. Numeric-looking totals,
 * balances and times are kept as Strings as delivered, and the head image URL and nickname are
 * lists. It implements Serializable, so it can be put in a Bundle or Intent extra.
 */
package com.synolix.microcard_shop.ui.member;

import java.io.Serializable;
import java.util.List;

public class MemberItembean implements Serializable {
    /**
     * Integer rather than int, so it is null when no value was set.
     */
    private Integer acctId; //卡包ID
    /**
     * Null unless set, and may also be empty, so check it before taking an item.
     */
    private List<String> custHeadImageUrl; //头像地址
    private List<String> weixinNiceName; //昵称
    private String custName; //卡包用户名称
    private String custPhone; //手机号
    private String consumeCount; //累计消费
    private String rechargeCount; //累计充值
    /**
     * Holds either an amount or a count in one string; no field here says which.
     */
    private String leftAmountOrTimes; //剩余金额/次数
    private String subscription; //式卡类型
    /**
     * A primitive int, so an unset value reads as 0.
     */
    private int sex; //性别
    private String latestPayTime; //最近一次的支付时间
    private String deleteTime; //离开时间


    public Integer getAcctId() {
        return acctId;
    }

    public void setAcctId(Integer acctId) {
        this.acctId = acctId;
    }

    public List<String> getCustHeadImageUrl() {
        return custHeadImageUrl;
    }

    public void setCustHeadImageUrl(List<String> custHeadImageUrl) {
        this.custHeadImageUrl = custHeadImageUrl;
    }

    public List<String> getWeixinNiceName() {
        return weixinNiceName;
    }

    public void setWeixinNiceName(List<String> weixinNiceName) {
        this.weixinNiceName = weixinNiceName;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public String getConsumeCount() {
        return consumeCount;
    }

    public void setConsumeCount(String consumeCount) {
        this.consumeCount = consumeCount;
    }

    public String getRechargeCount() {
        return rechargeCount;
    }

    public void setRechargeCount(String rechargeCount) {
        this.rechargeCount = rechargeCount;
    }

    public String getLeftAmountOrTimes() {
        return leftAmountOrTimes;
    }

    public void setLeftAmountOrTimes(String leftAmountOrTimes) {
        this.leftAmountOrTimes = leftAmountOrTimes;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public String getLatestPayTime() {
        return latestPayTime;
    }

    public void setLatestPayTime(String latestPayTime) {
        this.latestPayTime = latestPayTime;
    }

    /**
     * Kept as a String like the totals above, and sent and read through the same plain accessors.
     */
    private String discount;

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
