package com.synolix.microcard_shop.ui.newvip.bean;

import java.util.List;

/**
 * 用来做消单 请求的参数对象
 */

public class SettlementRequestDto {

    /**
     * Primitive long, so an unset store id reads as 0, not null. acctId below is a Long and stays
     * null when unset.
     */
    public long storeId;// 店家id

    public Long acctId;//客户的 acctId

    public String acctCode2;//会员的次卡id

    public String acctName;//客户的名称

    public String address;// 顾客 地址

    public String birthday;// 顾客的 生日

    public String byStore;// 分店

    public String chainNo;// 清单 编号

    public String cardType;// 会员卡类型

    public String consumeDate;

    public String totalArrearsAmount;// 欠款


    public String company; //公司

    public List<PaymentTypesBean> paymentTypes;//支付方式

    public String idCard;  //会员 身份证

    public Integer integral; // 会员的 积分

    public String integralToCash; //积分换成 现金

    public Integer isBindWechat; // 客户 是否 微信绑定

    public Integer isSms;//客户是否允许发送短信

    public Integer isOpenIntegral;

    public Integer isOther;

    public Integer isWechat; //是否是微信

    public Integer isSubscriptionWechat; //客户 是否 关注公众号

    public String phone; //  会员的电话

    public String remark;//消单 备注

    public String handworkId; //顾客的 id

    public Integer sex;// 会员的性别

    public String signature;//会员的签名

    public String licenseNumber;//车牌号码

    public String subscription;//预约时间

    public String wechatPhoto;

    public String constellation;//星座

    /**
     * Defaults to false when not set.
     */
    public boolean needPwdCheck;//判断是否需要输入 退款密码

    /**
     * Starts as "0" rather than null, so the flag holds a value even when nothing sets it.
     */
    public String pwdCheckFlag ="0" ; // 退款密码 是否填写

    public String consumeId; // 消单id

    public String paymentRemark; // 付款备注

    public List<AddForItemCommissionDto> addForItemCommissionDtos; // 加钟

    public List<VipCardPaymentsBean> vipCardPayments; //服务卡付款列表

    public List<AcctItemDtosBean> acctItemDtos; // 消单项目

    /**
     * Each entry is one item in the bill. Staff splits are in pStaffAchievementDtos, and
     * count-card contents are in hItemAcctItems and giveHItemAcctItems.
     */
    public static class AcctItemDtosBean{

        public static class PStaffAchievementDtosBean { // 业绩的员工信息



           /**
            * Starts false for every new instance.
            */
           public boolean isEdit = false; //是否编辑过


            public String achievement; // 业绩金额
            public String commission; // 业绩提成
            public String percentage; // 百分比
            public String position; // 职位名称
            public Integer positionId; // 职位id
            public String staffCode; // 工号
            public Integer staffId; // 员工 id
            public String staffName;//员工 姓名
        }

        public String acturalAmount;// 消单实付

        public String itemName; // 消单 名称


        public String storeName;
        public Integer consumeTime; // 消单次数
        public Integer payType;
        public Integer itemType;// 消单类型


        public Integer totalTime;
        public String cost;//成本
        public String leftActualAmount; //剩余充值金额
        public String leftGiveAmount; //剩余赠送金额
        public List<StoreItemHItemDtoListBean> storeItemHItemDtoList; //服务卡对象


        public List<PStaffAchievementDtosBean> pStaffAchievementDtos; // 业绩小计的列表

        public Integer acctItemId;
        public Integer applyType;
        public String timeLimit;
        public String timeLimitSimpleYMD;

        /**
         * The explicit null is the same as the field default.
         */
        public String totalAmount = null; // 项目 的总价格


        public  String giveAmount;//赠送金额

        public Boolean status; // 项目的 是否可用
        public String rechargeAmount; // 充值金额
        public String discount ;// 折扣

        public Integer cardAchievementRate;
        public String  amountSet;
        public Integer timeSet;//是否调整时间
        public String time;// 激活时间


        public Integer itemId; // 项目id
        public Integer vipDiscountType;


        public List<HItemAcctItemsBean> hItemAcctItems; // 计次里面的 内容

        public List<HItemAcctItemsBean> giveHItemAcctItems;

        public String type;//类别



        public String chainNo; //消单清单号

        public String remark;//  消单备注


        public static class StoreItemHItemDtoListBean{// 服务卡对象

            public String hItemCode;

            public Integer hItemId;
            public String hItemName;
            public Integer hItemType;

            public String hItemTypeName;
            public Integer id;

            public Integer itemId;

            public Double price;

            public Double vipPrice;
            public Double standPrice;
            public Integer discount;

        }

        // 计次卡的 所有内容
        public static class HItemAcctItemsBean{
            public Integer acctItemId;
            public String createTime;
            public Double discount;
            public String hItemCode;
            public Integer hItemId;
            public String hItemName;
            public Integer id;
            public Double price;
            public Integer rechargeTime;
            public Integer status;
            public Double vipPrice;

        }

    }


    // 付款方式
    public  static class PaymentTypesBean{
        /**
         * paymentAmount is a Double here but a String in VipCardPaymentsBean.
         */
        public Double paymentAmount;// 付款金额
        public Integer paymentType; // 支付方式

        /**
         * The only constructor, so there is no no-arg constructor. Arguments come as type then
         * amount, the reverse of the field order.
         */
        public PaymentTypesBean(Integer paymentType, Double paymentAmount) {
            this.paymentType = paymentType;
            this.paymentAmount = paymentAmount;
        }
    }


    // 服务卡付款
    public static class VipCardPaymentsBean {
        public Integer acctItemId;
        public String paymentAmount;

        /**
         * Also the only constructor. It takes the card's acctItemId and the amount as text.
         */
        public VipCardPaymentsBean(Integer acctItemId, String paymentAmount) {
            this.acctItemId = acctItemId;
            this.paymentAmount = paymentAmount;
        }
    }

}
