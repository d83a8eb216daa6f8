/*
 * Request body for one page of a store's gift list, optionally narrowed by a search name.
 */
package com.synolix.microcard_shop.bean.request;

public class GiftListRequest {


    /**
     * currentPage : 0
     * pageSize : 20
     * searchName :
     * storeId : 49001
     */

    private Integer currentPage;
    /**
     * Paging fields are boxed and unchecked; the sample asks for page 0 with 20 rows, and a null
     * or negative value passes through as given.
     */
    private Integer pageSize;
    private String searchName;
    private Long storeId;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getSearchName() {
        return searchName;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
