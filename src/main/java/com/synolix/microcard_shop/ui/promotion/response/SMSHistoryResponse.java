package com.synolix.microcard_shop.ui.promotion.response;

/**
 * A sent SMS of the shop: when it was submitted, its text and its audit state ("0" denied, "1" under audit, else passed).
 */
public class SMSHistoryResponse {

    private String submitTime;
    private String content;
    private String audit;

    public String getSubmitTime() {
        return submitTime;
    }

    public String getContent() {
        return content;
    }

    public String getAudit() {
        return audit;
    }
}
