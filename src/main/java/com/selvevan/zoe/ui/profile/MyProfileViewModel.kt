/*
 * Backs the profile screen with the current user's profile, photo, name, completeness and premium
 * status as LiveData, plus one-off events through an EventLiveData. displaySpecialOffer decides on
 * demand whether the offer banner shows, using remote config, premium status and the install date.
 * loadStats must be called to fetch match, DM, like and pass counts. A success fills stats and a
 * failure publishes a MyProfileError event.
 */
package com.selvevan.zoe.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selvevan.zoe.R
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.SpecialOfferRepository
import com.selvevan.zoe.business.repository.StatsRepository
import com.selvevan.zoe.extensions.getDays
import com.selvevan.zoe.extensions.plus
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.firebase.remoteconfiig.SpecialOffer
import com.selvevan.zoe.model.entity.firebase.remoteconfiig.SpecialOfferData
import com.selvevan.zoe.model.entity.view.MyProfile
import com.selvevan.zoe.model.entity.view.MyProfileStats
import com.selvevan.zoe.model.entity.view.PremiumItemView
import com.selvevan.zoe.model.enums.SpecialOfferType
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData
import strv.ktools.logD
import strv.ktools.logE
import java.util.Date

class MyProfileViewModel(
    savedStateHandle: SavedStateHandle,
    profile: ProfileFirebase,
    private val provider: ResourceProvider,
    private val statsRepo: StatsRepository,
    private val remoteConfig: RemoteConfig,
    private val preferences: Preferences,
    specialOfferRepository: SpecialOfferRepository
) : ZoeViewModel() {

    /**
     * Read once from saved state under the key special_offer_data; null when absent.
     */
    private val specialOfferData = savedStateHandle.get<SpecialOfferData>("special_offer_data")
    val profileData: LiveData<State<MyProfile>> = profile.currentUser
    val profilePhotoUrl: MutableLiveData<String> = MutableLiveData()
    val profileName: MutableLiveData<String> = MutableLiveData()
    val profileComplete: MutableLiveData<Boolean> = MutableLiveData()
    val isPremium: MutableLiveData<Boolean> = preferences.premiumLiveData
    val specialOffer: SpecialOffer = specialOfferRepository.getSpecialOffer()
    /**
     * Fixed at construction from the offer read above, so it does not follow later offer changes.
     */
    val isValentine: Boolean =
        specialOffer.type == SpecialOfferType.VALENTINE

    /**
     * Returns false early, in order, when the feature flag is off, the user is already premium, or
     * the install date is zero or negative.
     */
    fun displaySpecialOffer(): Boolean {

        if (remoteConfig.isSpecialOfferEnabled.not()) {
            return false
        }

        if (preferences.premium) {
            return false
        }

        val installDate = preferences.installDate

        if (installDate <= 0L) {
            return false
        }

        // Both offsets are added to the install date, so duration counts from install and not from
        // the offer's start. A duration shorter than startAfter leaves an empty window.
        val offerStartDate = Date(installDate).plus(specialOffer.startAfter.getDays())
        val offerEndDate = Date(installDate).plus(specialOffer.duration.getDays())
        val currentDate = Date()

        // Both bounds are inclusive.
        return currentDate >= offerStartDate && currentDate <= offerEndDate
    }

    /**
     * Holds the fallback string resource until another title is posted.
     */
    val specialOfferBannerTitle: MutableLiveData<String> =
        MutableLiveData(provider.getString().get(R.string.special_offer_banner_fallback_text))
    val stats: MutableLiveData<MyProfileStats> = MutableLiveData()
    val events: EventLiveData<MyProfileEvent> = EventLiveData()
    val premiumItems: MutableLiveData<List<PremiumItemView>> = MutableLiveData()

    /**
     * Sets the inherited state to Loading as soon as the view model is created.
     */
    init {
        stateController.value = State.Loading
    }

    /**
     * Runs in viewModelScope, so collection stops when the view model is cleared. consume cancels
     * the channel once the loop ends or throws.
     */
    fun loadStats() {
        viewModelScope.launch {
            produceState { statsRepo.getStats() }
                    .consume {
                        // Handles each state as it arrives and skips any state that is neither
                        // Success nor Error, such as Loading.
                        for (state in this) {
                            if (state is State.Success) {
                                logD("Load stats has succeeded")

                                stats.postValue(MyProfileStats(
                                        state.responseData.matches,
                                        state.responseData.dms,
                                        state.responseData.likes,
                                        state.responseData.passes
                                ))
                            }

                            if (state is State.Error) {
                                logE("Load stats has failed")
                                events.publish(MyProfileEvent.MyProfileError(state.zoeApiError))
                            }
                        }
                    }
        }
    }
}
