/*
 * Stateless singleton two-argument setter. It writes a float into an ElevationState, marks the
 * state updated and then refreshes it.
 */
package unnamed;

public final class FloatPropertySetter extends Lambda implements Function2 {
    public static final FloatPropertySetter instance = new FloatPropertySetter();

    public FloatPropertySetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        // The receiver must be an ElevationState and the argument a Number, or the casts throw
        // ClassCastException.
        ElevationState state = (ElevationState) receiver;
        float value = ((Number) arg).floatValue();
        Intrinsics.checkNotNullParameter(state, "$this$set");
        state.value = value;
        state.updated = true;
        state.refresh();
        return Unit.INSTANCE;
    }
}
