package com.synolix.microcard_shop.ui.promotion.response;

/**
 * A category of SMS templates: its title and its id (the index of its contents).
 */
public class SmsTemplateResponse {

    private String type;
    private int id;

    public SmsTemplateResponse(String type, int id) {
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public int getId() {
        return id;
    }
}
