/*
 * Binding adapters that load images into views, mostly through Glide, and set sizes, tints and
 * rounded outlines when their layout attributes change. Most adapters build one request, set its
 * placeholder and error drawables and any crop, then end with `into`, which starts the load. The
 * one shared state is `frameRequests`, which tracks each view's latest video-frame extraction. A
 * background frame is shown only if no newer thumbnail call has replaced its entry since the
 * extraction started.
 */
@file:JvmName("ImageviewKt")

package com.selvevan.zoe.ui.binding

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.graphics.Outline
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.devs.vectorchildfinder.VectorDrawableCompat
import com.selvevan.zoe.GlideApp
import com.selvevan.zoe.R
import jp.wasabeef.glide.transformations.CropSquareTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.util.WeakHashMap

/**
 * Keys are weak, so an entry does not keep a view alive. Each value is a token that is compared
 * only by identity.
 */
private val frameRequests = WeakHashMap<ImageView, Any>()

@BindingAdapter(value = ["imageUrl", "placeholder", "cornerRadius"], requireAll = false)
fun ImageView.loadImage(url: String?, placeholder: Drawable? = null, cornerRadius: Float? = null) =
    with(GlideApp.with(context).load(url)) {
        placeholder?.let { placeholder(it) }
        error(placeholder)
        diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // The image is cropped to a square before its corners are rounded. A radius such as 12.7f
        // is truncated to 12 px. With no radius, the `photo_corner` dimension is used.
        transform(CropSquareTransformation(), RoundedCornersTransformation(cornerRadius?.toInt() ?: context.resources.getDimensionPixelOffset(R.dimen.photo_corner), 0))
        into(this@loadImage)
    }

@BindingAdapter(value = ["userImageUrl", "userPlaceholder"], requireAll = false)
fun ImageView.loadUserImage(url: String?, placeholder: Drawable? = null) {
    // A null URL starts no load, so the view keeps whatever image it already shows.
    url?.let {
        with(Glide.with(context).load(url).centerCrop()) {
            placeholder?.let { placeholder(it) }
            dontAnimate()
            diskCacheStrategy(DiskCacheStrategy.DATA)
            into(this@loadUserImage)
        }
    }
}

@BindingAdapter(value = ["zoomableUrl", "placeholder", "listener", "snap"], requireAll = false)
fun ImageView.loadZoomableUserImage(url: String?, placeholder: Drawable? = null, listener: GlideListener? = null, snap: Boolean = false) {

    // The target is built lazily, so it is created only when a URL is present.
    val viewTarget by lazy {
        object : CustomViewTarget<ImageView, Drawable>(this) {
            override fun onResourceCleared(placeholder: Drawable?) {
                // No use for this one
            }

            /**
             * A null error drawable leaves the current image in place.
             */
            override fun onLoadFailed(errorDrawable: Drawable?) {
                errorDrawable?.let { this@loadZoomableUserImage.setImageDrawable(it) }
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The listener is told before the drawable is set on the view.
                listener?.onGlideReady()
                this@loadZoomableUserImage.setImageDrawable(resource)
            }
        }
    }

    url?.let {
        with(GlideApp.with(context).load(it)) {
            // `snap` picks `fitCenter`, which shows the whole image; otherwise `centerCrop` fills
            // the view.
            if (snap) fitCenter()
            else centerCrop()
            transition(withCrossFade())
            placeholder(placeholder ?: ContextCompat.getDrawable(context, R.drawable.placeholder_avatar))
            error(placeholder ?: ContextCompat.getDrawable(context, R.drawable.placeholder_avatar))
            into(viewTarget)
        }
    }
}

