/*
 * A single context element under the MOTION_SCALE key whose scale factor is always 1.0. fold hands
 * the element to the operation once, and plus, get and minusKey are forwarded to shared helpers
 * with this element.
 */
package unnamed;

public final class UnitScaleElement implements MotionScaleElement {
    public static final UnitScaleElement instance = new UnitScaleElement();

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextKey getKey() {
        return ContextKeys.MOTION_SCALE;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return AvatarComponentsKt.plus(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return Coroutines.get(this, key);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return Coroutines.minusKey(this, key);
    }

    @Override
    public final float getScaleFactor() {
        return 1.0f;
    }
}
