package com.synolix.microcard_shop.ui.promotion.event;

/**
 * Posted when a grade row of the WeChat promotion being edited is to be removed; position indexes the edited list.
 */
public class VipDeleteGradeEvent {

    private int position;

    public VipDeleteGradeEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
