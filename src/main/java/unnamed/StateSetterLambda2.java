/*
 * Shared stateless two-argument function that assigns a StateValue to a StateSetter's value field,
 * then calls commit so that commit sees the new value, and returns Unit.
 */
package unnamed;

public final class StateSetterLambda2 extends Lambda implements Function2 {
    public static final StateSetterLambda2 INSTANCE = new StateSetterLambda2();

    public StateSetterLambda2() {
        super(2);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        StateSetter setter = (StateSetter) obj;
        StateValue value = (StateValue) obj2;
        Intrinsics.checkNotNullParameter(setter, "$this$set");
        setter.value = value;
        setter.commit();
        return Unit.INSTANCE;
    }
}
