/*
 * Lets builder blocks assign legacyStreamType; reading it always throws.
 */
package com.selvevan.zoe.extensions

import android.media.AudioAttributes

var AudioAttributes.Builder.legacyStreamType: Int
    get() = throw java.lang.UnsupportedOperationException("")
    set(value) { setLegacyStreamType(value) }
