package com.synolix.microcard_shop.ui.project.main.billingsettlement

/**
 * A shopping-cart event on the EventBus: what happened (key: "add", "reduce", "clearAll",
 * "popShow", "popHide") and the product it concerns, if any.
 */
class EventBusShoppingEntity(
    val key: String?,
    val entity: ProductListEntity.ProductEntity? = null,
)
