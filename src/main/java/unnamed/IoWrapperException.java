/*
 * Exception type that either has no cause or passes an IOException to its parent constructor.
 */
package unnamed;

import java.io.IOException;

public final class IoWrapperException extends IoBaseException {

    public IoWrapperException() {
    }

    public IoWrapperException(IOException cause) {
        super(cause);
    }
}
