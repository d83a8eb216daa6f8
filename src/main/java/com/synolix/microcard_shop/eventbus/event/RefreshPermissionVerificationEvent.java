/*
 * Carries no data; posting an instance is the whole signal.
 */
package com.synolix.microcard_shop.eventbus.event;

public class RefreshPermissionVerificationEvent {
    public RefreshPermissionVerificationEvent() {
    }
}
