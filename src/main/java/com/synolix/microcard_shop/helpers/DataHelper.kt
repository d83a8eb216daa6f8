/*
 * Declares an empty singleton object in the helpers package.
 */
package com.synolix.microcard_shop.helpers

object DataHelper
