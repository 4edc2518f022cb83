/*
 * Snapshot-aware mutable value stored in a chain of StateRecords headed by stateRecord. Reads
 * resolve the record for the current snapshot. Writes take a writable record under SnapshotKt.lock
 * and notify after the lock is released. The policy decides equivalence for both skipped writes
 * and merges.
 */
package unnamed;

public abstract class SnapshotMutableState implements StateObject, ItemTarget {
    public final SnapshotPolicy policy;
    public StateRecord stateRecord;

    public SnapshotMutableState(Object value, SnapshotPolicy policy) {
        AccountScreens.checkNotNullParameter(policy, "policy");
        this.policy = policy;
        this.stateRecord = new StateRecord(value);
    }

    @Override
    public final BaseStateRecord mergeRecords(BaseStateRecord previous, BaseStateRecord current, BaseStateRecord applied) {
        StateRecord previous2 = (StateRecord) previous;
        StateRecord current2 = (StateRecord) current;
        StateRecord applied2 = (StateRecord) applied;
        Object currentValue = current2.value;
        Object appliedValue = applied2.value;
        if (!this.policy.isEquivalent(currentValue, appliedValue)) {
            this.policy.onMergeConflict();
            return null;
        }
        return current;
    }

    @Override
    public final Object getValue() {
        return ((StateRecord) SnapshotKt.readable(this.stateRecord, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        StateReadable snapshot;
        StateRecord current = (StateRecord) SnapshotKt.firstReadable(this.stateRecord);
        // Setting a value equivalent to the readable one does nothing, with no write and no
        // notification.
        if (this.policy.isEquivalent(current.value, value)) {
            return;
        }
        StateRecord first = this.stateRecord;
        // The snapshot lookup and the write happen under one lock, so the record written belongs
        // to the snapshot that was captured.
        synchronized (SnapshotKt.lock) {
            snapshot = SnapshotKt.currentSnapshot();
            StateRecord writable = (StateRecord) SnapshotKt.writable(first, this, snapshot, current);
            writable.value = value;
        }
        // The write is reported to the captured snapshot outside the lock.
        SnapshotKt.notifyWrite(snapshot, this);
    }

    public final String toString() {
        return "MutableState(value=" + ((StateRecord) SnapshotKt.firstReadable(this.stateRecord)).value + ")@" + hashCode();
    }

    @Override
    public final BaseStateRecord getFirstStateRecord() {
        return this.stateRecord;
    }

    /**
     * The record replaces the head of the chain.
     */
    @Override
    public final void prependStateRecord(BaseStateRecord value) {
        this.stateRecord = (StateRecord) value;
    }
}
