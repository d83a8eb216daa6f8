/*
 * Holds one points history record for display, with primitive number fields that default to 0 and
 * string fields that default to null. It is Serializable through Java serialization. Two derived
 * accessors feed PointsHistoryAdapter: getOperateTypeName supplies both the tag text and the
 * colour key, and isPositive decides whether a plus sign is shown.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean;

import java.io.Serializable;

public class PointsHistoryBean implements Serializable {

    /**
     * Changing this number makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private long acctId;

    private int changeNumber;

    private String consumeDate;

    private int currentBalance;

    private long id;

    private String operateType;

    private long recordId;

    private String remark;

    private int status;

    private long storeId;

    public long getAcctId() {
        return acctId;
    }

    public void setAcctId(long acctId) {
        this.acctId = acctId;
    }

    public int getChangeNumber() {
        return changeNumber;
    }

    public void setChangeNumber(int changeNumber) {
        this.changeNumber = changeNumber;
    }

    public String getConsumeDate() {
        return consumeDate;
    }

    public void setConsumeDate(String consumeDate) {
        this.consumeDate = consumeDate;
    }

    public int getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(int currentBalance) {
        this.currentBalance = currentBalance;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    /**
     * Returns operateType unchanged, so the label shown and the key used for colours are always
     * the same string.
     */
    public String getOperateTypeName() {
        return operateType;
    }

    /**
     * Zero counts as positive: 0 and 5 give true, -3 gives false.
     */
    public boolean isPositive() {
        return changeNumber >= 0;
    }
}
