/*
 * Builds the filter screen: a scrolling column of travel location, distance, age, verification and
 * optional advanced filters, with an apply button pinned over its bottom, all inside a modal
 * bottom sheet for picking advanced filter values. Filter values are never changed here; every
 * change goes out through the caller's callbacks and comes back in viewState. The composable holds
 * only UI state: which advanced category the sheet shows, the sheet state, and slider states
 * seeded from viewState. Free users cannot change advanced items or use travel location, and may
 * see a bottom ad banner.
 */
package co.telsaren.feature.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import co.telsaren.core.ads.AdBanner
import co.telsaren.feature.filter.domain.AdvancedFilters
import co.telsaren.feature.filter.domain.title
import co.telsaren.feature.filter.domain.values
import com.selbevan.core.model.UiText
import com.selbevan.core.model.isFreeUser
import com.selbevan.core.model.filter.FilterKey
import com.selbevan.featureflags.model.BannerPlacement
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.monoBlack
import com.selvevan.common.ui.style.n800

/**
 * The apply button calls onUpdate, and the toolbar's reset text button calls onReset.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FilterContent(
    viewState: FilterViewState,
    onTravelLocationClick: () -> Unit,
    onLocationPermissionChanged: (Boolean) -> Unit,
    onAgeRangeUpdated: (ClosedFloatingPointRange<Float>) -> Unit,
    onDistanceUpdated: (Float) -> Unit,
    onAdvancedFilterOpen: (AdvancedFilters) -> Unit,
    onItemChecked: (FilterKey, Boolean) -> Unit,
    onNavigateToPaywall: () -> Unit,
    onVerificationClick: () -> Unit,
    onUpdate: () -> Unit,
    onReset: () -> Unit,
    onResetAdvancedFilter: (AdvancedFilters) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Stays null until a category is picked in the advanced section, so the sheet renders nothing
    // before then. Nothing here clears it, so it keeps the last category picked.
    var advancedSearch: AdvancedFilters? by remember { mutableStateOf<AdvancedFilters?>(null) }
    // With skipHalfExpanded set, the sheet moves between hidden and fully expanded, with no
    // half-open stop.
    val bottomSheetState: ModalBottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scrimColor = MaterialTheme.colors.monoBlack.copy(alpha = 0.5f)

    ModalBottomSheetLayout(
        modifier = modifier.fillMaxSize().background(MaterialTheme.colors.background),
        sheetContent = {
            advancedSearch?.let {
                // Gets the chosen category's title and values plus the current selections from
                // viewState. The reset lambda passes the category itself, not a single key.
                AdvancedFilterBottomSheetContent(
                    it.title,
                    it.values,
                    viewState.advancedFilters,
                    { filterKey, checked ->
                        // Free users are sent to the paywall instead of changing advanced options
                        if (viewState.userType.isFreeUser()) onNavigateToPaywall() else onItemChecked(filterKey, checked)
                    },
                    { onResetAdvancedFilter(it) },
                )
            }
        },
        sheetState = bottomSheetState,
        scrimColor = scrimColor,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A missing saved distance falls back to the top of the range. For example, with a
            // range of 1f..100f and a null distance, the slider starts at 100f.
            val distanceState = rememberDistanceFilterState(
                viewState.metricUnits,
                viewState.distance?.toFloat() ?: viewState.distanceRange.endInclusive,
                viewState.distanceRange,
            )
            // Missing ages fall back to the range bounds, cut down by toInt. For example,
            // 18f..99.9f with no saved ages gives 18 and 99.
            val ageRangeState = rememberAgeFilterState(
                viewState.minAge ?: viewState.ageRange.start.toInt(),
                viewState.maxAge ?: viewState.ageRange.endInclusive.toInt(),
            )
            // Set by the banner's boolean callback. Because it is remembered inside this Column,
            // it keeps its value across recompositions of the screen.
            var firstAdLoaded by remember { mutableStateOf(false) }

            Toolbar(
                UiText.ResourceText(R.string.filter),
                Modifier.statusBarsPadding(),
                onBack,
            ) {
                TextButton(
                    onClick = onReset,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colors.onSurface,
                    ),
                ) {
                    Text(text = stringResource(id = R.string.reset))
                }
            }

            // weight(1f) gives this Box the height left after the toolbar and any banner.
            // BottomCenter places the apply button over the lower edge of the scrolling list.
            Box(
                Modifier.weight(1f),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .navigationBarsPadding()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The last argument is true only for users who are not free users.
                    TravelLocationFilter(
                        onTravelLocationClick,
                        onLocationPermissionChanged,
                        viewState.location,
                        !viewState.userType.isFreeUser(),
                    )

                    FilterDivider()

                    DistanceFilter(onDistanceUpdated, distanceState)

                    FilterDivider()

                    AgeFilter(onAgeRangeUpdated, ageRangeState)

                    FilterDivider()

                    VerificationFilter(viewState.verifiedOnly, onVerificationClick)

                    // The advanced section is left out entirely when the flag is off. In that case
                    // advancedSearch can never be set, and the sheet stays empty.
                    if (viewState.advancedFiltersEnabled) {
                        AdvancedFilters(
                            bottomSheetState,
                            viewState.advancedFilters,
                            {
                                // advancedSearch is set before the callback fires, so the sheet
                                // content already has the category when the caller reacts to the
                                // opening.
                                advancedSearch = it
                                onAdvancedFilterOpen(it)
                            },
                        )
                    }

                    // This 72dp of space lets the last filter scroll clear of the apply button
                    // that overlaps the list.
                    Spacer(modifier = Modifier.height(72.dp))
                }

                ZoeButton(
                    text = UiText.ResourceText(R.string.apply),
                    modifier = Modifier.navigationBarsPadding().padding(16.dp),
                    onClick = onUpdate,
                )
            }

            // The banner shows only when the user is free and the placement is Bottom. It comes
            // after the weighted Box, so it sits below the list and button instead of covering
            // them.
            if (viewState.userType.isFreeUser() && viewState.bannerPlacement == BannerPlacement.Bottom) {
                AdBanner(
                    AnalyticsEvent.AdShow.Trigger.Filter,
                    Modifier,
                    true,
                    { firstAdLoaded = it },
                )
            }
        }
    }
}

/**
 * Separates filter sections. It is inset 16dp on the sides and 4dp above and below, and drawn in
 * the theme's n800 color.
 */
@Composable
private fun FilterDivider() {
    Divider(
        Modifier.padding(
            horizontal = 16.dp,
            vertical = 4.dp,
        ),
        color = MaterialTheme.colors.n800,
    )
}

/**
 * The preview is rendered in both light and dark mode through the PreviewLightDark annotation.
 */
@PreviewLightDark
@Composable
private fun FilterContentPreview() {
    ZoeTheme {
    }
}
