/*
 * Error cause value that carries a single user id. Equality, hash code and text form all derive
 * from that id alone.
 */
package unnamed;

public final class BlockedUser implements ErrorCause {
    public final String userId;

    @Override
    public final String toString() {
        // Yields text such as BlockedUser(userId=42).
        return StringConcat.concat(new StringBuilder("BlockedUser(userId="), this.userId, ")");
    }

    public BlockedUser(String str) {
        this.userId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedUser)) {
            return false;
        }
        if (!AccountScreens.areEqual(this.userId, ((BlockedUser) obj).userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.userId;
        // A null id hashes to 0, and any non-null id uses the String hash, in line with equals
        // comparing only the id.
        return str == null ? 0 : str.hashCode();
    }
}
