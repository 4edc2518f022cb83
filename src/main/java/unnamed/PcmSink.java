/*
 * Feeds raw PCM input to an output writer in whole frames, buffering partial reads up to about a
 * tenth of a second of audio. The constructor checks the block size and derives the output format;
 * writeSamples reads input and emits each complete run of frames with a timestamp derived from the
 * frame count; setPosition restarts the clock and counters.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class PcmSink implements SampleWriter {
    public int pendingBytes;
    public long writtenFrames;
    public final EncoderFormat encoder;
    public long basePositionUs;
    public final PcmFormat format;
    public final int maxBufferSize;
    public final EventQueue queue;
    public final FrameWriter output;

    public PcmSink(EventQueue dispatcher, FrameWriter writer, PcmFormat pcmFormat, String str, int i) throws AudioSinkException {
        this.queue = dispatcher;
        this.output = writer;
        this.format = pcmFormat;
        // E.g. 2 channels at 16 bits give 4 bytes per frame, which blockSize must equal or
        // construction fails.
        int bytesPerFrame = pcmFormat.channelCount * pcmFormat.bitsPerSample / 8;
        if (pcmFormat.blockSize != bytesPerFrame) {
            throw AudioSinkException.create(DefinitionHelper.buildMessage("Expected block size: ", bytesPerFrame, "; got: ").append(pcmFormat.blockSize).toString(), null);
        }
        // Bytes per second: at 44100 Hz and 4 bytes per frame this is 176400, so the bitrate is
        // 1411200 bits per second and the buffer cap is 17640 bytes, never below one frame.
        int i3 = pcmFormat.sampleRate * bytesPerFrame;
        int i4 = i3 * 8;
        int max = Math.max(bytesPerFrame, i3 / 10);
        this.maxBufferSize = max;
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.sampleMimeType = str;
        formatBuilder.averageBitrate = i4;
        formatBuilder.peakBitrate = i4;
        formatBuilder.maxInputSize = max;
        formatBuilder.channelCount = pcmFormat.channelCount;
        formatBuilder.sampleRate = pcmFormat.sampleRate;
        formatBuilder.pcmEncoding = i;
        this.encoder = new EncoderFormat(formatBuilder);
    }

    @Override
    public final void queueEndOfBlock(int i, long j) {
        this.queue.add(new EndOfBlockEvent(this.format, 1, i, j));
        this.output.applySettings(this.encoder);
    }

    @Override
    public final void setPosition(long j) {
        this.basePositionUs = j;
        this.pendingBytes = 0;
        this.writtenFrames = 0L;
    }

    @Override
    public final boolean writeSamples(ExtractorInput extractorInput, long j) throws EOFException, InterruptedIOException, ReadException, StreamException, SourceException, TransferException, InputException, DataException {
        boolean z = false;
        long j2 = j;
        // Reads until the buffer cap is reached or the requested bytes are used up; a -1 read
        // marks the end of input and zeroes the remainder so the loop stops.
        while (j2 > 0) {
            int i = this.pendingBytes;
            int i2 = this.maxBufferSize;
            if (i >= i2) {
                break;
            }
            int min = (int) Math.min((long) (i2 - i), j2);
            int readData = this.output.readData(extractorInput, min, true);
            if (readData == -1) {
                j2 = 0;
            } else {
                this.pendingBytes = this.pendingBytes + readData;
                j2 -= (long) readData;
            }
        }
        PcmFormat pcmFormat = this.format;
        int blockSize = pcmFormat.blockSize;
        // Leftover bytes short of a whole frame stay pending for the next call.
        int frames = this.pendingBytes / blockSize;
        if (frames > 0) {
            // Timestamp from frames already written: e.g. 44100 frames at 44100 Hz add 1000000
            // microseconds to the base position.
            long j3 = this.basePositionUs + MediaUtil.scaleLargeTimestamp(this.writtenFrames, 1000000L, pcmFormat.sampleRate);
            int size = frames * blockSize;
            int remaining = this.pendingBytes - size;
            this.output.pushFrame(j3, 1, size, remaining, null);
            this.writtenFrames += (long) frames;
            this.pendingBytes = remaining;
        }
        // True once all requested bytes were read or input ended, false when the buffer filled
        // first.
        if (j2 <= 0) {
            z = true;
        }
        return z;
    }
}
