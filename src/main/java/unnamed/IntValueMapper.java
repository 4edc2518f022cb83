/*
 * Shared stateless mapper returning a Number's intValue, so 3.9 becomes 3; non-Number input throws
 * ClassCastException.
 */
package unnamed;

public final class IntValueMapper extends LambdaBase implements Mapper {
    public static final IntValueMapper INSTANCE = new IntValueMapper();

    @Override
    public final Object invoke(Object obj) {
        return ((Number) obj).intValue();
    }

    public IntValueMapper() {
        super(1);
    }
}
