/*
 * Has no fields; subscribers react to the event's type alone.
 */
package com.synolix.microcard_shop.eventbus.event;

/**
 * 新增，修改会员后重数据的事件
 */

public class AfterAddOrModifyMemberEvent {
    public AfterAddOrModifyMemberEvent() {
    }
}
