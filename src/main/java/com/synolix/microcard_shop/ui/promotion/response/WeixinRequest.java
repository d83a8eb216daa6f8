package com.synolix.microcard_shop.ui.promotion.response;

import java.util.List;

/**
 * Saves the shop's WeChat notice: its title, lines, end time (epoch millis, null for none) and
 * picture number.
 */
public class WeixinRequest {

    private String title;
    private Long endTime;
    private Integer picNum;
    private List<DetailBean> detail;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setPicNum(Integer picNum) {
        this.picNum = picNum;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    /**
     * One line of the notice.
     */
    public static class DetailBean {

        private String value;

        public void setValue(String value) {
            this.value = value;
        }
    }
}
