/*
 * Maps each subscription period to a localized short label for offer price lines. The getter reads
 * string resources, so it can only be called from composable code. ReadOnlyComposable marks that
 * it only reads composition state and emits no UI.
 */
package co.telsaren.feature.paywall.offer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

import com.selbevan.core.billing.model.SelbeVanSubscriptionPeriod
import com.selvevan.common.ui.resources.R

@get:ReadOnlyComposable
@get:Composable
val SelbeVanSubscriptionPeriod.text: String
    get() =
        when (this) {
            // The when has no else branch, so it must list every enum value, and adding a period
            // to the enum will not compile until it gets a label here.
            SelbeVanSubscriptionPeriod.WEEKLY -> stringResource(R.string.special_offer_period_week)

            SelbeVanSubscriptionPeriod.MONTHLY -> stringResource(R.string.special_offer_period_mo)

            SelbeVanSubscriptionPeriod.QUARTERLY -> stringResource(R.string.special_offer_period_3mo)

            SelbeVanSubscriptionPeriod.HALF_YEARLY -> stringResource(R.string.special_offer_period_6mo)

            SelbeVanSubscriptionPeriod.YEARLY -> stringResource(R.string.special_offer_period_year)

            // UNKNOWN has no resource and returns an empty string instead.
            SelbeVanSubscriptionPeriod.UNKNOWN -> ""
        }