@BindingAdapter(value = ["percent"], requireAll = false)
fun ImageView.setAnimatedPercent(value: Float?) {
    value?.let {
        val vectorDrawable = VectorDrawableCompat.create(context.resources, R.drawable.percent_indicator_vector, null).apply {
            // Avoid using the drawable cache
            mAllowCaching = false
        }

        setImageDrawable(vectorDrawable)

        // The vector must contain a path named `percentCircle`, or this cast fails.
        val path = vectorDrawable.getTargetByName("percentCircle") as VectorDrawableCompat.VFullPath
        // With one value, the animator runs from 0 to `it`. The ring's `trimPathEnd` therefore
        // grows over one second; for example, 0.75 ends with three quarters of the path drawn.
        val animator = ValueAnimator.ofFloat(it)
        animator.duration = 1000
        animator.addUpdateListener {
            // The animated value is read by converting it to a string and parsing it back as a
            // float.
            val percent = it.animatedValue.toString().toFloat()
            path.trimPathEnd = percent
            // Changing the path's trim does not redraw the view by itself, so each frame
            // invalidates it.
            invalidate()
        }
        animator.start()
    }
}

@BindingAdapter(value = ["drawableRes"], requireAll = false)
fun ImageView.setDrawableRes(value: Int) {
    setImageResource(value)
}

@BindingAdapter(value = ["giphyOverlay", "giphyExtra"], requireAll = false)
fun ImageView.setGiphyOverlay(height: Long, width: Long) {
    // Height is `spacing_200` × width / height. For a GIF that is twice as tall as it is wide, the
    // view is half of `spacing_200` high.
    val imageHeight = resources.getDimension(R.dimen.spacing_200) / (height.toFloat() / width.toFloat())
    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight.toInt())
}

@BindingAdapter(value = ["giphyUrl", "placeholder", "giphyWidth", "giphyHeight"], requireAll = false)
fun ImageView.setGiphyUrl(url: String?, placeholder: Drawable? = null, imageWidth: Long, imageHeight: Long) {
    url?.let {
        val maxWidth = resources.getDimension(R.dimen.spacing_200)
        // Same aspect rule as the overlay. For example, a 200×100 GIF gets a height of half of
        // `maxWidth`.
        val height = maxWidth / (imageWidth.toFloat() / imageHeight.toFloat())
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())

        // Both axes use the same scale: `maxWidth` divided by the GIF width, plus 0.1. If
        // `maxWidth` were 400 px and the GIF 200 px wide, the scale would be 2.1.
        scaleX = (maxWidth / imageWidth.toFloat()) + 0.1f
        scaleY = (maxWidth / imageWidth.toFloat()) + 0.1f

        // `asGif` makes the request decode an animated GIF rather than a still drawable.
        with(GlideApp.with(context).asGif().load(it)) {
            placeholder(placeholder ?: ContextCompat.getDrawable(context, R.drawable.placeholder_image))
            error(placeholder ?: ContextCompat.getDrawable(context, R.drawable.placeholder_image))
            transition(withCrossFade())
            into(this@setGiphyUrl)
        }
    }
}

@BindingAdapter(value = ["imageCircleRaw", "imageCirclePlaceholder"], requireAll = false)
fun ImageView.setImageCircle(url: String?, placeholder: Int = 0) {
    with(GlideApp.with(context).load(url)) {
        // A copy at half the size is requested first and shown until the full image arrives.
        thumbnail(.5f)
        apply(RequestOptions.circleCropTransform())
        transition(withCrossFade())
        // A placeholder of 0 means no resource was given, so the round avatar is used for both
        // placeholder and error.
        placeholder(if (placeholder != 0) ContextCompat.getDrawable(context, placeholder) else ContextCompat.getDrawable(context, R.drawable.placeholder_avatar_round))
        error(if (placeholder != 0) ContextCompat.getDrawable(context, placeholder) else ContextCompat.getDrawable(context, R.drawable.placeholder_avatar_round))
        into(this@setImageCircle)
    }
}

@BindingAdapter(value = ["imageViewUri", "imagePlaceholder"], requireAll = false)
fun ImageView.setImageUri(
    uri: Uri?,
    placeholder: Drawable?
) {
    // With a null URI, no request is made and the view is left as it is.
    uri?.let {
        GlideApp.with(context)
            .asDrawable()
            .load(it)
            .placeholder(placeholder ?: ContextCompat.getDrawable(context, R.drawable.placeholder_avatar))
            .error(placeholder ?: ContextCompat.getDrawable(context, R.drawable.placeholder_avatar))
            .centerCrop()
            .into(this)
    }
}

