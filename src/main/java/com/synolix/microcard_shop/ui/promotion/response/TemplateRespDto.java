package com.synolix.microcard_shop.ui.promotion.response;

/**
 * A promotion template the server offers: its number, its promotion type and its picture.
 */
public class TemplateRespDto {

    private Integer seqNum;
    private String type;
    private PromotionModel paraValue;

    public Integer getSeqNum() {
        return seqNum;
    }

    public String getType() {
        return type;
    }

    public PromotionModel getParaValue() {
        return paraValue;
    }
}
