/*
 * Wraps a delegate media period, passes most calls straight to it, and relays its prepared and
 * continue-loading callbacks to the caller with this wrapper given as the period. The only local
 * logic concerns positions. When a pending seek position is set, it replaces startUs as the
 * prepare position. It also replaces the first track-selection position that equals startUs.
 * prepare must run before the delegate reports back, because onPrepared and
 * onContinueLoadingRequested call the callback that prepare stores.
 */
package unnamed;

public final class OffsetMediaPeriod implements MediaPeriod, Callback {
    public Callback callback;
    public MediaPeriod delegate;
    public final Allocator allocator;
    public Loader loader;
    public final long startUs;
    public long pendingSeekUs;
    public final MediaSource source;

    public OffsetMediaPeriod(MediaSource source, Allocator allocator, long startUs) {
        this.source = source;
        this.allocator = allocator;
        this.startUs = startUs;
        // This value marks that no seek is pending, and every position check in the class compares
        // against it.
        this.pendingSeekUs = -9223372036854775807L;
    }
    @Override
    public long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags,
                             SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        // Example: with startUs 0, pendingSeekUs 5000000 and positionUs 0, the delegate gets
        // 5000000 and the pending value is cleared, so a second call at 0 passes 0. A call at
        // 3000000 passes 3000000 and leaves the pending value set.
        long adjustedPositionUs = pendingSeekUs;
        // A pending seek position is used once, when selecting from the start position
        if (adjustedPositionUs != -9223372036854775807L && positionUs == startUs) {
            pendingSeekUs = -9223372036854775807L;
        } else {
            adjustedPositionUs = positionUs;
        }
        return delegate.selectTracks(
            selections, mayRetainStreamFlags, streams, streamResetFlags, adjustedPositionUs);
    }

    @Override
    public void maybeThrowPrepareError() {
        // With no delegate, a loader that is present rethrows its error, if it has one.
        if (delegate != null) {
            delegate.maybeThrowPrepareError();
        } else if (loader != null) {
            loader.maybeThrowError();
        }
    }

    @Override
    public void prepare(Callback callback, long positionUs) {
        this.callback = callback;
        if (delegate != null) {
            // Registers this wrapper, not the outer callback, so delegate events pass through
            // onPrepared below. The positionUs argument plays no part in choosing the start.
            delegate.prepare(this, pendingSeekUs == -9223372036854775807L ? startUs : pendingSeekUs);
        }
    }
    @Override
    public void reevaluateBuffer(long positionUs) {
        delegate.reevaluateBuffer(positionUs);
    }

    @Override
    public void discardBuffer(long positionUs) {
        delegate.discardBuffer(positionUs);
    }

    @Override
    public long readDiscontinuity() {
        return delegate.readDiscontinuity();
    }

    @Override
    public long getBufferedPositionUs() {
        return delegate.getBufferedPositionUs();
    }

    @Override
    public long getNextLoadPositionUs() {
        return delegate.getNextLoadPositionUs();
    }

    @Override
    public boolean continueLoading(long positionUs) {
        // With no delegate, nothing loads, so this and isLoading both report false.
        return delegate != null && delegate.continueLoading(positionUs);
    }

    @Override
    public boolean isLoading() {
        return delegate != null && delegate.isLoading();
    }

    public final long resolvePreparePositionUs(long positionUs) {
        // Unlike selectTracks, this leaves pendingSeekUs set.
        return pendingSeekUs != -9223372036854775807L ? pendingSeekUs : positionUs;
    }

    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        Callback callback = this.callback;
        // Reports this wrapper rather than the delegate as the prepared period.
        callback.onPrepared(this);
    }

    @Override
    public void onContinueLoadingRequested(SequenceableLoader source) {
        MediaPeriod mediaPeriod = (MediaPeriod)source;
        Callback callback = this.callback;
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public long seekToUs(long positionUs) {
        return delegate.seekToUs(positionUs);
    }
    @Override
    public TrackGroupArray getTrackGroups() {
        return delegate.getTrackGroups();
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        return delegate.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }
}
