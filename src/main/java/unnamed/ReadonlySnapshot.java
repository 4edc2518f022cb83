/*
 * Implements a read-only snapshot that counts its readers, starting at one. retain adds a reader,
 * and release removes one, closing the snapshot when the count reaches zero. dispose gives up the
 * snapshot's own reference once and frees its pinning handle under the global snapshot lock. Any
 * write is refused with an exception, and nested snapshots reuse this id and invalid set.
 */
package unnamed;

public final class ReadonlySnapshot extends SnapshotHandle
{
    public final Mapper readObserver;
    public int readers;
    
    public ReadonlySnapshot(final int n, final InvalidIdSet invalid, final Mapper readObserver) {
        super(n, invalid);
        AccountScreens.checkNotNullParameter(invalid, "invalid");
        this.readObserver = readObserver;
        this.readers = 1;
    }
    
    @Override
    public final Mapper getReadObserver() {
        return this.readObserver;
    }
    
    @Override
    public final Mapper getWriteObserver() {
        return null;
    }
    
    @Override
    public final boolean isReadOnly() {
        return true;
    }
    
    @Override
    public final void dispose() {
        if (!this.disposed) {
            // disposed is set right after the release, so a second dispose call does nothing and
            // cannot drop the reader count twice.
            this.release(this);
            this.disposed = true;
            synchronized (SnapshotKt.lock) {
                final int handle = this.pinningHandle;
                // A negative handle means nothing is pinned; resetting it to -1 marks the pin as
                // freed.
                if (handle >= 0) {
                    SnapshotKt.releasePinningLocked(handle);
                    this.pinningHandle = -1;
                }
            }
        }
    }
    
    @Override
    public final void retain(final SnapshotHandle snapshotHandle) {
        AccountScreens.checkNotNullParameter(snapshotHandle, "snapshot");
        ++this.readers;
    }
    
    @Override
    public final void release(final SnapshotHandle snapshotHandle) {
        AccountScreens.checkNotNullParameter(snapshotHandle, "snapshot");
        --this.readers;
        // Only the exact transition to zero closes the snapshot, so each retain must be matched by
        // one release.
        if (this.readers == 0) {
            this.closeAndRelease();
        }
    }
    
    @Override
    public final void onDeactivated() {
    }
    
    @Override
    public final void rejectWrite(final StateEntry state) {
        AccountScreens.checkNotNullParameter(state, "state");
        final SnapshotObserverSet defaultObserver = SnapshotKt.defaultObserver;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot".toString());
    }
    
    @Override
    public final SnapshotHandle takeNestedSnapshot(final Mapper mapper) {
        // A nested snapshot can be taken only while this one is still open.
        SnapshotKt.validateOpen(this);
        return new NestedSnapshot(this.id, this.invalid, mapper, this);
    }
}
