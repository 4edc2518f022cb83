/*
 * Shows a centered price block for a subscription offer whose pricing type is introductory or
 * discount. PriceInfo picks a wrapper by type. Each wrapper only chooses its own headline string
 * and a detail string formatted with the regular price and period, then passes both to
 * PriceInfoCore. PriceInfoCore stacks the headline, the discounted price per period and the detail
 * line. Callers supply prices and period as ready-made display strings.
 */
package co.telsaren.feature.paywall.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selbevan.core.billing.model.SelbeVanSubscriptionPricingType
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.subheadlineMedium
import com.selvevan.common.ui.style.subheadlineRegular
import com.selvevan.common.ui.style.textPrimary

/**
 * Discount variant: the detail line is formatted with regularPrice first and period second,
 * matching the resource's argument order.
 */
@Composable
private fun DiscountedOfferPriceInfo(
    discountedPrice: String,
    period: String,
    regularPrice: String,
    modifier: Modifier = Modifier,
) {
    PriceInfoCore(
        discountedPrice = discountedPrice,
        period = period,
        infoText = stringResource(R.string.offer_discount_price_info),
        detailText = stringResource(R.string.offer_discount_original_price_per_period, regularPrice, period),
        modifier = modifier,
    )
}

/**
 * Introductory variant, using the same layout as the discount variant and differing only in the
 * two resource strings it passes on.
 */
@Composable
private fun IntroductoryOfferPriceInfo(
    discountedPrice: String,
    period: String,
    regularPrice: String,
    modifier: Modifier = Modifier,
) {
    PriceInfoCore(
        discountedPrice = discountedPrice,
        period = period,
        infoText = stringResource(R.string.offer_introductory_price_info),
        detailText = stringResource(R.string.offer_introductory_trial_original_price_per_period, regularPrice, period),
        modifier = modifier,
    )
}

@Composable
fun PriceInfo(
    type: SelbeVanSubscriptionPricingType?,
    discountedPrice: String,
    period: String,
    regularPrice: String,
    modifier: Modifier = Modifier,
) {
    // A null type, or any type other than Introductory and Discount, falls to the empty else
    // branch and emits nothing, so the modifier is never applied and no space is taken.
    when (type) {
        SelbeVanSubscriptionPricingType.Introductory ->
            IntroductoryOfferPriceInfo(
                discountedPrice = discountedPrice,
                period = period,
                regularPrice = regularPrice,
                modifier = modifier,
            )

        SelbeVanSubscriptionPricingType.Discount ->
            DiscountedOfferPriceInfo(
                discountedPrice = discountedPrice,
                period = period,
                regularPrice = regularPrice,
                modifier = modifier,
            )

        else -> {}
    }
}

/**
 * Shared layout for both variants. The middle line is built here from discountedPrice and period,
 * so only the surrounding texts differ by offer type.
 */
@Composable
private fun PriceInfoCore(
    discountedPrice: String,
    period: String,
    infoText: String,
    detailText: String,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts 4 dp between adjacent children only, not before the first or after the last.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = infoText,
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.subheadlineMedium,
        )

        Text(
            text = stringResource(R.string.offer_discounted_price, discountedPrice, period),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.h3,
        )

        Text(
            text = detailText,
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.subheadlineRegular,
        )
    }
}
