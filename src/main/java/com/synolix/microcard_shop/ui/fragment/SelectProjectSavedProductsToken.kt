/*
 * Captures the generic list type of product entities so Gson can deserialize a saved product list.
 */
package com.synolix.microcard_shop.ui.fragment

import com.google.gson.reflect.TypeToken
import com.synolix.microcard_shop.ui.project.main.billingsettlement.ProductListEntity

/**
 * Subclassing keeps the type argument available at runtime, which generic type erasure would
 * otherwise drop.
 */
class SelectProjectSavedProductsToken : TypeToken<List<ProductListEntity.ProductEntity>>()
