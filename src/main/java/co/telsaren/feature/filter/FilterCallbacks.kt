/*
 * Groups twelve handler lambdas for location, age range, distance, advanced filters, checked
 * items, paywall, verification, update, reset and back into one immutable value.
 */
package co.telsaren.feature.filter

import co.telsaren.feature.filter.domain.AdvancedFilters
import com.selbevan.core.model.filter.FilterKey
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Data class equality compares each lambda by reference, so two instances are equal only when they
 * share the same lambda objects.
 */
data class FilterCallbacks(
    val onTravelLocationClick: () -> Unit,
    val onLocationPermissionChanged: (Boolean) -> Unit,
    val onAgeRangeUpdated: (ClosedFloatingPointRange<Float>) -> Unit,
    val onDistanceUpdated: (Float) -> Unit,
    val onAdvancedFilterOpen: (AdvancedFilters) -> Unit,
    val onResetAdvancedFilter: (AdvancedFilters) -> Unit,
    val onItemChecked: (FilterKey, Boolean) -> Unit,
    val onNavigateToPaywall: () -> Unit,
    val onVerificationClick: () -> Unit,
    val onUpdate: () -> Unit,
    val onReset: () -> Unit,
    val onBack: () -> Unit
)
