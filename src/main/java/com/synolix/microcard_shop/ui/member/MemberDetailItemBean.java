/*
 * Read-only view of one history entry: its id, its type, the date, the traded amount and times
 * kept as text, an image url, a remark and a status. Each field has a getter. status is the only
 * field with a setter.
 */
package com.synolix.microcard_shop.ui.member;

/**
 * One record (renewal, deduction, scan payment...) of a member's history. A status of "0" marks a
 * voided record.
 */
public class MemberDetailItemBean {

    private long acctRecordId;
    private String recordType;
    private String date;
    private String tradeAmount;
    private String tradeTimes;
    private String headImageUrl;
    private String remark;
    private String status;

    public long getAcctRecordId() {
        return acctRecordId;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getDate() {
        return date;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getTradeTimes() {
        return tradeTimes;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Lets a record that is already shown be switched in place, for example to the voided value
     * "0".
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
