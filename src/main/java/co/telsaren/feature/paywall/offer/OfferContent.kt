/*
 * Renders a paywall offer screen from the billing state and the offer state, and reports user
 * actions and billing outcomes through the callbacks object. Three keyed LaunchedEffect blocks
 * turn state flags into callback calls: a payment-dialog flag starts the billing flow, and premium
 * flags report a successful payment or an existing subscription. The layout is a full-screen Box
 * with two children. The first is a column holding the discount badge, title, bullet list, price,
 * purchase button, legal links and scrollable consent text. The second is a close button drawn
 * over that column at the top start. The private FeatureList and FeatureItem helpers draw the
 * bullet rows, and their previews wrap them in ZoeTheme.
 */
package co.telsaren.feature.paywall.offer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.selbevan.core.billing.BillingViewState
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.GoldButton
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.spacer.HorizontalSpacer
import com.selvevan.common.ui.compose.spacer.VerticalSpacer
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.caption2Regular
import com.selvevan.common.ui.style.gradientGBase
import com.selvevan.common.ui.style.monoWhite
import com.selvevan.common.ui.style.noteSemiBold
import com.selvevan.common.ui.style.paragraphBold
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary

/**
 * Draws one bullet row with an icon before the text. The default icon is the accent check, and
 * FeatureList passes its own icon down to each row.
 */
@Composable
private fun FeatureItem(
    text: UiText,
    modifier: Modifier = Modifier,
    image: UiImage = UiImage.ResourceImage(R.drawable.ic_accent_check),
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services, so
        // only the row's text is announced.
        Image(
            painter = image.getImage(),
            contentDescription = null,
        )
        // The fixed 10dp gap keeps the text aligned across rows when every row uses an icon of the
        // same width.
        HorizontalSpacer(10.dp)
        Text(
            text = text.getString(),
            style = MaterialTheme.typography.paragraphRegular,
            color = MaterialTheme.colors.textPrimary,
        )
    }
}

/**
 * Renders the row in both light and dark previews inside ZoeTheme, the theme the screen's colors
 * and typography are read from.
 */
@PreviewLightDark
@Composable
private fun FeatureItemPreview() {
    ZoeTheme {
        FeatureItem(
            text = UiText.StringText("Some feature"),
        )
    }
}

/**
 * Stacks one FeatureItem per entry in list order, and every row uses the same image. An empty list
 * draws an empty Column.
 */
@Composable
private fun FeatureList(
    list: List<UiText>,
    modifier: Modifier = Modifier,
    image: UiImage = UiImage.ResourceImage(R.drawable.ic_accent_check),
) {
    Column(
        modifier = modifier,
    ) {
        // The spacer follows every item, including the last one. Two features therefore produce
        // two 10dp gaps, and one of them trails after the list.
        list.forEach { text ->
            FeatureItem(text, image = image)
            VerticalSpacer(10.dp)
        }
    }
}

@PreviewLightDark
@Composable
private fun FeatureListPreview() {
    ZoeTheme {
        FeatureList(
            list = listOf(
                UiText.StringText("Feature 1"),
                UiText.StringText("Feature 2"),
            ),
        )
    }
}

/**
 * Expects the Content variant of BillingViewState, so the product, discount and premium fields it
 * reads are always present.
 */
