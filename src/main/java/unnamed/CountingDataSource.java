/*
 * Wraps another byte source and forwards every call to it. On top of that, it keeps a running
 * total of bytes read and remembers the uri of the most recent open.
 */
package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class CountingDataSource implements ByteSource
{
    /**
     * Grows by each successful read's count and is never reset here, so it spans every open on
     * this instance.
     */
    public long bytesRead;
    public final ByteSource upstream;
    public Uri uri;

    public CountingDataSource(final ByteSource upstream) {
        if (upstream != null) {
            this.upstream = upstream;
            // Starts as Uri.EMPTY and stays so until open is called.
            this.uri = Uri.EMPTY;
            Collections.emptyMap();
            return;
        }
        // A null upstream makes the constructor throw a NullPointerException.
        throw null;
    }

    @Override
    public final void addTransferListener(final TransferListener listener) {
        if (listener != null) {
            this.upstream.addTransferListener(listener);
            return;
        }
        throw null;
    }

    @Override
    public final long open(final DataSpec dataSpec) throws UnsupportedEncodingException, SourceOpenException, SourceIoException {
        // Set before the upstream open, so the requested uri is kept even if that open throws.
        this.uri = dataSpec.uri;
        Collections.emptyMap();
        final long c = this.upstream.open(dataSpec);
        final Uri n = this.getUri();
        // After a successful open, the upstream's reported uri replaces the requested one. If none
        // is reported, a NullPointerException is thrown.
        if (n != null) {
            this.uri = n;
            this.getResponseHeaders();
            return c;
        }
        throw null;
    }

    @Override
    public final void close() throws SourceReadException, StreamException, ChannelException, ConnectionException,
            FileSourceException {
        this.upstream.close();
    }

    @Override
    public final int read(final byte[] b, final int off, final int len) throws EOFException, InterruptedIOException,
            SourceReadException, StreamException, ChannelException, TransferException, ConnectionException,
            FileSourceException {
        final int read = this.upstream.read(b, off, len);
        // -1 marks end of input and must not be added; otherwise each end-of-input read would
        // lower the total by one.
        if (read != -1) {
            this.bytesRead += read;
        }
        return read;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }
}
