/*
 * Converts an Int dp value to pixels by the system display density, truncating toward zero: 10 at
 * density 2.625 gives 26.25, then 26.
 */
package com.selvevan.core

import android.content.res.Resources

val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
