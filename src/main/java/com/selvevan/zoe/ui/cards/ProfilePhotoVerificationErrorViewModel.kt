/*
 * Turns the current user's profile state into a nullable profile for the verification error
 * screen.
 */
package com.selvevan.zoe.ui.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.firebase.db.ProfileFirebaseImpl
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.MyProfile
import com.selvevan.zoe.ui.base.ZoeViewModel

class ProfilePhotoVerificationErrorViewModel(profile: ProfileFirebase) : ZoeViewModel() {

    /**
     * The cast requires the injected ProfileFirebase to be a ProfileFirebaseImpl, or construction
     * throws. Success yields its responseData, while Error and Loading both map to null, which the
     * fragment skips.
     */
    val myProfile: LiveData<MyProfile?> = (profile as ProfileFirebaseImpl).currentUser.map { state ->
        when (state) {
            is State.Success -> {
                state.responseData
            }
            is State.Error, is State.Loading -> {
                null
            }
        }
    }
}
