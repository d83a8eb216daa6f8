/*
 * Holds one page of a paged points history list: the paging counters plus the entries on that
 * page. The entry fields use the same names as PointsHistoryBean but are boxed, so any of them may
 * be null here. In the bean, the matching fields are primitives that cannot hold null.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean;

import java.util.List;

public class IntegralListResponse {

    /**
     * Stored as given; no check ties currentPage, pageSize, totalPages and totalRecord to each
     * other or to the list size.
     */
    private Integer currentPage;
    /**
     * Stays null when not set, so callers must check it before iterating.
     */
    private List<IntegralItem> list;
    private Integer pageSize;
    private Integer totalPages;
    private Integer totalRecord;

    public Integer getCurrentPage() { return currentPage; }
    public void setCurrentPage(Integer currentPage) { this.currentPage = currentPage; }

    public List<IntegralItem> getList() { return list; }
    public void setList(List<IntegralItem> list) { this.list = list; }

    public Integer getPageSize() { return pageSize; }
    public void setPageSize(Integer pageSize) { this.pageSize = pageSize; }

    public Integer getTotalPages() { return totalPages; }
    public void setTotalPages(Integer totalPages) { this.totalPages = totalPages; }

    public Integer getTotalRecord() { return totalRecord; }
    public void setTotalRecord(Integer totalRecord) { this.totalRecord = totalRecord; }


    /**
     * One history entry as plain fields; no field is derived from another.
     */
    public static class IntegralItem {
        private Long acctId;
        /**
         * Boxed Integer: unboxing a null into an int, such as passing it to
         * PointsHistoryBean.setChangeNumber, throws NullPointerException.
         */
        private Integer changeNumber;
        private String consumeDate;
        /**
         * Same unboxing rule as changeNumber applies when this is copied into an int field.
         */
        private Integer currentBalance;
        private Long id;
        /**
         * Kept as raw text; nothing here checks it against a set of known values.
         */
        private String operateType;
        private Long recordId;
        /**
         * May be null or empty; both are treated alike once a remark reaches TextUtils.isEmpty in
         * the history adapter.
         */
        private String remark;
        private Integer status;
        private Long storeId;

        public Long getAcctId() { return acctId; }
        public void setAcctId(Long acctId) { this.acctId = acctId; }

        public Integer getChangeNumber() { return changeNumber; }
        public void setChangeNumber(Integer changeNumber) { this.changeNumber = changeNumber; }

        public String getConsumeDate() { return consumeDate; }
        public void setConsumeDate(String consumeDate) { this.consumeDate = consumeDate; }

        public Integer getCurrentBalance() { return currentBalance; }
        public void setCurrentBalance(Integer currentBalance) { this.currentBalance = currentBalance; }

        public Long getId() { return id; }
        public void setId(Long id) { this.id = id; }

        public String getOperateType() { return operateType; }
        public void setOperateType(String operateType) { this.operateType = operateType; }

        public Long getRecordId() { return recordId; }
        public void setRecordId(Long recordId) { this.recordId = recordId; }

        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }

        public Integer getStatus() { return status; }
        public void setStatus(Integer status) { this.status = status; }

        public Long getStoreId() { return storeId; }
        public void setStoreId(Long storeId) { this.storeId = storeId; }
    }
}
