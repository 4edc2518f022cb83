/*
 * Declares a request code constant, exposed to Java as a static field of MediaManagerKt.
 */
@file:JvmName("MediaManagerKt")

package com.selvevan.core.media

const val REQUEST_CODE_PHOTO_FACEBOOK = 1004
