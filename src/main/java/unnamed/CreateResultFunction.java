/*
 * Shared two-argument function that unboxes both arguments as Boolean, so a null or non-Boolean
 * argument throws, then returns a fresh ResultValue whatever their values.
 */
package unnamed;

public final class CreateResultFunction extends LambdaBase implements PairFunction {

    public static final CreateResultFunction INSTANCE = new CreateResultFunction();

    @Override
    public final Object invoke(Object first, Object second) {
        ((Boolean) first).booleanValue();
        ((Boolean) second).booleanValue();
        return new ResultValue();
    }

    public CreateResultFunction() {
        super(2);
    }
}
