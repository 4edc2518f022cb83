/*
 * Exposes a database node as LiveData of a given class by handing QueryableLiveData a listener
 * that decodes each snapshot into that class.
 */
package com.selvevan.zoe.business.firebase.db

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

class FirebaseStatelessLiveData<T : Any>(
    reference: DatabaseReference,
    private val clazz: Class<T>
) : QueryableLiveData<T>(reference) {

    private val valueListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            value = null
        }

        override fun onDataChange(dataSnaphot: DataSnapshot) {
            // A snapshot that decodes to null leaves the previous value in place, whereas
            // cancellation clears it to null.
            dataSnaphot.getValue(clazz)?.let { value = it }
        }
    }

    override val eventListener: ValueEventListener get() = valueListener
}
