/*
 * Lazily computes a value derived from other snapshot state and caches it in per-snapshot records,
 * together with the states read during the calculation and a validity hash. Every read goes
 * through getUpToDateRecord. It reuses a record whose stored hash still matches. Otherwise it
 * reruns the calculation while recording reads, then stores the result under the snapshot lock.
 * Shared calculation observers get a start call before and a done call after each check or
 * computation. Only getValue reports this object to the read observer and replays the dependency
 * reads.
 */
package unnamed

class DerivedStateImpl(private val calculation: Function0<Any?>) : SnapshotStateObject, ReadableState {
    private val policy: StatePolicy? = null
    /**
     * Head of this object's record chain. It is passed to SnapshotSupport.current to pick the
     * record for the current snapshot, and prependStateRecord replaces it.
     */
    private var firstRecord: DerivedResultRecord = DerivedResultRecord()

    /**
     * calculationDepth is a shared nesting counter. For example, a calculation started at depth 0
     * runs block at depth 1. A dependency stored with read depth 2 and replayed while the depth is
     * 1 is reported at depth 3.
     */
    fun getUpToDateRecord(
        readable: DerivedResultRecord,
        snapshot: SnapshotHandle,
        forceDependencyReads: Boolean,
        block: Function0<Any?>
    ): DerivedResultRecord {
        var record = readable
        // The result is reused only if it was ever computed and its stored hash equals the hash
        // readableHash gives for this snapshot.
        if (record.result !== DerivedResultRecord.Unset && record.resultHash == record.readableHash(this, snapshot)) {
            // The cached result is still valid; optionally replay the reads of its dependencies.
            if (forceDependencyReads) {
                // When no observers are pooled, an empty vector turns the start and done loops
                // into no-ops.
                val observers = SharedPools.calculationObservers.get() as ObserverVector?
                    ?: ObserverVector(arrayOfNulls<ObserverPair>(0))
                val count = observers.size
                // This guard is needed because the do-while body runs once before the index check.
                if (count > 0) {
                    val content = observers.content
                    var index = 0
                    do {
                        ((content[index] as ObserverPair).start as Function1<Any?, Unit>).invoke(this)
                    } while (++index < count)
                }
                try {
                    val dependencies = record.dependencies
                    val depth = SharedPools.calculationDepth.get() as Int? ?: 0
                    if (dependencies != null) {
                        val size = dependencies.size
                        for (index in 0 until size) {
                            val key = (dependencies.keys as Array<Any?>)[index]
                            val readDepth = ((dependencies.values as Array<Any?>)[index] as Number).toInt()
                            val stateObject = key as SnapshotStateObject
                            // Each dependency read is replayed at its recorded depth offset by the
                            // caller's depth, so observers see it nested under the current
                            // calculation.
                            SharedPools.calculationDepth.set(readDepth + depth)
                            val readObserver = snapshot.readObserver
                            readObserver?.invoke(stateObject)
                        }
                    }
                    SharedPools.calculationDepth.set(depth)
                } finally {
                    // The done callbacks run even if a read observer throws, matching each start
                    // call made above.
                    val endCount = observers.size
                    if (endCount > 0) {
                        val content = observers.content
                        var index = 0
                        do {
                            ((content[index] as ObserverPair).done as Function1<Any?, Unit>).invoke(this)
                        } while (++index < endCount)
                    }
                }
            }
            return record
        }

        // Recompute path. depth is the caller's nesting level, or 0 when none is stored.
        val depth = SharedPools.calculationDepth.get() as Int? ?: 0
        // The recorder fills this fresh map with the state objects that block reads.
        val newDependencies = DependencyMap()
        val observers = SharedPools.calculationObservers.get() as ObserverVector?
            ?: ObserverVector(arrayOfNulls<ObserverPair>(0))
        val count = observers.size
        if (count > 0) {
            val content = observers.content
            var index = 0
            do {
                ((content[index] as ObserverPair).start as Function1<Any?, Unit>).invoke(this)
            } while (++index < count)
        }
        val value = try {
            val calculationDepth = SharedPools.calculationDepth
            // Raised while block runs so nested derived reads see a deeper level, then restored to
            // depth once block returns.
            calculationDepth.set(depth + 1)
            val calculated = SnapshotReads.observe(StateReadRecorder(this, newDependencies, depth, 2), block)
            calculationDepth.set(depth)
            calculated
        } catch (e: Throwable) {
            val endCount = observers.size
            if (endCount > 0) {
                val content = observers.content
                var index = 0
                do {
                    ((content[index] as ObserverPair).done as Function1<Any?, Unit>).invoke(this)
                } while (++index < endCount)
            }
            throw e
        }
        val endCount = observers.size
        if (endCount > 0) {
            val content = observers.content
            var index = 0
            do {
                ((content[index] as ObserverPair).done as Function1<Any?, Unit>).invoke(this)
            } while (++index < endCount)
        }
        // The record is updated under the global snapshot lock, against the snapshot current at
        // this point rather than the snapshot passed in.
        synchronized(SnapshotSupport.lock) {
            val current = SnapshotSupport.currentSnapshot()
            val previous = record.result
            if (previous !== DerivedResultRecord.Unset && policy != null && policy.equivalent(value, previous)) {
                // Same value as before: only refresh the dependencies and the validity hash.
                record.dependencies = newDependencies
                record.resultHash = record.readableHash(this, current)
            } else {
                // A new writable record for the current snapshot takes the new result, and this is
                // the record returned.
                record = SnapshotSupport.newWritableRecord(firstRecord, this, current) as DerivedResultRecord
                record.dependencies = newDependencies
                record.resultHash = record.readableHash(this, current)
                record.result = value
            }
        }
        // Only the outermost calculation (depth 0) notifies the snapshot; nested calculations do
        // not.
        if (depth == 0) {
            SnapshotSupport.currentSnapshot().notifyInitialized()
        }
        return record
    }

