/*
 * Singleton that returns the context's no-backup files directory, the app-private folder Android
 * excludes from automatic backup. Both the context and the returned directory go through not-null
 * checks.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class NoBackupDirProvider {
    public static final NoBackupDirProvider INSTANCE = new NoBackupDirProvider();

    public final File getNoBackupDir(Context context) {
        CommonUtils.checkNotNullParameter(context, "context");
        File noBackupFilesDir = context.getNoBackupFilesDir();
        CommonUtils.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }
}
