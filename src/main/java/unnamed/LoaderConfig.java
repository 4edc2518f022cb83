/*
 * Carries the settings for one loader: a required Context, a name, a DatabaseHook source and two
 * switches.
 */
package unnamed;

import android.content.Context;

public final class LoaderConfig {
    public final Context context;
    public final String name;
    public final DatabaseHook source;
    public final boolean enabled;
    public final boolean cacheEnabled;

    public LoaderConfig(Context context, String str, DatabaseHook databaseHook, boolean z, boolean z2) {
        // Only the context is checked; the name and source may be null.
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
        this.name = str;
        this.source = databaseHook;
        this.enabled = z;
        this.cacheEnabled = z2;
    }
}
