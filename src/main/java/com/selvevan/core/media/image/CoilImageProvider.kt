/*
 * Implements ImageProvider on a Coil ImageLoader. Most view loads go through one private
 * loadImage. It paints a decoded blur hash as the view's background, builds a request sized to the
 * ImageView, chooses a placeholder, and stacks blur, tint and corner transformations before
 * enqueuing. Circle images build their own simpler request. fetchBitmap runs a suspending request
 * against the application context and logs failures remotely. Each enqueued load is returned
 * wrapped in this module's Disposable so the caller can cancel it.
 */
package com.selvevan.core.media.image

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil3.ImageLoader
import coil3.gif.animatedTransformation
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.crossfade
import coil3.request.fallback
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.size.ViewSizeResolver
import coil3.toBitmap
import coil3.transform.CircleCropTransformation
import coil3.transform.RoundedCornersTransformation
import coil3.transform.Transformation
import com.selbevan.core.logger.remote.RemoteLogger
import unnamed.BlurHashDecoder
import com.selvevan.core.px

@PublishedApi
internal class CoilImageProvider(
    private val imageLoader: ImageLoader,
    private val application: Application,
    private val remoteLogger: RemoteLogger,
) : ImageProvider {

    /**
     * The decoded hash is set as the view's background, not its image, so it sits behind whatever
     * Coil later puts into the view.
     */
    override fun loadBlurHash(imageView: ImageView, blurHash: String?) {
        val bitmap = BlurHashDecoder.decode(blurHash)
        imageView.background = BitmapDrawable(imageView.resources, bitmap)
    }

    private fun loadImage(
        imageView: ImageView,
        data: Any?,
        blurHash: String?,
        placeholder: Drawable?,
        cornerRadius: Float?,
        showProgress: Boolean = false,
        progressColor: Int? = null,
        applyBlur: Boolean = false,
        animatedCorners: Boolean = true,
        listener: ImageProvider.ImageReadyListener? = null,
        crossFade: Boolean? = null,
    ): Disposable {
        // The blur hash is drawn before the request is built, so it shows while the load is in
        // flight.
        loadBlurHash(imageView, blurHash)
        val requestBuilder = ImageRequest.Builder(imageView.context)
            .data(data)
            .target(imageView)
            .size(ViewSizeResolver(imageView))
        // Crossfade is set only when crossFade is non-null; otherwise the loader's own default
        // applies.
        crossFade?.let { requestBuilder.crossfade(it) }
        // A blur hash outranks both the placeholder and the spinner. With a hash present, neither
        // is set, and the hash background acts as the placeholder.
        if (blurHash == null) {
            // The same drawable also becomes the fallback, which Coil shows when data is null.
            if (placeholder != null) {
                requestBuilder.placeholder(placeholder)
                requestBuilder.fallback(placeholder)
            } else if (showProgress) {
                // The spinner's 10 px stroke and 40 px radius are fixed regardless of the view's
                // size. It is started here so it already animates while shown as the placeholder.
                val circularProgressDrawable = CircularProgressDrawable(imageView.context).apply {
                    strokeWidth = 10f
                    centerRadius = 40f
                    progressColor?.let { setColorSchemeColors(it) }
                    start()
                }
                requestBuilder.placeholder(circularProgressDrawable)
            }
        }
        // Coil applies transformations in list order. The blur runs first, the tint then lies over
        // the blurred pixels, and non-animated corner rounding comes after both.
        val transformations = mutableListOf<Transformation>().apply {
            if (applyBlur) {
                add(BlurTransformation(imageView.context))
                // An alpha of 204 out of 255 makes this tint 80% opaque.
                add(ColorFilterTransformation(Color.argb(204, 34, 27, 39)))
            }
            if (cornerRadius != null) {
                // Corners for animated images go through animatedTransformation instead of the
                // transformation list. Of the callers here, only loadGif leaves animatedCorners at
                // its default of true.
                if (animatedCorners) {
                    requestBuilder.animatedTransformation(
                        RoundedCornersAnimatedTransformation(
                            cornerRadius
                        )
                    )
                } else {
                    add(RoundedCornersTransformation(cornerRadius))
                }
            }

        }
        requestBuilder.transformations(transformations)
        // Only success is passed on to the caller's listener. Start, cancel and error are ignored,
        // so a listener hears nothing when a load fails.
        requestBuilder.listener(object : ImageRequest.Listener {
            override fun onCancel(request: ImageRequest) = Unit

            override fun onStart(request: ImageRequest) = Unit

            override fun onError(request: ImageRequest, result: ErrorResult) = Unit

            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                listener?.onImageReady()
            }
        })
        val request = requestBuilder.build()
        // enqueue returns at once, and Coil's disposable is wrapped so callers depend only on this
        // module's type.
        val disposable = imageLoader.enqueue(request)
        return Disposable(disposable)
    }

    /**
     * Still images from a URL get corners as a plain transformation, and crossfade is left to the
     * loader's default.
     */
    override fun loadImageFromUrl(
        imageView: ImageView,
        imageUrl: String?,
        blurHash: String?,
        placeholder: Drawable?,
        cornerRadius: Float?,
        showProgress: Boolean,
        progressColor: Int?,
        applyBlur: Boolean,
        onImageReadyListener: ImageProvider.ImageReadyListener?,
    ): Disposable {
        return loadImage(
            imageView = imageView,
            data = imageUrl,
            blurHash = blurHash,
            placeholder = placeholder,
            cornerRadius = cornerRadius,
            showProgress = showProgress,
            progressColor = progressColor,
            applyBlur = applyBlur,
            animatedCorners = false,
            listener = onImageReadyListener,
        )
    }

    /**
     * Works like loadImageFromUrl but without a spinner, blur or ready listener.
     */
    override fun loadSquareImageFromUrl(
        imageView: ImageView,
        imageUrl: String?,
        blurHash: String?,
        placeholder: Drawable?,
        cornerRadius: Float?,
    ): Disposable {
        return loadImage(
            imageView = imageView,
            data = imageUrl,
            blurHash = blurHash,
            placeholder = placeholder,
            cornerRadius = cornerRadius,
            animatedCorners = false,
        )
    }

    /**
     * The blur hash is passed as null, so a non-null placeholder here is always used as both
     * placeholder and fallback.
     */
    override fun loadImageFromUri(
        imageView: ImageView,
        imageUri: Uri?,
        placeholder: Drawable?,
        cornerRadius: Float?,
    ): Disposable =
        loadImage(
            imageView = imageView,
            data = imageUri,
            blurHash = null,
            placeholder = placeholder,
            cornerRadius = cornerRadius,
            animatedCorners = false,
        )

    /**
     * Skips loadImage. The circle crop is the only transformation, and there is no spinner, blur,
     * crossfade choice or listener.
     */
    override fun loadCircleImageFromUrl(
        imageView: ImageView,
        imageUrl: String?,
        blurHash: String?,
        placeholder: Drawable?,
    ): Disposable {
        loadBlurHash(imageView, blurHash)
        val requestBuilder = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
            .size(ViewSizeResolver(imageView))
        // As in loadImage, a blur hash suppresses the placeholder and fallback.
        if (blurHash == null && placeholder != null) {
            requestBuilder.placeholder(placeholder)
            requestBuilder.fallback(placeholder)
        }
        requestBuilder.transformations(CircleCropTransformation())
        val request = requestBuilder.build()
        val disposable = imageLoader.enqueue(request)
        return Disposable(disposable)
    }

    /**
     * Keeps animated corners and passes the caller's crossfade choice through. The blur hash is
     * always null here.
     */
    override fun loadGif(
        imageView: ImageView,
        imageUrl: String?,
        crossFade: Boolean,
        cornerRadius: Float?,
        placeholder: Drawable?,
    ): Disposable {
        return loadImage(
            imageView = imageView,
            data = imageUrl,
            blurHash = null,
            placeholder = placeholder,
            cornerRadius = cornerRadius,
            crossFade = crossFade,
        )
    }

    /**
     * Suspends until the request finishes. It uses the application context and no target, so the
     * bitmap is returned to the caller rather than shown in a view.
     */
    override suspend fun fetchBitmap(uri: Uri?, iconSizeDp: Int?, circleCrop: Boolean): Bitmap? {
        val requestBuilder = ImageRequest.Builder(application)
            .data(uri)
        if (iconSizeDp != null) {
            // Coil's size(Int) requests a square of iconSizeDp.px on each side; without it, Coil
            // picks the size itself.
            requestBuilder.size(iconSizeDp.px)
        }
        if (circleCrop) {
            requestBuilder.transformations(CircleCropTransformation())
        }
        val request = requestBuilder.build()
        // A failed request is logged with its throwable and yields null, so callers must handle a
        // missing bitmap.
        return when (val result = imageLoader.execute(request)) {
            is SuccessResult -> result.image.toBitmap()
            is ErrorResult -> {
                remoteLogger.log("Bitmap fetch failed with error.", result.throwable)
                null
            }
        }
    }
}
