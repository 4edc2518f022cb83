package co.telsaren.feature.swiping.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import co.telsaren.core.ads.NativeAdProvider
import co.telsaren.core.ads.rememberNativeAdProvider
import co.telsaren.feature.swiping.card.ad.AdCard
import co.telsaren.feature.swiping.card.profile.ProfileCard
import co.telsaren.feature.swiping.card.promo.WhoLikesMePromoCard
import co.telsaren.feature.swiping.model.SwipingProfile

import com.selbevan.swiping.SwipingItem

/** Routes a [SwipingItem] to its renderer and calls [onCardAppeared] whenever
 *  [isVisible] becomes `true`. */
@Composable
fun SwipingCard(
    swipingItem: SwipingItem,
    isSwiping: Boolean,
    showRelation: Boolean,
    isVisible: Boolean,
    isKm: Boolean,
    photoIndex: Int,
    onProfileClick: () -> Unit,
    onAdClick: () -> Unit,
    onPromoClick: () -> Unit,
    onCardAppeared: (SwipingItem) -> Unit,
    modifier: Modifier = Modifier,
    cardHeight: Dp = 80.dp,
    provider: NativeAdProvider? = rememberNativeAdProvider(),
) {
    // An Int RoundedCornerShape is 8 percent of the shorter side. Clipping here gives every card
    // type the same corners.
    Box(modifier = modifier.clip(RoundedCornerShape(8)), contentAlignment = Alignment.TopStart) {
        when (swipingItem) {
            // ProfileCard takes: swiping in progress, premium (received likes shown), the zoom
            // animation on the top card, metric units, the photo page and the info bar height.
            is SwipingItem.Profile -> ProfileCard(
                profile = swipingItem as SwipingProfile,
                isSwiping = isSwiping,
                showRelation = showRelation,
                isVisible = isVisible,
                isKm = isKm,
                currentPage = photoIndex,
                cardInfoHeight = cardHeight,
                onProfileClick = onProfileClick,
            )
            // Without an ad provider the ad card stays empty until the stack drops it.
            is SwipingItem.Ad -> if (provider != null) AdCard(
                bottomPadding = cardHeight,
                onAdClick = onAdClick,
                provider = provider,
            )
            is SwipingItem.Promo -> WhoLikesMePromoCard(onClick = onPromoClick)
        }
    }

    // Keyed only on isVisible, so it fires when first composed as visible and on each
    // false-to-true change. It does not fire when swipingItem changes while still visible. The
    // item captured at that launch is passed.
    LaunchedEffect(isVisible) { if (isVisible) onCardAppeared(swipingItem) }
}
