/*
 * Value object carrying a non-null progress-dialog message. Equality and hash depend only on that
 * message.
 */
package unnamed;

public final class ShowProgressDialog extends ObjectBase {
    public final String message;

    public ShowProgressDialog(String message) {
        // A null message is rejected here, which lets hashCode call message.hashCode without a
        // null check.
        MiscHelpers.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final String toString() {
        // Yields text such as "ShowProgressDialog(message=Loading)".
        return StringConcat.concatWithSuffix(new StringBuilder("ShowProgressDialog(message="), this.message, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowProgressDialog)) {
            return false;
        }
        return MiscHelpers.areEqual(this.message, ((ShowProgressDialog) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }
}
