// Stand-in for DatabaseReference and OnDisconnect of Firebase Realtime Database (com.google.firebase:firebase-database
// is not served here): a location in the in-memory tree of FirebaseDatabase.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(val database: FirebaseDatabase, internal val path: List<String>) {

    /** The last part of the path; null at the root. */
    val key: String? get() = path.lastOrNull()

    val root: DatabaseReference get() = DatabaseReference(database, emptyList())

    fun child(pathString: String): DatabaseReference = DatabaseReference(database, path + Tree.parse(pathString))

    /** A new child under a generated key that sorts after the keys pushed before it. */
    fun push(): DatabaseReference = child(Tree.pushId(System.currentTimeMillis()))

    fun setValue(value: Any?): Task<Void> {
        database.write(path, value)
        return Tasks.forResult(null)
    }

    fun removeValue(): Task<Void> = setValue(null)

    /** Writes each entry (a key or a relative path) and leaves the other children as they are. */
    fun updateChildren(update: Map<String, Any?>): Task<Void> {
        database.update(path, update)
        return Tasks.forResult(null)
    }

    fun get(): Task<DataSnapshot> = Tasks.forResult(DataSnapshot(this, database.read(path)))

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.addListener(path, listener, once = false)
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) = database.addListener(path, listener, once = true)

    fun removeEventListener(listener: ValueEventListener) {
        database.removeListener(path, listener)
    }

    /** Runs the handler on the current value; onComplete is called on the main thread. */
    fun runTransaction(handler: Transaction.Handler) {
        val (committed, value) = database.transaction(path, handler)
        val snapshot = DataSnapshot(this, value)
        Handler(Looper.getMainLooper()).post { handler.onComplete(null, committed, snapshot) }
    }

    fun onDisconnect(): OnDisconnect = OnDisconnect(this)

    override fun equals(other: Any?): Boolean = other is DatabaseReference && other.path == path && other.database === database

    override fun hashCode(): Int = path.hashCode()

    override fun toString(): String = "/" + path.joinToString("/")
}

/** Writes that the database makes at this location once this client disconnects (FirebaseDatabase.goOffline). */
class OnDisconnect internal constructor(private val reference: DatabaseReference) {

    fun setValue(value: Any?): Task<Void> {
        reference.database.onDisconnect(reference.path, value)
        return Tasks.forResult(null)
    }

    fun removeValue(): Task<Void> = setValue(null)

    fun cancel(): Task<Void> {
        reference.database.cancelOnDisconnect(reference.path)
        return Tasks.forResult(null)
    }
}
