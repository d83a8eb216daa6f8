/*
 * Mutable bean with one field per member attribute. Most fields have both a getter and a setter,
 * but acctId, sellerId and giveAmount have setters only, so this class offers no way to read them
 * back. Money values and the discount are kept as text. times is boxed, so it can stay null, while
 * every int field defaults to 0 until it is set.
 */
package com.synolix.microcard_shop.ui.member;

/**
 * A member's profile with its opening value (money or times) and discount: read to edit a member,
 * sent to add or change one.
 */
public class AddOrModifyMemberDto {

    /**
     * Stays 0 unless set, because it is a primitive int.
     */
    private int acctId;
    private int sellerId;
    private String acctCode;
    private String acctCode2;
    private String phone;
    /**
     * Held as a number rather than text, and 0 until set.
     */
    private int sex;
    private String birthday;
    private String remark;
    private String byStore;
    private String cardType;
    private String address;
    private String company;
    private String constellation;
    private String licenseNumber;
    private String idCard;
    /**
     * Stored exactly as the caller formats it; this class does no parsing or checking of the text.
     */
    private String amount;
    private String giveAmount;
    /**
     * The only boxed number here, so it can be null where the int fields cannot.
     */
    private Integer times;
    /**
     * Kept as text like the amounts, with no check on its format.
     */
    private String discount;
    /**
     * A primitive flag that is 0 until set.
     */
    private int isSms;

    public void setAcctId(int acctId) {
        this.acctId = acctId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public String getAcctCode() {
        return acctCode;
    }

    public void setAcctCode(String acctCode) {
        this.acctCode = acctCode;
    }

    public String getAcctCode2() {
        return acctCode2;
    }

    public void setAcctCode2(String acctCode2) {
        this.acctCode2 = acctCode2;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getByStore() {
        return byStore;
    }

    public void setByStore(String byStore) {
        this.byStore = byStore;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setGiveAmount(String giveAmount) {
        this.giveAmount = giveAmount;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getIsSms() {
        return isSms;
    }

    public void setIsSms(int isSms) {
        this.isSms = isSms;
    }
}
