package com.synolix.microcard_shop.ui.promotion.event;

/**
 * Posted when a promotion template is to be deleted; tempId is its id.
 */
public class DeleteTemplateEvent {

    private Integer tempId;

    public DeleteTemplateEvent(Integer tempId) {
        this.tempId = tempId;
    }

    public Integer getTempId() {
        return tempId;
    }
}
