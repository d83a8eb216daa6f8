/*
 * Request body that names an account and a store and carries a change count with a free-text
 * remark for it.
 */
package com.synolix.microcard_shop.bean.request;

public class ChangeIntegralRequest {

    /**
     * acctId : 60001
     * changeNumber : 100
     * remark : 正常增加积分
     * storeId : 49001
     */

    private Long acctId;
    /**
     * Every field is boxed, so anything left unset reads as null, and unboxing it into a primitive
     * throws NullPointerException.
     */
    private Integer changeNumber;
    private String remark;
    private Long storeId;

    public Long getAcctId() {
        return acctId;
    }

    public Integer getChangeNumber() {
        return changeNumber;
    }

    public String getRemark() {
        return remark;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setAcctId(Long acctId) {
        this.acctId = acctId;
    }

    public void setChangeNumber(Integer changeNumber) {
        this.changeNumber = changeNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
