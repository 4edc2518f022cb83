/*
 * Builds a live view of the access entry for one other user, stored under the signed-in user's
 * subtree.
 */
package com.selvevan.zoe.business.firebase.db

import androidx.lifecycle.LiveData
import com.google.firebase.database.FirebaseDatabase
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.firebase.FirebasePrivatePhotoAccess

class PrivatePhotoAccessFirebaseImpl(
    private val firebaseDatabase: FirebaseDatabase,
    private val preferences: Preferences,
) : PrivatePhotoAccessFirebase {
    override fun getPrivatePhotoAccess(id: Int): LiveData<State<FirebasePrivatePhotoAccess>> {
        // With user 7 asking about user 12, the path read is
        // usr_granted_access/user-7/other-user-12.
        val reference = firebaseDatabase.reference
            .child("usr_granted_access/user-${preferences.userId}/other-user-$id")
        return FirebaseLiveData(
            reference,
            FirebasePrivatePhotoAccess::class.java,
        )
    }

}
