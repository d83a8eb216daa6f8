package com.synolix.microcard_shop.ui.project.main.billingsettlement;

import android.view.View;

/**
 * Told by the product list when a unit of a product is added to or taken from the cart.
 */
public interface ShopCartImp {

    void add(View view, int position, ProductListEntity.ProductEntity entity);

    void remove(View view, int position, ProductListEntity.ProductEntity entity);
}
