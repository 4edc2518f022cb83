/*
 * Picks one profile banner from the user's type and reports taps to the caller as a navigation
 * destination. Admin and paid-tier users get the tutorial banner, while free users get the
 * special-offer banner when an offer config is passed and the premium banner otherwise. Feature
 * flags and the event tracker come from Koin unless supplied.
 */
package co.telsaren.feature.profile.myprofile.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.telsaren.core.subscription.OfferConfig
import co.telsaren.core.subscription.PaidFeature
import co.telsaren.core.subscription.analyticsType
import com.selbevan.core.model.UserType
import com.selbevan.core.navigation.MyProfileDestination
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import org.koin.compose.koinInject

/**
 * The discount and config matter only on the free-user special-offer path, and premiumBannerItems
 * only on the plain premium path.
 */
@Composable
internal fun MyProfileBanner(
    userType: UserType,
    discount: Int,
    handleOnBannerClick: (MyProfileDestination) -> Unit,
    premiumBannerItems: List<PaidFeature>,
    modifier: Modifier = Modifier,
    config: OfferConfig? = null,
    flags: FeatureFlags = koinInject(),
    tracker: EventTracker = koinInject(),
) {
    when (userType) {
        UserType.Admin,
        UserType.FreePremiumUser,
        UserType.PremiumUser,
        UserType.EliteUser,
        -> PremiumTutorialBanner(onClick = { handleOnBannerClick(MyProfileDestination.PremiumTutorial) }, modifier = modifier)

        UserType.FreeUser ->
            if (config != null) {
                SpecialOfferBanner(
                    discount = discount,
                    onClick = { handleOnBannerClick(MyProfileDestination.SpecialOffer(AnalyticsEvent.PremiumScreenSpecialOffer.Origin.Profile)) },
                    modifier = modifier,
                    config = config,
                )
            } else {
                // The tapped feature key is logged first and then sent on in the Premium
                // destination, so the analytics event and the opened screen share one key; pride
                // styling follows the feature flag.
                PremiumBanner(
                    onClick = { key ->
                        tracker.trackEvent(AnalyticsEvent.ProfilePremiumBannerTapNew(key.analyticsType))
                        handleOnBannerClick(MyProfileDestination.Premium(AnalyticsEvent.PremiumScreenOpen.Origin.Profile, key))
                    },
                    items = premiumBannerItems,
                    modifier = modifier,
                    isPride = flags.showPrideBanners,
                )
            }
    }
}
