/*
 * Turns one realtime database node into lifecycle-aware presence state, leaving listener attach
 * and detach to QueryableLiveData. A cancelled read becomes an error state, a Boolean node becomes
 * the online flag and a Long node becomes a lastSeen Date. Each success carries the snapshot key.
 */
package com.selvevan.zoe.business.firebase.db

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.errorState
import com.selvevan.zoe.model.entity.api.ZoeApiError
import java.util.Date

@Suppress("UNCHECKED_CAST")
class FirebasePresenceLiveData(
    reference: DatabaseReference
) : QueryableLiveData<State<FirebasePresence>>(reference) {
    override val eventListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            value = errorState(ZoeApiError.UnknownError(error.message))
        }

        override fun onDataChange(snapshot: DataSnapshot) {

            // A Boolean node is read as the online flag; lastSeen is left unset.
            if (snapshot.value is Boolean) {
                val entity = snapshot.getValue(object : GenericTypeIndicator<Boolean>() {})
                    .let { FirebasePresence(online = it) }
                entity.key = snapshot.key
                value = State.Success(entity)
            }
            // The Long is read as epoch milliseconds, so 0 gives the epoch start, and online is
            // left unset. A node of any other type leaves the current value as it was.
            if (snapshot.value is Long) {
                val entity = snapshot.getValue(object : GenericTypeIndicator<Long>() {})
                    ?.let { Date(it) }
                    .let { FirebasePresence(lastSeen = it) }
                entity.key = snapshot.key
                value = State.Success(entity)
            }
        }
    }

    override fun onActive() {
        super.onActive()
        // Loading is set only while no value exists, so a result already delivered stays in place
        // when observers come back.
        if (value == null) {
            value = State.Loading
        }
    }
}
