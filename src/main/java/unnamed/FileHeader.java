/*
 * Holds four header values and stores them as a 24-byte binary file. The file holds two big-endian
 * ints, version then code, followed by two longs, timestamp then length. readFrom and writeTo use
 * the same order, so a header written and read back is equal under equals. equals and hashCode
 * compare all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int version;
    public final long timestamp;
    public final int code;
    public final long length;

    /**
     * Parameter order follows the file layout (version, code, timestamp, length), not the order in
     * which the fields are declared.
     */
    public FileHeader(int version, int code, long timestamp, long length) {
        this.version = version;
        this.code = code;
        this.timestamp = timestamp;
        this.length = length;
    }

    /**
     * Reads only the first 24 bytes, so extra trailing bytes are ignored and a shorter file throws
     * EOFException. The stream is closed on both paths, and a failure while closing after an error
     * is attached to that error as suppressed.
     */
    public static FileHeader readFrom(File file) throws IOException {
        DataInputStream stream = new DataInputStream(new FileInputStream(file));
        try {
            // Java evaluates arguments left to right, so the four reads happen in file order.
            FileHeader fileHeader = new FileHeader(stream.readInt(), stream.readInt(), stream.readLong(), stream.readLong());
            stream.close();
            return fileHeader;
        } catch (Throwable th) {
            try {
                stream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    public final void writeTo(File file) throws IOException {
        // The result of delete is not checked; a non-append FileOutputStream would start from an
        // empty file either way.
        file.delete();
        DataOutputStream stream = new DataOutputStream(new FileOutputStream(file));
        try {
            stream.writeInt(this.version);
            stream.writeInt(this.code);
            stream.writeLong(this.timestamp);
            stream.writeLong(this.length);
            stream.close();
        } catch (Throwable th) {
            try {
                stream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            // Rethrows the original error after closing, so a failed write leaves a partial file
            // on disk.
            throw th;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FileHeader)) {
            return false;
        }
        FileHeader fileHeader = (FileHeader) obj;
        if (this.code == fileHeader.code && this.timestamp == fileHeader.timestamp && this.version == fileHeader.version && this.length == fileHeader.length) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields equals compares, so equal headers get equal hashes.
        return Objects.hash(new Object[]{Integer.valueOf(this.code), Long.valueOf(this.timestamp), Integer.valueOf(this.version), Long.valueOf(this.length)});
    }
}
