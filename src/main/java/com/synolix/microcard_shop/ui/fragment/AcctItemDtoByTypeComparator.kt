/*
 * Orders AcctItemDto entries by itemType read as an integer; a null or non-numeric itemType maps
 * to Int.MAX_VALUE, so "2" sorts before "10" and "abc" sorts last.
 */
package com.synolix.microcard_shop.ui.fragment

import com.synolix.microcard_shop.beans.SettlementVipDetailData

/**
     * AcctItemDto 按 itemType 升序比较器（itemType 为空或非数字时排在最后）
     */
    class AcctItemDtoByTypeComparator : Comparator<SettlementVipDetailData.AcctItemDto> {
      override fun compare(o1: SettlementVipDetailData.AcctItemDto, o2: SettlementVipDetailData.AcctItemDto): Int {
        val t1 = o1.itemType?.toIntOrNull() ?: Int.MAX_VALUE
        val t2 = o2.itemType?.toIntOrNull() ?: Int.MAX_VALUE
        return t1.compareTo(t2)
      }
    }
