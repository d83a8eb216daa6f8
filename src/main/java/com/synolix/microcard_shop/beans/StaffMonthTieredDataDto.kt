/*
 * Holds one staff member's monthly tiered commission data as three nested data classes: a staff
 * entry lists tiers, and each tier lists its simple amount ranges. Every field is mutable and has
 * a default, so instances can be built with no arguments. Amounts are kept as strings, and nothing
 * here parses or computes them.
 */
package com.synolix.microcard_shop.beans

import java.io.Serializable

/**
 * staffId and amount default to null, and tiredDtos may be null rather than an empty list.
 */
data class StaffMonthTieredDataDto(var staffId: String? = null,
                                   var amount: String? = null,
                                   var tiredDtos: List<TieredCommissionDto>? = null
) {

    /**
     * Implements java.io.Serializable, so every element of tireSimpleDtos must be serializable
     * too, which the nested class below is.
     */
    data class TieredCommissionDto(var tiredDesc: String? = null,      // 阶梯描述
                                   var totalPerformance: String? = null, // 总业绩
                                   var staffPerformance: String? = null, // 个人业绩
                                   var staffCommissionDesc: String? = null, // 个人佣金描述
                                   var staffCommission: String? = null, // 个人佣金
                                   var staffPerformanceDesc: String? = null, // 个人业绩描述
                                   var performanceType: String? = null, // 业绩类型
                                   var performanceDesc: String? = null, // 业绩达标描述

                                   var tireSimpleDtos: List<TieredCommissionSimpleDto>? = null
                         ) : Serializable {

        /**
         * myStatusBackground is the only non-nullable field and defaults to false. minAmount and
         * maxAmount are strings, so nothing enforces their order.
         */
        data class TieredCommissionSimpleDto(var amount: String? = null, // 金额
                                             var minAmount: String? = null, // 最小金额
                                             var maxAmount: String? = null, // 最大金额
                                             var type: String? = null,      // 阶梯类型
                                             var value: String? = null,     // 达标后的值
                                             var myStatusBackground: Boolean = false

                                        ): Serializable
    }
}
