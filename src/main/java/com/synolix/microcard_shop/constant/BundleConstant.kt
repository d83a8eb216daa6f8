/*
 * Shared keys for passing values between screens in bundles, plus one request code.
 */
package com.synolix.microcard_shop.constant

object BundleConstant {
    const val KEY_FROM = "from"
    const val KEY_NAME = "name"
    const val KEY_ID = "id"
    const val KEY_DATE = "date"
    const val KEY_BUNDLE = "bundle"
    const val KEY_DATA = "data"

    const val REQUEST_CODE_VIP_DISCOUNT = 10086
}