    /**
     * Gets the value without calling the read observer for this object and without replaying
     * dependency reads.
     */
    fun getPeekValue(): Any? {
        val record = SnapshotSupport.current(firstRecord) as DerivedResultRecord
        val snapshot = SnapshotSupport.currentSnapshot()
        return getUpToDateRecord(record, snapshot, false, calculation).result
    }

    /**
     * Returns the state objects read by the latest calculation, computing it first if needed, or
     * an empty array when there is no dependency map or no keys.
     */
    fun getDependencies(): Array<Any?> {
        val record = SnapshotSupport.current(firstRecord) as DerivedResultRecord
        val snapshot = SnapshotSupport.currentSnapshot()
        val dependencies = getUpToDateRecord(record, snapshot, false, calculation).dependencies
        if (dependencies != null) {
            val keys = dependencies.keys as Array<Any?>?
            if (keys != null) {
                return keys
            }
        }
        return arrayOfNulls(0)
    }

    /**
     * Reports this object first, then passes true so the dependency reads are replayed and outer
     * observers also see them.
     */
    override fun getValue(): Any? {
        val readObserver = SnapshotSupport.currentSnapshot().readObserver
        readObserver?.invoke(this)
        return getUpToDateRecord(
            SnapshotSupport.current(firstRecord) as DerivedResultRecord,
            SnapshotSupport.currentSnapshot(),
            true,
            calculation
        ).result
    }

    override fun toString(): String {
        SnapshotSupport.current(firstRecord)
        val builder = StringBuilder("DerivedState(value=")
        val record = SnapshotSupport.current(firstRecord) as DerivedResultRecord
        val snapshot = SnapshotSupport.currentSnapshot()
        // Never triggers a calculation: it shows the cached result only while its hash is still
        // valid, otherwise the placeholder text.
        val displayValue = if (record.result !== DerivedResultRecord.Unset && record.resultHash == record.readableHash(this, snapshot)) {
            record.result.toString()
        } else {
            "<Not calculated>"
        }
        return builder.append(displayValue).append(")@").append(hashCode()).toString()
    }

    override val firstStateRecord: SnapshotStateRecord
        get() = firstRecord

    /**
     * Returns null for every conflict and never builds a merged record.
     */
    override fun mergeRecords(
        previous: SnapshotStateRecord,
        current: SnapshotStateRecord,
        applied: SnapshotStateRecord
    ): SnapshotStateRecord? {
        return null
    }

    override fun prependStateRecord(value: SnapshotStateRecord) {
        // The new head must be a DerivedResultRecord, or the cast throws.
        firstRecord = value as DerivedResultRecord
    }
}
