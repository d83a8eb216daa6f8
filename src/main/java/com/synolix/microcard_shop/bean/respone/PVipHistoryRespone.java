/*
 * Plain holder for one account-search history row: account code, id and name, phone, search time,
 * store name and a type code. It does nothing beyond storing and returning each value.
 */
package com.synolix.microcard_shop.bean.respone;

public class PVipHistoryRespone {
    private String acctCode;
    private long acctId;
    private String acctName;
    private String phone;
    /**
     * The time is kept as text, and no parsing or format check happens here.
     */
    private String searchTs;
    private String storeName;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int type;

    public String getAcctCode() {
        return acctCode;
    }

    public long getAcctId() {
        return acctId;
    }

    public String getAcctName() {
        return acctName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSearchTs() {
        return searchTs;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getType() {
        return type;
    }

    public void setAcctCode(String acctCode) {
        this.acctCode = acctCode;
    }

    public void setAcctId(long acctId) {
        this.acctId = acctId;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSearchTs(String searchTs) {
        this.searchTs = searchTs;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
