/*
 * Configures and builds a SizedDiskCache, deriving its byte limit from the total size of the
 * volume that holds the directory.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;

public final class DiskCacheBuilder {
    public final Dispatcher dispatcher;
    public FilePath directory;
    public final long defaultSize;
    public final ClockSource clock = DefaultClock.INSTANCE;
    public final double sizeFraction;
    public final long maxSize = 262144000;

    /**
     * The directory must be set first or this throws IllegalStateException. A positive fraction is
     * multiplied by the volume's total bytes, so 0.02 of 1,000,000,000 gives 20,000,000, and the
     * product is passed to coerceIn with defaultSize and maxSize. Any exception falls back to
     * defaultSize, and a fraction of zero or below yields 0.
     */
    private final long calculateSize() {
        long j;
        FilePath filePath = this.directory;
        if (filePath == null) {
            throw new IllegalStateException("directory == null".toString());
        }
        double d = this.sizeFraction;
        if (d > 0.0d) {
            try {
                File file = filePath.toFile();
                // Creates the directory so that StatFs is given an existing path; the result of
                // mkdir is not checked.
                file.mkdir();
                StatFs statFs = new StatFs(file.getAbsolutePath());
                j = StateFactory.coerceIn((long) (d * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), this.defaultSize, this.maxSize);
            } catch (Exception e) {
                j = this.defaultSize;
            }
        } else {
            j = 0;
        }
        return j;
    }

    public final SizedDiskCache build() {
        return new SizedDiskCache(calculateSize(), this.directory, this.clock, this.dispatcher);
    }

    public DiskCacheBuilder() {
        this.sizeFraction = 0.02;
        this.defaultSize = 10485760;
        this.dispatcher = DispatcherPool.IO;
    }
}
