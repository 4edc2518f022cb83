/*
 * Renders a premium paywall: an auto-advancing, swipeable feature carousel with an optional back
 * or close button on top, and below it a scrolling block with three subscription period cards, a
 * continue button, legal links and consent text. PaywallContent takes prices and purchase flags
 * from BillingViewState and layout choices from PaywallViewState. It sends every user choice and
 * payment outcome out through PaywallScreenCallbacks and holds no purchase logic itself. Side
 * effects turn billing flags into calls that launch billing, report success or report an existing
 * subscription, and every settled pager page is reported back through onCurrentPageChanged.
 */
package co.telsaren.feature.paywall.standard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import co.telsaren.feature.paywall.PersonalizationState
import co.telsaren.feature.paywall.data.PaywallItem
import com.selbevan.core.billing.BillingViewState
import com.selbevan.core.billing.model.SelbeVanSubscriptionPeriod
import com.selbevan.core.billing.model.quarterlyDiscount
import com.selbevan.core.billing.model.yearlyDiscount
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.GoldButton
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.selvevan.common.ui.compose.spacer.HorizontalSpacer
import com.selvevan.common.ui.compose.spacer.VerticalSpacer
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.caption2Regular
import com.selvevan.common.ui.style.monoBlack
import com.selvevan.common.ui.style.monoWhite
import com.selvevan.common.ui.style.noteSemiBold
import com.selvevan.common.ui.style.textPrimary
import kotlinx.coroutines.delay

/**
 * Entry composable for the paywall screen; it only reads state and invokes callbacks, so any state
 * change has to come back in as new parameters.
 */
