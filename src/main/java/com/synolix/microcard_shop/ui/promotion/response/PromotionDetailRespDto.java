/*
 * Serializable data holder for one promotion, with a plain getter and setter per field. It holds
 * an id, title, end time as both text and timestamp, order number, type, a PromotionModel picture
 * style, update time and a list of detail entries.
 */
package com.synolix.microcard_shop.ui.promotion.response;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is a reference type, so any of them is null until it is set.
 */
public class PromotionDetailRespDto implements Serializable {

    private Integer id;
    private String title;
    private String endTime;
    /**
     * setEndTime and setEndTimeStamp are independent; neither one updates the other.
     */
    private Long endTimeStamp;
    private Integer seqNum;
    private String promotionType;
    /**
     * Java serialization of this object also writes pic, which works because PromotionModel is
     * Serializable.
     */
    private PromotionModel pic;
    private String updateTs;
    private List<PromotionDetail> detail;

    public List<PromotionDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<PromotionDetail> detail) {
        this.detail = detail;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(Long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public PromotionModel getPic() {
        return pic;
    }

    public void setPic(PromotionModel pic) {
        this.pic = pic;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public Integer getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(Integer seqNum) {
        this.seqNum = seqNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTs() {
        return updateTs;
    }

    public void setUpdateTs(String updateTs) {
        this.updateTs = updateTs;
    }
}
