package com.synolix.microcard_shop.ui.promotion.event;

/**
 * Posted when a grade row of the promotion being edited is to be removed; position indexes the edited list.
 */
public class DeleteGradeEvent {

    private int position;

    public DeleteGradeEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
