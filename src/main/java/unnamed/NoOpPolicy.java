/*
 * Single shared ErrorCause instance with no members of its own.
 */
package unnamed;

public final class NoOpPolicy implements ErrorCause {
    public static final NoOpPolicy INSTANCE = new NoOpPolicy();
}
