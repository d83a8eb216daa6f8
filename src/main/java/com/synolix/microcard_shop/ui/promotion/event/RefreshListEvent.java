/*
 * Fieldless event; subscribers react only to its type.
 */
package com.synolix.microcard_shop.ui.promotion.event;

public class RefreshListEvent {

    public RefreshListEvent() {
    }
}
