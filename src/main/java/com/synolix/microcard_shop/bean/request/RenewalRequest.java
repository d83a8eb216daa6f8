/*
 * Carries the inputs for renewing a member account as a plain bean with a getter and setter per
 * field. Most money and limit values are held as strings, so no parsing or arithmetic happens
 * here. The discount state is split across two fields, a string and a boolean, and the overloaded
 * setters decide which one a call writes.
 */
package com.synolix.microcard_shop.bean.request;

/**
 * 续费对象
 */
public class RenewalRequest {
    private long acctId;
    private long acctItemId;
    /**
     * String discount value; only setDiscount(String) writes it and only getDiscount reads it.
     */
    private String discount;
    private String giveAmout;
    /**
     * Boolean flag, unrelated to the string discount field; setDiscount(boolean) and setIsDiscount
     * write it, and isDiscount() and isIsDiscount() both read it.
     */
    private boolean isDiscount;
    private int isSms;
    private int label;
    private String nonDiscountAmount;
    private String recordAu;
    private String recordType;
    private String recordValue;
    private String remark;
    private String timeLimit;

    /**
     * Returns the boolean flag, not the string that getDiscount returns, so the two calls can
     * disagree.
     */
    public boolean isDiscount() {
        return this.isDiscount;
    }

    /**
     * Java picks the overload from the argument's static type: setDiscount(true) changes only the
     * flag, while setDiscount("0.8") changes only the string.
     */
    public void setDiscount(boolean discount) {
        this.isDiscount = discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public long getAcctId() {
        return acctId;
    }

    public long getAcctItemId() {
        return acctItemId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGiveAmout() {
        return giveAmout;
    }

    public int getIsSms() {
        return isSms;
    }

    public int getLabel() {
        return label;
    }

    public String getNonDiscountAmount() {
        return nonDiscountAmount;
    }

    public String getRecordAu() {
        return this.recordAu;
    }

    public String getRecordType() {
        return this.recordType;
    }

    public String getRecordValue() {
        return this.recordValue;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getTimeLimit() {
        return this.timeLimit;
    }

    /**
     * Same result as isDiscount(); both read the one boolean field.
     */
    public boolean isIsDiscount() {
        return isDiscount;
    }

    public void setAcctId(long acctId) {
        this.acctId = acctId;
    }

    public void setAcctItemId(long acctItemId) {
        this.acctItemId = acctItemId;
    }

    public void setGiveAmout(String giveAmout) {
        this.giveAmout = giveAmout;
    }

    public void setIsDiscount(boolean isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setIsSms(int isSms) {
        this.isSms = isSms;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public void setNonDiscountAmount(String nonDiscountAmount) {
        this.nonDiscountAmount = nonDiscountAmount;
    }

    public void setRecordAu(String recordAu) {
        this.recordAu = recordAu;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setRecordValue(String recordValue) {
        this.recordValue = recordValue;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }
}
