/*
 * Mutable data holder for one account item: pay type, item id and type, SMS flag, member count,
 * time type, recharge time, and monetary or count values kept as strings. It also nests a store
 * item set and two lists of AddProjectRequest item beans, one labelled as given items. The class
 * only stores and returns values: no accessor validates, converts or copies anything.
 */
package com.synolix.microcard_shop.bean;

import com.synolix.microcard_shop.bean.request.AddProjectRequest;

import java.util.List;

public class AcctItemDtos {

    private int payType;
    private int acctItemId;
    private String remark;
    private int isSms;
    private int vipsCount;
    private int timeType;
    private int rechargeTime;
    /**
     * Stored as text exactly as set. Nothing here parses it, so callers convert it to a number
     * themselves.
     */
    private String giveAmout;

    private int itemType;
    private String itemName;


    /**
     * Starts at -1 while every other int field starts at 0, so an item id that was never set can
     * be told apart from an id of 0.
     */
    private int itemId = -1;

    /**
     * amount, discount, timers and timeLimit are kept as strings, and each stays null until its
     * setter is called.
     */
    private String amount;
    private String discount;
    private String timers;
    private String timeLimit;
    /**
     * Stored on its own and not derived from discount, so the two can disagree unless callers set
     * both.
     */
    private boolean hasDiscount;

    private AddProjectRequest.StoreItemSetBean storeItemSet;
    /**
     * Both lists are null until set. The getters hand back the stored list itself, so changes made
     * through a returned list are visible in this object.
     */
    private List<AddProjectRequest.StoreItemHItemDtosBean> storeItemHItemDtos;
    private List<AddProjectRequest.StoreItemHItemDtosBean> giveStoreItemHItemDtoList;

    public int getAcctItemId() {
        return acctItemId;
    }

    public String getAmount() {
        return amount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGiveAmout() {
        return giveAmout;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<AddProjectRequest.StoreItemHItemDtosBean> getGiveStoreItemHItemDtoList() {
        return giveStoreItemHItemDtoList;
    }

    public int getIsSms() {
        return isSms;
    }

    /**
     * Returns -1 if setItemId has never been called.
     */
    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemType() {
        return itemType;
    }

    public int getPayType() {
        return payType;
    }

    public int getRechargeTime() {
        return rechargeTime;
    }

    public String getRemark() {
        return remark;
    }

    public List<AddProjectRequest.StoreItemHItemDtosBean> getStoreItemHItemDtos() {
        return storeItemHItemDtos;
    }

    public AddProjectRequest.StoreItemSetBean getStoreItemSet() {
        return storeItemSet;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public int getTimeType() {
        return timeType;
    }

    public String getTimers() {
        return timers;
    }

    public int getVipsCount() {
        return vipsCount;
    }

    /**
     * False unless setHasDiscount(true) has been called.
     */
    public boolean isHasDiscount() {
        return hasDiscount;
    }

    public void setAcctItemId(int acctItemId) {
        this.acctItemId = acctItemId;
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

    public void setGiveStoreItemHItemDtoList(List<AddProjectRequest.StoreItemHItemDtosBean> giveStoreItemHItemDtoList) {
        this.giveStoreItemHItemDtoList = giveStoreItemHItemDtoList;
    }

    public void setHasDiscount(boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    public void setIsSms(int isSms) {
        this.isSms = isSms;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRechargeTime(int rechargeTime) {
        this.rechargeTime = rechargeTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStoreItemHItemDtos(List<AddProjectRequest.StoreItemHItemDtosBean> storeItemHItemDtos) {
        this.storeItemHItemDtos = storeItemHItemDtos;
    }

    public void setStoreItemSet(AddProjectRequest.StoreItemSetBean storeItemSet) {
        this.storeItemSet = storeItemSet;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setTimers(String timers) {
        this.timers = timers;
    }

    public void setVipsCount(int vipsCount) {
        this.vipsCount = vipsCount;
    }
}
