/*
 * Two-argument setter: stores the second argument as the ValueTarget's value and then calls
 * notifyChanged; INSTANCE holds no state and can be shared.
 */
package unnamed;

public final class SetterLambda extends LambdaBase implements BinaryFunction {
    public static final SetterLambda INSTANCE = new SetterLambda();

    public SetterLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object holder, Object arg) {
        ValueTarget $this$set = (ValueTarget) holder;
        ValueArg it = (ValueArg) arg;
        // A null target fails here, before any write.
        AccountScreens.checkNotNullParameter($this$set, "$this$set");
        $this$set.value = it;
        $this$set.notifyChanged();
        return UnitValue.INSTANCE;
    }
}
