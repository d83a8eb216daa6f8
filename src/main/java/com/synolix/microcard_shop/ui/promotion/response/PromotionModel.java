/*
 * Serializable holder for a promotion's background URL and font color, both kept as strings with
 * plain accessors.
 */
package com.synolix.microcard_shop.ui.promotion.response;

import java.io.Serializable;

public class PromotionModel implements Serializable {

    private String bgUrl;
    private String fontColor;

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }
}
