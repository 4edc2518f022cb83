/*
 * Single-instance one-argument function that unboxes any Number to its int value, dropping
 * fractions; a non-number argument fails the cast.
 */
package unnamed;

public final class IntValueConverter extends LambdaBase implements UnaryFunction {
    public static final IntValueConverter INSTANCE = new IntValueConverter();

    public IntValueConverter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Number) obj).intValue();
    }
}
