/*
 * Holds the criteria for choosing which members get a pushed message: birthday, points and balance
 * ranges, item ids, and consumption day counts. It is serializable and uses boxed types, so any
 * criterion can stay null when it is not set.
 */
package com.synolix.microcard_shop.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * 推送消息->筛选用户->过滤器
 */
public class SMSVipFilter implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Birthday bounds are plain strings; nothing here checks their format or that begin comes
     * before end.
     */
    private String birthdayBegin;
    private String birthdayEnd;
    /**
     * Boxed Integer rather than int, so an absent bound is null instead of 0.
     */
    private Integer integralBegin;
    private Integer integralEnd;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes to the list from either side show through.
     */
    private List<String> itemIdList;
    /**
     * Balance bounds are Long and may be null, like the other range fields.
     */
    private Long leftAmountBegin;
    private Long leftAmountEnd;
    /**
     * The two day counts are separate nullable criteria; nothing here ties one to the other.
     */
    private Integer notConsumeDays;
    private Integer recentConsumeDays;

    public String getBirthdayBegin() {
        return birthdayBegin;
    }

    public String getBirthdayEnd() {
        return birthdayEnd;
    }

    public Integer getIntegralBegin() {
        return integralBegin;
    }

    public Integer getIntegralEnd() {
        return integralEnd;
    }

    public List<String> getItemIdList() {
        return itemIdList;
    }

    public Long getLeftAmountBegin() {
        return leftAmountBegin;
    }

    public Long getLeftAmountEnd() {
        return leftAmountEnd;
    }

    public Integer getNotConsumeDays() {
        return notConsumeDays;
    }

    public Integer getRecentConsumeDays() {
        return recentConsumeDays;
    }

    public void setBirthdayBegin(String birthdayBegin) {
        this.birthdayBegin = birthdayBegin;
    }

    public void setBirthdayEnd(String birthdayEnd) {
        this.birthdayEnd = birthdayEnd;
    }

    public void setIntegralBegin(Integer integralBegin) {
        this.integralBegin = integralBegin;
    }

    public void setIntegralEnd(Integer integralEnd) {
        this.integralEnd = integralEnd;
    }

    public void setItemIdList(List<String> itemIdList) {
        this.itemIdList = itemIdList;
    }

    public void setLeftAmountBegin(Long leftAmountBegin) {
        this.leftAmountBegin = leftAmountBegin;
    }

    public void setLeftAmountEnd(Long leftAmountEnd) {
        this.leftAmountEnd = leftAmountEnd;
    }

    public void setNotConsumeDays(Integer notConsumeDays) {
        this.notConsumeDays = notConsumeDays;
    }

    public void setRecentConsumeDays(Integer recentConsumeDays) {
        this.recentConsumeDays = recentConsumeDays;
    }
}
