/*
 * OkHttp request body that streams the contents behind a content Uri. contentLength asks the
 * ContentResolver for the row's _size column. writeTo copies the stream into the sink in 8 KB
 * chunks and reports percent progress to the callback.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import kotlin.jvm.functions.Function1;

public final class UriRequestBody extends RequestBody {
    public final Uri uri;
    public final MediaType mediaType;
    public final ContentResolver resolver;
    public final Function1 progressListener;
    /**
     * Counts calls to writeTo rather than bytes, which tells the first write apart from later
     * ones.
     */
    public int bytesWritten = 0;

    public UriRequestBody(Uri uri, MediaType mediaType, ContentResolver contentResolver, ProgressCallback progressCallback) {
        super();
        Money.checkNotNullParameter(uri, "uri");
        Money.checkNotNullParameter(mediaType, "contentType");
        this.uri = uri;
        this.mediaType = mediaType;
        this.resolver = contentResolver;
        this.progressListener = progressCallback;
    }

    @Override
    public final long contentLength() {
        // Returns -1 when the query yields no cursor; the cursor is closed through closeFinally on
        // both the normal and the failing path.
        Cursor query = this.resolver.query(this.uri, null, null, null, null);
        long j = -1;
        if (query != null) {
            try {
                int columnIndex = query.getColumnIndex("_size");
                // Reads the size from the first row; a failure here is rethrown after the cursor
                // is closed.
                query.moveToFirst();
                j = query.getLong(columnIndex);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    AvatarComponentsKt.closeFinally(query, th);
                    throw th2;
                }
            }
            AvatarComponentsKt.closeFinally(query, null);
        }
        return j;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        Money.checkNotNullParameter(bufferedSink, "sink");
        this.bytesWritten++;
        // The size is queried again on every write; a size of 0 or -1 disables progress reports.
        long contentLength = contentLength();
        byte[] bArr = new byte[8192];
        ContentResolver contentResolver = this.resolver;
        Uri uri = this.uri;
        InputStream openInputStream = contentResolver.openInputStream(uri);
        // A null stream from the resolver becomes an IllegalArgumentException naming the Uri.
        if (openInputStream == null) {
            throw new IllegalArgumentException("Could not open uri: " + uri);
        }
        long j = 0;
        try {
            while (true) {
                int read = openInputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                // progress is only reported from the second write on
                if (this.bytesWritten > 1 && contentLength > 0) {
                    // The percentage uses the bytes written before this chunk, in long arithmetic:
                    // with a length of 20000, after two 8192-byte chunks j is 16384, which gives
                    // 81.
                    this.progressListener.invoke(Integer.valueOf((int) ((100 * j) / contentLength)));
                }
                j += read;
                bufferedSink.V(0, read, bArr);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AvatarComponentsKt.closeFinally(openInputStream, th);
            }
        }
        AvatarComponentsKt.closeFinally(openInputStream, null);
    }
}
