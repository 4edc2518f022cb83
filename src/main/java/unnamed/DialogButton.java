/*
 * Value pairing an optional label text with a required action; equality and hashing cover both
 * fields.
 */
package unnamed;

public final class DialogButton {
    public final ValueProvider action;
    public final UiText text;

    public DialogButton(UiTextValue uiText, ValueProvider valueProvider) {
        // Only the action is null-checked; text may be null, which hashCode counts as 0 and equals
        // still compares.
        AccountScreens.checkNotNullParameter(valueProvider, "action");
        this.text = uiText;
        this.action = valueProvider;
    }

    @Override
    public final int hashCode() {
        // Text's hash times 31 plus the action's hash, the usual 31-multiplier combination.
        return this.action.hashCode() + ((this.text == null ? 0 : this.text.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "DialogButton(text=" + this.text + ", action=" + this.action + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogButton)) {
            return false;
        }
        DialogButton dialogButton = (DialogButton) obj;
        if (!AccountScreens.areEqual(this.text, dialogButton.text)) {
            return false;
        }
        if (!AccountScreens.areEqual(this.action, dialogButton.action)) {
            return false;
        }
        return true;
    }
}
