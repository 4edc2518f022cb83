/*
 * Turns the current user's profile stream into the rows of a profile completeness list. goalItems
 * maps each State from profileData into a percentage section plus four completable entries, and
 * forwards that State to the base class's stateController. Tapping an entry publishes a
 * ProfileCompletenessEvent on event with values from the profile the rows were built from.
 */
package com.selvevan.zoe.ui.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.selvevan.zoe.R
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.MyProfile
import com.selvevan.zoe.model.entity.view.PreferenceItemView
import com.selvevan.zoe.model.entity.view.preferenceEntryCompletable
import com.selvevan.zoe.model.entity.view.preferenceSectionCompleteness
import com.selvevan.zoe.model.enums.VerificationStatusEnum
import com.selvevan.zoe.ui.base.ZoeViewModel
import strv.ktools.EventLiveData

class ProfileCompletenessViewModel(
    profile: ProfileFirebase,
    private val resources: ResourceProvider
) : ZoeViewModel() {

    val profileData: LiveData<State<MyProfile>> = profile.getCurrentUser()

    /**
     * The mapping runs only while goalItems has an active observer, so stateController is fed only
     * then; each emission rebuilds the whole list.
     */
    val goalItems: LiveData<List<PreferenceItemView>> = profileData.map { result ->
        stateController.postValue(result)
        // Loading and Error both give an empty list, so no rows show until the next Success.
        when (result) {
            is State.Loading -> listOf()
            is State.Success -> {
                val myProfile = result.responseData
                // Fixed order: the completenessPercentage() section, then the verification, about,
                // looking-for and photos entries; each click lambda captures this emission's
                // myProfile.
                listOf(
                    preferenceSectionCompleteness(myProfile.completenessPercentage()),
                    preferenceEntryCompletable(
                        resources.getString()[R.string.verify_profile_lowercase],
                        myProfile.isVerified(),
                        myProfile.verification.status == VerificationStatusEnum.WAITING
                    ) {
                        // uploadPhoto is true only when there is no verification yet (NONE).
                        event.publish(ProfileCompletenessEvent.ShowProfileVerification(myProfile.verification.status == VerificationStatusEnum.NONE))
                    },
                    preferenceEntryCompletable(
                        resources.getString()[R.string.about_you],
                        myProfile.hasAboutFilledIn()
                    ) {
                        // canBeEmpty mirrors hasAboutFilledIn(): true when about text already
                        // exists, false when it does not.
                        event.publish(ProfileCompletenessEvent.ShowAboutYou(myProfile.profileData.about, myProfile.hasAboutFilledIn()))
                    },
                    preferenceEntryCompletable(
                        resources.getString()[R.string.looking_for_lowercase],
                        myProfile.hasLookingForFilledIn()
                    ) {
                        event.publish(ProfileCompletenessEvent.ShowLookingFor(myProfile.profileData.lookingForKeys))
                    },
                    preferenceEntryCompletable(
                        resources.getString()[R.string.upload_at_least_3_photos],
                        myProfile.hasAtLeastThreePhotos()
                    ) {
                        event.publish(ProfileCompletenessEvent.ShowPhotos)
                    }
                )
            }
            is State.Error -> listOf()
        }
    }

    /**
     * Declared after goalItems; the click lambdas read it only when invoked, after construction
     * has finished.
     */
    val event = EventLiveData<ProfileCompletenessEvent>()
}
