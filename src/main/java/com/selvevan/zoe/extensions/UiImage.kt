/*
 * Maps a UiImage to a drawable id: resource images keep their own id, and network and animated
 * images get the placeholder avatar.
 */
package com.selvevan.zoe.extensions

import com.selbevan.core.model.UiImage
import com.selvevan.common.ui.resources.R

val UiImage.imageResOrPlaceholder: Int
    get() = when (this) {
        is UiImage.ResourceImage -> id
        is UiImage.NetworkImage -> R.drawable.placeholder_avatar
        is UiImage.AnimatedImage -> R.drawable.placeholder_avatar
    }
