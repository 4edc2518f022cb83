package com.selvevan.core.media.image

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import androidx.annotation.Px

import coil3.gif.AnimatedTransformation
import coil3.gif.PixelOpacity

/**
 * A transformation that rounds the corners of animated images (e.g., GIFs).
 *
 * This transformation ensures that each frame of the GIF is updated with rounded corners
 * by drawing transparent areas outside the rounded corner radii directly onto the canvas.
 *
 * PixelOpacity.TRANSLUCENT informs the system that the transformed pixels will potentially
 * have varying transparency, enabling proper alpha blending.
 *
 * @property topLeftRadius The radius for the top-left corner in pixels.
 * @property topRightRadius The radius for the top-right corner in pixels.
 * @property bottomLeftRadius The radius for the bottom-left corner in pixels.
 * @property bottomRightRadius The radius for the bottom-right corner in pixels.
 *
 * @see AnimatedTransformation for details on how it works.
 */
class RoundedCornersAnimatedTransformation(
    @Px val topLeftRadius: Float = 0f,
    @Px val topRightRadius: Float = 0f,
    @Px val bottomLeftRadius: Float = 0f,
    @Px val bottomRightRadius: Float = 0f
) : AnimatedTransformation {

    /**
     * Creates a transformation that rounds all corners with the same radius.
     *
     * @param radius The corner radius in pixels.
     */
    constructor(@Px radius: Float) : this(radius, radius, radius, radius)

    /**
     * Negative radii fail with IllegalArgumentException at construction rather than drawing a
     * distorted path later.
     */
    init {
        require(topLeftRadius >= 0f && topRightRadius >= 0f &&
            bottomLeftRadius >= 0f && bottomRightRadius >= 0f) {
            "All radii must be >= 0."
        }
    }

    /**
     * Transforms the given [Canvas] by drawing transparent areas outside the rounded corners.
     *
     * This method is called for each frame of the GIF, ensuring consistent rounded corners
     * throughout the animation.
     *
     * @param canvas The [Canvas] to be transformed for the current frame.
     * @return [PixelOpacity.TRANSLUCENT] indicating that the transformation may produce transparency.
     */
    override fun transform(canvas: Canvas): PixelOpacity {
        // SRC replaces the destination pixels with the paint's transparent colour. With the
        // default SRC_OVER, a transparent colour would leave the frame unchanged.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            color = Color.TRANSPARENT
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        }

        // Use an inverse fill; everything inside the rounded rect remains untouched,
        // while everything outside becomes transparent.
        val path = Path().apply {
            // The inverse fill means drawPath paints only outside the rounded rect. With all radii
            // 0 the rect covers the whole canvas and nothing is cleared.
            fillType = Path.FillType.INVERSE_EVEN_ODD
        }

        // Read on each call, so the mask follows the current frame's canvas size.
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()

        // Define the rounded rectangle path.
        val radii = floatArrayOf(
            topLeftRadius, topLeftRadius,         // top-left
            topRightRadius, topRightRadius,       // top-right
            bottomRightRadius, bottomRightRadius, // bottom-right
            bottomLeftRadius, bottomLeftRadius    // bottom-left
        )
        // The radii are x/y pairs in clockwise order from top-left, which is why bottom-right
        // comes before bottom-left in the array.
        path.addRoundRect(0f, 0f, width, height, radii, Path.Direction.CW)

        // Apply the transparent mask outside the rounded corners for the current frame.
        canvas.drawPath(path, paint)

        // The transformed pixels may have different alphas.
        return PixelOpacity.TRANSLUCENT
    }
}
