/*
 * Singleton two-argument function that writes a float into an ElevationState's elevation, marks
 * the state dirty and calls notifyChanged, returning Unit.
 */
package unnamed;

public final class FloatSetter extends LambdaBase implements Function2 {
    public static final FloatSetter INSTANCE = new FloatSetter();

    public FloatSetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ElevationState state = (ElevationState) obj;
        // Taking any Number lets boxed ints or doubles be passed as well as floats.
        float floatValue = ((Number) obj2).floatValue();
        AccountScreens.checkNotNullParameter(state, "$this$set");
        state.elevation = floatValue;
        state.dirty = true;
        state.notifyChanged();
        return Unit.INSTANCE;
    }
}
