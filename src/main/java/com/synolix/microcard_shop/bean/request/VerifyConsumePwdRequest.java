/*
 * Carries an account id and a password for a consume-password check.
 */
package com.synolix.microcard_shop.bean.request;

public class VerifyConsumePwdRequest {
    /**
     * Public fields that also have accessors; the account id is a string here, not a long.
     */
    public String acctId;
    public String password;

    public String getAcctId() {
        return acctId;
    }

    public String getPassword() {
        return password;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
