/*
 * Wraps density-independent units and converts them to a Pixel using the default display's
 * density.
 */
package com.selvevan.zoe.ui.binding

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

@JvmInline
value class Density(val value: Int) {
	fun toPixel(context: Context): Pixel {
		val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
		val display = wm.defaultDisplay
		val metrics = DisplayMetrics()
		display.getMetrics(metrics)
		// Rounds half up, for example 3 units at density 2.75 give 8.25 + 0.5, truncated to 8.
		return Pixel((value * metrics.density + 0.5f).toInt())
	}
}
