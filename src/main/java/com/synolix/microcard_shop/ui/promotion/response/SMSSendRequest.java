package com.synolix.microcard_shop.ui.promotion.response;

import java.util.List;

/**
 * Sends an SMS with the shop's signature to the chosen members' phones.
 */
public class SMSSendRequest {

    private List<String> phoneList;
    private String signName;
    private String content;

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
