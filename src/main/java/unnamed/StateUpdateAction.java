/*
 * Callback action whose kind picks one of three updates. Each update pairs a call to callback with
 * a write to the shared state.
 */
package unnamed;

public final class StateUpdateAction extends LambdaBase implements Mapper {
    public final int kind;
    public final Mapper callback;
    public final ItemTarget state;

    public StateUpdateAction(Mapper mapper, ItemTarget itemTarget, int i) {
        super(1);
        this.kind = i;
        this.callback = mapper;
        this.state = itemTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        int i = this.kind;
        Mapper mapper = this.callback;
        ItemTarget itemTarget = this.state;
        switch (i) {
            // The Boolean is unboxed but its value is not read, so a null argument throws. The
            // state is set false before the callback receives Event(4).
            case 0:
                ((Boolean) obj).booleanValue();
                itemTarget.setValue(Boolean.FALSE);
                mapper.invoke(new Event(4));
                return unit;
            case 1:
                TextInput textInput = (TextInput) obj;
                AccountScreens.checkNotNullParameter(textInput, "it");
                // Here the callback runs before the state is cleared. Both the text input here and
                // the input mode below must be non-null.
                mapper.invoke(textInput);
                itemTarget.setValue(Boolean.FALSE);
                return unit;
            default:
                InputMode inputType = (InputMode) obj;
                AccountScreens.checkNotNullParameter(inputType, "inputType");
                mapper.invoke(inputType);
                itemTarget.setValue(inputType);
                return unit;
        }
    }
}
