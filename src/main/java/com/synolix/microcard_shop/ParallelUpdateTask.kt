/*
 * Applies modifiedMap to one contiguous slice of flatItems per call. One call per entry of
 * processorRange covers the whole array.
 */
package com.synolix.microcard_shop

import com.synolix.microcard_shop.beans.ProductListBean

internal class ParallelUpdateTask(
            private val flatItems: Array<Helpers.FlatItem>,
            private val processorRange: List<Int>,
            private val modifiedMap: Map<String, ProductListBean.ItemListBean>
        ) : (Int) -> Unit {
            // Each segment index updates its own contiguous slice of flatItems
            override fun invoke(segmentIndex: Int) {
                val totalItems = flatItems.size
                // Ceiling division so that no item is left out: 10 items over 4 segments gives
                // size 3 and slices 0-2, 3-5, 6-8 and 9.
                val segmentSize = (totalItems + processorRange.size - 1) / processorRange.size
                val startIndex = segmentIndex * segmentSize
                // Clamps the last slice to the array end. With 4 items and 3 segments the size is
                // 2, so segment 2 starts at 4 and does nothing.
                val endIndex = minOf(startIndex + segmentSize, totalItems)

                for (i in startIndex until endIndex) {
                    Helpers.updateSingleItem(flatItems[i], modifiedMap)
                }
            }
        }
