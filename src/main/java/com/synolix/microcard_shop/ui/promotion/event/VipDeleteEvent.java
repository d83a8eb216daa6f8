package com.synolix.microcard_shop.ui.promotion.event;

/**
 * Posted when a WeChat promotion template is to be deleted; tempId is its id.
 */
public class VipDeleteEvent {

    private Integer tempId;

    public VipDeleteEvent(Integer tempId) {
        this.tempId = tempId;
    }

    public Integer getTempId() {
        return tempId;
    }
}
