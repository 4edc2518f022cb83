/*
 * Describes the layout resource and view IDs that the AppLovin provider feeds into its view binder
 * to build each native ad view.
 */
package com.selbevan.ads.custom

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

interface NativeAdLayout {
    @get:LayoutRes
    val layoutResId: Int

    @get:IdRes
    val titleResId: Int

    @get:IdRes
    val bodyResId: Int

    @get:IdRes
    val advertiserResId: Int

    @get:IdRes
    val iconResId: Int

    @get:IdRes
    val callToActionResId: Int

    @get:IdRes
    val mediaContentResId: Int

    @get:IdRes
    val optionsResId: Int
}
