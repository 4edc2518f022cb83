/*
 * Tag-selected text field callback. Tag 0 stores a new field value in errorState, keeps the latest
 * text in hasFocus and calls onValueChange only when that text changed; any other tag validates a
 * string through onValueChange, stores the returned ValidationError in errorState, and resets
 * hasFocus to false when Coroutines.isTrue reports it set and no error came back.
 */
package unnamed;

public final class TextFieldValueHandler extends LambdaBase implements Mapper {
    public final int tag;

    public final Mapper onValueChange;

    public final ItemTarget errorState;

    public final ItemTarget hasFocus;

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                i18 textFieldValue = (i18) obj;
                AccountScreens.checkNotNullParameter(textFieldValue, "newTextFieldValueState");
                errorState.setValue(textFieldValue);
                String previousText = (String) hasFocus.getValue();
                rp annotatedString = textFieldValue.a;
                // New values whose text equals the text saved last time do not fire onValueChange.
                boolean changed = !AccountScreens.areEqual(previousText, annotatedString.a);
                String newText = annotatedString.a;
                hasFocus.setValue(newText);
                if (changed) {
                    onValueChange.invoke(newText);
                }
                return gg8.a;
            default:
                String it = (String) obj;
                AccountScreens.checkNotNullParameter(it, "it");
                ValidationError validationState = (ValidationError) onValueChange.invoke(it);
                errorState.setValue(validationState);
                // The error is reread from errorState after storing, so a null validation result
                // is what clears hasFocus.
                if (Coroutines.isTrue(hasFocus) && (ValidationError) errorState.getValue() == null)
                    hasFocus.setValue(Boolean.FALSE);
                return gg8.a;
        }
    }

    public TextFieldValueHandler(Mapper onValueChange, ItemTarget errorState, ItemTarget hasFocus, int tag) {
        super(1);
        this.tag = tag;
        this.onValueChange = onValueChange;
        this.errorState = errorState;
        this.hasFocus = hasFocus;
    }
}
