/*
 * Value object whose equality and hash code depend only on the message, so two instances with the
 * same text are equal and hash alike.
 */
package unnamed;

/**
 * Snackbar event carrying a text message.
 */
public final class SnackbarMessage extends SnackbarEvent {

    /**
     * Message shown in the snackbar.
     */
    public final String message;

    public SnackbarMessage(String message) {
        KotlinSupport.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final String toString() {
        // For the message "Saved" this yields Snackbar(message=Saved).
        return StringBuilders.appendAndBuild(new StringBuilder("Snackbar(message="), this.message, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true; a non-SnackbarMessage, including null,
        // returns false.
        if (this != obj) {
            if (obj instanceof SnackbarMessage) {
                SnackbarMessage snackbarMessage = (SnackbarMessage) obj;
                if (!KotlinSupport.areEqual(this.message, snackbarMessage.message)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }
}
