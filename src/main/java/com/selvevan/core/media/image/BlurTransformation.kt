/*
 * A Coil transformation that blurs a bitmap with RenderScript's intrinsic blur. It first draws the
 * input into a bitmap shrunk by the sampling factor, then blurs that bitmap in place and returns
 * it. The radius and sampling are fixed at construction and checked there. Both go into the cache
 * key, so each combination of settings is cached separately.
 */
package com.selvevan.core.media.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.annotation.RequiresApi
import coil3.size.Size
import coil3.transform.Transformation

@RequiresApi(18)
class BlurTransformation @JvmOverloads constructor(
    private val context: Context,
    private val radius: Float = 10f,
    private val sampling: Float = 1f,
) : Transformation() {

    init {
        // MAX_RADIUS of 25 matches the largest radius that ScriptIntrinsicBlur.setRadius accepts.
        require(radius in 0.0..MAX_RADIUS) { "radius must be in [0, 25]." }
        require(sampling > 0.0f) { "sampling must be > 0." }
    }

    override val cacheKey: String = listOf(
        BlurTransformation::class.java.name,
        radius,
        sampling
    ).joinToString(separator = "-")

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // With sampling 2, a 400×300 input gives a 200×150 output, and the canvas scale of 0.5
        // below shrinks the drawing to fit it.
        val scaledWidth = (input.width / sampling).toInt()
        val scaledHeight = (input.height / sampling).toInt()
        val output = Bitmap.createBitmap(scaledWidth, scaledHeight, input.safeConfig)

        val canvas = Canvas(output)
        canvas.scale(1 / sampling, 1 / sampling)
        canvas.drawBitmap(input, 0f, 0f, paint)

        var rs: RenderScript? = null
        var inAlloc: Allocation? = null
        var outAlloc: Allocation? = null
        var intrinsicBlur: ScriptIntrinsicBlur? = null
        // Every RenderScript object is released in finally, even if a step throws. The null-safe
        // calls skip objects that were never created because an earlier step failed.
        try {
            rs = RenderScript.create(context)
            inAlloc = Allocation.createFromBitmap(
                rs,
                output,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT,
            )
            outAlloc = Allocation.createTyped(rs, inAlloc.type)
            intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            intrinsicBlur.setRadius(radius)
            intrinsicBlur.setInput(inAlloc)
            intrinsicBlur.forEach(outAlloc)
            // The blurred pixels are copied back over the downscaled bitmap, so output serves as
            // both the blur source and the result.
            outAlloc.copyTo(output)
        } finally {
            rs?.destroy()
            inAlloc?.destroy()
            outAlloc?.destroy()
            intrinsicBlur?.destroy()
        }

        return output
    }

    companion object {
        private const val MAX_RADIUS = 25.0
    }
}
