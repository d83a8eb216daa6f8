package com.synolix.microcard_shop.ui.promotion.response;

import java.util.List;

/**
 * Saves the shop's promotion (id null: a new one): its type, picture number, end time (epoch
 * millis, null for none) and grades.
 */
public class PromotionDetailReqDto {

    private Integer id;
    private String promotionType;
    private Integer picNum;
    private Long endTime;
    private List<PromotionDetail> detail;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public void setPicNum(Integer picNum) {
        this.picNum = picNum;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setDetail(List<PromotionDetail> detail) {
        this.detail = detail;
    }
}
