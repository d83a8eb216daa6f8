/*
 * Has no constructor of its own, so code is zero until the sender sets it.
 */
package com.synolix.microcard_shop.eventbus.event;

public class RefreshSecondEvent {
    public int code;

}
