/*
 * Base LiveData that attaches the subclass's ValueEventListener while observed and removes it two
 * seconds after the last observer leaves. A pending-removal flag links onActive, onInactive and
 * the delayed Runnable.
 */
package com.selvevan.zoe.business.firebase.db

import android.os.Handler
import androidx.lifecycle.LiveData
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

abstract class QueryableLiveData<T>(
    protected val reference: DatabaseReference
) : LiveData<T>() {

    abstract val eventListener: ValueEventListener

    private val handler = Handler()

    var listenerRemovePending = false

    override fun onActive() {
        // When a removal is still pending, the listener is still attached. Cancelling the Runnable
        // keeps it, and adding it again would register it twice.
        if (listenerRemovePending)
            handler.removeCallbacks(removeListener)
        else
            reference
                .addValueEventListener(
                    eventListener
                )
        listenerRemovePending = false
    }

    // Listener removal is delayed and cancelled if the data becomes active again in time.
    override fun onInactive() {
        handler.postDelayed(removeListener, 2000)
        listenerRemovePending = true
    }

    private val removeListener: Runnable = object : Runnable {
        override fun run() {
            reference.removeEventListener(eventListener)
            listenerRemovePending = false
        }
    }
}
