/*
 * Holds a flat record with account, item, consumption, price, payment and status fields, each with
 * a plain getter and setter that store and return the value unchanged. No setter validates or
 * converts its input, and every field starts out null until it is set.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

public class OperationVipBean {

    /**
     * This and the other Object-typed fields (handworkId, modifyId, pRecordPayment, times,
     * updateTime) accept a value of any class, so code reading them has to check the runtime type
     * before casting.
     */
    private Object acctCode;
    /**
     * The account id is a Long while the record ids are Integer, so the two kinds of id cannot be
     * compared or passed to each other without converting.
     */
    private Long acctId;
    private Integer acctItemId;
    private String acctItemName;
    private String acctItemType;
    private String acctName;
    private String acctPhone;
    private Integer acctRecordId;
    private String acctSex;
    private String arrearsStatus;
    /**
     * Dates and times are kept as raw strings; nothing here parses them or checks their format.
     */
    private String consumeDate;
    private String consumeId;
    /**
     * Prices here are whole-number Integers, unlike the Double and String amounts used in the
     * request class.
     */
    private Integer consumePrice;
    private Integer createId;
    private String createTime;
    private String dataSource;
    /**
     * Flags and statuses are free strings, so any value, including an empty one, can be stored.
     */
    private String delFlag;
    private Integer extraPrice;
    private Object handworkId;
    private String memberStatus;
    private Object modifyId;
    private String outStanding;
    private Object pRecordPayment;
    private String paymentType;
    private Integer recordId;
    private String remark;
    private Integer shopId;
    private String status;
    private Object times;
    private String type;
    private Object updateTime;

    public Object getAcctCode() {
        return acctCode;
    }

    public Long getAcctId() {
        return acctId;
    }

    public Integer getAcctItemId() {
        return acctItemId;
    }

    public String getAcctItemName() {
        return acctItemName;
    }

    public String getAcctItemType() {
        return acctItemType;
    }

    public String getAcctName() {
        return acctName;
    }

    public String getAcctPhone() {
        return acctPhone;
    }

    public Integer getAcctRecordId() {
        return acctRecordId;
    }

    public String getAcctSex() {
        return acctSex;
    }

    public String getArrearsStatus() {
        return arrearsStatus;
    }

    public String getConsumeDate() {
        return consumeDate;
    }

    public String getConsumeId() {
        return consumeId;
    }

    /**
     * Returns null when no price was set; assigning the result to an int then throws
     * NullPointerException.
     */
    public Integer getConsumePrice() {
        return consumePrice;
    }

    public Integer getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getDelFlag() {
        return delFlag;
    }

    /**
     * Like the consumption price, this is null until it is set, and it needs a null check before
     * any arithmetic.
     */
    public Integer getExtraPrice() {
        return extraPrice;
    }

    public Object getHandworkId() {
        return handworkId;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public Object getModifyId() {
        return modifyId;
    }

    public String getOutStanding() {
        return outStanding;
    }

    public Object getPRecordPayment() {
        return pRecordPayment;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The value comes back as a plain Object, so a caller expecting a number must test its type
     * first.
     */
    public Object getTimes() {
        return times;
    }

    public String getType() {
        return type;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAcctCode(Object acctCode) {
        this.acctCode = acctCode;
    }

    public void setAcctId(Long acctId) {
        this.acctId = acctId;
    }

    public void setAcctItemId(Integer acctItemId) {
        this.acctItemId = acctItemId;
    }

    public void setAcctItemName(String acctItemName) {
        this.acctItemName = acctItemName;
    }

    public void setAcctItemType(String acctItemType) {
        this.acctItemType = acctItemType;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public void setAcctPhone(String acctPhone) {
        this.acctPhone = acctPhone;
    }

    public void setAcctRecordId(Integer acctRecordId) {
        this.acctRecordId = acctRecordId;
    }

    public void setAcctSex(String acctSex) {
        this.acctSex = acctSex;
    }

    public void setArrearsStatus(String arrearsStatus) {
        this.arrearsStatus = arrearsStatus;
    }

    public void setConsumeDate(String consumeDate) {
        this.consumeDate = consumeDate;
    }

    public void setConsumeId(String consumeId) {
        this.consumeId = consumeId;
    }

    public void setConsumePrice(Integer consumePrice) {
        this.consumePrice = consumePrice;
    }

    public void setCreateId(Integer createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setExtraPrice(Integer extraPrice) {
        this.extraPrice = extraPrice;
    }

    public void setHandworkId(Object handworkId) {
        this.handworkId = handworkId;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setModifyId(Object modifyId) {
        this.modifyId = modifyId;
    }

    public void setOutStanding(String outStanding) {
        this.outStanding = outStanding;
    }

    public void setPRecordPayment(Object pRecordPayment) {
        this.pRecordPayment = pRecordPayment;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Any object is accepted, including null; no type is enforced when it is stored.
     */
    public void setTimes(Object times) {
        this.times = times;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The stored value is not converted to match createTime's String type, so the two time fields
     * may hold values of different classes.
     */
    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
