/*
 * Event with no fields; its class alone carries the meaning.
 */
package com.synolix.microcard_shop.ui.promotion.event;

public class ClosePromotionEditEvent {

    public ClosePromotionEditEvent() {
    }
}