@Composable
internal fun OfferContent(
    billingViewState: BillingViewState.Content,
    offerViewState: OfferViewState,
    callbacks: OfferScreenCallbacks,
    modifier: Modifier = Modifier,
) {

    // Keyed on the flag itself, so the block runs again only when the value changes. A flag that
    // stays true across recompositions does not relaunch the flow. If the flag becomes true while
    // productToBuy is null, the block returns without a call.
    LaunchedEffect(billingViewState.showPaymentDialog) {
        if (billingViewState.showPaymentDialog) {
            val productToBuy = billingViewState.productToBuy ?: return@LaunchedEffect
            callbacks.launchBillingFlow(productToBuy)
        }
    }

    // A success is reported here only while a product is being bought. If hasPremium becomes true
    // with no productToBuy, nothing is called.
    LaunchedEffect(billingViewState.hasPremium) {
        if (billingViewState.hasPremium) {
            val productToBuy = billingViewState.productToBuy ?: return@LaunchedEffect
            callbacks.onSuccessfulPayment(productToBuy)
        }
    }

    // Handles premium reported by the offer state rather than by billing. For example, a user who
    // is already subscribed opens the screen with no productToBuy, so onExistingSubscription is
    // called instead of a payment success.
    LaunchedEffect(offerViewState.activePremium) {
        if (offerViewState.activePremium) {
            val productToBuy = billingViewState.productToBuy

            if (productToBuy != null) {
                callbacks.onSuccessfulPayment(productToBuy)
            } else {
                callbacks.onExistingSubscription()
            }
        }
    }

    // Stacks its children in order, so the IconButton declared after the Column is drawn on top of
    // it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The optional badge decoration is declared first, so the gradient discount column is
            // drawn over it. Both are centered on each other.
            Box(
                contentAlignment = Alignment.Center,
            ) {
                offerViewState.config.badgeDecoration?.let { image ->
                    Image(
                        painter = image.getImage(),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 8.dp),
                    )
                }
                Column(
                    modifier = Modifier
                        .background(
                            brush = MaterialTheme.colors.gradientGBase,
                            shape = RoundedCornerShape(
                                bottomStart = 12.dp,
                                bottomEnd = 12.dp,
                            ),
                        )
                        .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.special_offer_save).uppercase(),
                        color = MaterialTheme.colors.monoWhite,
                        style = MaterialTheme.typography.paragraphBold,
                    )
                    // A null discount is shown as 0 rather than leaving the percentage out.
                    Text(
                        text = stringResource(
                            R.string.percentage_number,
                            billingViewState.discount ?: 0,
                        ),
                        color = MaterialTheme.colors.monoWhite,
                        style = MaterialTheme.typography.h1,
                    )
                }
            }
            VerticalSpacer(40.dp)
            Text(
                text = offerViewState.config.title.getString(),
                modifier = Modifier
                    .padding(horizontal = 40.dp),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.h3,
                textAlign = TextAlign.Center,
            )
            VerticalSpacer(24.dp)
            FeatureList(
                list = offerViewState.bulletPoints,
                modifier = Modifier
                    .padding(horizontal = 40.dp),
                image = offerViewState.config.bulletPointIcon,
            )
            // The weighted spacer takes all leftover height in the column. This pushes the price,
            // button, links and consent text toward the bottom of the screen.
            Spacer(
                modifier = Modifier.weight(1f),
            )
            // offerMonthly may be null. In that case PriceInfo gets a null type and an empty
            // discounted price, while the regular monthly price is still passed.
            val product = billingViewState.premiumProducts.offerMonthly
            PriceInfo(
                type = product?.pricingType,
                discountedPrice = product?.priceFormatted ?: "",
                period = offerViewState.subscriptionPeriod.text,
                regularPrice = billingViewState.premiumProducts.monthly.priceFormatted,
                modifier = Modifier
                    .padding(horizontal = 16.dp),
            )
            VerticalSpacer(32.dp)
            // The button label uses the same discount fallback of 0 as the badge, so both show the
            // same number.
            GoldButton(
                text = UiText.ResourceText(
                    id = R.string.special_offer_purchase,
                    formatArgs = listOf(billingViewState.discount ?: 0),
                ),
                modifier = Modifier
                    .padding(16.dp),
                onClick = callbacks.onContinueClick,
            )
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.terms_of_service),
                    modifier = Modifier
                        .clickable(onClick = callbacks.onTermsClick),
                    color = MaterialTheme.colors.textPrimary,
                    style = MaterialTheme.typography.noteSemiBold,
                )
                HorizontalSpacer(8.dp)
                Text(
                    text = stringResource(R.string.privacy_policy),
                    modifier = Modifier
                        .clickable(onClick = callbacks.onPrivacyClick),
                    color = MaterialTheme.colors.textPrimary,
                    style = MaterialTheme.typography.noteSemiBold,
                )
            }
            VerticalSpacer(16.dp)
            // Only this consent block scrolls. Because the padding and navigation-bar insets come
            // after verticalScroll, they sit inside the scrolled content and move with the text.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp)
                    .navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.premium_consent),
                    style = MaterialTheme.typography.caption2Regular,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // statusBarsPadding keeps the button below the status bar, matching the top inset of the
        // column underneath it.
        IconButton(
            onClick = callbacks.onCloseClick,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .statusBarsPadding(),
        ) {
            // Unlike the decorative images, this icon is actionable, so it gets the back string as
            // its accessibility label.
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.back),
            )
        }
    }
}
