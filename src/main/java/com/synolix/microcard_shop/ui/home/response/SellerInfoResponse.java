/*
 * Holds seller and store account data as one flat bean: amounts and counts, flag values, expiry,
 * image and QR links, contact details and store name, most read and written through a plain getter
 * and setter pair. Most numbers are kept as strings, so callers parse them themselves.
 */
package com.synolix.microcard_shop.ui.home.response;

public class SellerInfoResponse {
    /**
     * Amount values are strings, not numeric types, so any arithmetic needs parsing and must cope
     * with null or malformed text.
     */
    private String actualAmount;
    private String cntAmount;
    private String cntUsedAmount;
    private String cntUsedTimes;
    /**
     * Primitive int: when unset it reads 0, never null, unlike the Integer flags below, so 0
     * cannot be told apart from a missing value.
     */
    private int consumePwdCheckFlag;
    private String cusType;
    /**
     * Boxed Integer flags start null; comparing one with == against an int auto-unboxes it and
     * throws when it is null, so check for null first.
     */
    private Integer defaultCustomerSexFlag;
    private String deleteFlag;
    private Integer douyinBindFlag;
    /**
     * Expiry stays a string; no date parsing happens here.
     */
    private String expireTs;
    private String img;
    private String name;
    private String payFlag;
    private String permission;
    private String qrCode;
    private String qrUrl;
    /**
     * Long, so a seller with no id yields null; unboxing to long in a caller would throw.
     */
    private Long sellerId;
    private String servicePhone;
    private String serviceTip;
    /**
     * smsFlag is a string while smsLimit is a primitive int that defaults to 0.
     */
    private String smsFlag;
    private int smsLimit;
    private Integer storeCardPerformanceFlag;
    /**
     * storeCount is boxed and may be null before it is set.
     */
    private Integer storeCount;
    private String storeName;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getCntAmount() {
        return cntAmount;
    }

    public String getCntUsedAmount() {
        return cntUsedAmount;
    }

    public String getCntUsedTimes() {
        return cntUsedTimes;
    }

    /**
     * Returns 0 when no value was ever set.
     */
    public int getConsumePwdCheckFlag() {
        return consumePwdCheckFlag;
    }

    public String getCusType() {
        return cusType;
    }

    public Integer getDefaultCustomerSexFlag() {
        return defaultCustomerSexFlag;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public Integer getDouyinBindFlag() {
        return douyinBindFlag;
    }

    public String getExpireTs() {
        return expireTs;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public String getPermission() {
        return permission;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    /**
     * May return null; callers needing a long must guard.
     */
    public Long getSellerId() {
        return sellerId;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getServiceTip() {
        return serviceTip;
    }

    public String getSmsFlag() {
        return smsFlag;
    }

    /**
     * Returns 0 when no value was ever set, as the field is primitive.
     */
    public int getSmsLimit() {
        return smsLimit;
    }

    public Integer getStoreCardPerformanceFlag() {
        return storeCardPerformanceFlag;
    }

    public Integer getStoreCount() {
        return storeCount;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Setters only assign; no validation or trimming is applied to any value.
     */
    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setCntAmount(String cntAmount) {
        this.cntAmount = cntAmount;
    }

    public void setCntUsedAmount(String cntUsedAmount) {
        this.cntUsedAmount = cntUsedAmount;
    }

    public void setCntUsedTimes(String cntUsedTimes) {
        this.cntUsedTimes = cntUsedTimes;
    }

    public void setConsumePwdCheckFlag(int consumePwdCheckFlag) {
        this.consumePwdCheckFlag = consumePwdCheckFlag;
    }

    public void setCusType(String cusType) {
        this.cusType = cusType;
    }

    public void setDefaultCustomerSexFlag(Integer defaultCustomerSexFlag) {
        this.defaultCustomerSexFlag = defaultCustomerSexFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDouyinBindFlag(Integer douyinBindFlag) {
        this.douyinBindFlag = douyinBindFlag;
    }

    public void setExpireTs(String expireTs) {
        this.expireTs = expireTs;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setServiceTip(String serviceTip) {
        this.serviceTip = serviceTip;
    }

    public void setSmsFlag(String smsFlag) {
        this.smsFlag = smsFlag;
    }

    public void setSmsLimit(int smsLimit) {
        this.smsLimit = smsLimit;
    }

    public void setStoreCardPerformanceFlag(Integer storeCardPerformanceFlag) {
        this.storeCardPerformanceFlag = storeCardPerformanceFlag;
    }

    public void setStoreCount(Integer storeCount) {
        this.storeCount = storeCount;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
