/*
 * Server reply to the member list request, holding one page of members in custDtos and a
 * consumption total. MemberFragment treats a null custDtos like an empty page.
 */
package com.synolix.microcard_shop.ui.member;

import java.util.List;

public class MemberListResponse {
    private String totalConsume; //消费总额
    private List<MemberItembean> custDtos;

    public String getTotalConsume() {
        return totalConsume;
    }

    public void setTotalConsume(String totalConsume) {
        this.totalConsume = totalConsume;
    }

    public List<MemberItembean> getCustDtos() {
        return custDtos;
    }

    public void setCustDtos(List<MemberItembean> custDtos) {
        this.custDtos = custDtos;
    }

}
