/*
 * Validates byte chunks by decoding each whole chunk with the calling thread's decoder from a
 * shared pool. Chunks that decode are appended and accepted. Chunks that fail are rejected and
 * leave the text unchanged.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;

/**
 * Accumulates the text of byte chunks that decode without error.
 */
public final class Utf8StreamDecoder implements ByteValidator {

    public static final ThreadLocalCharsetDecoder decoderPool = new ThreadLocalCharsetDecoder(9);

    static {
        new ThreadLocalCharsetDecoder(10);
    }

    public final StringBuilder builder = new StringBuilder();


    @Override
    public boolean validate(byte[] bytes) {
        String decoded;
        try {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            CharsetDecoder decoder = (CharsetDecoder) decoderPool.get();
            // Each chunk is decoded on its own, and nothing carries over between calls.
            CharBuffer result = decoder.decode(buffer);
            decoded = result.toString();
        } catch (CharacterCodingException e) {
            decoded = null;
        }
        if (decoded != null) {
            builder.append(decoded);
            return true;
        }
        return false;
    }

    @Override
    public ValidationResult getDetails() {
        // Returns everything accepted so far; the builder is never cleared.
        return new ValidationResult(builder.toString());
    }
}
