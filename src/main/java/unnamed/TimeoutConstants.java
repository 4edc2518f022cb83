/*
 * Holds one constant: three minutes, which is 180000 milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutConstants {
    public static final long THREE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(3);
}
