/*
 * A Coil transformation that tints a bitmap with one color. It draws the input into a new bitmap
 * of the same size through a SRC_ATOP color filter, so the color covers only non-transparent
 * pixels. The color is part of the cache key, so each tint is cached separately.
 */
package com.selvevan.core.media.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import coil3.size.Size
import coil3.transform.Transformation

class ColorFilterTransformation(
    private val color: Int
) : Transformation() {

    override val cacheKey: String = listOf(
        ColorFilterTransformation::class.java.name,
        color
    ).joinToString(separator = "-")

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, input.safeConfig)
        Canvas(output).drawBitmap(input, 0f, 0f, Paint().apply {
            isAntiAlias = true
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        })
        return output
    }
}
