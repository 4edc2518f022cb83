/*
 * A result variant carrying one required message; two instances are equal exactly when their
 * messages are equal, and the hash is the message's own hash, so hashing agrees with equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AlreadyHavePremium extends ResultBase {
    public final String message;

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat(new StringBuilder("AlreadyHavePremium(message="), this.message, ")");
    }

    public AlreadyHavePremium(String str) {
        super();
        // A null message fails here before the field is set, which lets hashCode and equals use
        // the field without null checks.
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlreadyHavePremium)) {
            return false;
        }
        AlreadyHavePremium alreadyHavePremium = (AlreadyHavePremium) obj;
        if (!Intrinsics.areEqual(this.message, alreadyHavePremium.message)) {
            return false;
        }
        return true;
    }
}
