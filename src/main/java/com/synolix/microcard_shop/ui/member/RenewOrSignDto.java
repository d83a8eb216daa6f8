/*
 * Holds the fields of a renewal or consumption record as a plain bean with getters and setters and
 * no checks. The discount text and the isDiscount flag are separate fields, both set through
 * overloads of setDiscount. Unset values stay at Java defaults: null for the Integer and String
 * fields, 0 for isSms, false for isDiscount.
 */
package com.synolix.microcard_shop.ui.member;

/**
 * Describe: 续费和消费
 */

public class RenewOrSignDto {

    private Integer acctId;
    private String giveAmout;
    private String recordAu;
    private String recordType;
    private String recordValue;
    private int isSms;
    private String discount;//折扣
    private boolean isDiscount;
    private String remark;

    /**
     * The String overload sets only the discount text.
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * The boolean overload sets only the flag, so setDiscount(true) leaves the discount text
     * untouched; Java picks the overload by argument type.
     */
    public void setDiscount(boolean isDiscount) {
        this.isDiscount = isDiscount;
    }

    public Integer getAcctId() {
        return acctId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGiveAmout() {
        return giveAmout;
    }

    /**
     * Returns 0 when never set.
     */
    public int getIsSms() {
        return isSms;
    }

    public String getRecordAu() {
        return recordAu;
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

    public boolean isDiscount() {
        return isDiscount;
    }

    public void setAcctId(Integer acctId) {
        this.acctId = acctId;
    }

    public void setGiveAmout(String giveAmout) {
        this.giveAmout = giveAmout;
    }

    public void setIsSms(int isSms) {
        this.isSms = isSms;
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
}
