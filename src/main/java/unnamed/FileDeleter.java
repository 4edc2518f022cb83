/*
 * Pairs a Context with a file name so that the named file can be deleted from the context's
 * private file storage.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class FileDeleter {
    public static final HashMap instances = new HashMap();
    public final Context context;
    public final String fileName;

    public FileDeleter(Context context, String str) {
        this.context = context;
        this.fileName = str;
    }

    /**
     * Synchronized on the instance, so deletions through one FileDeleter run one at a time.
     */
    public final synchronized void deleteStoredFile() {
        this.context.deleteFile(this.fileName);
    }
}
