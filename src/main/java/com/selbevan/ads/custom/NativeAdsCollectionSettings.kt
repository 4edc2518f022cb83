/*
 * Supplies the slot count and view layout used for native ads.
 */
package com.selbevan.ads.custom

interface NativeAdsCollectionSettings {
    val maxNumberOfAds: Int

    val nativeAdLayout: NativeAdLayout
}
