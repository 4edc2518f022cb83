/*
 * Builds Coil image requests and runs them through the injected loader, either awaiting a bitmap
 * or enqueuing a load into an ImageView. loadBitmap converts a dp size to pixels using the system
 * display density, can circle-crop, and logs and returns null on failure. enqueueImage first
 * paints a blur-hash background, then picks a placeholder, stacks blur, tint and corner
 * transformations, and returns a handle wrapping the enqueued request. The companion helper calls
 * enqueueImage with ring, blur, animated corners and callback all turned off.
 */
package unnamed

import android.app.Application
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import coil.target.ImageViewTarget

class CoilImageLoader(
    private val imageLoader: ImageLoaderApi,
    private val application: Application,
    private val logger: LogDispatcher,
) : ImageLoading {

    suspend fun loadBitmap(uri: Uri, size: Int?, crop: Boolean): Bitmap? {
        val builder = RequestBuilder(application)
        builder.data = uri
        if (size != null) {
            // Size is in dp: at density 2.0, size 48 gives 96 px, and toInt truncates, so density
            // 1.5 with size 25 gives 37. Width and height share the value, so the request is
            // square.
            val sizePx = (size * Resources.getSystem().displayMetrics.density).toInt()
            builder.size(Dimensions(PixelDimension(sizePx), PixelDimension(sizePx)))
        }
        if (crop) {
            // The transformation list holds only the circle crop.
            builder.transformations = RangeBound.copyOf(ArrayUtils.toList(arrayOf<ImageTransformation>(CircleCropTransform())))
        }

        val request = builder.build()
        // On success the result image is converted to a bitmap. On failure the throwable is logged
        // and the method returns null instead of throwing.
        return when (val result = imageLoader.execute(request)) {
            is SucceededResult -> TextRangeUtils.toBitmap(result.image)
            is FailureResult -> {
                logger.logError("Bitmap fetch failed with error.", result.throwable)
                null
            }
        }
    }

    fun setBlurBackground(imageView: ImageView, hash: String?) {
        // The decoded hash becomes the view's background drawable, so it sits behind whatever the
        // target later draws.
        val blurHash = BlurHashDecoder.decode(hash)
        val background = BitmapDrawable(imageView.resources, blurHash)
        imageView.background = background
    }

    fun enqueueImage(
        imageView: ImageView,
        url: Any?,
        hash: String?,
        placeholderDrawable: Drawable?,
        radius: Float?,
        showRing: Boolean,
        ringColor: Int?,
        blurred: Boolean,
        animateCorners: Boolean,
        callback: ImageLoadCallback?
    ): LoadHandle {
        setBlurBackground(imageView, hash)
        val builder = RequestBuilder(imageView.context)
        builder.data = url
        builder.target = ImageViewTarget(imageView)
        builder.resetResolved()
        builder.sizeResolver = ViewSizeSource(imageView, true)
        builder.resetResolved()

        // Placeholders are chosen only when there is no blur hash, so with a hash neither a
        // placeholder nor an error drawable is set. A given drawable wins over the ring and also
        // serves as the error image. The ring gets no error image.
        if (hash == null) {
            when {
                placeholderDrawable != null -> {
                    builder.placeholder = placeholderDrawable
                    builder.placeholderResId = 0
                    builder.error = placeholderDrawable
                    builder.errorResId = 0
                }
                showRing -> {
                    val progress = ProgressRingDrawable(imageView.context)
                    val ring = progress.ring
                    ring.strokeWidth = 10.0f
                    ring.paint.strokeWidth = 10.0f
                    progress.invalidateSelf()
                    ring.centerRadius = 40.0f
                    progress.invalidateSelf()
                    if (ringColor != null) {
                        // A one-element colour array with index 0 makes the ring draw in that
                        // single colour.
                        val colors = intArrayOf(ringColor)
                        ring.colors = colors
                        ring.colorIndex = 0
                        ring.currentColor = colors[0]
                        progress.invalidateSelf()
                    }
                    // The ring is started before it is handed to the request, so it is already
                    // animating when it is shown as the placeholder.
                    progress.start()
                    builder.placeholder = progress
                    builder.placeholderResId = 0
                }
            }
        }

        val transformations = mutableListOf<ImageTransformation>()

        if (blurred) {
            transformations.add(BlurTransform(imageView.context))
            // Alpha 204 of 255 is 80% opacity. The overlay is added after the blur, so it tints
            // the already blurred image.
            transformations.add(ColorOverlayTransform(Color.argb(204, 34, 27, 39)))
        }

        if (radius != null) {
            // Animated corners go into the request parameters under a fixed key, with the corners'
            // toString as the cache key, instead of into the transformation list. Static corners
            // are appended after any blur and overlay.
            if (animateCorners) {
                val corners = AnimatedRoundedCorners(radius)
                val cacheKey = corners.toString()
                // Reuses the builder's parameters if they exist. Otherwise it creates them and
                // stores them on the builder before writing the entry.
                val parameters = builder.parameters ?: ParametersBuilder().also { builder.parameters = it }
                parameters.items["coil#animated_transformation"] = ParameterEntry(corners, cacheKey)
            } else {
                transformations.add(RoundedCorners(radius))
            }
        }

        // The collected list is always set, even when empty.
        builder.transformations = RangeBound.copyOf(transformations)
        // A listener is attached even when callback is null.
        builder.listener = LoadListener(callback)

        val request = builder.build()
        return LoadHandle(imageLoader.enqueue(request))
    }

    companion object {
        @JvmStatic
        fun enqueueImageDefault(
            imageLoader: CoilImageLoader,
            imageView: ImageView,
            url: Any?,
            hash: String?,
            placeholderDrawable: Drawable?,
            radius: Float?
        ): LoadHandle {
            return imageLoader.enqueueImage(
                imageView = imageView,
                url = url,
                hash = hash,
                placeholderDrawable = placeholderDrawable,
                radius = radius,
                showRing = false,
                ringColor = null,
                blurred = false,
                animateCorners = false,
                callback = null
            )
        }
    }
}
