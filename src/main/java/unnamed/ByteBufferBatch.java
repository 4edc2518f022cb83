/*
 * Merges incoming buffers into this one by copying each input's remaining bytes into its own
 * storage. tryAppend takes any input into an empty batch. A non-empty batch takes an input only if
 * a slot is free, the key-frame state matches and the bytes fit; otherwise tryAppend returns false
 * and changes nothing. reset clears the count, so the next accepted input starts a new batch.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferBatch extends BaseBuffer {
    public long firstTimestamp;
    public int bufferCount;
    public int maxBufferCount = 32;

    public ByteBufferBatch() {
        super(2);
    }

    @Override // unnamed.BaseBuffer
    public final void reset() {
        super.reset();
        this.bufferCount = 0;
    }

    public final boolean tryAppend(BaseBuffer baseBuffer) {
        Helpers.checkArgument(!baseBuffer.hasFlag(1073741824));
        Helpers.checkArgument(!baseBuffer.hasFlag(268435456));
        Helpers.checkArgument(!baseBuffer.hasFlag(4));
        boolean z = false;
        int i = 1;
        if (this.bufferCount <= 0) {
            z = true;
        } else if (this.bufferCount < this.maxBufferCount && baseBuffer.isKeyFrame() == isKeyFrame()) {
            Buffer data = baseBuffer.buffer;
            if (data == null) {
                z = true;
            } else {
                Buffer ownData = this.buffer;
                if (ownData == null) {
                    z = true;
                } else if (ownData.position() + data.remaining() <= 3072000) {
                    z = true;
                }
            }
        }
        if (!z) {
            return false;
        }
        if (this.bufferCount++ == 0) {
            this.timestamp = baseBuffer.timestamp;
            if (baseBuffer.hasFlag(1)) {
                this.flags = i;
            }
        }
        // A key-frame input sets flags to Integer.MIN_VALUE, replacing whatever the first input
        // set.
        if (baseBuffer.isKeyFrame()) {
            this.flags = Integer.MIN_VALUE;
        }
        ByteBuffer appended = baseBuffer.buffer;
        if (appended != null) {
            reserve(appended.remaining());
            this.buffer.put(appended);
        }
        // Assigned on every accepted append, so it holds the latest input's timestamp, not the
        // first one's.
        this.firstTimestamp = baseBuffer.timestamp;
        return true;
    }
}
