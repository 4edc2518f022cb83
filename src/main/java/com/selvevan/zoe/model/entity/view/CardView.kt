/*
 * Builds the display state for one browse card from a UserProfileView. Fixed fields are read once
 * from the profile. The only changing state is currentPhotoItemIndex, and the photo privacy flag
 * and the secondary-content flag are both derived from it. The left and right click handlers move
 * that index within the photo list and report each move to the event tracker.
 */
package com.selvevan.zoe.model.entity.view

import strv.ktools.mutableLiveDataOf
import strv.ktools.addValueSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.ui.binding.BindablePagerAdapter
import com.selvevan.zoe.ui.binding.StringRes

data class CardView(
    val userProfile: UserProfileView,
    val metricUnits: Boolean,
    private val premium: Boolean,
    private val eventTracker: EventTracker
) {

    val userId = userProfile.id
    val title = userProfile.name
    /**
     * Chooses the kilometres or miles string resource from metricUnits and passes the distance
     * computed with the same flag, so the unit and the number always agree.
     */
    val subtitle = if (metricUnits) StringRes.Formatted(
        R.string.kilomentres_away,
        userProfile.distance(metricUnits)
    )
    else StringRes.Formatted(R.string.miles_away, userProfile.distance(metricUnits))
    val age = userProfile.age
    val about = userProfile.about
    val likesMe = userProfile.relation.likesMe
    val powerLikesMe = userProfile.relation.powerlikesMe
    val isTutorial = userProfile.isTutorial
    val cardPhotos = userProfile.photos
    /**
     * This is true only for premium viewers whose card user likes or power-likes them; it is never
     * null here despite the nullable type.
     */
    val showLikesIcon: Boolean? = (likesMe || powerLikesMe) && premium

    val adapter = BindablePagerAdapter<UserPhotoView>(null) { R.layout.item_user_photo }

    val currentPhotoItemIndex: MutableLiveData<Int> = mutableLiveDataOf(0)
    /**
     * An index past the end of cardPhotos, for example any index on an empty list, yields false.
     */
    val isCurrentPhotoPrivate: LiveData<Boolean> = currentPhotoItemIndex.map {
        cardPhotos.getOrNull(it)?.private ?: false
    }
    // Shows the secondary card content while the second photo is displayed and the profile has an about text
    val secondary = MediatorLiveData<Boolean>().apply {
        // A null index never equals 1, so it gives false.
        addValueSource(currentPhotoItemIndex) { it: Int? -> userProfile.about != null && it == 1 }
    }
    /**
     * This does nothing at index 0, so no event is sent; otherwise it steps back one photo and
     * then logs the view.
     */
    val onLeftClick: () -> Unit = {
        currentPhotoItemIndex.value?.takeIf { it > 0 }?.let {
            currentPhotoItemIndex.value = currentPhotoItemIndex.value?.minus(1)
            eventTracker.viewedUsersAnotherPhoto(
                "browse_screen",
                userProfile,
                isCurrentPhotoPrivate.value ?: false
            )
        }
    }
    /**
     * With 3 photos, stepping stops at index 2, because 2 + 1 is not less than 3.
     */
    val onRightClick: () -> Unit = {
        currentPhotoItemIndex.value?.takeIf { it + 1 < cardPhotos.size }?.let {
            currentPhotoItemIndex.value = currentPhotoItemIndex.value?.plus(1)
            eventTracker.viewedUsersAnotherPhoto(
                "browse_screen",
                userProfile,
                isCurrentPhotoPrivate.value ?: false
            )
        }
    }
}
