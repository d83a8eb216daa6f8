/*
 * Holds one page of per-employee performance rows together with page counters and a set of
 * aggregate figures, all as private fields behind plain getters and setters. Each sum-prefixed
 * field pairs by name with a ListBean field without the prefix, for example sumCardCommission with
 * cardCommission; ListBean's basicSalary, employeeCode, employeeName and staffId have no such
 * pair. No method computes anything: sums, page counts and rows are kept exactly as set, so
 * nothing checks that a sum matches its rows. Money and counts are held as text and boxed
 * Integers, so readers must handle null and parse numbers themselves.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

import java.util.List;

/**
 * A plain mutable holder with only the default constructor, so every field starts null until its
 * setter runs.
 */
public class PerformListDataBean {
    /**
     * Boxed, so it is null until set; unboxing it to an int before that throws
     * NullPointerException. The same holds for pageSize, totalPages and totalRecord.
     */
    private Integer currentPage;
    /**
     * Rows of this page. The bean keeps the very list passed to setList and hands the same
     * reference back from getList, so changes made through either side show up in the other.
     */
    private List<ListBean> list;
    private Integer pageSize;
    /**
     * Aggregate amounts from here down to sumTotalPerformance are stored as text exactly as set;
     * nothing here parses or formats them. A caller needing a number must parse it, and
     * Double.parseDouble rejects text such as "1,234.00", so commas have to be stripped first, as
     * ProjectStatisticsBean.ListBean does.
     */
    private String sumCardCommission;
    private String sumCardPerformance;
    private String sumProjectCommission;
    private String sumProjectPerformance;
    private String sumRenewalCommission;
    private String sumRenewalPerformance;
    private String sumSalaryTotal;
    private String sumTotalCardPerformance;
    private String sumTotalCashPerformance;
    private String sumTotalCommission;
    /**
     * A count held as a String rather than an Integer, unlike the paging fields, so it must be
     * parsed like the amounts before any arithmetic.
     */
    private String sumTotalItemNumber;
    private String sumTotalPartTimePerformance;
    private String sumTotalPerformance;
    /**
     * Taken as given rather than derived from totalRecord and pageSize; for example 45 records at
     * 20 per page would be 3 pages, but a bean set to 2 keeps reporting 2.
     */
    private Integer totalPages;
    private Integer totalRecord;

    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     * Returns the stored list itself, which is null if setList never ran or was passed null.
     */
    public List<ListBean> getList() {
        return list;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getSumCardCommission() {
        return sumCardCommission;
    }

    public String getSumCardPerformance() {
        return sumCardPerformance;
    }

    public String getSumProjectCommission() {
        return sumProjectCommission;
    }

    public String getSumProjectPerformance() {
        return sumProjectPerformance;
    }

    public String getSumRenewalCommission() {
        return sumRenewalCommission;
    }

    public String getSumRenewalPerformance() {
        return sumRenewalPerformance;
    }

    public String getSumSalaryTotal() {
        return sumSalaryTotal;
    }

    public String getSumTotalCardPerformance() {
        return sumTotalCardPerformance;
    }

    public String getSumTotalCashPerformance() {
        return sumTotalCashPerformance;
    }

    public String getSumTotalCommission() {
        return sumTotalCommission;
    }

    public String getSumTotalItemNumber() {
        return sumTotalItemNumber;
    }

    public String getSumTotalPartTimePerformance() {
        return sumTotalPartTimePerformance;
    }

    public String getSumTotalPerformance() {
        return sumTotalPerformance;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public Integer getTotalRecord() {
        return totalRecord;
    }

    /**
     * Accepts null, which simply clears the page number.
     */
    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Stores the reference without copying or checking it; null is accepted.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSumCardCommission(String sumCardCommission) {
        this.sumCardCommission = sumCardCommission;
    }

    public void setSumCardPerformance(String sumCardPerformance) {
        this.sumCardPerformance = sumCardPerformance;
    }

    public void setSumProjectCommission(String sumProjectCommission) {
        this.sumProjectCommission = sumProjectCommission;
    }

    public void setSumProjectPerformance(String sumProjectPerformance) {
        this.sumProjectPerformance = sumProjectPerformance;
    }

    public void setSumRenewalCommission(String sumRenewalCommission) {
        this.sumRenewalCommission = sumRenewalCommission;
    }

    public void setSumRenewalPerformance(String sumRenewalPerformance) {
        this.sumRenewalPerformance = sumRenewalPerformance;
    }

    public void setSumSalaryTotal(String sumSalaryTotal) {
        this.sumSalaryTotal = sumSalaryTotal;
    }

    public void setSumTotalCardPerformance(String sumTotalCardPerformance) {
        this.sumTotalCardPerformance = sumTotalCardPerformance;
    }

    public void setSumTotalCashPerformance(String sumTotalCashPerformance) {
        this.sumTotalCashPerformance = sumTotalCashPerformance;
    }

    public void setSumTotalCommission(String sumTotalCommission) {
        this.sumTotalCommission = sumTotalCommission;
    }

    public void setSumTotalItemNumber(String sumTotalItemNumber) {
        this.sumTotalItemNumber = sumTotalItemNumber;
    }

    public void setSumTotalPartTimePerformance(String sumTotalPartTimePerformance) {
        this.sumTotalPartTimePerformance = sumTotalPartTimePerformance;
    }

    public void setSumTotalPerformance(String sumTotalPerformance) {
        this.sumTotalPerformance = sumTotalPerformance;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecord(Integer totalRecord) {
        this.totalRecord = totalRecord;
    }

    /**
     * One employee's row. Like the outer class it only stores values: amounts and counts are
     * Strings, and staffId is the single numeric field, boxed and nullable.
     */
    public static class ListBean {
        /**
         * The one monetary field in the row with no sum-prefixed counterpart in the outer class.
         */
        private String basicSalary;
        private String cardCommission;
        private String cardPerformance;
        /**
         * employeeCode, employeeName and staffId identify the row; the bean enforces no
         * uniqueness, so two rows in the list may carry the same staffId.
         */
        private String employeeCode;
        private String employeeName;
        private String projectCommission;
        private String projectPerformance;
        private String renewalCommission;
        private String renewalPerformance;
        private String salaryTotal;
        /**
         * A row whose staffId was never set returns null from getStaffId, and unboxing that throws
         * NullPointerException.
         */
        private Integer staffId;
        private String totalCardPerformance;
        private String totalCashPerformance;
        private String totalCommission;
        /**
         * Item count kept as text, matching sumTotalItemNumber in the outer class.
         */
        private String totalItemNumber;
        private String totalPartTimePerformance;
        private String totalPerformance;

        public String getBasicSalary() {
            return basicSalary;
        }

        public String getCardCommission() {
            return cardCommission;
        }

        public String getCardPerformance() {
            return cardPerformance;
        }

        public String getEmployeeCode() {
            return employeeCode;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getProjectCommission() {
            return projectCommission;
        }

        public String getProjectPerformance() {
            return projectPerformance;
        }

        public String getRenewalCommission() {
            return renewalCommission;
        }

        public String getRenewalPerformance() {
            return renewalPerformance;
        }

        public String getSalaryTotal() {
            return salaryTotal;
        }

        public Integer getStaffId() {
            return staffId;
        }

        public String getTotalCardPerformance() {
            return totalCardPerformance;
        }

        public String getTotalCashPerformance() {
            return totalCashPerformance;
        }

        public String getTotalCommission() {
            return totalCommission;
        }

        public String getTotalItemNumber() {
            return totalItemNumber;
        }

        public String getTotalPartTimePerformance() {
            return totalPartTimePerformance;
        }

        public String getTotalPerformance() {
            return totalPerformance;
        }

        public void setBasicSalary(String basicSalary) {
            this.basicSalary = basicSalary;
        }

        public void setCardCommission(String cardCommission) {
            this.cardCommission = cardCommission;
        }

        public void setCardPerformance(String cardPerformance) {
            this.cardPerformance = cardPerformance;
        }

        public void setEmployeeCode(String employeeCode) {
            this.employeeCode = employeeCode;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public void setProjectCommission(String projectCommission) {
            this.projectCommission = projectCommission;
        }

        public void setProjectPerformance(String projectPerformance) {
            this.projectPerformance = projectPerformance;
        }

        public void setRenewalCommission(String renewalCommission) {
            this.renewalCommission = renewalCommission;
        }

        public void setRenewalPerformance(String renewalPerformance) {
            this.renewalPerformance = renewalPerformance;
        }

        public void setSalaryTotal(String salaryTotal) {
            this.salaryTotal = salaryTotal;
        }

        public void setStaffId(Integer staffId) {
            this.staffId = staffId;
        }

        public void setTotalCardPerformance(String totalCardPerformance) {
            this.totalCardPerformance = totalCardPerformance;
        }

        public void setTotalCashPerformance(String totalCashPerformance) {
            this.totalCashPerformance = totalCashPerformance;
        }

        public void setTotalCommission(String totalCommission) {
            this.totalCommission = totalCommission;
        }

        public void setTotalItemNumber(String totalItemNumber) {
            this.totalItemNumber = totalItemNumber;
        }

        public void setTotalPartTimePerformance(String totalPartTimePerformance) {
            this.totalPartTimePerformance = totalPartTimePerformance;
        }

        public void setTotalPerformance(String totalPerformance) {
            this.totalPerformance = totalPerformance;
        }
    }


}
