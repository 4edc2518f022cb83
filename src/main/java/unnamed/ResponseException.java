/*
 * An IOException that carries an int code; its four constructors mirror IOException's message and
 * cause variants, and CODE_DEFAULT is set to 0.
 */
package unnamed;

import java.io.IOException;

public class ResponseException extends IOException {
    public static final int CODE_DEFAULT;
    /**
     * Set by every constructor and never changed afterwards.
     */
    public final int code;

    public ResponseException(int code) {
        this.code = code;
    }

    public ResponseException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public ResponseException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ResponseException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }

    static {
        CODE_DEFAULT = 0;
    }
}
