/*
 * Event object holding a list of VipInfoResponse items. The constructor and setter store the list
 * reference as given, and the getter returns that same reference.
 */
package com.synolix.microcard_shop.ui.promotion.choosevip;

import com.synolix.microcard_shop.ui.promotion.response.VipInfoResponse;

import java.util.ArrayList;

public class PhoneListEvent {
    ArrayList<VipInfoResponse> arrayList;

    public PhoneListEvent(ArrayList<VipInfoResponse> arrayList) {
        this.arrayList = arrayList;
    }


    public ArrayList<VipInfoResponse> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<VipInfoResponse> arrayList) {
        this.arrayList = arrayList;
    }
}
