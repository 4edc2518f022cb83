/*
 * Exposes every child under a database reference as a list of mapped entities wrapped in State,
 * starting as Loading and then replaced by Success or an error on each listener event.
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

class FirebaseListLiveData<T : FirebaseEntity>(
        reference: DatabaseReference,
        private val clazz: Class<T>
) : QueryableLiveData<State<List<T>>>(reference) {

    override val eventListener = object : ValueEventListener {

        override fun onCancelled(error: DatabaseError) {
            value = errorState(ZoeApiError.UnknownError(error.message))
        }

        // The whole list is rebuilt on each change, so an empty node yields Success with an empty
        // list, and children whose value maps to null are skipped.
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val items = mutableListOf<T>()
            for (itemSnapshot in dataSnapshot.children) {
                itemSnapshot.getValue(clazz)?.apply {
                    key = itemSnapshot.key
                    items.add(this)
                }
            }
            value = State.Success(items)
        }
    }

    override fun onActive() {
        super.onActive()
        // Loading is set only before the first result, so an observer coming back sees the last
        // list rather than Loading again.
        if (value == null) {
            value = State.Loading
        }
    }
}
