/*
 * Request body for the member list query built in MemberFragment.getMemberList. Paging setters
 * such as setCurrentPage and setPageSize come from BaseSortRequest. The fields here add store,
 * consume type, phone, sort and search filters, with plain accessors and no checks.
 */
package com.synolix.microcard_shop.ui.member;

import com.synolix.microcard_shop.base.BaseSortRequest;

/**
 * 会员列表请求bean
 *
 */
 public class MemberListRequest extends BaseSortRequest {

    /** 主卡名称 : custName. */
    private String custName;

    /** 电话号码 : custPhone. */
    private String custPhone;

    /** 商店标识符 : storeId. */
    private Integer storeId;

    /** 排序方式 : sortType. */
    private String sortType;

    /** 排序方式 : orderType. */
    private int orderType;

    /** 搜索类型 : searchType. */
    private int searchType;

    /**
     * Filled from MemberFragment's discount argument or from setDiscount; null when neither
     * supplied one.
     */
    private String discount;

    /** 店铺消费方式 : consumeType. */
    private String consumeType;


    public String getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(String consumeType) {
        this.consumeType = consumeType;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    /**
     * MemberFragment sets neither orderType nor custName, so its requests carry 0 and null for
     * them.
     */
    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public Integer getStoreId() {
        return storeId;
    }

    /**
     * Boxed Integer; MemberFragment passes the shop id from SharedPreferences through intValue().
     */
    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
