/*
 * Profile event carrying a snackbar message, with value semantics. Two events are equal exactly
 * when their messages are equal, and the hash is the message's hash, so equal events hash alike.
 */
package unnamed;

public final class HideProgressAndShowSnackBar extends ProfileEvent
{
    public final String message;

    public HideProgressAndShowSnackBar(final String message) {
        super();
        // Rejecting a null message lets hashCode call message.hashCode without a null check.
        NullChecks.checkParameterNotNull(message, "message");
        this.message = message;
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.finish(new StringBuilder("HideProgressAndShowSnackBar(message="), this.message, ")");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HideProgressAndShowSnackBar)) {
            return false;
        }
        final String message = this.message;
        if (!NullChecks.areEqual(message, ((HideProgressAndShowSnackBar)o).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }
}
