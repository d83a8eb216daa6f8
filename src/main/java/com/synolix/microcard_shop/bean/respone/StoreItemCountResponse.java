/*
 * Holds store-level member totals: remaining amount, times and value, plus consumption and
 * recharge totals as text, and two int counts. There is no logic; the accessors store and return
 * values as given. The fields are declared after the methods that use them.
 */
package com.synolix.microcard_shop.bean.respone;

public class StoreItemCountResponse {
    /**
     * An int, so an unset count reads 0; vipCount below behaves the same way.
     */
    private int vipNum;

    public String getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(String leftAmount) {
        this.leftAmount = leftAmount;
    }

    public String getLeftTimes() {
        return leftTimes;
    }

    public void setLeftTimes(String leftTimes) {
        this.leftTimes = leftTimes;
    }

    public String getLeftValue() {
        return leftValue;
    }

    public void setLeftValue(String leftValue) {
        this.leftValue = leftValue;
    }

    public String getTotalConsumeAmount() {
        return totalConsumeAmount;
    }

    public void setTotalConsumeAmount(String totalConsumeAmount) {
        this.totalConsumeAmount = totalConsumeAmount;
    }

    public String getTotalConsumetimes() {
        return totalConsumetimes;
    }

    public void setTotalConsumetimes(String totalConsumetimes) {
        this.totalConsumetimes = totalConsumetimes;
    }

    public String getTotalRechargeAmount() {
        return totalRechargeAmount;
    }

    public void setTotalRechargeAmount(String totalRechargeAmount) {
        this.totalRechargeAmount = totalRechargeAmount;
    }

    public int getVipCount() {
        return vipCount;
    }

    public void setVipCount(int vipCount) {
        this.vipCount = vipCount;
    }

    /**
     * Text values that are null until set, so callers parse them before any arithmetic.
     */
    private String leftAmount;
    private String leftTimes;
    /**
     * leftValue sits beside leftAmount and leftTimes, with no rule tying the three together.
     */
    private String leftValue;
    private String totalConsumeAmount;
    private String totalConsumetimes;
    private String totalRechargeAmount;
    private int vipCount;

    public int getVipNum() {
        return vipNum;
    }

    public void setVipNum(int vipNum) {
        this.vipNum = vipNum;
    }


}
