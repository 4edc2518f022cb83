package com.selbevan.core.model

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * Sealed, so a when over image kinds must handle the network, drawable and raw cases.
 */
sealed interface UiImage {

    /**
     * Defines an image, with optional url
     */
    data class NetworkImage(
        val url: String?,
        @DrawableRes val placeholderId: Int? = null,
    ) : UiImage

    /**
     * Defines a drawable res image
     */
    data class ResourceImage(
        @DrawableRes val id: Int,
    ) : UiImage

    /**
     * Defines a raw res image
     */
    data class AnimatedImage(
        @RawRes val id: Int,
    ) : UiImage

}
