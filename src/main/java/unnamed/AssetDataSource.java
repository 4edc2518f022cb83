/*
 * Serves bytes from an Android app asset. open maps the request URI to an asset path, opens the
 * stream, skips to the requested position and sets how many bytes remain. read then counts that
 * total down, and close releases the stream. The uri, stream, remaining count and opened flag are
 * shared across these calls, so open must succeed before read. IO failures become
 * AssetDataSourceException with a numeric code.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A data source for reading from a local asset.
 */
public final class AssetDataSource extends AbstractDataSource {

    public final AssetManager assetManager;

    public Uri uri;
    public InputStream inputStream;
    /**
     * Holds -1 when the remaining size is unknown; read then stops clamping and relies on the
     * stream's own end.
     */
    public long bytesRemaining;
    public boolean opened;

    public AssetDataSource(Context context) {
        super(false);
        assetManager = context.getAssets();
    }

    @Override
    public long open(DataSpec dataSpec) throws AssetDataSourceException {
        try {
            uri = dataSpec.uri;
            String path = uri.getPath();
            // Strips the asset prefix, or else one leading slash, so the path is relative to the
            // assets root: "/android_asset/img/a.png" becomes "img/a.png" and "/a.png" becomes
            // "a.png".
            if (path.startsWith("/android_asset/")) {
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            closeExistingStream();
            inputStream = assetManager.open(path, AssetManager.ACCESS_RANDOM);
            long skipped = inputStream.skip(dataSpec.position);
            if (skipped < dataSpec.position) {
                // Fewer bytes skipped than requested: the position lies beyond the end of the asset.
                throw new AssetDataSourceException(null, 2008);
            }
            if (dataSpec.length != -1L) {
                bytesRemaining = dataSpec.length;
            } else {
                bytesRemaining = inputStream.available();
                if (bytesRemaining == Integer.MAX_VALUE) {
                    // Integer.MAX_VALUE means the remaining size is not known.
                    bytesRemaining = -1L;
                }
            }
        } catch (AssetDataSourceException e) {
            throw e;
        } catch (IOException e) {
            // A missing asset gets a different code from every other IO failure.
            throw new AssetDataSourceException(e, e instanceof FileNotFoundException
                    ? 2005
                    : 2000);
        }

        // Set only after every step above succeeded, so close reports onSourceClosed only for a
        // source that really opened.
        opened = true;
        onSourceOpened(dataSpec);

        return bytesRemaining;
    }

    @Override
    public void close() throws AssetDataSourceException {
        uri = null;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new AssetDataSourceException(e, 2000);
        } finally {
            // Runs even when closing the stream throws, so the old stream is never reused.
            inputStream = null;
            if (opened) {
                opened = false;
                onSourceClosed();
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws AssetDataSourceException {
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        }

        int bytesRead;
        try {
            if (bytesRemaining != -1L) {
                // With a known size a read is capped at what remains: 10 bytes left and a
                // 4096-byte request reads at most 10. The int cast cannot overflow since the
                // minimum is at most readLength.
                readLength = (int) Math.min(bytesRemaining, readLength);
            }
            bytesRead = inputStream.read(buffer, offset, readLength);
        } catch (IOException e) {
            throw new AssetDataSourceException(e, 2000);
        }

        // End of stream passes through without changing the count or reporting bytes.
        if (bytesRead == -1) {
            return -1;
        }

        if (bytesRemaining != -1L) {
            bytesRemaining -= bytesRead;
        }
        onBytesRead(bytesRead);
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

}
