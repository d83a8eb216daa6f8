/*
 * Paging query with setters but no getters. custId is boxed, so it can stay null, while both page
 * fields default to 0.
 */
package com.synolix.microcard_shop.ui.member;

/**
 * A page of a member's history records.
 */
public class MemberDetailRequest {

    private Integer custId;
    private int currentPage;
    private int pageSize;

    public void setCustId(Integer custId) {
        this.custId = custId;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
