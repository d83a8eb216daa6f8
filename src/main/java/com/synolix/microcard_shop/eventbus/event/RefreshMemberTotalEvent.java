/*
 * Carries a value and a tabId for refreshing a member total, with optional realValue and
 * giveValue. All four are strings, and each one has a getter and a setter.
 */
package com.synolix.microcard_shop.eventbus.event;

public class RefreshMemberTotalEvent {

    private String value;
    private String tabId;
    private String realValue;
    private String giveValue;

    /**
     * realValue and giveValue stay null with this constructor, so readers must check them for
     * null.
     */
    public RefreshMemberTotalEvent(String value, String tabId) {
        this.value = value;
        this.tabId = tabId;
    }

    public RefreshMemberTotalEvent(String value, String tabId,String realValue,String giveValue) {
        this.value = value;
        this.tabId = tabId;
        this.realValue = realValue;
        this.giveValue = giveValue;
    }

    public String getGiveValue() {
        return giveValue;
    }

    public String getRealValue() {
        return realValue;
    }

    public String getTabId() {
        return tabId;
    }

    public String getValue() {
        return value;
    }

    public void setGiveValue(String giveValue) {
        this.giveValue = giveValue;
    }

    public void setRealValue(String realValue) {
        this.realValue = realValue;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
