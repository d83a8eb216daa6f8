package com.synolix.microcard_shop.beans

//修改奖惩记录
data class EditRewardPunishmentItemDto(
    var id: String? = null,
    var rewardsPunishmentName: String? = null,
    var rewardsPunishmentId: String? = null,
    var month: String? = null,
    var staffId: String? = null,
    var rewardsPunishmentPrice: String? = null
)
