package com.synolix.microcard_shop.eventbus.event;

/**
 * Asks the member list of the given sort type to reload.
 */
public class RefreshVipListEvent {
    private final String sortType;

    public RefreshVipListEvent(String sortType) {
        this.sortType = sortType;
    }

    public String getSortType() {
        return sortType;
    }
}
