/*
 * Holds one shared DefaultInstance, created when this class initializes.
 */
package unnamed;

public final class DefaultInstanceHolder {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
