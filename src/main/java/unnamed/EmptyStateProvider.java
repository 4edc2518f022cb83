/*
 * A shared zero-argument provider; every invoke returns StateFactory.createState for
 * DisplayMode.NONE.
 */
package unnamed;

public final class EmptyStateProvider extends LambdaBase implements ValueProvider {
    public static final EmptyStateProvider INSTANCE = new EmptyStateProvider();

    public EmptyStateProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StateFactory.createState(DisplayMode.NONE);
    }
}
