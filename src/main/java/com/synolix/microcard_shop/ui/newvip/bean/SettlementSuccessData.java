/*
 * Groups an amount, a record id, an account id and a list of OperationVipRequest.PaymentTypesBean
 * entries as public fields.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

import java.util.List;

public class SettlementSuccessData {
    public String amount;
    public String recordId;
    public Long acctId;

    public List<OperationVipRequest.PaymentTypesBean> paymentTypesBeanList;
}
