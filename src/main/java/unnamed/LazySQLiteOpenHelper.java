/*
 * Wraps a database helper that is built only on first use. The factory given to lazyHelper
 * receives this instance, and getWriteLog pulls the helper from the holder and asks it for a
 * database. close and setWriteAheadLoggingEnabled first check whether the holder is still
 * UNINITIALIZED, so neither call builds a helper just to act on it.
 */
package unnamed;

import android.content.Context;

public final class LazySQLiteOpenHelper implements SupportDatabase {
    public final Context context;
    public final DatabaseHook callback;
    public final String databaseName;
    public final boolean readOnly;
    public final bu7 lazyHelper;
    public boolean writeAheadLoggingEnabled;
    public final boolean useWriteAheadLog;

    /**
     * Context and callback are rejected when null; databaseName is not checked and may be null.
     */
    public LazySQLiteOpenHelper(Context context, String databaseName, DatabaseHook callback, boolean useWriteAheadLog, boolean readOnly) {
        AccountScreens.checkNotNullParameter(context, "context");
        AccountScreens.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.useWriteAheadLog = useWriteAheadLog;
        this.readOnly = readOnly;
        this.lazyHelper = new bu7(new FlowTransform(this, 8));
    }

    @Override
    public final WritableDatabase getWriteLog() {
        return ((DatabaseHelper) this.lazyHelper.getValue()).getDatabase(true);
    }

    @Override
    public final void close() {
        if (this.lazyHelper.b != Uninitialized.UNINITIALIZED) {
            ((DatabaseHelper) this.lazyHelper.getValue()).close();
        }
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        if (this.lazyHelper.b != Uninitialized.UNINITIALIZED) {
            ((DatabaseHelper) this.lazyHelper.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // The flag is stored even when no helper exists yet, so this instance, which the factory
        // receives, still carries it when the helper is built.
        this.writeAheadLoggingEnabled = enabled;
    }
}
