/*
 * Holds one File, which is passed to c93.Y with its name before it is stored.
 */
package unnamed;

import java.io.File;

public final class FileHolder {
    public final File file;

    public FileHolder(File file) {
        c93.Y(file, "file");
        this.file = file;
    }
}
