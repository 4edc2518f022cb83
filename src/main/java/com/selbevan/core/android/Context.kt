/*
 * Resolves a theme attribute to its raw data value, following references, or throws with the
 * attribute's resource name.
 */
package com.selbevan.core.android

import android.content.Context
import android.util.TypedValue

import androidx.annotation.AttrRes

@Suppress("NOTHING_TO_INLINE")
inline fun Context.themedAttr(@AttrRes attr: Int): Int {
	val typedValue = TypedValue()
	if (!theme.resolveAttribute(attr, typedValue, true)) {
		throw IllegalArgumentException(resources.getResourceName(attr))
	}
	return typedValue.data
}
