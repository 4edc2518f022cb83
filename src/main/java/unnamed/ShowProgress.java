/*
 * A UI action asking for a progress display with a message; equality and hashing depend only on
 * that message.
 */
package unnamed;

public final class ShowProgress extends UiAction {

    public final String message;

    public ShowProgress(String message) {
        super();
        this.message = message;
    }

    public final String toString() {
        return StringBuilderHelper.finish(new StringBuilder("ShowProgress(message="), message, ")");
    }

    public final int hashCode() {
        // Hashes only the message, matching equals, so equal actions share a hash.
        return message.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowProgress)) return false;
        ShowProgress that = (ShowProgress) other;
        // Two actions are equal exactly when their messages compare equal.
        if (AccountScreens.areEqual(message, that.message)) {
            return true;
        }
        return false;
    }


}
