/*
 * Holds the current user's profile in a StateFlow, null until saveMyProfile is first called; there
 * is no way to reset it.
 */
package com.selbevan.core.data.datasource

import com.selbevan.core.model.profile.MyProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object MyProfileDataSource {
    private val myProfileState = MutableStateFlow<MyProfile?>(null)

    // Expose a read-only flow
    val myProfile: StateFlow<MyProfile?> = myProfileState.asStateFlow()

    fun saveMyProfile(profile: MyProfile) {
        // Each save overwrites the last; collectors see the new value.
        myProfileState.value = profile
    }
}
