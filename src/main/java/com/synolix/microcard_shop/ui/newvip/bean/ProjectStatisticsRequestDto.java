/*
 * Public fields for a paged, sortable query: dates, type codes, page number, page size and sort
 * keys.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

public class ProjectStatisticsRequestDto {

    public String appMonth;
    public String begin;
    public Integer currentPage;
    public String dateType;
    public String appType;

    public String end;
    public Integer pageSize;
    public String sortId;
    public String sortType;


}
