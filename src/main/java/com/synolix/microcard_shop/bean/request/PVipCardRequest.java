/*
 * Carries the query for one page of a store's members who hold a given card project. A caller
 * fills the fields through the setters, and the class itself neither reads nor checks any of them,
 * so an int left unset stays 0 and a String stays null.
 */
package com.synolix.microcard_shop.bean.request;

/**
 * A page of the members holding one card project (itemId), searched by phone or name, filtered by
 * discount and sorted.
 */
public class PVipCardRequest {

    private long storeId;
    private int itemId;
    private int itemType;
    private int currentPage;
    private int pageSize;
    private int orderType;
    private int sortType;
    /**
     * Kept as text rather than a number, and null until setDiscount is called.
     */
    private String discount;
    private String phoneOrName;
    private int searchType;

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setPhoneOrName(String phoneOrName) {
        this.phoneOrName = phoneOrName;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
