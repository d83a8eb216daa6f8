package com.synolix.microcard_shop.eventbus.event;

/**
 * Posted when a member row is ticked (true) or unticked (false) in the member chooser.
 */
public class ChosePhonesEvent {
    private final boolean check;

    public ChosePhonesEvent(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }
}
