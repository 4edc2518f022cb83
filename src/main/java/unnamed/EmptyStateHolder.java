/*
 * Offers one shared INSTANCE of this otherwise empty yz5 subclass.
 */
package unnamed;

public final class EmptyStateHolder extends yz5 {

    public static final EmptyStateHolder INSTANCE = new EmptyStateHolder();
}
