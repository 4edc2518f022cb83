package com.jaltatec.cropiwa

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.jaltatec.cropiwa.image.CropArea
import com.jaltatec.cropiwa.image.CropBitmapImageTask
import com.jaltatec.cropiwa.shape.CropIwaShapeMask

/**
 * Shows an image under a square crop frame (80% of the view's shorter side, centred). The image
 * always covers the frame; it can be dragged and pinched between that size and maxScale times it.
 * crop() cuts out what lies under the frame, off the main thread.
 */
class CropIwaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** How the image may be moved and zoomed; call apply() after changing it. */
    inner class ImageConfig {
        var isTranslationEnabled = true
        var scale = 1f
        var minScale = 1f
        var maxScale = 3f

        fun apply() {
            zoom = zoom.coerceIn(minZoom(), maxScale.coerceAtLeast(1f))
            placeImage()
        }

        internal fun minZoom() = minScale.coerceAtLeast(1f)
    }

    val imageConfig = ImageConfig()

    private var image: Bitmap? = null
    private var zoom = 1f
    private var offsetX = 0f
    private var offsetY = 0f
    private val imageRect = RectF()
    private val cropRect = RectF()
    private val matrix = Matrix()
    private val imagePaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val shadePaint = Paint().apply { color = Color.argb(150, 0, 0, 0) }
    private val framePaint = Paint().apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 3f }
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom = (zoom * detector.scaleFactor).coerceIn(imageConfig.minZoom(), imageConfig.maxScale.coerceAtLeast(1f))
            placeImage()
            return true
        }
    })

    fun setImage(bitmap: Bitmap?) {
        image = bitmap
        offsetX = 0f
        offsetY = 0f
        placeImage()
    }

    /** Cuts out the part of [bitmap] (the image shown) under the frame and hands it to [listener]. */
    @Suppress("DEPRECATION")
    fun crop(bitmap: Bitmap, listener: OnCroppedListener) {
        placeImage()
        val rectangle = CropIwaShapeMask { it }
        CropBitmapImageTask(CropArea(imageRect, cropRect), rectangle, bitmap, listener).execute()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        placeImage()
    }

    /** Lays out the frame and the image: the image covers the frame, zoomed and moved, and never leaves it. */
    private fun placeImage() {
        val side = minOf(width, height) * 0.8f
        cropRect.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
        val bitmap = image ?: return invalidate()
        val fit = maxOf(side / bitmap.width, side / bitmap.height) * zoom
        val w = bitmap.width * fit
        val h = bitmap.height * fit
        offsetX = offsetX.coerceIn(-(w - side) / 2, (w - side) / 2)
        offsetY = offsetY.coerceIn(-(h - side) / 2, (h - side) / 2)
        imageRect.set(cropRect.centerX() - w / 2 + offsetX, cropRect.centerY() - h / 2 + offsetY, 0f, 0f)
        imageRect.right = imageRect.left + w
        imageRect.bottom = imageRect.top + h
        matrix.setScale(fit, fit)
        matrix.postTranslate(imageRect.left, imageRect.top)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_POINTER_UP -> {
                val i = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(i)
                lastY = event.getY(i)
            }
            MotionEvent.ACTION_MOVE -> if (imageConfig.isTranslationEnabled && !scaleDetector.isInProgress) {
                offsetX += event.x - lastX
                offsetY += event.y - lastY
                lastX = event.x
                lastY = event.y
                placeImage()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        image?.let { canvas.drawBitmap(it, matrix, imagePaint) }
        val outside = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(cropRect, Path.Direction.CW)
        }
        canvas.drawPath(outside, shadePaint)
        canvas.drawRect(cropRect, framePaint)
    }
}
