/*
 * Loads media from a URI in a cancelable loop. Each pass builds a request from the saved position,
 * opens the counting data source, sets up the extractor on it, and reads until the extractor
 * returns a non-zero result or loading is canceled. A LoadGate paces reading: reads wait while the
 * gate is closed. After each checkIntervalBytes of progress, the loop closes the gate and posts
 * the owner's continueRunnable. When the stream headers give a metadata interval, reads go through
 * a MetadataDataSource that feeds a separate track output. loadCanceled is volatile, so a cancel
 * from another thread is seen at the next loop check.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;

public final class UriMediaLoader implements LoadTask {
    public volatile boolean loadCanceled;
    public final CountingDataSource dataSource;
    public final SharedHolder extractorHolder;

    public final MediaPeriodHost owner;

    public final OutputSink output;
    public final SeekPosition positionHolder;
    public boolean endReached;
    public boolean pendingSeek;
    public long seekTime;
    public MetadataOutput trackOutput;
    public final LoadGate loadGate;

    public final Uri uri;
    public DataSpec dataSpec;

    public UriMediaLoader(MediaPeriodHost s, Uri uri, UpstreamSource upstream, SharedHolder holder, OutputSink sink, LoadGate gate) {
        this.owner = s;
        this.uri = uri;
        CountingDataSource countingDataSource = new CountingDataSource(upstream);
        this.dataSource = countingDataSource;
        this.extractorHolder = holder;
        this.output = sink;
        this.loadGate = gate;
        this.positionHolder = new SeekPosition();
        // Starts true so the first pass seeks the extractor to the start position before reading.
        this.pendingSeek = true;
        LoadIds.COUNTER.getAndIncrement();
        this.dataSpec = this.buildDataSpec(0L);
    }

    /**
     * Builds a request from position to the end of the resource, with length -1, the shared
     * request headers and the owner's cache key. checkNotNull rejects a null uri.
     */
    public final DataSpec buildDataSpec(long position) {
        Collections.emptyMap();
        String cacheKey = owner.cacheKey;
        Map map = MediaPeriodHost.REQUEST_HEADERS;
        Asserts.checkNotNull(this.uri, "The uri must be set.");

        return new DataSpec(uri, 0L, 1, null, map, position, -1L, cacheKey, 6, null);
    }

    @Override
    public final void load() throws IOException {
        int result = 0;
        while (result == 0 && !this.loadCanceled) {
            try {
                long a = this.positionHolder.position;
                this.dataSpec = this.buildDataSpec(a);
                // open returns the length, or -1 when it is unknown. A known length becomes the
                // stream's end offset by adding the start, e.g. start 1000 plus 5000 bytes gives
                // 6000.
                long c = this.dataSource.open(this.dataSpec);

                if (c != -1) {
                    c += a;
                    MediaPeriodHost host = this.owner;
                    host.handler.post(new DeferredAction2(host, 2));
                }

                this.owner.streamHeaders = StreamHeaders.parse(this.dataSource.getResponseHeaders());

                CountingDataSource countingSource = this.dataSource;
                StreamHeaders headers = this.owner.streamHeaders;
                UpstreamSource upstream = countingSource;
                if (headers != null) {
                    int interval = headers.metadataInterval;
                    if (interval != -1) {
                        // Reads are wrapped so metadata embedded every interval bytes is split off
                        // into its own track output.
                        upstream = new MetadataDataSource(countingSource, interval, this);
                        MediaPeriodHost host = this.owner;
                        host.getClass();

                        MetadataOutput metadataOutput = host.prepareTrackOutput(new TrackKey(0, true));
                        this.trackOutput = metadataOutput;
                        metadataOutput.setFormat(MediaPeriodHost.METADATA_FORMAT);
                    }
                }

                this.extractorHolder.init(upstream, this.uri, this.dataSource.getResponseHeaders(), a, c, this.output);

                // Any stream with parsed headers makes a seekable extractor assume a constant
                // bitrate.
                if (this.owner.streamHeaders != null) {
                    Object extractor = this.extractorHolder.extractor;
                    if (extractor instanceof SeekableExtractor) {
                        ((SeekableExtractor) extractor).constantBitrate = true;
                    }
                }

                // The seek runs only once per pending request, so later passes continue from where
                // reading left off.
                if (this.pendingSeek) {
                    StreamExtractor extractor = (StreamExtractor) this.extractorHolder.extractor;
                    extractor.getClass();
                    extractor.seek(a, this.seekTime);
                    this.pendingSeek = false;
                }

                // position at which the last continue-loading request was posted
                long position = a;

                while (result == 0 && !this.loadCanceled) {
                    try {
                        LoadGate gate = this.loadGate;
                        synchronized (gate) {
                            // The loop repeats the check after every wake-up. An interrupt becomes
                            // InterruptedIOException, so it leaves load as an IOException.
                            while (!gate.opened) {
                                gate.wait();
                            }
                        }
                    } catch (InterruptedException e) {
                        throw new InterruptedIOException();
                    }

                    StreamExtractor extractor = (StreamExtractor) this.extractorHolder.extractor;
                    extractor.getClass();
                    StreamInput input = (StreamInput) this.extractorHolder.input;
                    input.getClass();
                    result = extractor.read(input, this.positionHolder);
                    a = this.extractorHolder.getCurrentPosition();

                    // Example: with checkIntervalBytes 1024 and the last post at 0, reading past
                    // 1024 closes the gate and posts. The next post needs progress past 1024 more
                    // from the new mark.
                    if (a > this.owner.checkIntervalBytes + position) {
                        position = a;
                        this.loadGate.close();
                        MediaPeriodHost host = this.owner;
                        host.handler.post(host.continueRunnable);
                    }
                }
            } finally {
                // result 1 asks for a seek: the loop restarts from the position the extractor set
                if (result == 1) {
                    result = 0;
                } else if (this.extractorHolder.getCurrentPosition() != -1) {
                    this.positionHolder.position = this.extractorHolder.getCurrentPosition();
                }
                CountingDataSource source = this.dataSource;
                // Close errors are dropped so they do not replace the result or the exception from
                // the read loop.
                if (source != null) {
                    try {
                        source.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }
}
