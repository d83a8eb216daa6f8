package com.synolix.microcard_shop.bean.request;

/**
 * Restores a deleted member; the login password confirms it. A new phone number is sent when the
 * old one is taken meanwhile.
 */
public class RecoverRequest {

    private long acctId;
    private String password;
    private String newPhone;

    public void setAcctId(long acctId) {
        this.acctId = acctId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }
}
