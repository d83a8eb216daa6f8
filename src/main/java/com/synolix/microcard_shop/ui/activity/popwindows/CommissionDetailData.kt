package com.synolix.microcard_shop.ui.activity.popwindows

import java.math.BigDecimal

/**
 * @param positionType      顾问类型
 * @param originalCommission  原业绩中的提成比例(原始分拆顾问)
 * @param originalAchievement 原业绩中的业绩比例(原始分拆顾问)
 * @param finalCommission     最终分拆(交付顾问或者消耗顾问)的提成比例
 * @param finalAchievement    最终分拆(交付顾问或者消耗顾问)的业绩比例
 * @param originalRecordId    原始业绩的之前分摊记录id
 * @param originalConsumeId   原始业绩的消耗id
 * @param staffName           业绩所属员工名
 * @param itemName            消耗单详情=》本次消耗项目名称
 * @param cardType            卡类型
 * @param deductionList       扣款列表
 */

data class CommissionDetailData(
    var positionType: String? = null,
    var originalCommission: BigDecimal? = null,
    var originalAchievement: BigDecimal? = null,
    var finalCommission: BigDecimal? = null,
    var finalAchievement: BigDecimal? = null,
    var originalRecordId: Long? = null,
    var originalConsumeId: String? = null,
    var staffName: String? = null,
    var itemName: String? = null,
    var cardType: String? = null,
    var deductionList:List<DeductionItem>? = null
)
