/*
 * Builds an AlertMessage from just a message, passing null, false and 1 for the other constructor
 * arguments.
 */
package unnamed;

public final class ErrorAlert extends AlertMessage {
    public ErrorAlert(String message) {
        super(message, null, false, 1);
    }
}
