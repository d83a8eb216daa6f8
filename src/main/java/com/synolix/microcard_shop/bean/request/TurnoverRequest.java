package com.synolix.microcard_shop.bean.request;

/**
 * A page of the records (turnover) of one card of a member.
 */
public class TurnoverRequest {

    private long acctItemId;
    private int currentPage;
    private int pageSize;

    public void setAcctItemId(long acctItemId) {
        this.acctItemId = acctItemId;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
