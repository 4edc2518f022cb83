/*
 * Compresses everything written to it with a Deflater and pushes the compressed bytes into a
 * buffered wrapper of the given sink. write feeds each source segment to the deflater and drains
 * the output; flush forces a sync flush before flushing downstream; close finishes the stream,
 * releases the deflater and closes the sink, once.
 */
package unnamed;

import java.util.zip.Deflater;

public final class DeflaterSink implements Sink {
    public final BufferedSink sink;
    public final Deflater deflater;
    public boolean finished;

    public DeflaterSink(final Buffer sink2, final Deflater deflater) {
        this.sink = Okio.buffer(sink2);
        this.deflater = deflater;
    }

    /**
     * Deflates into the tail segment of the downstream buffer, looping until the deflater produces
     * nothing and asks for more input; b selects sync-flush mode.
     */
    public final void drain(final boolean b) {
        final BufferedSink sink = this.sink;
        final Buffer buffer = sink.getBuffer();
        while (true) {
            // 8192 below is the segment capacity, so 8192 minus limit is the free room left in
            // this segment.
            final Segment segment = buffer.writableSegment(1);
            final Deflater deflater = this.deflater;
            final byte[] data = segment.data;
            int n;
            if (b) {
                // flush mode 2 is Deflater.SYNC_FLUSH
                n = deflater.deflate(data, segment.limit, 8192 - segment.limit, 2);
            }
            else {
                n = deflater.deflate(data, segment.limit, 8192 - segment.limit);
            }
            // Output was produced: count it in both the segment and the buffer, hand finished
            // segments downstream, then try again.
            if (n > 0) {
                segment.limit += n;
                buffer.size += n;
                sink.emitCompleteSegments();
                continue;
            }
            if (deflater.needsInput()) {
                // writableSegment may have supplied a segment that received no bytes; it is popped
                // and returned to the pool.
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
                return;
            }
        }
    }

    @Override
    public final void close() {
        final Deflater deflater = this.deflater;
        // A second close does nothing.
        if (this.finished) {
            return;
        }
        // The first failure among finish, end and close is kept and rethrown only after all three
        // steps have run, so the deflater is ended and the sink closed even if an earlier step
        // fails.
        Throwable t;
        try {
            deflater.finish();
            this.drain(false);
            t = null;
        }
        catch (Throwable e) {
            t = e;
        }
        try {
            deflater.end();
        }
        catch (Throwable e) {
            if (t == null) {
                t = e;
            }
        }
        try {
            this.sink.close();
        }
        catch (Throwable e) {
            if (t == null) {
                t = e;
            }
        }
        this.finished = true;
        if (t != null) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void flush() {
        // Sync flush makes the deflater emit all compressed output for the input so far before the
        // downstream flush.
        this.drain(true);
        this.sink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "DeflaterSink(" + this.sink + ')';
    }

    @Override
    public final void write(final Buffer buffer, long n) {
        AccountScreens.checkNotNullParameter(buffer, "source");
        // Rejects a negative count or one larger than the source holds.
        Util.checkOffsetAndCount(buffer.size, 0L, n);
        while (n > 0) {
            final Segment head = buffer.head;
            AccountScreens.throwIfNull(head);
            // At most the readable bytes of one segment are fed per pass.
            final int n2 = (int)Math.min(n, head.limit - head.pos);
            this.deflater.setInput(head.data, head.pos, n2);
            // drain returns only once the deflater needs input, so these n2 bytes are used up and
            // the source segment can be advanced and recycled.
            this.drain(false);
            buffer.size -= n2;
            head.pos += n2;
            if (head.pos == head.limit) {
                buffer.head = head.pop();
                SegmentPool.recycle(head);
            }
            n -= n2;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
