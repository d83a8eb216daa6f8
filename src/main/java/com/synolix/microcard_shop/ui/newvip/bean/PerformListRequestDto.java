/*
 * Public fields for a paged, sortable query: dates, month, page number and size, sort keys and a
 * list of position ids.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

import java.util.List;

public class PerformListRequestDto {

    public String appMonth;
    public String begin;
    public Integer currentPage;
    public String dateType;

    public String end;
    public String month;
    public Integer pageSize;
    public String sortType;
    public String sortId;
    public List<String> positionIdList;


}
