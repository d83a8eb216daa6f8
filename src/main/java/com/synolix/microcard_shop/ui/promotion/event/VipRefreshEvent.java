/*
 * Empty event type; receiving it is the whole message.
 */
package com.synolix.microcard_shop.ui.promotion.event;

public class VipRefreshEvent {

    public VipRefreshEvent() {
    }
}
