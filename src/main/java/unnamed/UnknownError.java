/*
 * An ErrorCause value carrying a message and a fixed code of -1; two instances are equal when
 * c93.Q accepts their messages and their codes match.
 */
package unnamed;

public final class UnknownError implements ErrorCause {
    public final String message;
    public final int code;

    public UnknownError(String message) {
        this.message = message;
        this.code = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownError)) {
            return false;
        }
        UnknownError unknownError = (UnknownError) obj;
        if (!c93.Q(this.message, unknownError.message) || this.code != unknownError.code) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // E.g. a message hashing to 10 gives 10 * 31 + (-1) = 309; message must be non-null here.
        return (this.message.hashCode() * 31) + this.code;
    }

    @Override
    public final String toString() {
        return "UnknownError(message=" + this.message + ", code=" + this.code + ")";
    }
}