@Composable
fun PaywallContent(
    billingViewState: BillingViewState.Content,
    paywallViewState: PaywallViewState,
    callbacks: PaywallScreenCallbacks,
    modifier: Modifier = Modifier
) {

    // Keyed on the flag, so this runs only when showPaymentDialog changes; launching a second time
    // needs the flag to go false and then true again, and nothing happens if no product is
    // pending.
    LaunchedEffect(billingViewState.showPaymentDialog) {
        if (billingViewState.showPaymentDialog) {
            billingViewState.productToBuy?.let {
                callbacks.launchBillingFlow(it)
            }
        }
    }

    // Success is reported only when a product was being bought; premium without a pending product
    // is left to the activePremium effect below.
    LaunchedEffect(billingViewState.hasPremium) {
        if (billingViewState.hasPremium)
            billingViewState.productToBuy?.let {
                callbacks.onSuccessfulPayment(it)
            }
    }

    // With a pending product, activePremium counts as a successful purchase of that product; with
    // no pending product, the user is treated as already subscribed.
    LaunchedEffect(paywallViewState.activePremium) {
        if (paywallViewState.activePremium) {
            billingViewState.productToBuy?.let {
                callbacks.onSuccessfulPayment(it)
            } ?: run {
                callbacks.onExistingSubscription()
            }
        }
    }

    // Plain remember with no key, so the initial value is read once: the button starts hidden only
    // when delayed navigation is requested.
    var showNavigation by remember { mutableStateOf(paywallViewState.showDelayedNavigation.not()) }

    // Keyed on Unit, so the delay runs once per entry into composition; later changes to
    // showDelayedNavigation or navigationDelay do not restart it.
    LaunchedEffect(Unit) {
        if (paywallViewState.showDelayedNavigation) {
            delay(paywallViewState.navigationDelay)
            showNavigation = true
        }
    }

    // Start the pager on the first item whose feature matches the selected one, e.g. features [A,
    // B, C] with B selected gives page 1.
    val initialPage = paywallViewState.items.map { it.feature }.indexOf(paywallViewState.selectedFeature.feature)

    // The page count lambda reads items.size on each query, so the pager follows the current list
    // length.
    val pagerState = rememberPagerState(initialPage) { paywallViewState.items.size }

    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

    // Auto-advance the pager every 6 seconds while the user isn't dragging it
    if (isDragged.not()) {
        // Because this effect sits inside the if, starting a drag removes it from composition and
        // cancels it, and releasing starts a fresh one, so the full 6-second wait restarts after
        // each drag.
        LaunchedEffect(Unit) {
            // repeat with Int.MAX_VALUE keeps looping until the effect is cancelled.
            repeat(Int.MAX_VALUE) {
                delay(6000)
                // The modulo wraps back to the start, e.g. with 3 items page 2 advances to page 0.
                pagerState.animateScrollToPage((pagerState.currentPage + 1) % paywallViewState.items.size)
            }
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The pager and the overlays below it share this Box, so the indicator and the back
            // button are drawn on top of the pages.
            HorizontalPager(
                state = pagerState,
            ) {
                PaywallPageContent(paywallViewState, it)
            }

            // Recomputed only when the selected feature's personalization state changes; true only
            // for Personalized.
            val isPersonalizationState by remember(paywallViewState.selectedFeature.personalizationState) {
                derivedStateOf {
                    paywallViewState.selectedFeature.personalizationState == PersonalizationState.Personalized
                }
            }

            // Dots are black over personalized pages and white otherwise; this color follows
            // selectedFeature rather than the page currently shown.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = paywallViewState.items.size,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 24.dp),
                activeColor = if (isPersonalizationState) {
                    MaterialTheme.colors.monoBlack
                } else {
                    MaterialTheme.colors.monoWhite
                }
            )

            // Hidden until the delay effect above sets showNavigation, or shown at once when no
            // delay was requested.
            if (showNavigation) {
                IconButton(
                    onClick = callbacks.onBackClick,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .statusBarsPadding()
                ) {
                    // The pager state is passed so the icon tint can follow the page currently on
                    // screen.
                    PaywallBackIcon(paywallViewState, pagerState)
                }
            }

        }

        // Only this lower block scrolls; the carousel above stays in place.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = 36.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // There are always three cards: WEEKLY, MONTHLY, QUARTERLY when weekly is enabled,
                // otherwise MONTHLY, QUARTERLY, YEARLY, and weight(1f) gives each a third of the
                // row.
                buildList {
                    if (paywallViewState.weeklyEnabled) {
                        add(SelbeVanSubscriptionPeriod.WEEKLY)
                    }
                    add(SelbeVanSubscriptionPeriod.MONTHLY)
                    add(SelbeVanSubscriptionPeriod.QUARTERLY)
                    if (paywallViewState.weeklyEnabled.not()) {
                        add(SelbeVanSubscriptionPeriod.YEARLY)
                    }
                }.map {
                    // Selection is not stored here: a click only reports the period, and the card
                    // shows as selected once selectedPeriod comes back equal to it.
                    SubscriptionItem(
                        onClick = {
                            callbacks.onSelectedPeriodChanged(it)
                        },
                        isSelected = paywallViewState.selectedPeriod == it,
                        level = SubscriptionLevel.Premium,
                        period = when (it) {
                            SelbeVanSubscriptionPeriod.WEEKLY -> SubscriptionPeriod.Week(
                                totalPrice = UiText.StringText(billingViewState.premiumProducts.weekly.priceFormatted),
                                monthlyPrice = UiText.StringText(billingViewState.premiumProducts.weekly.monthlyPriceFormatted)
                            )

                            // MONTHLY is marked bestseller only in the weekly layout, where it
                            // sits in the middle.
                            SelbeVanSubscriptionPeriod.MONTHLY -> SubscriptionPeriod.Month(
                                totalPrice = UiText.StringText(billingViewState.premiumProducts.monthly.priceFormatted),
                                monthlyPrice = UiText.StringText(billingViewState.premiumProducts.monthly.monthlyPriceFormatted),
                                isBestseller = paywallViewState.weeklyEnabled
                            )

                            // The quarterly discount is shown only in the weekly layout; with
                            // yearly present it is passed as null.
                            SelbeVanSubscriptionPeriod.QUARTERLY -> SubscriptionPeriod.Quarter(
                                totalPrice = UiText.StringText(billingViewState.premiumProducts.quarterly.priceFormatted),
                                monthlyPrice = UiText.StringText(billingViewState.premiumProducts.quarterly.monthlyPriceFormatted),
                                discount = if (paywallViewState.weeklyEnabled) {
                                    billingViewState.premiumProducts.quarterlyDiscount
                                } else null
                            )

                            // YEARLY appears only when weekly is disabled, and it always carries
                            // its discount.
                            SelbeVanSubscriptionPeriod.YEARLY -> SubscriptionPeriod.Year(
                                totalPrice = UiText.StringText(billingViewState.premiumProducts.yearly.priceFormatted),
                                monthlyPrice = UiText.StringText(billingViewState.premiumProducts.yearly.monthlyPriceFormatted),
                                discount = billingViewState.premiumProducts.yearlyDiscount
                            )

                            else -> SubscriptionPeriod.Month(
                                totalPrice = UiText.StringText(billingViewState.premiumProducts.monthly.priceFormatted),
                                monthlyPrice = UiText.StringText(billingViewState.premiumProducts.monthly.monthlyPriceFormatted)
                            )
                        },
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            // Continue only fires the callback; which product gets bought is decided from the
            // selected period outside this composable.
            GoldButton(
                text = UiText.ResourceText(R.string.btn_continue),
                modifier = Modifier.padding(16.dp),
                onClick = callbacks.onContinueClick
            )

            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Terms and privacy are plain clickable texts centred in one row; the privacy text
                // also exposes a button role to accessibility services.
                Text(
                    text = stringResource(R.string.terms_of_service),
                    modifier = Modifier.clickable(onClick = callbacks.onTermsClick),
                    color = MaterialTheme.colors.textPrimary,
                    style = MaterialTheme.typography.noteSemiBold
                )
                HorizontalSpacer(width = 8.dp)
                Text(
                    text = stringResource(R.string.privacy_policy),
                    modifier = Modifier
                        .clickable(
                            role = Role.Button,
                            onClick = callbacks.onPrivacyClick
                        )
                        .padding(0.dp),
                    color = MaterialTheme.colors.textPrimary,
                    style = MaterialTheme.typography.noteSemiBold
                )
            }

            VerticalSpacer(height = 16.dp)

            // navigationBarsPadding keeps the consent text above the system navigation bar at the
            // end of the scroll.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.premium_consent),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption2Regular
                )
            }

        }
    }

    // Keyed on currentPage, so the page is reported once at first composition (the initial page)
    // and again on each page change, whether swiped or auto-advanced.
    LaunchedEffect(pagerState.currentPage) {
        callbacks.onCurrentPageChanged(pagerState.currentPage)
    }
}

