/*
 * A mutable map whose contents live in a snapshot state record that holds a persistent trie map
 * and a modification counter. Reads use the record that the current snapshot can see. Writes copy
 * the map with a TrieMapBuilder outside any lock. They then commit under Snapshots.lock and
 * StateMapSync.monitor, and only if the counter still matches the value read earlier.
 */
package unnamed

public class SnapshotStateMap<K, V> : MutableMap<K, V>, StateObject {

    /**
     * Head of this object's record chain, returned by getFirstStateRecord and replaced by
     * prependStateRecord.
     */
    @JvmField
    var record: StateMapStateRecord<K, V>

    init {
        val snapshot = TrieMaps.empty<K, V>()
        record = StateMapStateRecord(snapshot)
    }

    // Views over the entries (mode 0), keys (mode 1) and values (mode 2).
    override val entries: StateMapView<K, V, MutableMap.MutableEntry<K, V>> = StateMapView(this, 0)
    override val keys: StateMapView<K, V, K> = StateMapView(this, 1)
    /**
     * Computed from the readable record on every access, so it follows the current snapshot rather
     * than a cached count.
     */
    override val size: Int get() = readable().map.size
    override val values: StateMapView<K, V, V> = StateMapView(this, 2)

    override fun isEmpty(): Boolean {
        return readable().map.isEmpty()
    }

    override fun containsKey(key: K): Boolean {
        return readable().map.containsKey(key)
    }

    override fun containsValue(value: V): Boolean {
        return readable().map.containsValue(value)
    }

    override fun get(key: K): V? {
        return readable().map.get(key)
    }

    public override fun put(key: K, value: V): V? {
        var result: V?
        // Copy-on-write: retries until the record was not modified in the meantime.
        do {
            // Despite its name, oldSize holds the record's modification counter, which is the
            // version the commit compares against.
            val oldSize: Int
            val oldMap: ReadonlyStateMap<K, V>
            synchronized(StateMapSync.monitor) {
                val state = Snapshots.current(record) as StateMapStateRecord<K, V>
                oldMap = state.map
                oldSize = state.modification
            }
            val builder = TrieMapBuilder(oldMap as TrieMap<K, V>)
            result = builder.put(key, value)
            val newMap = builder.build()
            // When the builder yields an equal map, nothing is written or notified, and the
            // builder's result is returned.
            if (newMap == oldMap) break
            val current = record
            var modified = false
            val snapshot: StateSnapshot
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                val state = Snapshots.writableRecord(current, this, snapshot) as StateMapStateRecord<K, V>
                synchronized(StateMapSync.monitor) {
                    // For example, if 4 was read but another writer has since made the counter 5,
                    // modified stays false and the loop rebuilds from the newer map.
                    if (state.modification == oldSize) {
                        state.map = newMap
                        state.modification++
                        modified = true
                    }
                }
            }
            // Runs after every commit attempt, including a pass whose counter check failed.
            Snapshots.notifyWrite(snapshot, this)
        } while (!modified)
        return result
    }

    override fun putAll(from: Map<out K, V>) {
        do {
            val oldSize: Int
            val oldMap: ReadonlyStateMap<K, V>
            val lock = StateMapSync.monitor
            synchronized(lock) {
                val state = Snapshots.current(record) as StateMapStateRecord<K, V>
                oldMap = state.map
                oldSize = state.modification
            }
            val builder = TrieMapBuilder(oldMap as TrieMap<K, V>)
            builder.putAll(from)
            val newMap = builder.build()
            // An input that changes no entry returns here without writing or notifying.
            if (newMap == oldMap) return
            val current = record
            var modified = false
            val snapshot: StateSnapshot
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                val state = Snapshots.writableRecord(current, this, snapshot) as StateMapStateRecord<K, V>
                synchronized(lock) {
                    if (state.modification == oldSize) {
                        state.map = newMap
                        state.modification++
                        modified = true
                    }
                }
            }
            Snapshots.notifyWrite(snapshot, this)
        } while (!modified)
    }

    /**
     * Reads the record without the monitor and commits unconditionally, with no counter check or
     * retry.
     */
    override fun clear() {
        val oldMap = Snapshots.current(record) as StateMapStateRecord<K, V>
        val newMap = TrieMaps.empty<K, V>()
        // This is an identity check, so nothing is written only when the record already holds the
        // same instance that TrieMaps.empty returned.
        if (newMap !== oldMap.map) {
            val current = record
            val snapshot: StateSnapshot
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                val state = Snapshots.writableRecord(current, this, snapshot) as StateMapStateRecord<K, V>
                synchronized(StateMapSync.monitor) {
                    state.map = newMap
                    state.modification++
                }
            }
            Snapshots.notifyWrite(snapshot, this)
        }
    }

    override fun remove(key: K): V? {
        var result: V?
        do {
            val oldSize: Int
            val oldMap: ReadonlyStateMap<K, V>
            synchronized(StateMapSync.monitor) {
                val state = Snapshots.current(record) as StateMapStateRecord<K, V>
                oldMap = state.map
                oldSize = state.modification
            }
            val builder = TrieMapBuilder(oldMap as TrieMap<K, V>)
            result = builder.remove(key)
            val newMap = builder.build()
            // When removing the key changes nothing, the loop exits without writing and returns
            // the builder's result.
            if (newMap == oldMap) break
            val current = record
            var modified = false
            val snapshot: StateSnapshot
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                val state = Snapshots.writableRecord(current, this, snapshot) as StateMapStateRecord<K, V>
                synchronized(StateMapSync.monitor) {
                    if (state.modification == oldSize) {
                        state.map = newMap
                        state.modification++
                        modified = true
                    }
                }
            }
            Snapshots.notifyWrite(snapshot, this)
        } while (!modified)
        return result
    }

    public override fun getFirstStateRecord(): StateRecord {
        return record
    }

    /**
     * The incoming record is cast, so any other record type fails with ClassCastException.
     */
    public override fun prependStateRecord(value: StateRecord) {
        record = value as StateMapStateRecord<K, V>
    }

    /**
     * Returns null for every combination of previous, current and applied records.
     */
    override fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord,
    ): StateRecord? {
        return null
    }

    /**
     * size, isEmpty, containsKey, containsValue and get all resolve their record here, starting
     * from the head record.
     */
    fun readable(): StateMapStateRecord<K, V> {
        val state = record
        return Snapshots.readable(state, this) as StateMapStateRecord<K, V>
    }
}
