/*
 * Backs a filter screen with one FilterViewState held in a MutableStateFlow, seeded from
 * application properties and feature flags, then overwritten with the stored profile's search
 * preferences. User edits to age, distance, verification, location and advanced filter keys change
 * only this local state. updateFilters builds SearchPreferences from a snapshot of the state and
 * sends it through the account repository. On success it reports which fields differ from
 * savedFilters, invalidates the swiping cache and sets filtersUpdated. Location names and the
 * premium user type arrive through observed streams that write back into the same state.
 */
package co.telsaren.feature.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.telsaren.core.session.SessionController
import co.telsaren.feature.filter.domain.AdvancedFilters
import co.telsaren.feature.filter.domain.values
import com.selbevan.core.LocationNameProvider
import com.selbevan.core.ObservablePremiumProvider
import com.selbevan.core.data.AccountRepository
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.userType
import com.selbevan.core.data.produceState
import com.selbevan.core.location.CurrentLocationHandler
import com.selbevan.core.model.State
import com.selbevan.core.model.UiText
import com.selbevan.core.model.filter.FilterKey
import com.selbevan.core.model.filter.Gender
import com.selbevan.core.model.filter.LookingFor
import com.selbevan.core.model.filter.Sexuality
import com.selbevan.core.model.filter.Smoking
import com.selbevan.core.model.filter.ZodiacSign
import com.selbevan.core.model.profile.SearchPreferences
import com.selbevan.core.model.profile.TravelLocation
import com.selbevan.core.model.profile.hasNoProfilePhoto
import com.selbevan.core.model.profile.isVerificationPending
import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.feature.BannerAdsFeatureFlags
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.resources.R
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.UserProvider
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The track* calls used below come from FilterAnalyticsTracker, which this class satisfies by
 * overriding eventTracker with the injected tracker.
 */
