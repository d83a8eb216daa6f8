/*
 * Walks the fragment's product list one entry per tick, requesting commission figures for each
 * product's staff with performance cleared, and reposts itself every 100 ms until the shared index
 * passes the last product.
 */
package com.synolix.microcard_shop.ui.fragment

import android.os.Handler
import com.app.common.extension.deepClone
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import kotlin.jvm.internal.Ref

class CommissionRunnable(
    private val index: Ref.IntRef,
    private val fragment: SelectProjectNextFragment,
    private val handler: Handler
) : Runnable {
    override fun run() {
        // Advanced before use, so index starts one below the first product's, e.g. -1 to begin at 0.
        index.element += 1
        // Returning without reposting ends the chain, and an empty list ends it on the first run.
        if (index.element >= fragment.list.size) {
            return
        }
        val product = fragment.list[index.element] as ProductListEntity.ProductEntity
        val list = deepClone(product.item.staffList, StaffListTypeToken().type)
        list?.forEach {
            it.performance = null
        }
        if (list != null) {
            fragment.viewModel.getAPPCommissionList(product, list, false)
        }
        handler.postDelayed(this, 100)
    }
}
