package com.selvevan.core.media.image

import android.graphics.Bitmap

/**
 * The input's config for a new bitmap of the same kind; a bitmap without one (some formats report
 * none) falls back to ARGB_8888.
 */
internal val Bitmap.safeConfig: Bitmap.Config
    get() = config ?: Bitmap.Config.ARGB_8888
