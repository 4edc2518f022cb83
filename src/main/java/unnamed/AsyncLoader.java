/*
 * Holds shared retry action constants, plus callback and pending-error slots, for a loader whose
 * work runs on one dedicated background thread.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncLoader {
    public static final ChunkHeader RETRY_ACTION = new ChunkHeader(2, -9223372036854775807L);
    public static final ChunkHeader RETRY_RESET_ACTION = new ChunkHeader(3, -9223372036854775807L);
    public LoaderCallback callback;
    public IOException pendingError;
    public final ExecutorService executor;

    public AsyncLoader() {
        int sdkInt = MediaUtil.SDK_INT;
        // A single-thread executor runs submitted tasks one at a time, in submission order, on a
        // thread named by the given factory.
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory2("ExoPlayer:Loader:ProgressiveMediaPeriod", 1));
    }
}
