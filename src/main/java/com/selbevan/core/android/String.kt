/*
 * Encodes a string's UTF-8 bytes as URL-safe, unpadded, unwrapped Base64.
 */
package com.selbevan.core.android

import android.util.Base64

fun String.encode64() = Base64.encodeToString(toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
