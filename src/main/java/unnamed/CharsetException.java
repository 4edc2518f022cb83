/*
 * Checked exception for character-set failures. It can be built with no detail, with a message, or
 * wrapping an UnsupportedEncodingException as its cause.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class CharsetException extends Exception {
    public CharsetException() {
    }

    public CharsetException(String str) {
        super(str);
    }

    public CharsetException(UnsupportedEncodingException e) {
        super(e);
    }
}
