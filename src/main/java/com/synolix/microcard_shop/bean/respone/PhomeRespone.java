/*
 * Flat holder for one account record row: account and record ids, amounts, item and customer
 * details, record time, type and value, plus flags and a status code. There is no logic; each
 * setter stores its argument and each getter returns it unchanged. Unset strings therefore read as
 * null, numbers as 0 and the boolean as false.
 */
package com.synolix.microcard_shop.bean.respone;

public class PhomeRespone {
    /**
     * Both ids are primitive long, so a missing id reads as 0 rather than null.
     */
    private long  acctId;
    private long  acctRecordId;
    private String consumeType;
    private String creator;
    /**
     * Amounts are text, so callers parse them and must allow for null or non-numeric content.
     */
    private String giveAmout;
    private String incomeAmout;
    /**
     * An int flag, not a boolean. Only its numeric value is stored, with no range check.
     */
    private int isSms;
    private String itemName;
    /**
     * Primitive boolean, which is false when never set. Its getter is named getMutiply rather than
     * using the isX form.
     */
    private boolean mutiply;
    private String name;
    private String originalPrice;
    private String phone;
    /**
     * Stored exactly as given, with no format check.
     */
    private String portraitSrc;
    /**
     * The time is kept as unparsed text.
     */
    private String recordTime;
    private String recordType;
    /**
     * recordValue is text stored alongside recordType, and neither is checked against the other.
     */
    private String recordValue;
    private String remark;
    /**
     * An int code stored as given; no allowed values are enforced here.
     */
    private int status;
    private String stopTime;

    public long getAcctId() {
        return acctId;
    }

    public long getAcctRecordId() {
        return acctRecordId;
    }

    public String getConsumeType() {
        return consumeType;
    }

    public String getCreator() {
        return creator;
    }

    public String getGiveAmout() {
        return giveAmout;
    }

    public String getIncomeAmout() {
        return incomeAmout;
    }

    public int getIsSms() {
        return isSms;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean getMutiply() {
        return mutiply;
    }

    public String getName() {
        return name;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPhone() {
        return phone;
    }

    public String getPortraitSrc() {
        return portraitSrc;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getRecordValue() {
        return recordValue;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setAcctId(long acctId) {
        this.acctId = acctId;
    }

    public void setAcctRecordId(long acctRecordId) {
        this.acctRecordId = acctRecordId;
    }

    public void setConsumeType(String consumeType) {
        this.consumeType = consumeType;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setGiveAmout(String giveAmout) {
        this.giveAmout = giveAmout;
    }

    public void setIncomeAmout(String incomeAmout) {
        this.incomeAmout = incomeAmout;
    }

    public void setIsSms(int isSms) {
        this.isSms = isSms;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMutiply(boolean mutiply) {
        this.mutiply = mutiply;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPortraitSrc(String portraitSrc) {
        this.portraitSrc = portraitSrc;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }
}
