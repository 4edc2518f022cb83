/*
 * Holds one media metrics LogSessionId given at construction, alongside an int constant
 * DEFAULT_VALUE of 0.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {

    public static final int DEFAULT_VALUE = 0;
    public final LogSessionId sessionId;

    static {
        LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public LogSessionHolder(LogSessionId sessionId) {
        this.sessionId = sessionId;
    }
}
