/*
 * Unchecked exception thrown when a request's data is null, with a fixed message.
 */
package unnamed;

public final class EmptyRequestDataException extends RuntimeException {

    public EmptyRequestDataException() {
        super("The request's data is null.");
    }
}
