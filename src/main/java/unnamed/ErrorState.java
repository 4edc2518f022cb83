/*
 * Immutable UI state carrying an int message resource id, compared and hashed by that id alone.
 */
package unnamed;

public final class ErrorState extends UiState {
    public final int messageRes;

    public ErrorState(int messageRes) {
        this.messageRes = messageRes;
    }

    /**
     * shouldFinish is not a field; every ErrorState prints it as true.
     */
    public final String toString() {
        return StringBuilderFinisher.appendIntAndString(new StringBuilder("Error(messageRes="), this.messageRes, ", shouldFinish=true)");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return this.messageRes == ((ErrorState) obj).messageRes;
    }

    public final int hashCode() {
        // For messageRes 5 the hash is 5 * 31 + 1 = 156.
        return (this.messageRes * 31) + 1;
    }
}
