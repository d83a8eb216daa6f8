/*
 * Request body pairing an account item id with a password and an enable status; it holds plain
 * values and checks none of them.
 */
package com.synolix.microcard_shop.bean.request;

public class AcctItemEnable {
    /**
     * acctItemId : 6
     * password:"xxxxx"
     * enableStatus : 1
     */

    private int acctItemId;
    private String password;
    private int enableStatus;

    public int getAcctItemId() {
        return acctItemId;
    }

    /**
     * getEnable and setEnable are second names for enableStatus, so both pairs read and write one
     * value.
     */
    public int getEnable() {
        return enableStatus;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public String getPassword() {
        return password;
    }

    public void setAcctItemId(int acctItemId) {
        this.acctItemId = acctItemId;
    }

    public void setEnable(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
