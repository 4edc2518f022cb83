package unnamed

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

/**
 * A native ad held by ApplovinNativeAdProvider: the loader that loaded it (and must destroy it), the
 * ad, and the view it was rendered into.
 */
data class LoadedNativeAd(
    val loader: MaxNativeAdLoader,
    val ad: MaxAd,
    val view: MaxNativeAdView,
)
