/*
 * Request body for a paged, sorted search of a store's members, combining name and phone text,
 * type codes and several lists of filter values.
 */
package com.synolix.microcard_shop.bean.request;

import java.util.List;

public class PVipRequest {
    /**
     * consumeType : 2017-06-30#2#3#6
     * custName :
     * custPhone :
     * currentPage : 0
     * discount : 1
     * orderType : 1
     * pageSize : 20
     * searchType : 2
     * sortType : order_count-desc
     * storeId : 23005
     */
    public List<String> packageIdList;
    /**
     * These nine filter lists are public fields without accessors, so callers assign them
     * directly; any left unassigned stays null.
     */
    public List<String> leftAmountList;
    public List<String> consumeDateList;
    public List<String> consumeAmountList;
    public List<String> ageingIdList;
    public List<String> leftTimeList;
    public List<String> storedValueIdList;
    public List<String> meterIdList;
    public List<String> recentBirthday;

    /**
     * consumeType packs several values joined by '#' into one string, as in the sample; this class
     * neither splits nor checks the parts.
     */
    private String consumeType;
    private String custName;
    private String custPhone;
    /**
     * currentPage, orderType, pageSize, searchType and storeId are primitives, so an unset one
     * reads as 0 rather than null.
     */
    private int currentPage;
    /**
     * discount is a string here, not a number, so any numeric use parses it first.
     */
    private String discount;
    private int orderType;
    private int pageSize;
    private int searchType;
    /**
     * sortType is one string of two parts joined by a hyphen, as in the sample, and is passed on
     * unchecked.
     */
    private String sortType;
    private long storeId;

    public String getConsumeType() {
        return consumeType;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public String getDiscount() {
        return discount;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSearchType() {
        return searchType;
    }

    public String getSortType() {
        return sortType;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setConsumeType(String consumeType) {
        this.consumeType = consumeType;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }
}
