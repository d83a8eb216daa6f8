/*
 * Holds one page of staff records together with the paging counters that describe it, with no
 * logic beyond reading and writing fields. The outer object carries currentPage, totalPages,
 * totalRecord and pageSize beside a list of ListBean entries, one per staff member. Nothing here
 * checks that these counters agree with each other or with the length of the list. Every field is
 * a boxed type or a reference, so a value that was never set reads back as null, and unboxing such
 * an Integer into an int throws a NullPointerException.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

import java.util.List;

public class StaffListItemBean {


    private Integer currentPage;
    private Integer totalPages;
    private Integer totalRecord;
    private Integer pageSize;
    /**
     * The list is stored and returned by reference, so changing the list obtained from getList
     * also changes this object's contents; it stays null until setList is called.
     */
    private List<ListBean> list;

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

    public static class ListBean {

        /**
         * allowLogin : 1
         * basicSalary : 0
         * birthday : null
         * name : 测试人员1
         * position : 财务
         * positionId : 3
         * seqIndex : null
         * sex : W
         * shopId : 205
         * status : D
         * userCode : 0002
         * userId : 46233
         * userInfoId : 9249
         */

        private Integer allowLogin;
        /**
         * Salary is a Double rather than a decimal type, so values carry binary floating-point
         * rounding; for example 0.1 plus 0.2 gives 0.30000000000000004, which matters if salaries
         * are summed or compared for equality.
         */
        private Double basicSalary;
        /**
         * Typed as Object, so whatever is stored comes back with no static type; a caller must
         * check its runtime type with instanceof before casting, or a wrong cast throws
         * ClassCastException.
         */
        private Object birthday;
        private String mobile;
        private String name;
        private String position;
        private Integer positionId;
        /**
         * Also typed as Object, with the same need to check the runtime type before use; nothing
         * in this class orders the list by this value.
         */
        private Object seqIndex;
        private String sex;
        private Integer shopId;
        private String status;
        private String userCode;
        /**
         * userId and userInfoId are two independent fields and nothing here links them, so code
         * that looks up a staff member must choose the one that matches the key it holds.
         */
        private Integer userId;
        private Integer userInfoId;

        public Integer getAllowLogin() {
            return allowLogin;
        }

        public Double getBasicSalary() {
            return basicSalary;
        }

        public Object getBirthday() {
            return birthday;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public Integer getPositionId() {
            return positionId;
        }

        public Object getSeqIndex() {
            return seqIndex;
        }

        public String getSex() {
            return sex;
        }

        public Integer getShopId() {
            return shopId;
        }

        public String getStatus() {
            return status;
        }

        public String getUserCode() {
            return userCode;
        }

        public Integer getUserId() {
            return userId;
        }

        public Integer getUserInfoId() {
            return userInfoId;
        }

        public void setAllowLogin(Integer allowLogin) {
            this.allowLogin = allowLogin;
        }

        public void setBasicSalary(Double basicSalary) {
            this.basicSalary = basicSalary;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setPositionId(Integer positionId) {
            this.positionId = positionId;
        }

        public void setSeqIndex(Object seqIndex) {
            this.seqIndex = seqIndex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUserInfoId(Integer userInfoId) {
            this.userInfoId = userInfoId;
        }
    }
}
