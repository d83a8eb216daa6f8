/*
 * Holds a bill summary as flat amount and usage fields plus a list of item records. The fields
 * come in groups: overall cnt totals, plain cnt totals, a store-channel set, and a wechat-channel
 * set that repeats the store set name for name. Almost every amount is a string, so callers must
 * parse before doing any arithmetic. One usage field is typed Object, so its runtime type depends
 * on whatever value is assigned to it.
 */
package com.synolix.microcard_shop.bean.respone;

import java.util.List;

public class BillResponse {
    /**
     * The allCnt group of amount, used amount and used times sits alongside the separate cnt group
     * below.
     */
    private String allCntAmount;
    private String allCntUsedAmount;
    /**
     * Typed Object, unlike its String siblings, so it can hold any value assigned to it.
     */
    private Object allCntUsedTimes;
    /**
     * The cnt group holds its amount, used amount and used times all as strings.
     */
    private String cntAmount;
    private String cntUsedAmount;
    private String cntUsedTimes;
    /**
     * Record entries of type PhomeRespone; the setter keeps the caller's list reference.
     */
    private List<PhomeRespone> recordItemDtoList;
    /**
     * The store group has six fields: actual, cnt, consume, give, used amount, and used time.
     */
    private String storeActualAmount;
    private String storeCntAmount;
    private String storeConsumeAmount;
    private String storeGiveAmount;
    private String storeUsedAmount;
    private String storeUsedTime;
    /**
     * The wechat group mirrors the six store fields, so adding a field to one group usually means
     * adding its counterpart to the other.
     */
    private String wechatActualAmount;
    private String wechatCntAmount;
    private String wechatConsumeAmount;
    private String wechatGiveAmount;
    private String wechatUsedAmount;
    private String wechatUsedTime;

    public String getAllCntAmount() {
        return allCntAmount;
    }

    public String getAllCntUsedAmount() {
        return allCntUsedAmount;
    }

    /**
     * Returns Object, so callers must check the type or cast before using it as a number or
     * string.
     */
    public Object getAllCntUsedTimes() {
        return allCntUsedTimes;
    }

    public String getCntAmount() {
        return this.cntAmount;
    }

    public String getCntUsedAmount() {
        return cntUsedAmount;
    }

    public String getCntUsedTimes() {
        return cntUsedTimes;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null if no list was set.
     */
    public List<PhomeRespone> getRecordItemDtoList() {
        return recordItemDtoList;
    }

    public String getStoreActualAmount() {
        return storeActualAmount;
    }

    public String getStoreCntAmount() {
        return storeCntAmount;
    }

    public String getStoreConsumeAmount() {
        return storeConsumeAmount;
    }

    public String getStoreGiveAmount() {
        return storeGiveAmount;
    }

    public String getStoreUsedAmount() {
        return storeUsedAmount;
    }

    public String getStoreUsedTime() {
        return storeUsedTime;
    }

    public String getWechatActualAmount() {
        return wechatActualAmount;
    }

    public String getWechatCntAmount() {
        return wechatCntAmount;
    }

    public String getWechatConsumeAmount() {
        return wechatConsumeAmount;
    }

    public String getWechatGiveAmount() {
        return wechatGiveAmount;
    }

    public String getWechatUsedAmount() {
        return wechatUsedAmount;
    }

    public String getWechatUsedTime() {
        return wechatUsedTime;
    }

    public void setAllCntAmount(String allCntAmount) {
        this.allCntAmount = allCntAmount;
    }

    public void setAllCntUsedAmount(String allCntUsedAmount) {
        this.allCntUsedAmount = allCntUsedAmount;
    }

    /**
     * Accepts any type, so nothing here enforces that the value matches the String type of
     * cntUsedTimes.
     */
    public void setAllCntUsedTimes(Object allCntUsedTimes) {
        this.allCntUsedTimes = allCntUsedTimes;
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

    /**
     * Stores the reference as given, and a null list is accepted.
     */
    public void setRecordItemDtoList(List<PhomeRespone> recordItemDtoList) {
        this.recordItemDtoList = recordItemDtoList;
    }

    public void setStoreActualAmount(String storeActualAmount) {
        this.storeActualAmount = storeActualAmount;
    }

    public void setStoreCntAmount(String storeCntAmount) {
        this.storeCntAmount = storeCntAmount;
    }

    public void setStoreConsumeAmount(String storeConsumeAmount) {
        this.storeConsumeAmount = storeConsumeAmount;
    }

    public void setStoreGiveAmount(String storeGiveAmount) {
        this.storeGiveAmount = storeGiveAmount;
    }

    public void setStoreUsedAmount(String storeUsedAmount) {
        this.storeUsedAmount = storeUsedAmount;
    }

    public void setStoreUsedTime(String storeUsedTime) {
        this.storeUsedTime = storeUsedTime;
    }

    public void setWechatActualAmount(String wechatActualAmount) {
        this.wechatActualAmount = wechatActualAmount;
    }

    public void setWechatCntAmount(String wechatCntAmount) {
        this.wechatCntAmount = wechatCntAmount;
    }

    public void setWechatConsumeAmount(String wechatConsumeAmount) {
        this.wechatConsumeAmount = wechatConsumeAmount;
    }

    public void setWechatGiveAmount(String wechatGiveAmount) {
        this.wechatGiveAmount = wechatGiveAmount;
    }

    public void setWechatUsedAmount(String wechatUsedAmount) {
        this.wechatUsedAmount = wechatUsedAmount;
    }

    public void setWechatUsedTime(String wechatUsedTime) {
        this.wechatUsedTime = wechatUsedTime;
    }
}
