/*
 * Wraps one plurals resource so callers format it by quantity and arguments through invoke.
 */
package com.selvevan.zoe.model

import android.content.res.Resources
import androidx.annotation.PluralsRes

class QuantityString(private val resources: Resources, @PluralsRes private val resId: Int) {

    operator fun invoke(quantity: Int, vararg values: Any): String =
        resources.getQuantityString(resId, quantity, *values)
}
