/*
 * Exception carrying a message, a cause and an integer code, all passed unchanged to
 * ResponseException.
 */
package unnamed;

public final class ErrorWithCode extends ResponseException {
    public ErrorWithCode(String str, Exception exc, int i) {
        super(str, exc, i);
    }
}
