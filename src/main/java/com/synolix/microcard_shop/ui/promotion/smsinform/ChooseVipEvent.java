/*
 * Carries a list of VipInfoResponse entries. The constructor and setter store the given list
 * itself, not a copy, so later changes to that list show through getList.
 */
package com.synolix.microcard_shop.ui.promotion.smsinform;

import com.synolix.microcard_shop.ui.promotion.response.VipInfoResponse;

import java.util.ArrayList;

public class ChooseVipEvent {
    private ArrayList<VipInfoResponse> list;

    public ChooseVipEvent(ArrayList<VipInfoResponse> list) {
        this.list = list;
    }

    public ArrayList<VipInfoResponse> getList() {
        return list;
    }

    public void setList(ArrayList<VipInfoResponse> list) {
        this.list = list;
    }
}
