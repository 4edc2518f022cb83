/*
 * Draws one selectable plan card for the paywall. The fill and border values come from a
 * SubscriptionLevel, and all texts come from a SubscriptionPeriod. The card stacks the duration,
 * the total price, a divider and the per-period price, and the optional badge sits in the same
 * Box, pinned over the card's top edge. The caller owns the selection state and passes it in as
 * isSelected, while taps go straight to onClick.
 */
package co.telsaren.feature.paywall.standard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.divider.HorizontalDivider
import com.selvevan.common.ui.compose.extentions.thenIf
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.spacer.VerticalSpacer
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.captionMedium
import com.selvevan.common.ui.style.h6Bold
import com.selvevan.common.ui.style.monoWhite
import com.selvevan.common.ui.style.noteBold
import com.selvevan.common.ui.style.OutrageousOrange
import com.selvevan.common.ui.style.subheadlineBold
import com.selvevan.common.ui.style.textPrimary
import unnamed.BooleanPreviewParameterProvider

@Composable
internal fun SubscriptionItem(
    onClick: () -> Unit,
    isSelected: Boolean,
    level: SubscriptionLevel,
    period: SubscriptionPeriod,
    modifier: Modifier = Modifier,
) {
    // border is used twice: as the card fill when the card is selected, and as the divider brush,
    // so both share one value.
    val (background, border) = level.run { background to border }
    // Box draws later children on top, so the badge is declared first but gets zIndex 1f to stay
    // above the card. Its -8dp offset shifts it 8dp up across the card's top edge.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Nothing is composed here when the period has no badge, for example for Week, or for
        // Month without isBestseller.
        period.badge?.let { badge ->
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = (-8).dp)
                    .background(OutrageousOrange, RoundedCornerShape(6.dp))
                    .padding(vertical = 3.dp, horizontal = 6.dp)
                    .zIndex(1f),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = badge.getString(),
                    color = MaterialTheme.colors.monoWhite,
                    style = MaterialTheme.typography.noteBold
                )
            }
        }

        // The clip comes before the background and clickable, so both the fill and the touch
        // feedback follow the 8dp rounded corners. The two thenIf conditions are opposites, so
        // selected cards take border as their fill and unselected cards take background.
        Column(
            Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(8.dp))
                .thenIf(isSelected) { background(border) }
                .thenIf(!isSelected) { background(background) }
                .clickable(onClick = onClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // From top to bottom the spacing runs 20, 12, 12, 10 and 10dp.
            VerticalSpacer(height = 20.dp)
            // Kotlin's uppercase() ignores the locale, so the duration label is capitalized the
            // same way in every language.
            Text(
                text = period.duration.getString().uppercase(),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.subheadlineBold
            )
            VerticalSpacer(height = 12.dp)
            Text(
                text = period.totalPrice.getString(),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.h6Bold
            )
            VerticalSpacer(height = 12.dp)

            // Only Week gets the weekly suffix, and every other period adds the monthly one. For
            // example, the preview's Quarter shows "11.33 €" followed by the month suffix string.
            val textPeriod =
                if (period is SubscriptionPeriod.Week) stringResource(R.string.special_offer_period_week)
                else stringResource(R.string.special_offer_period_mo)

            // Drawn with the level's border value at alpha 0.7 and inset 12dp on each side.
            HorizontalDivider(
                brush = border,
                modifier = Modifier
                    .alpha(0.7f)
                    .padding(horizontal = 12.dp)
            )

            VerticalSpacer(height = 10.dp)

            // The price and its suffix are joined by plain concatenation, so any spacing between
            // them must come from the suffix resource. The text uses the primary text color at
            // alpha 0.6.
            Text(
                text = period.monthlyPrice.getString() + textPeriod,
                color = MaterialTheme.colors.textPrimary.copy(alpha = 0.6f),
                style = MaterialTheme.typography.captionMedium
            )
            VerticalSpacer(height = 10.dp)
        }
    }
}

/**
 * Renders the card in light and dark themes for each Boolean from the provider, showing both the
 * selected and the unselected look. The Quarter has no discount, so its bestseller badge is shown.
 */
@PreviewLightDark
@Composable
private fun SubscriptionItemPreview(
    @PreviewParameter(BooleanPreviewParameterProvider::class) isSelected: Boolean,
) {
    ZoeTheme {
        Surface {
            // The 8dp top padding leaves room for the badge, which the -8dp offset lifts above the
            // card.
            SubscriptionItem(
                onClick = {},
                isSelected = isSelected,
                level = SubscriptionLevel.Premium,
                period = SubscriptionPeriod.Quarter(
                    totalPrice = UiText.StringText("33.99 €"),
                    monthlyPrice = UiText.StringText("11.33 €"),
                ),
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}
