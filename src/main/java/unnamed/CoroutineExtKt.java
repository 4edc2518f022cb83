/*
 * Modifier extensions that build a composed modifier from a block together with captured values:
 * one value, two values or an array. Each one passes the default inspector to Factories.composed.
 * DEFAULT_VALUE wraps the shared empty list.
 */
package unnamed;

public abstract class CoroutineExtKt {
    public static final ValueWrapper DEFAULT_VALUE = new ValueWrapper(EmptyLists.EMPTY);

    public static final Modifier withValue(Modifier $this$withValue, Object value, Function2 block) {
        Intrinsics.checkNotNullParameter($this$withValue, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        boolean inspectorEnabled = RememberedValue.STUB;
        return Factories.composed($this$withValue, FactoryDefaults.DEFAULT_INSPECTOR, new ModifierLambda(value, block));
    }

    public static final Modifier withValues(Modifier $this$withValues, Object valueOne, Object valueTwo, Function2 block) {
        Intrinsics.checkNotNullParameter($this$withValues, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        boolean inspectorEnabled = RememberedValue.STUB;
        return Factories.composed($this$withValues, FactoryDefaults.DEFAULT_INSPECTOR, new ModifierLambda2(1, valueOne, valueTwo, block));
    }

    /**
     * Unlike the other two helpers, this one does not null-check block before wrapping it.
     */
    public static final Modifier withValueArray(Modifier $this$withValueArray, Object[] values, Function2 block) {
        Intrinsics.checkNotNullParameter($this$withValueArray, "<this>");
        return Factories.composed($this$withValueArray, FactoryDefaults.DEFAULT_INSPECTOR, new ComposeLambda3(values, block));
    }
}
