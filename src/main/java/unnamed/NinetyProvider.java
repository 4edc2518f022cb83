/*
 * Shared singleton function that takes no arguments and always returns the boxed integer 90.
 */
package unnamed;

public final class NinetyProvider extends Lambda implements Function0 {
    public static final NinetyProvider INSTANCE = new NinetyProvider();

    public NinetyProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 90;
    }
}