internal class FilterViewModel(
    savedStateHandle: SavedStateHandle,
    userProvider: UserProvider,
    private val premiumProvider: ObservablePremiumProvider,
    private val applicationProperties: ApplicationProperties,
    private val locationNameProvider: LocationNameProvider,
    private val locationHandler: CurrentLocationHandler,
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    private val sessionController: SessionController,
    remoteConfig: FeatureFlags,
    bannerAdsFeatureFlags: BannerAdsFeatureFlags,
    override val eventTracker: EventTracker,
) : ViewModel(), FilterAnalyticsTracker {

    /**
     * Its origin is passed to every advanced-filter tap and apply event.
     */
    private val filterArgs = FilterArgs(savedStateHandle)

    /**
     * Float bounds for the age slider; with a minimum of 18 and a maximum of 80 this is 18f..80f,
     * and the ints in state are truncated from it.
     */
    private val ageRange = applicationProperties.filterMinAge.toFloat()..applicationProperties.filterMaxAge.toFloat()

    /**
     * Defaults shown until the profile loads: distance at the configured maximum, ages at the
     * range edges, and a distance slider from 0 to the maximum km.
     */
    private val mutableViewState = MutableStateFlow(
        FilterViewState(
            userType = premiumProvider.userType,
            bannerPlacement = bannerAdsFeatureFlags.filterPlacement,
            metricUnits = userProvider.metricUnits,
            distance = applicationProperties.filterMaxDistanceKm,
            minAge = ageRange.start.toInt(),
            maxAge = ageRange.endInclusive.toInt(),
            ageRange = ageRange,
            distanceRange = 0f..applicationProperties.filterMaxDistanceKm.toFloat(),
            advancedFiltersEnabled = remoteConfig.advancedFiltersEnabled
        ),
    )

    val viewState = mutableViewState.asStateFlow()

    init {
        // Loads the stored profile once; when none is stored the defaults above stay in place.
        viewModelScope.launch {
            val filterProfile = profileRepository.getMyProfileDb() ?: return@launch
            mutableViewState.update {
                // A null saved age falls back to the range edge, so with 18f..80f a profile
                // without minAge shows 18.
                val minAge = filterProfile.searchPreferences.minAge ?: it.ageRange.start.toInt()
                val maxAge = filterProfile.searchPreferences.maxAge ?: it.ageRange.endInclusive.toInt()
                // Asks for the name of the saved travel location, or the device location when none
                // is saved and permission is granted; the name comes back through locationName,
                // not as a return value.
                fetchLocationName(travelLocation = filterProfile.searchPreferences.travelLocation)
                it.copy(
                    travelLocation = filterProfile.searchPreferences.travelLocation,
                    distance = filterProfile.searchPreferences.distance,
                    minAge = minAge,
                    maxAge = maxAge,
                    verifiedOnly = filterProfile.searchPreferences.verifiedProfiles ?: false,
                    eligibleForVerifiedOnly = filterProfile.isVerificationPending,
                    uploadProfilePhoto = filterProfile.hasNoProfilePhoto,
                    advancedFilters = buildList {
                        // The five categories are flattened into one FilterKey list in this order;
                        // trackUpdates and updateFilters split it back by type.
                        addAll(filterProfile.searchPreferences.lookingFor)
                        addAll(filterProfile.searchPreferences.sexuality)
                        addAll(filterProfile.searchPreferences.gender)
                        addAll(filterProfile.searchPreferences.smoking)
                        addAll(filterProfile.searchPreferences.zodiacSign)
                    },
                    savedFilters = filterProfile.searchPreferences,
                )
            }
        }

        viewModelScope.launch {
            // Runs on every new state; a newer state cancels a fetch still in progress, and
            // nothing is fetched until permission is granted.
            mutableViewState.collectLatest { filterViewState ->
                if (filterViewState.locationPermissionGranted) {
                    fetchLocationName(travelLocation = filterViewState.travelLocation)
                }
            }
        }

        viewModelScope.launch {
            // Each name the provider publishes replaces the shown location.
            locationNameProvider.locationName.collectLatest { locationName ->
                mutableViewState.update {
                    it.copy(location = locationName)
                }
            }
        }

        viewModelScope.launch {
            // Keeps the premium user type current after the initial value read at construction.
            premiumProvider.userTypeObservable.collectLatest { userType ->
                mutableViewState.update { it.copy(userType = userType) }
            }
        }
    }

    private suspend fun fetchLocationName(travelLocation: TravelLocation?) {
        // A travel location wins; otherwise takeIf yields this view model only when permission is
        // granted, and only then is the device location looked up.
        val location = travelLocation ?: takeIf { viewState.value.locationPermissionGranted }?.currentLocation()
        // With no location at all, no name is requested.
        location?.let { locationNameProvider.fetchLocationName(it.latitude, it.longitude) }
    }

    /**
     * Compares the state with savedFilters from the last profile load and sends one event per
     * changed field; it runs only after a successful save.
     */
    private fun trackUpdates() {
        val filterData = viewState.value
        // A null saved age is compared as the configured range edge, matching the value filled in
        // at load. For example, saved minAge null and state minAge 18 counts as no change.
        if (filterData.minAge != (filterData.savedFilters.minAge ?: filterData.ageRange.start.toInt()) ||
            filterData.maxAge != (filterData.savedFilters.maxAge ?: filterData.ageRange.endInclusive.toInt())
        ) {
            // The event always gets concrete ages, using the range edges when the state holds
            // none.
            val updatedMinAge = filterData.minAge ?: filterData.ageRange.start.toInt()
            val updatedMaxAge = filterData.maxAge ?: filterData.ageRange.endInclusive.toInt()
            trackAgeUpdate(minAge = updatedMinAge, maxAge = updatedMaxAge)
        }
        // Saved 50 and current 30 reports 30; a null current distance reports the slider start, 0.
        if (filterData.distance != filterData.savedFilters.distance) {
            trackDistanceUpdate(filterData.distance ?: filterData.distanceRange.start.toInt())
        }
        // A null saved verifiedProfiles is compared as false, matching the value filled in at load.
        if (filterData.verifiedOnly != (filterData.savedFilters.verifiedProfiles ?: false)) {
            trackVerifiedUpdate(filterData.verifiedOnly)
        }
        // Set by updateLocation and never cleared in this class.
        if (filterData.locationChanged) {
            trackLocationUpdate(filterData.location)
        }

        // List equality is order-sensitive, so unchecking and rechecking a key moves it to the end
        // and counts as a change for that category.
        val advancedFilters = filterData.advancedFilters
        val lookingFor = advancedFilters.filterIsInstance<LookingFor>()
        if (lookingFor != filterData.savedFilters.lookingFor) trackLookingForApply(origin = filterArgs.origin)

        val sexuality = advancedFilters.filterIsInstance<Sexuality>()
        if (sexuality != filterData.savedFilters.sexuality) trackSexualityApply(origin = filterArgs.origin)

        val gender = advancedFilters.filterIsInstance<Gender>()
        if (gender != filterData.savedFilters.gender) trackIdentityApply(origin = filterArgs.origin)

        val smoking = advancedFilters.filterIsInstance<Smoking>()
        if (smoking != filterData.savedFilters.smoking) trackSmokingApply(origin = filterArgs.origin)

        val zodiacSign = advancedFilters.filterIsInstance<ZodiacSign>()
        if (zodiacSign != filterData.savedFilters.zodiacSign) trackZodiacApply(origin = filterArgs.origin)
    }

    /**
     * Reports the currently shown name and drops cached swipe results so they reflect the new
     * location.
     */
    fun trackLocationChange() {
        trackLocationUpdate(viewState.value.location)
        sessionController.invalidateSwipingCache()
    }

    suspend fun currentLocation(): TravelLocation? {
        // Null when the handler yields no location within its timeout.
        return locationHandler.getCurrentLocationWithTimeout()?.let {
            TravelLocation(it.latitude, it.longitude)
        }
    }

    /**
     * Granting permission emits a new state, which makes the collector above fetch the location
     * name.
     */
    fun locationPermissionChanged(granted: Boolean) {
        mutableViewState.update {
            it.copy(locationPermissionGranted = granted)
        }
    }

    /**
     * Marks the location as changed, then reloads every field from the stored profile, so unsaved
     * age, distance and filter edits are replaced; locationChanged stays true because copy keeps
     * it.
     */
    fun updateLocation() {
        mutableViewState.update {
            it.copy(locationChanged = true)
        }
        viewModelScope.launch {
            val filterProfile = profileRepository.getMyProfileDb() ?: return@launch
            mutableViewState.update {
                val minAge = filterProfile.searchPreferences.minAge ?: it.ageRange.start.toInt()
                val maxAge = filterProfile.searchPreferences.maxAge ?: it.ageRange.endInclusive.toInt()
                fetchLocationName(travelLocation = filterProfile.searchPreferences.travelLocation)
                it.copy(
                    travelLocation = filterProfile.searchPreferences.travelLocation,
                    distance = filterProfile.searchPreferences.distance,
                    minAge = minAge,
                    maxAge = maxAge,
                    verifiedOnly = filterProfile.searchPreferences.verifiedProfiles ?: false,
                    eligibleForVerifiedOnly = filterProfile.isVerificationPending,
                    uploadProfilePhoto = filterProfile.hasNoProfilePhoto,
                    advancedFilters = buildList {
                        addAll(filterProfile.searchPreferences.lookingFor)
                        addAll(filterProfile.searchPreferences.sexuality)
                        addAll(filterProfile.searchPreferences.gender)
                        addAll(filterProfile.searchPreferences.smoking)
                        addAll(filterProfile.searchPreferences.zodiacSign)
                    },
                    savedFilters = filterProfile.searchPreferences,
                )
            }
        }
    }

    /**
     * Slider floats are truncated, so 24.7f..41.2f becomes 24 and 41.
     */
    fun updateAgeRange(ageRange: ClosedFloatingPointRange<Float>) {
        mutableViewState.update {
            it.copy(
                minAge = ageRange.start.toInt(),
                maxAge = ageRange.endInclusive.toInt(),
            )
        }
    }

    /**
     * Truncated to whole km, so 12.9f becomes 12.
     */
    fun updateDistance(distance: Float) {
        mutableViewState.update { it.copy(distance = distance.toInt()) }
    }

    fun resetAdvancedFilter(advancedFilters: AdvancedFilters) {
        // Removes every key of the same class as the category's first value, for example all
        // LookingFor keys, leaving other categories untouched; values must not be empty.
        mutableViewState.update { filterViewState ->
            filterViewState.copy(
                advancedFilters = filterViewState.advancedFilters.minus(
                    filterViewState.advancedFilters.filterIsInstance(advancedFilters.values[0].key::class.java).toSet(),
                ),
            )
        }
    }

    /**
     * Restores the configured defaults in local state only; nothing is saved until updateFilters,
     * and savedFilters is left as loaded.
     */
    fun resetFilters() {
        mutableViewState.update {
            it.copy(
                distance = applicationProperties.filterMaxDistanceKm,
                minAge = applicationProperties.filterMinAge,
                maxAge = applicationProperties.filterMaxAge,
                travelLocation = null,
                verifiedOnly = false,
                advancedFilters = emptyList(),
            )
        }
        // The tap is reported after the state change, whatever its values.
        trackResetButtonTap()
    }

    fun trackAdvancedFilterOpen(advancedFilters: AdvancedFilters) {
        // One tap event per category, each tagged with the screen's origin.
        when (advancedFilters) {
            AdvancedFilters.LookingFor -> trackLookingForTap(origin = filterArgs.origin)
            AdvancedFilters.Sexuality -> trackSexualityTap(origin = filterArgs.origin)
            AdvancedFilters.Gender -> trackIdentityTap(origin = filterArgs.origin)
            AdvancedFilters.Smoking -> trackSmokingTap(origin = filterArgs.origin)
            AdvancedFilters.ZodiacSign -> trackZodiacTap(origin = filterArgs.origin)
        }
    }

    fun updateAdvancedFilter(item: FilterKey, checked: Boolean) {
        mutableViewState.update { filterViewState ->
            if (checked) {
                // plus appends, so checked keys keep the order in which they were checked; minus
                // removes the first equal key.
                filterViewState.copy(advancedFilters = filterViewState.advancedFilters.plus(item))
            } else {
                filterViewState.copy(advancedFilters = filterViewState.advancedFilters.minus(item))
            }
        }
    }

    /**
     * Called after the message is shown so it does not appear again.
     */
    fun clearError() {
        mutableViewState.update { it.copy(errorMessage = null) }
    }

    /**
     * Flips the current value rather than setting it.
     */
    fun updateVerification() {
        mutableViewState.update { it.copy(verifiedOnly = !it.verifiedOnly) }
    }

    fun updateFilters() {
        viewModelScope.launch {
            // The state is read once at launch, so edits made while the request runs are not
            // included in what is saved.
            with(viewState.value) {
                // produceState yields states from the repository call; each one is handled as it
                // arrives.
                produceState {
                    accountRepository.updateFilters(
                        SearchPreferences(
                            minAge = minAge,
                            maxAge = maxAge,
                            distance = distance,
                            lookingFor = advancedFilters.filterIsInstance<LookingFor>(),
                            sexuality = advancedFilters.filterIsInstance<Sexuality>(),
                            gender = advancedFilters.filterIsInstance<Gender>(),
                            smoking = advancedFilters.filterIsInstance<Smoking>(),
                            zodiacSign = advancedFilters.filterIsInstance<ZodiacSign>(),
                            travelLocation = travelLocation,
                            verifiedProfiles = verifiedOnly,
                        ),
                    )
                }.consumeEach { stateFilter ->
                    if (stateFilter is State.Success) {
                        // Runs before filtersUpdated is set, so it still compares the saved state
                        // against savedFilters from the last load.
                        trackUpdates()
                        // Cached swipe results no longer match the new filters.
                        sessionController.invalidateSwipingCache()
                        mutableViewState.update {
                            // The screen observes this flag to react to a completed save.
                            it.copy(filtersUpdated = true)
                        }
                    } else if (stateFilter is State.Error) {
                        // The screen stays open and shows the message once, then clears it.
                        mutableViewState.update {
                            it.copy(errorMessage = UiText.ResourceText(R.string.error_message))
                        }
                    }
                }
            }
        }
    }
}
