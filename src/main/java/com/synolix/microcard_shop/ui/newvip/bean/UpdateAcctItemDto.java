/*
 * Carries the values for one account-item update as public fields with no accessors or logic, plus
 * a list of HItemAcctItemsBean rows, each with its own acctItemId, prices and status.
 */
package com.synolix.microcard_shop.ui.newvip.bean;

import java.util.List;

public class UpdateAcctItemDto {
    /**
     * A primitive long, so an object built without it holds 0 rather than null; the other numbers
     * are boxed and default to null.
     */
    public long acctItemId;
    public Integer itemId;
    public Integer hItemId;
    public Integer payType;
    /**
     * A String here but a Double in each row, so comparing the two needs a parse.
     */
    public String discount;
    public String vipDiscountType;

    public String leftAmount;
    public String leftTime;
    public String timeLimit;

    public String hItemName;
    public String itemName;

    public List<HItemAcctItemsBean> hItemAcctItems;

    public static class HItemAcctItemsBean {

        /**
         * acctItemId : 1
         * createTime : 2017-06-17
         * discount : 66.0
         * hItemCode : 5b6bbe82a0c64075b11d836e703b94fd
         * hItemId : 5
         * hItemName : 卫生项目
         * id : 15
         * price : 129.0
         * status : 1
         * vipPrice : 91.7
         */

        public long acctItemId;
        public String createTime;
        public Double discount;
        public String hItemCode;
        public Integer hItemId;
        public String hItemName;
        public Integer id;
        public Double price;
        public Integer status;
        public Double vipPrice;
    }

}