@BindingAdapter(value = ["smallGiphyOverlay", "smallGiphyExtra"], requireAll = false)
fun View.setSmallGiphyOverlay(height: Long, width: Long) {
    val imageHeight = resources.getDimension(R.dimen.spacing_68)
    // Width is the height/width ratio times `spacing_68`. Height 100 and width 200 give a view
    // half of `spacing_68` wide.
    val imageWidth = (height.toFloat() / width.toFloat()) * imageHeight
    val lp = FrameLayout.LayoutParams(imageWidth.toInt(), imageHeight.toInt()).apply {
        // Both sides get a `spacing_2` horizontal margin; top and bottom get none.
        setMargins(resources.getDimension(R.dimen.spacing_2).toInt(), 0, resources.getDimension(R.dimen.spacing_2).toInt(), 0)
    }
    layoutParams = lp
}

@BindingAdapter(value = ["videoThumbnailUrl", "videoUrl", "placeholder"], requireAll = false)
fun ImageView.setThumbnailUrl(url: String?, videoUrl: String?, placeholder: Drawable? = null) {
    url?.let {
        // Only when the thumbnail URL is the missing-thumbnail marker and a real video URL exists
        // is a frame pulled from the video itself.
        if (url == "missing_video_thumbnail_url" && videoUrl != null && videoUrl != "missing_video_url") {
            val retriever = MediaMetadataRetriever()
            // A new token per call lets a finished thread tell whether it is still the latest
            // request for this view.
            val request = Any()
            frameRequests[this] = request
            Thread {
                val bitmap = try {
                    // This reads the video on a background thread, with no extra request headers.
                    retriever.setDataSource(videoUrl, emptyMap())
                    // The time is in microseconds, so this asks for the sync frame closest to half
                    // a second.
                    retriever.getFrameAtTime(500 * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                } catch (e: RuntimeException) {
                    // A failed read yields a null bitmap, which then clears the view's image.
                    null
                } finally {
                    // The retriever is released on success and failure alike.
                    retriever.release()
                }
                // The bitmap is set on the UI thread, and only if this call's token is still
                // registered for the view.
                post { if (frameRequests[this] === request) this.setImageBitmap(bitmap) }
            }.start()
        } else
            with(GlideApp.with(context).load(url)) {
                placeholder(placeholder ?: ContextCompat.getDrawable(context, R.drawable.placeholder_avatar))
                error(placeholder ?: ContextCompat.getDrawable(context, R.drawable.placeholder_avatar))
                centerCrop()
                // Removing the entry makes any frame extraction still running for this view
                // discard its result, so this Glide load wins.
                frameRequests.remove(this@setThumbnailUrl)
                into(this@setThumbnailUrl)
            }
    }
}

@BindingAdapter(value = ["imageSrc"], requireAll = false)
fun ImageView.src(
    srcRes: Int
) {
    // The resource is resolved through `ContextCompat`.
    setImageDrawable(ContextCompat.getDrawable(context, srcRes))
}

@BindingAdapter(value = ["colorFilter", "changeColor"], requireAll = false)
fun ImageView.colorFilter(color: Int, changeColor: Boolean = false) {
    // When `changeColor` is false, any existing tint is removed and `color` is ignored.
    if (changeColor) {
        setColorFilter(color)
    } else {
        clearColorFilter()
    }
}

@BindingAdapter("cornerRadius")
fun View.setCornerRadius(radius: Float) {
    // The view is clipped to a rounded outline, so whatever it shows gets the round corners.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The outline is rebuilt from the view's current size each time it is queried. The
            // radius is in pixels.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

@BindingAdapter(value = ["cornersRadius", "cornersUrl", "placeholder", "centerCrop"], requireAll = false)
fun ImageView.setCornersRadiusAndUrl(radius: Float, url: String?, placeholder: Drawable?, centerCrop: Boolean) {
    // The outline clip is set before loading, so the placeholder and the crossfade are rounded
    // too.
    setCornerRadius(radius)
    with(GlideApp.with(context).load(url)) {
        placeholder?.let { placeholder(it) }
        error(placeholder)
        // A center crop is requested from Glide only when `centerCrop` is true.
        if (centerCrop) centerCrop()
        transition(withCrossFade())
        into(this@setCornersRadiusAndUrl)
    }
}
