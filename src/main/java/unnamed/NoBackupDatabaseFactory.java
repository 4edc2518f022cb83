/*
 * Database factory that rejects configurations without a name. Otherwise it rebuilds the
 * configuration around its own context with both flags set true and returns a DatabaseConfig
 * copied field by field from it.
 */
package unnamed;

import android.content.Context;

public final class NoBackupDatabaseFactory implements DatabaseFactory {
    public final Context context;

    public NoBackupDatabaseFactory(Context context) {
        this.context = context;
    }

    @Override
    public SupportDatabase create(LoaderConfig configuration) {
        Context baseContext = this.context;

        Intrinsics.checkNotNullParameter(baseContext, "$context");
        String dbName = configuration.name;
        DatabaseHook callback = configuration.source;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Both null and empty names throw IllegalArgumentException before anything is created.
        if (dbName == null || dbName.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        // The factory's context replaces whatever context the incoming configuration carried.
        LoaderConfig configuration2 = new LoaderConfig(baseContext, dbName, callback, true, true);
        return new DatabaseConfig(configuration2.context, configuration2.name, configuration2.source, configuration2.enabled, configuration2.cacheEnabled);
    }
}
