/*
 * Holds the data for a request that changes an existing consumption order: customer details,
 * record ids, paired old and new lists of item statements and staff achievement entries, and the
 * payment split. Statement and payment types are nested, so callers name them as
 * RequestOrderModify.PRecordConsumeStatementDto and so on. Every field is a nullable var
 * defaulting to null, so an instance can be built empty and filled in step by step.
 */
package com.synolix.microcard_shop.beans

/**
 * As a data class, two instances are equal when every field matches, and copy() can change one
 * field while keeping the rest.
 */
data class RequestOrderModify(

        var acctName: String? = null,
        var acctPhone: String? = null,
        var acctSex: String? = null,
        var consumeDate: String? = null,
        var consumeId: String? = null,
        var oldPRecordConsumeStatementDtos: List<OldPRecordConsumeStatementDto>? = null,
        var oldPStaffAchievementRechargeDtos: List<PStaffAchievementRechargeDto>? = null,
        var pRecordConsumeStatementDtos: List<PRecordConsumeStatementDto>? = null,
        var pStaffAchievementRechargeDtos: List<PStaffAchievementRechargeDto>? = null,
        var paymentType: String? = null,
        var recordId: String? = null,
        var recordPaymentDTOs: List<RecordPaymentDTO>? = null,
        var remark: String? = null
){

    /**
     * actualPrice, discount, standardPrice and times are held as text, so any arithmetic needs the
     * caller to parse them and handle null or non-numeric values.
     */
    data class PRecordConsumeStatementDto(
            var acctItemId: String? = null,
            var acctItemType: String? = null,
            var actualPrice: String? = null,
            var discount: String? = null,
            var id: String? = null,
            var itemId: String? = null,
            var itemName: String? = null,
            var itemTypeId: String? = null,
            var itemTypeName: String? = null,
            var pStaffAchievementConsumeDtos: List<PStaffAchievementConsumeDto>? = null,
            var paymentTypeName: String? = null,
            var standardPrice: String? = null,
            var times: String? = null
    ) {
        data class PStaffAchievementConsumeDto(
                var achievement: String? = null,
                var clientType: String? = null,
                var commission: String? = null,
                var id: String? = null,
                var jobBand: String? = null,
                var percentage: String? = null,
                var positionId: String? = null,
                var staffCode: String? = null,
                var staffId: String? = null,
                var staffName: String? = null
        )
    }

    /**
     * Has the same fields as PRecordConsumeStatementDto, but its nested
     * PStaffAchievementConsumeDto is a separate type, so staff lists cannot be moved between the
     * two without mapping each entry.
     */
    data class OldPRecordConsumeStatementDto(
            var acctItemId: String? = null,
            var acctItemType: String? = null,
            var actualPrice: String? = null,
            var discount: String? = null,
            var id: String? = null,
            var itemId: String? = null,
            var itemName: String? = null,
            var itemTypeId: String? = null,
            var itemTypeName: String? = null,
            var pStaffAchievementConsumeDtos: List<PStaffAchievementConsumeDto>? = null,
            var paymentTypeName: String? = null,
            var standardPrice: String? = null,
            var times: String? = null
    ){
        data class PStaffAchievementConsumeDto(
                var achievement: String? = null,
                var clientType: String? = null,
                var commission: String? = null,
                var id: String? = null,
                var jobBand: String? = null,
                var percentage: String? = null,
                var positionId: String? = null,
                var staffCode: String? = null,
                var staffId: String? = null,
                var staffName: String? = null
        )
    }

    /**
     * paymentAmount is text like the other amounts, and nothing here checks these entries against
     * the item prices.
     */
    data class RecordPaymentDTO(
            var paymentAmount: String? = null,
            var paymentType: String? = null
    )
}
