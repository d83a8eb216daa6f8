package com.synolix.microcard_shop.ui.promotion.response;

import java.io.Serializable;

/**
 * One grade of a promotion: its threshold (key) and what it gives (value), e.g. top up 500 get
 * 100. A notice line uses the value alone.
 */
public class PromotionDetail implements Serializable {

    private String key;
    private String value;

    public PromotionDetail() {
    }

    public PromotionDetail(String value) {
        this.value = value;
    }

    public PromotionDetail(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
