/*
 * Forwards each load request, with the receiving view as target, to an ImageProvider and returns
 * whatever that provider method returns. Only loadBlurHash adds logic of its own, choosing between
 * a hash-only load and a URL load. When imageProvider is omitted, the default argument is
 * evaluated on every call: a fresh anonymous KoinComponent is built and its lazily injected value
 * is read at once, so the lookup happens at call time.
 */
package com.selvevan.core.media.image

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Convenience extensions for [ImageView] that delegate to [ImageProvider].
 * When no provider is passed, the one registered in Koin is used.
 * */

fun ImageView.loadBlurHash(
    imageUrl: String?,
    blurHash: String?,
    placeholder: Drawable?,
    imageProvider: ImageProvider = object : KoinComponent {
        // Reading .value right after construction triggers the lazy inject, so a missing
        // ImageProvider registration fails during this call.
        val value: ImageProvider by inject()
    }.value
) {
    // With no URL, only the blur hash is drawn and placeholder is ignored; in both branches the
    // provider's result is dropped, because this function returns Unit.
    if (imageUrl == null) {
        imageProvider.loadBlurHash(
            this,
            blurHash,
        )
    } else {
        imageProvider.loadImageFromUrl(
            this,
            imageUrl,
            blurHash,
            placeholder
        )
    }
}

fun ImageView.loadCircleImage(
    imageUrl: String?,
    imageProvider: ImageProvider = object : KoinComponent {
        val value: ImageProvider by inject()
    }.value,
    blurHash: String? = null,
    placeholder: Drawable? = null
) = imageProvider.loadCircleImageFromUrl(
    this,
    imageUrl,
    blurHash,
    placeholder,
)

fun ImageView.loadGif(
    imageUrl: String?,
    imageProvider: ImageProvider = object : KoinComponent {
        val value: ImageProvider by inject()
    }.value,
    crossFade: Boolean = false,
    cornerRadius: Float? = null,
    placeholder: Drawable? = null,
): Disposable {
    return imageProvider.loadGif(
        this,
        imageUrl,
        crossFade,
        cornerRadius,
        placeholder
    )
}

fun ImageView.loadImage(
    imageUrl: String?,
    imageProvider: ImageProvider = object : KoinComponent {
        val value: ImageProvider by inject()
    }.value,
    blurHash: String? = null,
    placeholder: Drawable? = null,
    cornerRadius: Float? = null,
    showProgress: Boolean = false,
    progressColor: Int? = null,
    applyBlur: Boolean = false,
    onImageReadyListener: ImageProvider.ImageReadyListener? = null,
): Disposable {
    // Arguments are passed by position, so their order must follow loadImageFromUrl's parameters;
    // several share a type (String?, Boolean), so a mismatch would still compile.
    return imageProvider.loadImageFromUrl(
        this,
        imageUrl,
        blurHash,
        placeholder,
        cornerRadius,
        showProgress,
        progressColor,
        applyBlur,
        onImageReadyListener
    )
}

fun ImageView.loadSquareImage(
    imageUrl: String?,
    imageProvider: ImageProvider = object : KoinComponent {
        val value: ImageProvider by inject()
    }.value,
    blurHash: String? = null,
    placeholder: Drawable? = null,
    cornerRadius: Float? = null
): Disposable = imageProvider.loadSquareImageFromUrl(
    this,
    imageUrl,
    blurHash,
    placeholder,
    cornerRadius
)

/**
 * A bare null for imageUri is ambiguous against the String? overload, so callers must pass a typed
 * value.
 */
fun ImageView.loadImage(
    imageUri: Uri?,
    imageProvider: ImageProvider = object : KoinComponent {
        val value: ImageProvider by inject()
    }.value,
    placeholder: Drawable? = null,
    cornerRadius: Float? = null
): Disposable = imageProvider.loadImageFromUri(
    this,
    imageUri,
    placeholder,
    cornerRadius
)
