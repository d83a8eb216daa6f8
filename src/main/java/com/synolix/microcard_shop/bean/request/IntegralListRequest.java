/*
 * Request body for one page of an account's points history between a begin and an end time.
 */
package com.synolix.microcard_shop.bean.request;

public class IntegralListRequest {

    /**
     * acctId : 60001
     * begin : 2000-01-01 23:59:59
     * currentPage : 0
     * end : 2018-05-08 23:59:59
     * pageSize : 20
     */

    private Long acctId;
    /**
     * begin and end are plain strings, written in the sample as yyyy-MM-dd HH:mm:ss; nothing here
     * parses them or checks that begin comes before end.
     */
    private String begin;
    /**
     * currentPage and pageSize are boxed, so unset values stay null rather than 0.
     */
    private Integer currentPage;
    private String end;
    private Integer pageSize;

    public Long getAcctId() {
        return acctId;
    }

    public String getBegin() {
        return begin;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public String getEnd() {
        return end;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setAcctId(Long acctId) {
        this.acctId = acctId;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
