package com.synolix.microcard_shop.eventbus.event;

/**
 * Asks the bill history screen to load the given page again.
 */
public class RefreshHistoryBillEvent {
    private final int pageNum;

    public RefreshHistoryBillEvent(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }
}
