// Stand-in for FirebaseDatabase of Firebase Realtime Database (com.google.firebase:firebase-database is not
// served here): one in-memory tree per process, shared with stubs/backend, which reacts to writes as the real
// server's functions do. Listeners are called on the main thread, as in the real client.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper

/**
 * Keeps one in-memory tree per process behind a single lock. Writes, updates and transactions
 * replace the tree and then call changed(). It posts the new value on the main thread to each
 * registered listener whose path overlaps the change and whose value differs from the last one it
 * was sent. Then it runs the server-side triggers on the overlapping paths with their children.
 */
class FirebaseDatabase private constructor() {

    private val lock = Any()
    private var root: Any? = null
    private var connected = true
    private val registrations = mutableListOf<Registration>()
    private val onDisconnectWrites = mutableListOf<Pair<List<String>, Any?>>()
    private val triggers = mutableListOf<Pair<List<String>, (Map<String, Any?>) -> Unit>>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private class Registration(val path: List<String>, val listener: ValueEventListener, var last: Any?)

    val reference: DatabaseReference get() = DatabaseReference(this, emptyList())

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, Tree.parse(path))

    /** Drops the connection: the writes queued with onDisconnect() run, and .info/connected turns false. */
    fun goOffline() {
        val writes = synchronized(lock) {
            connected = false
            onDisconnectWrites.toList().also { onDisconnectWrites.clear() }
        }
        writes.forEach { (path, value) -> write(path, value) }
        changed(INFO_CONNECTED)
    }

    fun goOnline() {
        synchronized(lock) { connected = true }
        changed(INFO_CONNECTED)
    }

    internal fun read(path: List<String>): Any? = synchronized(lock) {
        if (path == INFO_CONNECTED) connected else Tree.get(root, path)
    }

    internal fun write(path: List<String>, value: Any?) {
        if (path.firstOrNull() == ".info") throw DatabaseException("Invalid write location: /.info")
        val now = System.currentTimeMillis()
        val node = Tree.normalize(Tree.resolveServerValues(CustomClassMapper.convertToPlainJavaTypes(value), now))
        synchronized(lock) { root = Tree.set(root, path, node) }
        changed(path)
    }

    internal fun update(path: List<String>, values: Map<String, Any?>) {
        val now = System.currentTimeMillis()
        synchronized(lock) {
            values.forEach { (relative, value) ->
                val node = Tree.normalize(Tree.resolveServerValues(CustomClassMapper.convertToPlainJavaTypes(value), now))
                root = Tree.set(root, path + Tree.parse(relative), node)
            }
        }
        changed(path)
    }

    /** Runs the handler on the current value and stores its result in one step. */
    internal fun transaction(path: List<String>, handler: Transaction.Handler): Pair<Boolean, Any?> {
        val result = synchronized(lock) {
            val data = MutableData(Tree.get(root, path))
            // In this stub the handler runs once, synchronously and under the lock, with the
            // stored value. The Firebase client instead may call doTransaction several times,
            // first with its cached value (which can be null), and retries until it commits.
            val result = handler.doTransaction(data)
            if (result.isSuccess) root = Tree.set(root, path, result.data?.data)
            result.isSuccess to Tree.get(root, path)
        }
        changed(path)
        return result
    }

    internal fun onDisconnect(path: List<String>, value: Any?) = synchronized(lock) {
        onDisconnectWrites += path to CustomClassMapper.convertToPlainJavaTypes(value)
    }

    internal fun cancelOnDisconnect(path: List<String>) = synchronized(lock) {
        onDisconnectWrites.removeAll { it.first.take(path.size) == path }
    }

    internal fun addListener(path: List<String>, listener: ValueEventListener, once: Boolean) {
        val value = read(path)
        if (!once) synchronized(lock) { registrations += Registration(path, listener, value) }
        post(path, listener, value, once)
    }

    internal fun removeListener(path: List<String>, listener: ValueEventListener) = synchronized(lock) {
        registrations.removeAll { it.listener === listener && it.path == path }
    }

    /**
     * Server side (stubs/backend): calls onChildren with the children under path after every write that touches
     * them, in the writing thread, as a database function would.
     */
    internal fun onWrite(path: String, onChildren: (Map<String, Any?>) -> Unit) = synchronized(lock) {
        triggers += Tree.parse(path) to onChildren
    }

    /** Server side: reads and removes the value at path in one step, so that each queued task is handled once. */
    internal fun take(path: String): Any? {
        val segments = Tree.parse(path)
        val value = synchronized(lock) { Tree.get(root, segments).also { root = Tree.set(root, segments, null) } }
        if (value != null) changed(segments)
        return CustomClassMapper.toPlainRead(value)
    }

    private fun related(a: List<String>, b: List<String>) = a.take(b.size) == b.take(a.size)

    private fun changed(path: List<String>) {
        val due = synchronized(lock) {
            registrations.filter { related(it.path, path) }.mapNotNull { registration ->
                val value = if (registration.path == INFO_CONNECTED) connected else Tree.get(root, registration.path)
                if (value == registration.last) null else registration.also { it.last = value } to value
            }
        }
        due.forEach { (registration, value) -> post(registration.path, registration.listener, value, false) }
        val fired = synchronized(lock) { triggers.filter { related(it.first, path) } }
        fired.forEach { (triggerPath, onChildren) ->
            @Suppress("UNCHECKED_CAST")
            val children = (read(triggerPath) as? Map<String, Any?>)?.toMap() ?: emptyMap()
            if (children.isNotEmpty()) onChildren(children)
        }
    }

    private fun post(path: List<String>, listener: ValueEventListener, value: Any?, once: Boolean) {
        val snapshot = DataSnapshot(DatabaseReference(this, path), value)
        mainHandler.post {
            val live = once || synchronized(lock) { registrations.any { it.listener === listener && it.path == path } }
            if (live) listener.onDataChange(snapshot)
        }
    }

    companion object {
        private val INFO_CONNECTED = listOf(".info", "connected")
        private val defaultInstance by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = defaultInstance
    }
}
