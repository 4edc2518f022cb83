/*
 * Supplies a fresh DefaultState on each call through one shared factory instance.
 */
package unnamed;

public final class DefaultInstanceFactory extends LambdaBase implements Function0 {
    public static final DefaultInstanceFactory INSTANCE =
        new DefaultInstanceFactory();

    public DefaultInstanceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DefaultState();
    }
}
