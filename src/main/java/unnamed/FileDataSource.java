/*
 * Turns a File into a loadable source. It wraps the file's path in a FileSource on the default
 * store, then tags the result with a MIME type looked up from the file name's extension.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileDataSource implements DataSource {
    public final File file;

    public FileDataSource(File file) {
        this.file = file;
    }

    @Override
    public final Object load(Continuation continuation) {
        String separator = FilePath.separator;
        File file = this.file;
        FilePath path = FilePaths.fromFile(file);
        FileStore fileStore = FileStores.DEFAULT;
        FileSource fileSource = new FileSource(path, fileStore, null, null);
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // The text after the last dot is used, so "photo.jpg" gives "jpg". A name with no dot
        // gives "". MimeTypeMap returns null for unknown extensions, so mimeType can be null.
        String mimeType = singleton.getMimeTypeFromExtension(StringUtils.substringAfterLast('.', name, ""));
        return new MimeAwareSource(fileSource, mimeType, 3);
    }
}
