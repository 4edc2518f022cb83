package com.selvevan.zoe.extensions

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Runs setup on a fresh builder, then builds the intent.
 */
inline fun customTabsIntent(setup: CustomTabsIntent.Builder.() -> Unit): CustomTabsIntent {
    val builder = CustomTabsIntent.Builder()
    builder.setup()
    return builder.build()
}

/**
 * Write-only property for the setup block; reading it always throws.
 */
var CustomTabsIntent.Builder.toolbarColor: Int
    get() = throw java.lang.UnsupportedOperationException("")
    set(value) { setToolbarColor(value) }

var CustomTabsIntent.Builder.showTitle: Boolean
    get() = throw java.lang.UnsupportedOperationException("")
    set(value) { setShowTitle(value) }

/**
 * The browser package to open Custom Tabs in: the default browser when it supports them, else the
 * first one that does; null when none does.
 */
fun Context.getCustomTabsPackage(): String? = CustomTabsClient.getPackageName(this, null)
