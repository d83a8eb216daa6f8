/*
 * Event without data; only its class is significant.
 */
package com.synolix.microcard_shop.ui.promotion.event;

public class VipRefreshListEvent {

    public VipRefreshListEvent() {
    }
}
