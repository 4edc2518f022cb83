/*
 * Unchecked exception carrying a message and, optionally, a RuntimeException cause.
 */
package unnamed;

public final class ProcessException extends RuntimeException {

    public ProcessException(String message) {
        super(message);
    }

    public ProcessException(String message, RuntimeException cause) {
        super(message, cause);
    }
}
