/*
 * Adds two doubles; the nullable return type never receives null here.
 */
package com.synolix.microcard_shop

internal object SumDoubles : (Double, Double) -> Double? {
        override fun invoke(a: Double, b: Double): Double? {
            return a.plus(b)
        }

    }
