/*
 * Holds a paged result of positions: page counters plus a typed list of PositionDto in
 * positionDtos, with a second field, list, kept as an untyped Object. Every method is a plain
 * getter or setter with no checks or copying.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

import com.synolix.microcard_shop.beans.PositionDto;

import java.util.List;

public class PositionBean {
    private Integer currentPage;
    /**
     * Typed Object, so whatever is set comes back unchanged and callers must check its runtime
     * type before casting; a wrong cast throws ClassCastException.
     */
    private Object list;
    private Integer pageSize;
    private List<PositionDto> positionDtos;
    private Integer totalPages;
    private Integer totalRecord;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Object getList() {
        return list;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<PositionDto> getPositionDtos() {
        return positionDtos;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public Integer getTotalRecord() {
        return totalRecord;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setList(Object list) {
        this.list = list;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPositionDtos(List<PositionDto> positionDtos) {
        this.positionDtos = positionDtos;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecord(Integer totalRecord) {
        this.totalRecord = totalRecord;
    }
}
