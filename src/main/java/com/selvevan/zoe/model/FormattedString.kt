/*
 * Formats a stored string resource with arguments when called like a function.
 */
package com.selvevan.zoe.model

import android.content.res.Resources

class FormattedString(private val resources: Resources, private val resId: Int) {
    operator fun invoke(vararg values: Any): String = resources.getString(resId, *values)
}
