/*
 * Holds one page of a paged gift list as plain fields, filled and read through getters and
 * setters: the paging counters plus the list of gift entries on that page. Every field is a boxed
 * type, so any value not set stays null and must be checked before it is unboxed or iterated.
 */
package com.synolix.microcard_shop.ui.newvip.vipdetail.points.bean;

import java.util.List;

public class GiftListResponse {

    /**
     * The paging counters are stored as given; nothing here checks that currentPage lies within
     * totalPages or that the list size matches pageSize.
     */
    private Integer currentPage;
    /**
     * Stays null when not set, so a loop over getList() needs a null check first.
     */
    private List<GiftItem> list;
    private Integer pageSize;
    private Integer totalPages;
    private Integer totalRecord;

    public Integer getCurrentPage() { return currentPage; }
    public void setCurrentPage(Integer currentPage) { this.currentPage = currentPage; }

    public List<GiftItem> getList() { return list; }
    public void setList(List<GiftItem> list) { this.list = list; }

    public Integer getPageSize() { return pageSize; }
    public void setPageSize(Integer pageSize) { this.pageSize = pageSize; }

    public Integer getTotalPages() { return totalPages; }
    public void setTotalPages(Integer totalPages) { this.totalPages = totalPages; }

    public Integer getTotalRecord() { return totalRecord; }
    public void setTotalRecord(Integer totalRecord) { this.totalRecord = totalRecord; }

    /**
     * One gift entry as plain fields; no field is derived from another and nothing here converts
     * it to the adapter's item type.
     */
    public static class GiftItem {
        private Integer convertIntegral;
        private Long createId;
        private String createTime;
        private String giftName;
        /**
         * Boxed Long: compare ids with equals, not ==, since two equal Long objects are only
         * guaranteed to be identical within the small cached range.
         */
        private Long id;
        private String number;
        private Integer status;
        private Long storeId;

        public Integer getConvertIntegral() { return convertIntegral; }
        public void setConvertIntegral(Integer convertIntegral) { this.convertIntegral = convertIntegral; }

        public Long getCreateId() { return createId; }
        public void setCreateId(Long createId) { this.createId = createId; }

        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }

        public String getGiftName() { return giftName; }
        public void setGiftName(String giftName) { this.giftName = giftName; }

        public Long getId() { return id; }
        public void setId(Long id) { this.id = id; }

        public String getNumber() { return number; }
        public void setNumber(String number) { this.number = number; }

        public Integer getStatus() { return status; }
        public void setStatus(Integer status) { this.status = status; }

        public Long getStoreId() { return storeId; }
        public void setStoreId(Long storeId) { this.storeId = storeId; }
    }
}
