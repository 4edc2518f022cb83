/*
 * Media source for one item whose single period streams from the item's URI, with a new byte
 * source for each period. onPrepare stores the transfer observer, attaches the session manager to
 * the current looper and player identity, then publishes an initial placeholder timeline.
 * createPeriod also needs that identity. updateTimeline stores a new duration, seekability and
 * liveness, republishing only on change and ending the placeholder state. releasePeriod tears down
 * a period's buffers, loader and handler; onRelease releases the session manager.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/** Media source with a single period that loads its data from a {@link Uri}. */
public final class ProgressiveSource extends MediaSourceBase {

    public final MediaEntry mediaItem;
    public final ByteSourceFactory dataSourceFactory;

    public final EntryProperties itemProperties;
    public final ExtractorFactorySupplier extractorFactorySupplier;
    public final SessionManager sessionManager;
    public final ErrorPolicy errorPolicy;
    public final int checkIntervalBytes;
    /**
     * True until the first updateTimeline call that gets past its no-change check; while true,
     * published timelines are wrapped as placeholders.
     */
    public boolean placeholder;
    /**
     * Starts at the unset sentinel, so the first timeline published by onPrepare has an unknown
     * duration.
     */
    public long durationUs;
    public boolean seekable;
    public boolean live;
    public TransferObserver transferObserver;

    public ProgressiveSource(MediaEntry mediaItem, ByteSourceFactory dataSourceFactory, ExtractorFactorySupplier extractorFactorySupplier, SessionManager sessionManager, ErrorPolicy errorPolicy, int checkIntervalBytes) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorFactorySupplier = extractorFactorySupplier;
        this.sessionManager = sessionManager;
        this.errorPolicy = errorPolicy;
        this.checkIntervalBytes = checkIntervalBytes;
        // Fails at construction if the item has no properties, since the URI and cache key come
        // from them.
        this.itemProperties = Objects.requireNonNull(mediaItem.properties);
        this.mediaItem = mediaItem;
        this.placeholder = true;
        this.durationUs = -9223372036854775807L;
    }

    @Override
    public final MediaEntry getMediaItem() {
        return mediaItem;
    }

    @Override
    public final SourcePeriod createPeriod(PeriodId id, BufferAllocator arg, long arg1) {
        ByteSource dataSource = dataSourceFactory.create();
        // Set in onPrepare; while null, the new data source gets no observer.
        if (transferObserver != null) {
            dataSource.addTransferObserver(transferObserver);
        }
        // Touches the period class's static state before the period is built.
        Object defaults = ProgressivePeriod.DEFAULTS;
        // Fails unless the player identity is set, the same state onPrepare checks.
        Checks.checkStateNotNull(playerIdentity);
        return new ProgressivePeriod(
                itemProperties.uri, dataSource, new ExtractorAdapter((ExtractorFactory) extractorFactorySupplier.factory), sessionManager,
                new SessionEventDispatcher(sessionEvents.listeners, 0, id), errorPolicy,
                new SourceEventDispatcher(sourceEvents.listeners, 0, id),
                this, arg, itemProperties.cacheKey, checkIntervalBytes);
    }

    @Override
    public final void onPrepare(TransferObserver transferObserver) {
        this.transferObserver = transferObserver;
        Looper myLooper = Looper.myLooper();
        // Preparation must run on a thread with a Looper, because the session manager is attached
        // to it.
        Objects.requireNonNull(myLooper);
        PlayerIdentity identity = playerIdentity;
        Checks.checkStateNotNull(identity);
        sessionManager.attach(myLooper, identity);
        sessionManager.prepare();
        refreshSourceInfo();
    }

    @Override
    public final void onRelease() {
        sessionManager.release();
    }

    @Override
    public final void releasePeriod(SourcePeriod mediaPeriod) {
        ProgressivePeriod period = (ProgressivePeriod) mediaPeriod;
        // Only prepared periods have sample buffers to reset; each buffer also releases and drops
        // its session and format.
        if (period.prepared) {
            for (SampleBuffer buffer : period.sampleBuffers) {
                buffer.reset();
                ConnectionInfo session = buffer.session;
                if (session != null) {
                    session.removeListener(buffer.eventDispatcher);
                    buffer.session = null;
                    buffer.currentFormat = null;
                }
            }
        }

        // Cancels any in-flight load, interrupting it, before the executor is shut down.
        AsyncLoader loader = period.loader;
        LoaderCallback callback = loader.callback;
        if (callback != null) {
            callback.cancel(true);
        }

        // The final task is queued before shutdown, so it still runs after earlier work; shutdown
        // only stops new submissions.
        IndexedRunnable task = new IndexedRunnable(period, 15);
        ExecutorService executorService = loader.executor;
        executorService.execute(task);
        executorService.shutdown();

        // Drops every pending message on the period's handler and detaches its callback before
        // flagging it released.
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        // Do nothing.
    }

    public final void refreshSourceInfo() {
        SingleItemTimeline timeline =
                new SingleItemTimeline(durationUs, seekable, live, this.mediaItem);

        // Wrapped as a placeholder until the first real update.
        publishTimeline(this.placeholder ? new PlaceholderWrapper(timeline) : timeline);
    }

    public final void updateTimeline(long presentationTimeLine, boolean dynamicMediaPeriod, boolean constantManifest) {
        // An unset duration keeps the current one. For example, a call that only changes
        // seekability leaves durationUs as it was.
        if (presentationTimeLine == -9223372036854775807L) {
            presentationTimeLine = durationUs;
        }
        // Skips republishing when nothing changed. The first call always publishes, because
        // placeholder is still true.
        if (!placeholder
                && durationUs == presentationTimeLine
                && seekable == dynamicMediaPeriod
                && live == constantManifest) {
            return;
        }
        durationUs = presentationTimeLine;
        seekable = dynamicMediaPeriod;
        live = constantManifest;
        // From here on, published timelines are no longer wrapped as placeholders.
        placeholder = false;
        refreshSourceInfo();
    }
}
