/*
 * Holds a page of per-service-item statistics plus paging counters. Rows in ListBean keep their
 * amounts as text, but ListBean parses two of them on demand: compareTo orders rows by the numeric
 * value of sumCash and getSumBusiness returns sumBusiness as a Double, both after removing commas.
 * Because parsing happens on every call, a malformed or null amount fails only when rows are
 * sorted or getSumBusiness is read, not when the value is set.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

import java.util.List;

public class ProjectStatisticsBean {
    private Integer currentPage;
    private List<ListBean> list;
    private Integer pageSize;
    private Integer totalPages;
    private Integer totalRecord;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public Integer getPageSize() {
        return pageSize;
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

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecord(Integer totalRecord) {
        this.totalRecord = totalRecord;
    }

    /**
     * Ascending by number: rows with sumCash "950.5" and "1,200" order as 950.5 then 1200, whereas
     * comparing the raw strings would put "1,200" first.
     */
    public static class ListBean  implements Comparable<ListBean> {
        private String serviceItem;
        private String sumBusiness;
        private String sumCard;
        private String sumCash;
        private String sumOther;
        /**
         * The only numeric field in the row; boxed and may be null.
         */
        private Integer totalAmount;

        /**
         * Orders by the numeric value of sumCash, with commas stripped. A null sumCash on
         * either side throws NullPointerException. Collections.sort on the list follows this
         * order.
         */
        @Override
        public int compareTo(ListBean o) {
            return Double.compare(Double.parseDouble(sumCash.replace(",", "")),
                    Double.parseDouble(o.getSumCash().replace(",", "")));
        }

        public String getServiceItem() {
            return serviceItem;
        }

        /**
         * Returns a Double although the field and setter use String: "12,345.60" becomes 12345.6.
         * A null field throws NullPointerException, and text that is still not a number after
         * comma removal, such as "N/A", throws NumberFormatException.
         */
        public Double getSumBusiness() {
            return Double.valueOf(sumBusiness.replace(",",""));
        }

        public String getSumCard() {
            return sumCard;
        }

        public String getSumCash() {
            return sumCash;
        }

        public String getSumOther() {
            return sumOther;
        }

        public Integer getTotalAmount() {
            return totalAmount;
        }

        public void setServiceItem(String serviceItem) {
            this.serviceItem = serviceItem;
        }

        public void setSumBusiness(String sumBusiness) {
            this.sumBusiness = sumBusiness;
        }

        public void setSumCard(String sumCard) {
            this.sumCard = sumCard;
        }

        public void setSumCash(String sumCash) {
            this.sumCash = sumCash;
        }

        public void setSumOther(String sumOther) {
            this.sumOther = sumOther;
        }

        public void setTotalAmount(Integer totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
