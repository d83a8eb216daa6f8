/*
 * Wraps a push-message request: the text, a sender signature, an optional timing value, and the
 * nested member filter.
 */
package com.synolix.microcard_shop.bean.request;

/**
 * 推送消息->筛选用户
 */
public class SMSVipFilterRequest {
    private String content;
    /**
     * Nested criteria object; it is null until setFilter is called.
     */
    private SMSVipFilter filter;
    private String signName;
    /**
     * Timing kept as a string; nothing here parses or checks it.
     */
    private String timingTs;

    public String getContent() {
        return this.content;
    }

    public SMSVipFilter getFilter() {
        return this.filter;
    }

    public String getSignName() {
        return signName;
    }

    public String getTimingTs() {
        return this.timingTs;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFilter(SMSVipFilter filter) {
        this.filter = filter;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public void setTimingTs(String timingTs) {
        this.timingTs = timingTs;
    }
}
