/*
 * Request body for exchanging gifts against an account's points at a store: the account, store and
 * remark, plus a list of gift lines, each naming a gift with its per-unit value, quantity and
 * total. Nothing here computes or checks any of those numbers.
 */
package com.synolix.microcard_shop.bean.request;

import java.util.List;

public class ExchangeGiftRequest {

    /**
     * acctId : 60001
     * exchangeGifts : [{"allConvertIntegral":100,"convertIntegral":10,"giftName":"苹果","num":10},{"allConvertIntegral":10000,"convertIntegral":100,"giftName":"香蕉","num":100}]
     * remark : 为什么
     * storeId : 49001
     */

    private Long acctId;
    private String remark;
    private Long storeId;
    /**
     * Stays null until setExchangeGifts is called, and that setter keeps the caller's list itself,
     * so later edits to it show through.
     */
    private List<ExchangeGiftItem> exchangeGifts;

    public Long getAcctId() {
        return acctId;
    }

    public List<ExchangeGiftItem> getExchangeGifts() {
        return exchangeGifts;
    }

    public String getRemark() {
        return remark;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setAcctId(Long acctId) {
        this.acctId = acctId;
    }

    public void setExchangeGifts(List<ExchangeGiftItem> exchangeGifts) {
        this.exchangeGifts = exchangeGifts;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    /**
     * In the sample above each total equals unit value times count, 10 × 10 = 100 and 100 × 100 =
     * 10000, but this class never derives allConvertIntegral, so callers keep all three fields in
     * step themselves.
     */
    public static class ExchangeGiftItem {
        /**
         * allConvertIntegral : 100
         * convertIntegral : 10
         * giftName : 苹果
         * num : 10
         */

        private Integer allConvertIntegral;
        private Integer convertIntegral;
        private String giftName;
        private Integer num;

        public Integer getAllConvertIntegral() {
            return allConvertIntegral;
        }

        public Integer getConvertIntegral() {
            return convertIntegral;
        }

        public String getGiftName() {
            return giftName;
        }

        public Integer getNum() {
            return num;
        }

        public void setAllConvertIntegral(Integer allConvertIntegral) {
            this.allConvertIntegral = allConvertIntegral;
        }

        public void setConvertIntegral(Integer convertIntegral) {
            this.convertIntegral = convertIntegral;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setNum(Integer num) {
            this.num = num;
        }
    }
}
