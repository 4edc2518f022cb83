/*
 * Shows a native ad inside a swiping card: when the card enters composition it asks the provider
 * to load an ad into a fixed layout, and it embeds the provider's native ad view only after the
 * provider reports the ad as populated. Until then the card draws nothing.
 */
package co.telsaren.feature.swiping.card.ad

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import co.telsaren.core.ads.NativeAdProvider
import co.telsaren.core.ads.R
import co.telsaren.core.ads.rememberNativeAdProvider

@Composable
fun AdCard(
  bottomPadding: Dp,
  onAdClick: () -> Unit,
  modifier: Modifier = Modifier,
  provider: NativeAdProvider = rememberNativeAdProvider(),
) {
  // Keyed on Unit, so the native ad is loaded once, when this card enters composition, and destroyed
  // once, when it leaves.
  DisposableEffect(Unit) {
    provider.loadNativeAd(R.layout.layout_ad_native_collection)
    onDispose(provider::destroyNativeAd)
  }

  var isAdPopulated by remember { mutableStateOf(false) }

  // Reassigned on every recomposition, so the provider calls the latest onAdClick passed in rather
  // than the one from the first composition.
  provider.onAdClick = onAdClick
  // Flipping this state recomposes the card, which then takes the branch below and embeds the ad
  // view.
  provider.onAdPopulated = { isAdPopulated = true }

  if (isAdPopulated) {
    // The factory runs only once the ad is populated, so the view is never requested before the
    // provider has filled it.
    AndroidView(
      modifier = modifier.then(other = Modifier.fillMaxSize().padding(bottom = bottomPadding)),
      factory = { provider.requireNativeAdView() },
    )
  }
}
