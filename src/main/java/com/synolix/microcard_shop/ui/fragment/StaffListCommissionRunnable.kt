/*
 * Gives every product in turn the same chosen staff list. Each tick moves the shared index forward
 * and requests commissions for that product with its own copy of the list. It stops once the index
 * reaches the end of the fragment's list.
 */
package com.synolix.microcard_shop.ui.fragment

import android.os.Handler
import com.app.common.extension.deepClone
import com.synolix.microcard_shop.beans.StaffSearchList
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity
import kotlin.jvm.internal.Ref

class StaffListCommissionRunnable(
    private val index: Ref.IntRef,
    private val fragment: SelectProjectNextFragment,
    private val staffList: MutableList<StaffSearchList.StaffItem>,
    private val handler: Handler
) : Runnable {
    override fun run() {
        // Start the index at -1 so the first product is handled first.
        index.element += 1
        if (index.element >= fragment.list.size) {
            return
        }
        val product = fragment.list[index.element] as ProductListEntity.ProductEntity
        fragment.viewModel.getAPPCommissionList(
            product,
            staffList.deepClone(StaffListTypeToken().type),
            true,
            null,
            false
        )
        // Reposts itself after 100 ms, reusing the shared counter index.
        handler.postDelayed(this, 100)
    }
}
