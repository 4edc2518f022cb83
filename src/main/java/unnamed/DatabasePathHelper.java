/*
 * Holds a prefixed log tag, null-checked at class initialization, and the suffixes of SQLite's
 * journal, shared-memory and write-ahead-log companion files.
 */
package unnamed;

public abstract class DatabasePathHelper {
    public static final String TAG;
    public static final String[] SUFFIXES;

    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("WrkDbPathHelper");
        AccountScreens.throwNpeMustNotBeNull(tagWithPrefix, "tagWithPrefix(\"WrkDbPathHelper\")");
        TAG = tagWithPrefix;
        SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }
}
