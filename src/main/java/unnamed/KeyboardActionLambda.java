/*
 * One-argument lambda with two behaviours picked by field. In case 0, run as a keyboard action, a
 * null value in focusState triggers onDone and hides visible, while any other value sets visible
 * true. Every other field takes a Boolean: true resets focusState to KeyboardFocus.NONE and calls
 * onDone, and visible then takes that Boolean in either case.
 */
package unnamed;

public final class KeyboardActionLambda extends LambdaBase implements Mapper {

    public KeyboardActionLambda(ValueProvider onDone,
            ItemTarget focusState, ItemTarget visible, int field) {
        super(1);
        this.field = field;
        this.onDone = onDone;
        this.focusState = focusState;
        this.visible = visible;
    }

    public final int field;

    public final ValueProvider onDone;

    public final ItemTarget visible;

    public final ItemTarget focusState;

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch( this.field) {
            case 0:
                KeyboardActionScope scope = (KeyboardActionScope)value;
                AccountScreens.checkNotNullParameter(scope, "$this$KeyboardActions");
                // onDone runs before visible is updated, so anything it reads still sees the old
                // visibility.
                TextValue text = (TextValue)this.focusState.getValue();
                boolean hasText;
                if (text == null) {
                    hasText = false;
                    this.onDone.invoke();
                } else {
                    hasText = true;
                }

                this.visible.setValue(hasText);
                break;

            default:
                // The argument must be a non-null Boolean; unboxing null would throw.
                boolean focused = (Boolean)value;
                if (focused) {
                    this.focusState.setValue(KeyboardFocus.NONE);
                    this.onDone.invoke();
                }

                this.visible.setValue(focused);
                break;
        }
        return unit;
    }
}
