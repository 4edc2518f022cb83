/*
 * A CancellationException whose message carries the wait, so 500 gives "Timed out waiting for 500
 * ms".
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public TimeoutCancellationException(long millis) {
        super("Timed out waiting for " + millis + " ms");

    }
}
