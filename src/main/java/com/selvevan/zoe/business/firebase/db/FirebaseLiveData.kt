/*
 * Maps a single database node to one entity wrapped in State, starting as Loading and moving to
 * Success or an error as the listener reports.
 */
package com.selvevan.zoe.business.firebase.db

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.entity.firebase.FirebaseEntity
import com.selvevan.zoe.model.errorState

class FirebaseLiveData<T : FirebaseEntity>(
        reference: DatabaseReference,
        private val clazz: Class<T>
) : QueryableLiveData<State<T>>(reference) {

    override val eventListener = object : ValueEventListener {

        override fun onCancelled(error: DatabaseError) {
            value = errorState(ZoeApiError.UnknownError(error.message))
        }

        override fun onDataChange(dataSnaphot: DataSnapshot) {
            // When the node holds no data, nothing is emitted, so the value stays Loading or keeps
            // the last entity.
            dataSnaphot.getValue(clazz)?.apply {
                key = dataSnaphot.key
                // Assignment is skipped when the current value equals a fresh Success of the new
                // entity, so an unchanged snapshot does not notify observers again.
                if (value != State.Success(this)) {
                    value = State.Success(this)
                }
            }
        }
    }

    override fun onActive() {
        super.onActive()
        if (value == null) {
            value = State.Loading
        }
    }
}
