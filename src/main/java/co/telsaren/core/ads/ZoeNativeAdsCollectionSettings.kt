/*
 * Supplies the native ad collection settings: a fixed layout, and an ad cap read from feature
 * flags and converted to Int on every access.
 */
package co.telsaren.core.ads

import com.selbevan.ads.custom.NativeAdLayout
import com.selbevan.ads.custom.NativeAdsCollectionSettings
import com.selbevan.featureflags.feature.NativeAdsCollectionsFeatureFlags

class ZoeNativeAdsCollectionSettings(
    private val featureFlags: NativeAdsCollectionsFeatureFlags
) : NativeAdsCollectionSettings {
    override val nativeAdLayout: NativeAdLayout
        get() = CollectionNativeAdLayout
    override val maxNumberOfAds: Int
        get() = featureFlags.maxAds.toInt()
}
