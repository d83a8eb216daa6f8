/*
 * Carries a record id together with a Long account id, both null until they are set.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

public class AddVipCardBean {

    private Integer recordId;
    private Long acctId;

    public Long getAcctId() {
        return acctId;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public void setAcctId(Long acctId) {
        this.acctId = acctId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }
}
