/*
 * Copies a media-metrics log session id into the session store's writer under "log-session-id",
 * writing nothing when the id equals LOG_SESSION_ID_NONE.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public abstract class LogSessionUtil {

    public static void writeLogSessionId(
            SessionStore sessionStore, LogSessionWrapper logSessionWrapper) {
        LogSessionId logSessionId =
                logSessionWrapper.session.sessionId;
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            sessionStore.writer.setString("log-session-id", logSessionId.getStringId());
        }
    }
}
