/*
 * Two-argument setter that writes a number's float value into a FloatTarget, calls invalidate on
 * it, and returns Unit.
 */
package unnamed;

public final class SetFloatLambda extends LambdaBase implements BinaryFunction {
    public static final SetFloatLambda INSTANCE = new SetFloatLambda();

    public SetFloatLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FloatTarget floatTarget = (FloatTarget) obj;
        float floatValue = ((Number) obj2).floatValue();
        SharedUtils.checkNotNullParameter(floatTarget, "$this$set");
        floatTarget.value = floatValue;
        // Invalidation comes after the write, so it runs with the new value already stored.
        floatTarget.invalidate();
        return UnitValue.INSTANCE;
    }
}
