/*
 * Models the plan lengths offered on the paywall as a closed set of subclasses. Each subclass
 * fixes its localized duration label and its optional corner badge, while callers pass in already
 * formatted total and per-month price texts. SubscriptionItem reads these fields to draw one card.
 */
package co.telsaren.feature.paywall.standard

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

/**
 * badge stays null unless a subclass supplies one, and a null badge means the card draws no badge
 * box.
 */
internal sealed class SubscriptionPeriod(
    val duration: UiText,
    val totalPrice: UiText,
    val monthlyPrice: UiText,
    val badge: UiText? = null,
) {

    /**
     * The badge appears only when isBestseller is true, so by default a month card has none.
     */
    class Month(
        totalPrice: UiText,
        monthlyPrice: UiText,
        isBestseller: Boolean = false,
    ) : SubscriptionPeriod(
        duration = UiText.PluralResourceText(
            R.plurals.subscription_duration,
            count = 1,
            formatArgs = listOf(1)
        ),
        totalPrice = totalPrice,
        monthlyPrice = monthlyPrice,
        badge = if (isBestseller) UiText.ResourceText(R.string.bestseller) else null,
    )

    /**
     * With a discount of 15, the badge text becomes "-15%".
     */
    class Quarter(
        totalPrice: UiText,
        monthlyPrice: UiText,
        discount : Int? = null
    ) : SubscriptionPeriod(
        duration = UiText.PluralResourceText(R.plurals.subscription_duration, 3, listOf(3)),
        totalPrice = totalPrice,
        monthlyPrice = monthlyPrice,
        // Without a discount the quarter plan is marked as the bestseller
        badge = if (discount != null) UiText.StringText("-$discount%") else UiText.ResourceText(R.string.bestseller)
    )

    /**
     * The discount is required here, so every year plan shows a percentage badge; a value of 20
     * becomes "-20%".
     */
    class Year(
        totalPrice: UiText,
        monthlyPrice: UiText,
        discount: Int,
    ) : SubscriptionPeriod(
        duration = UiText.PluralResourceText(R.plurals.subscription_duration, 12, listOf(12)),
        totalPrice = totalPrice,
        monthlyPrice = monthlyPrice,
        badge = UiText.StringText("-$discount%"),
    )

    /**
     * Uses its own week plural resource and never passes a badge, so week cards have none.
     */
    class Week(
        totalPrice: UiText,
        monthlyPrice: UiText
    ) : SubscriptionPeriod(
        duration = UiText.PluralResourceText(R.plurals.subscription_duration_week, count = 1, formatArgs = listOf(1)),
        totalPrice = totalPrice,
        monthlyPrice = monthlyPrice,
    )
}
