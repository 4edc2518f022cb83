/*
 * Base class for audio processors that move through configure, flush, queueEndOfStream and reset.
 * configure records a pending input format and the output format returned by onConfigure, but the
 * active formats change only on flush, so a new configuration takes effect at the next flush.
 * Subclasses write results into the buffer from replaceOutputBuffer, and callers drain them with
 * getOutput. The processor counts as ended once input has ended and that last output has been
 * taken.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public ByteBuffer buffer;
    public AudioFormat2 outputFormat;
    public AudioFormat2 activeInputFormat;
    public AudioFormat2 activeOutputFormat;
    public boolean inputEnded;
    public AudioFormat2 inputFormat;
    public ByteBuffer outputBuffer;

    /**
     * The processor starts unconfigured: both buffers share the empty sentinel and all four
     * formats are NOT_SET. isActive stays false until configure runs.
     */
    public BaseAudioProcessor() {
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.buffer = byteBuffer;
        this.outputBuffer = byteBuffer;
        AudioFormat2 audioFormat = AudioFormat2.NOT_SET;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.activeInputFormat = audioFormat;
        this.activeOutputFormat = audioFormat;
    }

    @Override
    public final AudioFormat2 configure(AudioFormat2 audioFormat) throws AudioProcessingException {
        this.inputFormat = audioFormat;
        this.outputFormat = onConfigure(audioFormat);
        // Returns NOT_SET whenever onConfigure returned NOT_SET; otherwise it returns the new
        // output format.
        return isActive() ? this.outputFormat : AudioFormat2.NOT_SET;
    }

    @Override
    public final void flush() {
        // Drops any pending output and clears the end-of-stream flag. It then promotes the formats
        // from the last configure to active before the subclass hook runs.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        this.activeInputFormat = this.inputFormat;
        this.activeOutputFormat = this.outputFormat;
        onFlush();
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // The pending buffer is handed over once. A second call with no new output in between
        // returns the empty sentinel.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public boolean isActive() {
        return this.outputFormat != AudioFormat2.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        // This is an identity comparison with the sentinel, so the processor is ended only after
        // queueEndOfStream and after getOutput has taken the final output.
        return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    public abstract AudioFormat2 onConfigure(AudioFormat2 audioFormat) throws AudioProcessingException;

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    public final ByteBuffer replaceOutputBuffer(int i) {
        // The scratch buffer is reused and cleared when it is large enough; otherwise a direct,
        // native-order buffer of exactly i bytes is allocated. For example, with capacity 4096 a
        // request for 2048 reuses the buffer, while 8192 reallocates. Either way, the returned
        // buffer also becomes the pending output.
        if (this.buffer.capacity() < i) {
            this.buffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        ByteBuffer byteBuffer = this.buffer;
        this.outputBuffer = byteBuffer;
        return byteBuffer;
    }

    @Override
    public final void reset() {
        // Flushes first so the subclass onFlush still runs. It then drops the scratch buffer and
        // returns every format to NOT_SET, leaving the processor as if newly built.
        flush();
        this.buffer = AudioProcessor.EMPTY_BUFFER;
        AudioFormat2 audioFormat = AudioFormat2.NOT_SET;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.activeInputFormat = audioFormat;
        this.activeOutputFormat = audioFormat;
        onReset();
    }
}
