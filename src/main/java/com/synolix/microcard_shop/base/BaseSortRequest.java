package com.synolix.microcard_shop.base;

/**
 * Paging part of the list requests: which page and how many rows per page.
 */
public class BaseSortRequest {

    private int currentPage;

    private int pageSize;

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
