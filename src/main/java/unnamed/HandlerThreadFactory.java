/*
 * Supplies a new HandlerThread, not started here, whose name combines threadId with one of two
 * fixed prefixes chosen by t.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements ThreadSupplier {
    public final int t;
    public final int threadId;

    /**
     * The first argument is the thread id and the second selects the prefix: 0 picks the first
     * name and any other value picks the second.
     */
    public HandlerThreadFactory(int i, int i2) {
        this.t = i2;
        this.threadId = i;
    }

    @Override
    public final Object get() {
        int i = this.t;
        int i2 = this.threadId;
        switch (i) {
            case 0:
                return new HandlerThread(ThreadNames.nameWithId(i2, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(ThreadNames.nameWithId(i2, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
