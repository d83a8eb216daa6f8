package com.synolix.microcard_shop.ui.promotion.event;

/**
 * Marker event: a grade of the promotion being edited changed its text.
 */
public class RefreshEvent {

    public RefreshEvent() {
    }
}
