/*
 * Single shared ErrorCause instance with no state of its own.
 */
package unnamed;

public final class DefaultHolder implements ErrorCause {
    public static final DefaultHolder instance = new DefaultHolder();
}
