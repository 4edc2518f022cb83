/*
 * Builds the personal-info preference list from the current user's profile and handles birthday
 * updates. The `items` LiveData turns each profile State from ProfileFirebase into an ordered list
 * of section titles, detail rows and chip rows, and copies that state into stateController on
 * every emission. Rows for selectable profile details publish PersonalInfoEvent values through
 * `events`, so the screen can open a single, multiple or chip selection screen seeded with the
 * stored keys. updateBirthday runs on its own, driving toolbarProgress from the request states it
 * consumes until the state channel closes.
 */
package com.selvevan.zoe.ui.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.selvevan.zoe.R
import com.selvevan.zoe.business.DateFormat
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.produceState
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.BirthdayRequest
import com.selvevan.zoe.model.entity.view.Chip
import com.selvevan.zoe.model.entity.view.PreferenceItemView
import com.selvevan.zoe.model.entity.view.preferenceEntryDetail
import com.selvevan.zoe.model.entity.view.preferenceEntryDetailChips
import com.selvevan.zoe.model.entity.view.preferenceSectionTitle
import com.selvevan.zoe.model.enums.ProfileDetail
import com.selvevan.zoe.ui.base.ZoeViewModel
import java.util.Date
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.consumeEach
import strv.ktools.EventLiveData

class PersonalInfoViewModel(
    private val preferences: Preferences,
    private val firebaseProfile: ProfileFirebase,
    private val formatter: DateFormat,
    private val resourceProvider: ResourceProvider,
    private val remoteLogger: RemoteLogger,
    private val userRepository: UserRepository
) : ZoeViewModel() {

    /**
     * Source of every row: `items` is derived from this LiveData, so as a LiveData map it only
     * recomputes while `items` has an active observer.
     */
    val profile = firebaseProfile.currentUser
    /**
     * Click listeners built in `items` and singleDetailEntry publish selection-screen requests
     * here instead of navigating themselves.
     */
    val events = EventLiveData<PersonalInfoEvent>()
    /**
     * The whole list is rebuilt from scratch on each profile emission, so rows always reflect the
     * latest profile and the listeners capture the keys from that emission.
     */
    val items: LiveData<List<PreferenceItemView>> = profile.map { data ->
        stateController.postValue(data)
        // Loading and Error both produce an empty list, leaving progress and error display to
        // whatever observes stateController, which was posted just above.
        when (data) {
            is State.Success -> {
                val myProfile = data.responseData
                // List order is display order: an about-me title with its rows comes first, then
                // an appearance title followed by eyes, hair, body, tattoo and piercing rows.
                listOf(
                    preferenceSectionTitle(resourceProvider.getString()[R.string.about_me]),
                    preferenceEntryDetail(
                        title = resourceProvider.getString()[R.string.name],
                        detail = myProfile.profileData.name,
                        hasError = false,
                        clickListener = { singleLineClick() }
                    ),
                    preferenceEntryDetail(
                        title = resourceProvider.getString()[R.string.email],
                        detail = myProfile.profileData.email,
                        hasError = false,
                        clickListener = { singleLineClick() }
                    ),
                    preferenceEntryDetail(
                        title = resourceProvider.getString()[R.string.user_id],
                        detail = "${preferences.userId}",
                        hasError = false
                    ) {
                        // the user id entry has no click action
                    },
                    preferenceEntryDetail(
                        title = resourceProvider.getString()[R.string.birthday],
                        detail = formatter.stringToDate(myProfile.profileData.birthday)
                            ?.let(formatter::dateToBirthDateString),
                        hasError = false,
                        clickListener = { singleDatePickerClick() }
                    ),
                    singleDetailEntry(
                        detail = ProfileDetail.Gender,
                        defaultValue = myProfile.profileData.profileDetailKeys?.gender
                    ),
                    singleDetailEntry(
                        detail = ProfileDetail.Sexuality,
                        defaultValue = myProfile.profileData.profileDetailKeys?.sexuality
                    ),
                    myProfile.profileData.lookingForKeys.let { lookingForKeys ->
                        preferenceEntryDetail(
                            title = ProfileDetail.LookingFor.getTitle(resourceProvider),
                            detail = ProfileDetail.LookingFor.getValueKeysValueMap(resourceProvider)
                                .filterKeys { key ->
                                    lookingForKeys?.contains(key) == true
                                }.map { entry ->
                                    entry.value
                                }.joinToString(),
                            hasError = false
                        ) {
                            // The row text above keeps only map entries whose key is in
                            // lookingForKeys, in the map's own order, joined with ", "; for a map
                            // {a→A, b→B, c→C} and keys [c, a] it shows "A, C", and null keys give
                            // an empty string. The click sends the raw key list, which may be
                            // null, not the display text.
                            events.publish(
                                PersonalInfoEvent.OpenMultipleSelectionScreen(
                                    ProfileDetail.LookingFor,
                                    lookingForKeys
                                )
                            )
                        }
                    },
                    singleDetailEntry(
                        detail = ProfileDetail.RelationshipStatus,
                        defaultValue = myProfile.profileData.relationshipStatus
                    ),
                    singleDetailEntry(
                        detail = ProfileDetail.Alcohol,
                        defaultValue = myProfile.profileData.profileDetailKeys?.alcohol
                    ),
                    singleDetailEntry(
                        detail = ProfileDetail.Smoking,
                        defaultValue = myProfile.profileData.profileDetailKeys?.smoking
                    ),
                    myProfile.profileData.interestsKeys.let { interestKeys ->
                        preferenceEntryDetailChips(
                            title = ProfileDetail.Interests.getTitle(resourceProvider),
                            chips = ProfileDetail.Interests.getValueKeysValueMap(resourceProvider)
                                .filterKeys { key ->
                                    interestKeys?.contains(key) == true
                                }.map { entry ->
                                    Chip(entry.value)
                                },
                            hasError = false,
                            clickListener = {
                                events.publish(
                                    PersonalInfoEvent.OpenChipsSelectionScreen(
                                        ProfileDetail.Interests,
                                        interestKeys
                                    )
                                )
                            }
                        )
                    },
                    singleDetailEntry(
                        detail = ProfileDetail.ZodiacSign,
                        defaultValue = myProfile.profileData.profileDetailKeys?.zodiacSign
                    ),
                    preferenceSectionTitle(resourceProvider.getString()[R.string.appearance]),
                    singleDetailEntry(
                        detail = ProfileDetail.Eyes,
                        defaultValue = myProfile.profileData.profileDetailKeys?.eyes
                    ),
                    singleDetailEntry(
                        detail = ProfileDetail.Hair,
                        defaultValue = myProfile.profileData.profileDetailKeys?.hair
                    ),
                    singleDetailEntry(
                        detail = ProfileDetail.Body,
                        defaultValue = myProfile.profileData.profileDetailKeys?.body
                    ),
                    singleDetailEntry(
                        detail = ProfileDetail.Tattoo,
                        defaultValue = myProfile.profileData.profileDetailKeys?.tattoo?.toString()
                    ),
                    singleDetailEntry(
                        detail = ProfileDetail.Piercings,
                        defaultValue = myProfile.profileData.profileDetailKeys?.piercing?.toString()
                    )
                )
            }
            is State.Loading -> emptyList()
            is State.Error -> emptyList()
        }
    }

    /**
     * Row for a detail with one selected value: the stored key is looked up in the detail's
     * key-to-label map, so a null or unknown key gives a null detail text. Tattoo and piercing
     * values are converted with toString before they reach this lookup, so their keys must match
     * those strings.
     */
    fun singleDetailEntry(
        detail: ProfileDetail,
        defaultValue: String?
    ) = preferenceEntryDetail(
        title = detail.getTitle(resourceProvider),
        detail = detail.getValueKeysValueMap(resourceProvider)[defaultValue],
        hasError = false,
        clickListener = {
            events.publish(
                PersonalInfoEvent.OpenSingleSelectionScreen(
                    detail,
                    defaultValue
                )
            )
        }
    )

    private fun singleLineClick() {
        // nothing to do
    }

    private fun singleDatePickerClick() {
        // nothing to do
    }

    /**
     * Starts false and is changed only by updateBirthday.
     */
    val toolbarProgress = MutableLiveData<Boolean>(false)

    /**
     * coroutineScope keeps this call suspended until consumeEach has drained the state channel,
     * and cancelling the caller cancels the producer along with it.
     */
    suspend fun updateBirthday(birthday: Date) = coroutineScope {
        produceState {
            // requireNotNull throws IllegalArgumentException with the message below when the
            // formatter cannot turn the date into a Zulu string, so no request is built from a
            // null value.
            userRepository.updateBirthday(BirthdayRequest(requireNotNull(formatter.dateToZuluString(birthday)) {
                "Birthday day cannot be null"
            }))
        }.consumeEach { requestState ->
            when (requestState) {
                is State.Loading -> {
                    // postValue is used so the flag can be set from whatever dispatcher the
                    // caller's coroutine runs on.
                    toolbarProgress.postValue(true)
                }
                is State.Success -> {
                    // Success only clears the progress flag; this method posts no profile refresh
                    // itself.
                    toolbarProgress.postValue(false)
                }
                is State.Error -> {
                    // Progress is cleared on failure as well, so the toolbar indicator does not
                    // stay on after an error.
                    toolbarProgress.postValue(false)
                    // The API error is only logged remotely; it is not exposed to the UI through
                    // this method.
                    remoteLogger.log("Update birthday ProfileEditViewModel request error: ${requestState.zoeApiError}")
                }
            }
        }
    }
}
