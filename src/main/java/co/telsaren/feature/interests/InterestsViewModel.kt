/*
 * Holds the onboarding interests screen state in one flow: all chips, the chosen interests, the
 * search query and filtered list, and loading, error and saved flags. On creation it records this
 * screen as the saved onboarding step and loads the profile's interests. Selection and search
 * calls edit the state locally. saveInterests then reports its outcome through the same state.
 */
package co.telsaren.feature.interests

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import co.telsaren.core.OnboardingDataSource
import com.selbevan.core.data.AccountRepository
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.produceState
import com.selbevan.core.model.Interest
import com.selbevan.core.model.State
import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.model.OnboardingScreen
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.compose.interestValue
import com.selvevan.zoe.model.enums.InterestsEnum
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class InterestsViewModel(
    application: Application,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    onboardingDataSource: OnboardingDataSource,
    remoteConfig: FeatureFlags,
    override val eventTracker: EventTracker,
) : AndroidViewModel(application), OnboardingInterestsAnalyticsTracker {

    /**
     * Builds one chip per InterestsEnum entry that has display text from interestValue; entries
     * without it are left out.
     */
    private val mutableViewState = MutableStateFlow(
        InterestViewState(interests = InterestsEnum.entries.mapNotNull { interest ->
            application.interestValue(
                interest.key
            )?.let { UiChip(Interest(interest.key), it) }
        }, progress = 0.7f)
    )
    val viewState: StateFlow<InterestViewState> = mutableViewState.asStateFlow()

    init {
        onboardingDataSource.savedScreen = OnboardingScreen.Interests.route
        viewModelScope.launch {
            // Each successful profile emission with data replaces myInterests, so a later profile
            // update overwrites a selection made before it; loading and error emissions are
            // ignored.
            profileRepository.getMyProfile(true).data.collectLatest {
                if (it is State.Success) it.responseData?.let { profile ->
                    mutableViewState.update { viewState ->
                        viewState.copy(myInterests = profile.interests)
                    }
                }
            }
        }
    }

    fun saveInterests() {
        viewModelScope.launch {
            produceState {
                // Sends the selection as it stands when this coroutine runs; later changes are not
                // part of the request.
                accountRepository.updateInterests(mutableViewState.value.myInterests)
            }.consumeEach {
                // Success sets interestsSaved, which stays true until clearSavedInterestsState is
                // called.
                when (it) {
                    is State.Error -> mutableViewState.update { state ->
                        state.copy(loading = false, error = it.cosmicApiError)
                    }

                    is State.Loading -> mutableViewState.update { state ->
                        state.copy(loading = true)
                    }

                    is State.Success -> mutableViewState.update { state ->
                        state.copy(loading = false, interestsSaved = true)
                    }
                }
            }
        }
    }


    fun clearSavedInterestsState() = mutableViewState.update { state ->
        state.copy(interestsSaved = false)
    }

    fun updateQuery(query: TextFieldValue) {
        mutableViewState.update { state ->
            state.copy(query = query)
        }
    }

    /**
     * Filters the full chip list by case-insensitive substring of the given text, not the stored
     * query; an empty text matches every chip, and "ar" would keep both "Art" and "Cars".
     */
    fun searchInterests(query: TextFieldValue) {
        mutableViewState.update { state ->
            state.copy(filteredInterests = state.interests.filter { interest ->
                interest.value.contains(query.text, ignoreCase = true)
            })
        }
    }

    fun addToMyInterests(interest: Interest) {
        val myInterests = mutableViewState.value.myInterests.toMutableList()
        // Adding an interest that is already selected changes nothing.
        if (!myInterests.contains(interest)) {
            myInterests.add(interest)
            mutableViewState.update { state ->
                state.copy(myInterests = myInterests)
            }
        }
    }

    fun removeFromMyInterests(interest: Interest) {
        val myInterests = mutableViewState.value.myInterests.toMutableList()
        // Removes only the first equal entry; removing an absent interest still writes an
        // unchanged list.
        myInterests.remove(interest)
        mutableViewState.update { state ->
            state.copy(myInterests = myInterests)
        }
    }

    fun clearQuery() {
        // Restores the unfiltered list together with an empty query.
        mutableViewState.update { state ->
            state.copy(filteredInterests = state.interests, query = TextFieldValue())
        }
    }
}
