/*
 * Gathers in one immutable value what the filter screen works from: user type and units, a
 * location or travel location, the chosen distance and ages with their float ranges, verified-only
 * and photo flags, loading, error and change flags, advanced filter keys and saved search
 * preferences.
 */
package co.telsaren.feature.filter

import com.selbevan.core.model.UiText
import com.selbevan.core.model.UserType
import com.selbevan.core.model.filter.FilterKey
import com.selbevan.core.model.profile.SearchPreferences
import com.selbevan.core.model.profile.TravelLocation
import com.selbevan.featureflags.model.BannerPlacement

/**
 * As a data class, each new state is made with copy and the changed fields; distance, minAge and
 * maxAge may be null, but both ranges must always be given.
 */
data class FilterViewState(
    val userType: UserType,
    val metricUnits: Boolean,
    val location: String? = null,
    val travelLocation: TravelLocation? = null,
    val distance: Int?,
    val minAge: Int?,
    val maxAge: Int?,
    val bannerPlacement: BannerPlacement,
    val verifiedOnly: Boolean = false,
    val eligibleForVerifiedOnly: Boolean = false,
    val uploadProfilePhoto: Boolean = false,
    val ageRange: ClosedFloatingPointRange<Float>,
    val distanceRange: ClosedFloatingPointRange<Float>,
    val filtersUpdated: Boolean = false,
    val locationChanged: Boolean = false,
    val locationPermissionGranted: Boolean = false,
    val loading: Boolean = false,
    val errorMessage: UiText? = null,
    val advancedFilters: List<FilterKey> = emptyList(),
    val advancedFiltersEnabled: Boolean,
    val savedFilters: SearchPreferences = SearchPreferences()
)
