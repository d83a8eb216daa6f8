/*
 * Request body for adding a member with cards: the member's details plus a list of card entries,
 * each an AcctItemDtosBean. Callers fill it through setters; isSms is the only field read back,
 * through its getter.
 */
package com.synolix.microcard_shop.bean.request;

import java.util.List;

/**
 * Adds a member with cards, or adds / updates cards of an existing member (acctId set).
 */
public class AddNewVipRequest {

    private long sellerId;
    /**
     * Stays 0 unless setAcctId runs.
     */
    private long acctId;
    private String phone;
    /**
     * acctCode and acctCode2 are two separate strings, each set on its own.
     */
    private String acctCode;
    private String acctCode2;
    /**
     * birthday is kept as text; no date format is checked here.
     */
    private String birthday;
    /**
     * sex and isSms are plain ints; nothing here limits their values.
     */
    private int sex;
    private String remark;
    private String byStore;
    private String cardType;
    private String company;
    private String address;
    private String constellation;
    private String licenseNumber;
    private String idCard;
    private int isSms;
    /**
     * setAcctItemDtos stores the caller's list itself, not a copy, so later changes to that list
     * show up in this request.
     */
    private List<AcctItemDtosBean> acctItemDtos;

    /**
     * Every setter stores its argument as given, with no null or range checks.
     */
    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public void setAcctId(long acctId) {
        this.acctId = acctId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAcctCode(String acctCode) {
        this.acctCode = acctCode;
    }

    public void setAcctCode2(String acctCode2) {
        this.acctCode2 = acctCode2;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setByStore(String byStore) {
        this.byStore = byStore;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getIsSms() {
        return isSms;
    }

    public void setIsSms(int isSms) {
        this.isSms = isSms;
    }

    public void setAcctItemDtos(List<AcctItemDtosBean> acctItemDtos) {
        this.acctItemDtos = acctItemDtos;
    }

    /**
     * One card to open or change: its project (itemId), the money or count put on it, its
     * discount, time limit and how it is paid.
     */
    public static class AcctItemDtosBean {

        /**
         * acctItemId stays 0 when setAcctItemId is not called.
         */
        private long acctItemId;
        private int itemId;
        /**
         * amount, discount, giveAmout, timers and timeLimit are held as strings, so each passes on
         * exactly as set, with no parsing or rounding here.
         */
        private String amount;
        private String discount;
        private String giveAmout;
        private String remark;
        private String timers;
        private String timeLimit;
        /**
         * timeType and payType are ints with no checks; unset they stay 0.
         */
        private int timeType;
        private int payType;

        public void setAcctItemId(long acctItemId) {
            this.acctItemId = acctItemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setGiveAmout(String giveAmout) {
            this.giveAmout = giveAmout;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTimers(String timers) {
            this.timers = timers;
        }

        public void setTimeLimit(String timeLimit) {
            this.timeLimit = timeLimit;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }
    }
}
