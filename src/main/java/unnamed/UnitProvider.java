/*
 * Stateless zero-argument provider whose invoke always returns the unit value; callers can share
 * INSTANCE.
 */
package unnamed;

public final class UnitProvider extends LambdaBase implements ValueProvider {

    public static final UnitProvider INSTANCE = new UnitProvider();

    public UnitProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
