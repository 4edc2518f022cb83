/*
 * Holds the screen's profile, which stays null until the first successful load.
 */
package co.telsaren.feature.profile.edit.ui.completeness

import com.selbevan.core.model.profile.MyProfile

data class ProfileCompletenessViewState(
    val myProfile: MyProfile? = null,
)
