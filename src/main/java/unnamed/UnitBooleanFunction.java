/*
 * A one-argument function, shared as one instance, that unboxes a Boolean argument and returns the
 * unit value.
 */
package unnamed;

public final class UnitBooleanFunction extends LambdaBase implements Mapper {

    public static final UnitBooleanFunction INSTANCE = new UnitBooleanFunction();

    public UnitBooleanFunction() {
        super(1);
    }

    /**
     * A non-Boolean argument fails the cast, and a null one fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object process) {
        ((Boolean) process).booleanValue();
        return UnitValue.INSTANCE;
    }
}
