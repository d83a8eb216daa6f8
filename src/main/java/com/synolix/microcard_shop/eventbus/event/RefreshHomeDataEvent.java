/*
 * Has no fields, so any instance is as good as another.
 */
package com.synolix.microcard_shop.eventbus.event;

/**
 * 刷新首页数据的事件
 */

public class RefreshHomeDataEvent {
    public RefreshHomeDataEvent() {
    }
}
