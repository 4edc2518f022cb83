/*
 * Sets out how image sources are loaded into ImageView targets. Each load method takes a view, a
 * nullable source and optional styling such as corner radius, placeholder or blur hash, and
 * returns a Disposable. loadBlurHash returns nothing. fetchBitmap suspends and yields a nullable
 * Bitmap instead of filling a view.
 */
package com.selvevan.core.media.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

interface ImageProvider {
    fun loadGif(imageView: ImageView, imageUrl: String?, crossFade: Boolean = false, cornerRadius: Float? = null, placeholder: Drawable? = null): Disposable
    fun loadImageFromUri(imageView: ImageView, imageUri: Uri?, placeholder: Drawable? = null, cornerRadius: Float? = null): Disposable
    /**
     * The listener lets a caller react once the image is ready, for example to update its own UI.
     */
    fun loadImageFromUrl(imageView: ImageView, imageUrl: String?, blurHash: String? = null, placeholder: Drawable? = null, cornerRadius: Float? = null, showProgress: Boolean = false, progressColor: Int? = null, applyBlur: Boolean = false, onImageReadyListener: ImageReadyListener? = null): Disposable
    fun loadSquareImageFromUrl(imageView: ImageView, imageUrl: String?, blurHash: String? = null, placeholder: Drawable? = null, cornerRadius: Float? = null): Disposable
    fun loadBlurHash(imageView: ImageView, blurHash: String?)
    fun loadCircleImageFromUrl(imageView: ImageView, imageUrl: String?, blurHash: String? = null, placeholder: Drawable? = null): Disposable

    interface ImageReadyListener {
        fun onImageReady()
    }

    /**
     * It must be called from a coroutine; iconSizeDp defaults to null and circleCrop to false.
     */
    suspend fun fetchBitmap(uri: Uri?, iconSizeDp: Int? = null, circleCrop: Boolean = false): Bitmap?

}
