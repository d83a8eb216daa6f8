/*
 * A function object that hands the selected product list straight to the fragment's
 * syncSelectedProductsToCart, so the fragment can be passed wherever a list callback is expected.
 */
package com.synolix.microcard_shop.ui.fragment

import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity

/**
 * 把选中的商品同步到购物车。
 */
private class SelectProjectSyncProducts(
    private val fragment: SelectProjectFragment
) : (List<ProductListEntity>) -> Unit {
    override fun invoke(selectedProducts: List<ProductListEntity>) {
        fragment.syncSelectedProductsToCart(selectedProducts)
    }
}
