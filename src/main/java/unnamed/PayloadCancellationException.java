/*
 * CancellationException that carries an ErrorPayload with its message. The transient payload is
 * not serialized.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class PayloadCancellationException extends CancellationException {
    public final transient ErrorPayload payload;

    public PayloadCancellationException(String str, ErrorPayload errorPayload) {
        super(str);
        this.payload = errorPayload;
    }
}
