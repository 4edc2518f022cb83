/*
 * Each function returns a new bitmap made by Bitmap.createBitmap with a Matrix. The result is a
 * scaled, rotated, or cropped-and-scaled copy.
 */
package com.selvevan.zoe.extensions

import android.graphics.Bitmap
import android.graphics.Matrix

fun Bitmap.resizeBitmap(ratio: Float): Bitmap {
    // Filtering is off, so ratio 0.5 turns 200×100 into 100×50 without smoothing.
    val src =
        Bitmap.createBitmap(
            this, 0, 0, width, height,
            Matrix().apply { postScale(ratio, ratio) }, false
        )
    return src
}

fun Bitmap.rotateBitmap(): Bitmap{
    // Rotates 90 degrees clockwise with filtering, so 200×100 becomes 100×200.
    val src =
        Bitmap.createBitmap(
            this, 0, 0, width, height,
            Matrix().apply { postRotate(90f) }, true
        )
    return src
}


/**
 * Coordinates hold x, y, width and height of the source region, which must lie inside the bitmap.
 */
fun Bitmap.resizeBitmap(ratio: Float, coordinates:IntArray): Bitmap {
    val src =
        Bitmap.createBitmap(
            this,
            coordinates[0], //x
            coordinates[1], //y
            coordinates[2], //width
            coordinates[3], //height
            Matrix().apply { postScale(ratio, ratio) }, false
        )
    return src
}
