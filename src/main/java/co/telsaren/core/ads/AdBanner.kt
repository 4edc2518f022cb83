/*
 * Shows a 50 dp banner ad, optionally under a 4 dp divider, only when the user is not premium and
 * the first swipe date is more than the flag's initial delay in days in the past. The provider,
 * properties and flags default to Koin injection. The provider creates the banner view, gets the
 * current trigger on each update, and destroys the banner when the effect is disposed.
 */
package co.telsaren.core.ads

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.selbevan.ads.banner.BannerAdProvider
import com.selbevan.ads.banner.BannerAdsProperties
import com.selbevan.featureflags.feature.BannerAdsFeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.style.n600
import com.selvevan.core.extensions.isMoreThanXTimelessDaysAgo
import org.koin.compose.koinInject

@Composable
fun AdBanner(
    trigger: AnalyticsEvent.AdShow.Trigger,
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
    onPremiumChanged: (Boolean) -> Unit = {},
    provider: BannerAdProvider = koinInject(),
    properties: BannerAdsProperties = koinInject(),
    flags: BannerAdsFeatureFlags = koinInject(),
) {
    // This is computed on every recomposition from the stored first swipe date and the flag's
    // delay in days.
    val isMoreThanXTimelessDaysAgo =
        properties.firstSwipeDate.isMoreThanXTimelessDaysAgo(flags.initialDelayDays)
    val showAds = !properties.premium && isMoreThanXTimelessDaysAgo

    // Keyed on premium and the delay result, so when either changes the old effect is disposed
    // (destroying the banner) and the callback runs again. The callback receives showAds, not the
    // premium value, so true means ads are shown.
    DisposableEffect(properties.premium, isMoreThanXTimelessDaysAgo) {
        onPremiumChanged(showAds)
        onDispose {
            provider.destroyBanner()
        }
    }

    if (showAds)
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (showDivider) {
                Divider(
                    color = MaterialTheme.colors.n600,
                    thickness = 4.dp
                )
            }
            // The factory creates the banner once per view instance, and update passes a changed
            // trigger to the existing banner without recreating it.
            AndroidView(
                factory = { provider.showBanner(it, trigger) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                update = { provider.updateTrigger(trigger) }
            )
        }
}
