/*
 * Pairs one promotion's details with a list of TemplateRespDto entries through plain getters and
 * setters.
 */
package com.synolix.microcard_shop.ui.promotion.response;

import java.util.List;

/**
 * Unlike PromotionDetailRespDto, this class does not implement Serializable.
 */
public class PromotionListRespDto {

    private PromotionDetailRespDto detailRespDto;
    private List<TemplateRespDto> templateRespDtos;

    public PromotionDetailRespDto getDetailRespDto() {
        return detailRespDto;
    }

    public void setDetailRespDto(PromotionDetailRespDto detailRespDto) {
        this.detailRespDto = detailRespDto;
    }

    public List<TemplateRespDto> getTemplateRespDtos() {
        return templateRespDtos;
    }

    public void setTemplateRespDtos(List<TemplateRespDto> templateRespDtos) {
        this.templateRespDtos = templateRespDtos;
    }

}
