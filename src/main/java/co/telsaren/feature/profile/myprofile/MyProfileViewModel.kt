/*
 * Keeps the own-profile screen state in one MutableStateFlow, seeded from the premium provider and
 * paid-features config, and exposes it read-only as viewState. On creation it loads the profile,
 * reloads it on every user-type emission and recomputes the offer fields whenever the discount
 * flag emits. Each successful profile load fills screen content, header banner, incognito switches
 * and the power-message count. Incognito toggles change the state at once and are rolled back
 * shortly after if the use case reports an error.
 */
package co.telsaren.feature.profile.myprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.telsaren.core.subscription.OfferConfig
import co.telsaren.core.subscription.PaidFeaturesConfig
import co.telsaren.core.subscription.getPremiumFeatures
import co.telsaren.feature.profile.myprofile.domain.ChangeIncognitoModeUseCase
import com.selbevan.ads.banner.BannerAdInfo
import com.selbevan.ads.banner.BannerAdStateHolder
import com.selbevan.core.ObservablePremiumProvider
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.userType
import com.selbevan.core.data.produceState
import com.selbevan.core.model.State
import com.selbevan.core.model.profile.MyProfile
import com.selbevan.core.model.profile.isComplete
import com.selbevan.core.model.profile.isVerified
import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.feature.BannerAdsFeatureFlags
import com.selvevan.common.ui.compose.ScreenState
import com.selvevan.common.ui.compose.banners.verificationStatus
import com.selvevan.common.ui.compose.settings.IncognitoSettings
import com.selvevan.common.ui.compose.settings.PremiumItemType
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MyProfileViewModel(
    paidFeaturesConfig: PaidFeaturesConfig,
    private val changeIncognitoModeUseCase: ChangeIncognitoModeUseCase,
    private val profileRepository: ProfileRepository,
    private val premiumProvider: ObservablePremiumProvider,
    bannerAdsFeatureFlags: BannerAdsFeatureFlags,
    bannerAdStateHolder: BannerAdStateHolder,
    private val remoteConfig: FeatureFlags,
) : ViewModel() {

    /**
     * Premium fields are read synchronously at construction; the profile-dependent fields keep
     * their MyProfileViewState defaults until the first successful load.
     */
    private val viewStateFlow: MutableStateFlow<MyProfileViewState> = MutableStateFlow(
        MyProfileViewState(
            userType = premiumProvider.userType,
            offerDiscount = premiumProvider.discountPercentage,
            showInvisibleDialog = premiumProvider.showInvisibleDialog,
            premiumItems = getPremiumFeatures(paidFeaturesConfig),
        )
    )

    val viewState: StateFlow<MyProfileViewState> = viewStateFlow.asStateFlow()

    /**
     * WhileSubscribed(5_000) keeps the upstream collected for five seconds after the last
     * collector leaves; the value is false until the holder emits.
     */
    val showAdBanner = bannerAdStateHolder.visible
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    init {
        fetchMyProfile()

        viewModelScope.launch {
            // Each user-type emission writes the new type and starts a fresh profile fetch, so the
            // profile-derived fields are recomputed for that type.
            premiumProvider.userTypeObservable.collectLatest {
                viewStateFlow.update { viewState ->
                    viewState.copy(userType = it)
                }
                fetchMyProfile()
            }
        }

        viewModelScope.launch {
            // When the discount is active, offerConfig is built from the remote special-offer key;
            // when inactive it is set to null. The discount percentage is re-read on every
            // emission.
            premiumProvider.isDiscountActiveFlow.collectLatest {
                viewStateFlow.update { viewState ->
                    viewState.copy(
                        offerConfig = if (it) OfferConfig.fromKey(
                            remoteConfig.specialOfferType
                        ) else null,
                        offerDiscount = premiumProvider.discountPercentage,
                    )
                }
            }
        }

        bannerAdStateHolder.updateBannerAdInfo(
            bannerAdInfo = BannerAdInfo.Account(placement = bannerAdsFeatureFlags.accountPlacement)
        )
    }

    private fun fetchMyProfile() {
        viewModelScope.launch {
            // Only a Success carrying a non-null MyProfile changes the state; loading, error or
            // null data leave the previous values in place.
            profileRepository.getMyProfile(shouldFetch = true).data.collectLatest { profileState ->
                if (profileState is State.Success<*>) {
                    (profileState.responseData as MyProfile?)?.let { myProfile ->
                        viewStateFlow.update {
                            it.copy(
                                screenState = ScreenState.Content(myProfile),
                                headerBannerType = getHeaderBannerType(myProfile),
                                incognitoSettings = IncognitoSettings.create(myProfile),
                                powerMessagesRemaining = myProfile.powerMessageStats.remaining,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Branch order sets priority: with the completeness flag on, an incomplete and unverified
     * profile gets ProfileCompleteness; with the flag off, the same profile gets Verification.
     */
    private fun getHeaderBannerType(profile: MyProfile): HeaderBannerType {
        return when {
            remoteConfig.showProfileCompletenessInProfile && !profile.isComplete() ->
                HeaderBannerType.ProfileCompleteness

            !profile.isVerified -> HeaderBannerType.Verification(profile.verificationStatus)

            else -> HeaderBannerType.None
        }
    }
    private fun undoIncognitoSettingsChanges(previousSettings: IncognitoSettings) {
        viewModelScope.launch {
            // The rollback waits 300 ms before restoring the previous switch state.
            delay(300)
            viewStateFlow.update {
                it.copy(incognitoSettings = previousSettings)
            }
        }
    }

    fun handleSwitchEvent(premiumItem: PremiumItemType) {
        // The new settings are derived from the current state and returned at once, before the use
        // case finishes. If the toggled item has no value in the new settings, the use case is not
        // called, but the state is still replaced.
        viewStateFlow.update { viewState ->
            val previousSettings = viewState.incognitoSettings
            val newIncognitoSettings = previousSettings.switchNotificationValue(premiumItem)
            newIncognitoSettings.values[premiumItem]?.let { newIncognitoValue ->
                viewModelScope.launch {
                    // Restore the previous switch state when the change fails
                    produceState { changeIncognitoModeUseCase(premiumItem, newIncognitoValue) }.consumeEach { state ->
                        if (state is State.Error) {
                            // This restores the settings captured before this toggle, not the
                            // state current when the error arrives.
                            undoIncognitoSettingsChanges(previousSettings)
                        }
                    }
                }
            }
            viewState.copy(incognitoSettings = newIncognitoSettings)
        }
    }

    /**
     * Both the view state and the provider flag are cleared; the provider flag is what seeds
     * showInvisibleDialog when a new instance is created.
     */
    fun reportInvisibleDialogShown() {
        viewStateFlow.update { viewState ->
            viewState.copy(
                showInvisibleDialog = false)
        }
        premiumProvider.showInvisibleDialog = false
    }
}
