package co.telsaren.feature.profile.edit.ui.completeness

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.profile.MyProfile
import com.selbevan.core.model.profile.hasAboutFilledIn
import com.selbevan.core.model.profile.hasAtLeastThreePhotos
import com.selbevan.core.model.profile.hasLookingForFilledIn
import com.selbevan.core.model.profile.hasNoProfilePhoto
import com.selbevan.core.navigation.ProfileCompletenessDestination
import com.selvevan.common.ui.compose.banners.VerificationStatus
import com.selvevan.common.ui.compose.banners.verificationStatus
import com.selvevan.common.ui.resources.R

/**
 * One row of the checklist: one of the four conditions of MyProfile.completeness, with the screen
 * that fulfils it.
 */
class ProfileCompletenessItem(
    val text: UiText,
    val image: UiImage,
    val status: Status,
    val destination: ProfileCompletenessDestination,
) {

    /** Only Todo rows are clickable; the icon shows what is still to do. */
    enum class Status(val icon: UiImage?) {
        /**
         * Status.icon is nullable, but every constant shown here supplies an icon, so none of them
         * is null.
         */
        Todo(UiImage.ResourceImage(R.drawable.ic_chevron_right_small)),
        InProgress(UiImage.ResourceImage(R.drawable.ic_pending)),
        Done(UiImage.ResourceImage(R.drawable.ic_check_green)),
    }

    companion object {
        /** The rows in the order of MyProfile.completeness's conditions. */
        fun getItems(profile: MyProfile): List<ProfileCompletenessItem> = listOf(
            ProfileCompletenessItem(
                UiText.ResourceText(R.string.profile_completeness_verification),
                UiImage.ResourceImage(R.drawable.ic_verification_icon),
                profile.verificationStatus.toStatus(),
                ProfileCompletenessDestination.Verification(profile.hasNoProfilePhoto),
            ),
            ProfileCompletenessItem(
                UiText.ResourceText(R.string.profile_completeness_about),
                UiImage.ResourceImage(R.drawable.ic_edit),
                profile.hasAboutFilledIn().toStatus(),
                ProfileCompletenessDestination.Bio(profile.bio?.value),
            ),
            ProfileCompletenessItem(
                UiText.ResourceText(R.string.profile_completeness_looking_for),
                UiImage.ResourceImage(R.drawable.ic_looking_for),
                profile.hasLookingForFilledIn().toStatus(),
                ProfileCompletenessDestination.LookingFor(profile.lookingFor),
            ),
            ProfileCompletenessItem(
                UiText.ResourceText(R.string.profile_completeness_photos),
                UiImage.ResourceImage(R.drawable.ic_photo_plus),
                profile.hasAtLeastThreePhotos().toStatus(),
                ProfileCompletenessDestination.Photos,
            ),
        )

        private fun Boolean.toStatus() = if (this) Status.Done else Status.Todo
    }
}

private fun VerificationStatus.toStatus(): ProfileCompletenessItem.Status =
    when (this) {
        VerificationStatus.None -> ProfileCompletenessItem.Status.Todo
        VerificationStatus.Waiting -> ProfileCompletenessItem.Status.InProgress
        VerificationStatus.Approved -> ProfileCompletenessItem.Status.Done
    }
