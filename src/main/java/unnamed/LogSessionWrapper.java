/*
 * Holds an optional LogSessionHolder built from a platform LogSessionId. Below API 31 the static
 * block builds a holder-less instance. On API 31 and above it only reads a LogSessionHolder
 * static, which loads that class.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionWrapper {

    static {
        if (MediaUtil.sdkInt < 31) {
            new LogSessionWrapper();
        } else {
            // Reading the static initializes LogSessionHolder on API 31+
            int i = LogSessionHolder.DEFAULT_VALUE;
        }
    }

    public final LogSessionHolder session;

    public LogSessionWrapper() {
        // Leaves session null, and checkState rejects this constructor on API 31 and above.
        this((LogSessionHolder) null);
        Helpers.checkState(MediaUtil.sdkInt < 31);
    }

    public LogSessionWrapper(LogSessionId logSessionId) {
        this(new LogSessionHolder(logSessionId));
    }

    public LogSessionWrapper(LogSessionHolder holder) {
        this.session = holder;
    }
}
