package co.telsaren.feature.paywall.standard

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.selvevan.common.ui.style.gradientPremiumItem
import com.selvevan.common.ui.style.gradientPremiumItemBorder

/** The look of a subscription card: its fill, and the border that fills a selected card. */
internal enum class SubscriptionLevel {
    Premium;

    val background: Brush @Composable get() = MaterialTheme.colors.gradientPremiumItem
    val border: Brush @Composable get() = MaterialTheme.colors.gradientPremiumItemBorder
}
