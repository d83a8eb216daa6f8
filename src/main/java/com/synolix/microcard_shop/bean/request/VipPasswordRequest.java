/*
 * Holds an account id, a consume password, and a check flag for a member password request.
 */
package com.synolix.microcard_shop.bean.request;

public class VipPasswordRequest {

    private long acctId;
    private String consumePassword;
    /**
     * A plain int, so it defaults to 0 until setPwdCheckFlag is called.
     */
    private int pwdCheckFlag;

    public long getAcctId() {
        return acctId;
    }

    public String getConsumePassword() {
        return consumePassword;
    }

    public int getPwdCheckFlag() {
        return pwdCheckFlag;
    }

    public void setAcctId(long acctId) {
        this.acctId = acctId;
    }

    public void setConsumePassword(String consumePassword) {
        this.consumePassword = consumePassword;
    }

    public void setPwdCheckFlag(int pwdCheckFlag) {
        this.pwdCheckFlag = pwdCheckFlag;
    }
}
