/*
 * Closeable database handle that can switch write-ahead logging and returns a WritableDatabase
 * from getWriteLog.
 */
package unnamed;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    WritableDatabase getWriteLog();
}