/**
 * Chooses each page's layout from its personalization state; personalized pages also receive the
 * admirer and lastSwipe values from the view state.
 */
@Composable
private fun PagerScope.PaywallPageContent(
    state: PaywallViewState,
    page: Int
) {
    // The pager only passes pages in 0 until items.size, so this index stays within the list the
    // count was taken from.
    val paywallItem = state.items[page]
    when (paywallItem.personalizationState) {
        PersonalizationState.NonPersonalized -> PaywallFeature(item = paywallItem.feature)
        PersonalizationState.Personalized -> PersonalizedFeature(
            item = paywallItem.feature,
            paywall = state.admirer,
            lastSwipe = state.lastSwipe
        )
    }
}

/**
 * Shows a close icon when navigation was delayed and a back arrow otherwise, tinted for contrast
 * with the page behind it.
 */
@Composable
private fun PaywallBackIcon(state: PaywallViewState, pagerState: PagerState) {
    // Reading pagerState.currentPage recomposes the icon on every page change, so its tint can
    // differ from the indicator, which follows selectedFeature.
    val personalizationState = state.items[pagerState.currentPage].personalizationState
    val tintColor = when (personalizationState) {
        PersonalizationState.NonPersonalized -> MaterialTheme.colors.monoWhite
        PersonalizationState.Personalized -> MaterialTheme.colors.monoBlack
    }
    Image(
        painter = painterResource(
            if (state.showDelayedNavigation) {
                R.drawable.ic_close
            } else {
                R.drawable.ic_back_arrow
            }
        ),
        contentDescription = stringResource(R.string.back),
        colorFilter = ColorFilter.tint(tintColor)
    )
}

@PreviewLightDark
@Composable
private fun PaywallContentPreview() {

}
