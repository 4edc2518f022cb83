/*
 * Reads the profile's current user once at construction and keeps no state.
 */
package com.selvevan.zoe.business.media

import com.selvevan.zoe.business.firebase.db.ProfileFirebase

class SpotifyProfileLiveData(profile: ProfileFirebase) {
    init {
        profile.currentUser
    }
}
