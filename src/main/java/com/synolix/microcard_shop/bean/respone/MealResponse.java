/*
 * Holds a phone string and a list of MealDto entries with plain accessors and no defaults, so both
 * read null until set; the setter keeps the caller's list reference.
 */
package com.synolix.microcard_shop.bean.respone;

import com.synolix.microcard_shop.bean.MealDto;

import java.util.List;

public class MealResponse {

    private String phone;

    private List<MealDto> storeRenewalPlanDtos;

    public String getPhone() {
        return phone;
    }

    public List<MealDto> getStoreRenewalPlanDtos() {
        return storeRenewalPlanDtos;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStoreRenewalPlanDtos(List<MealDto> storeRenewalPlanDtos) {
        this.storeRenewalPlanDtos = storeRenewalPlanDtos;
    }
}
