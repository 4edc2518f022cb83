/*
 * A Factory with no state of its own, used through the single shared INSTANCE.
 */
package unnamed;

public final class DefaultFactory implements Factory {

    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
