/*
 * Immutable value type around one token string. Equality, hash code and string form all come from
 * that single field, so two instances holding the same token are interchangeable as map keys.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public final class AuthToken {

    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        return Objects.equal(this.token, ((AuthToken) obj).token);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.token);
    }

    @Override
    public final String toString() {
        // The string form includes the token value itself.
        return Objects.toStringHelper(this).add("token", this.token).toString();
    }
}
