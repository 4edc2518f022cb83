/*
 * Converts dp to whole pixels by system density, truncating fractions.
 */
package com.selbevan.core.android

import android.content.res.Resources

val Int.px get() = (this * Resources.getSystem().getDisplayMetrics().density).toInt()
