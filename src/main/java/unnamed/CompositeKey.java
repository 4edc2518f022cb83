/*
 * Pairs a primary and a secondary key and compares and hashes by both parts, so two instances with
 * equal parts act as one key in hashed collections.
 */
package unnamed;

public final class CompositeKey {
    public PrimaryKey primaryKey;
    public SecondaryKey secondaryKey;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CompositeKey.class != obj.getClass()) {
            return false;
        }
        CompositeKey countKey = (CompositeKey) obj;
        // Both fields must be non-null here and in hashCode, or a NullPointerException follows.
        if (!this.primaryKey.equals(countKey.primaryKey)) {
            return false;
        }
        return this.secondaryKey.equals(countKey.secondaryKey);
    }

    @Override
    public final int hashCode() {
        // Hashes of 2 and 5 give 2 * 31 + 5 = 67.
        return (this.primaryKey.hashCode() * 31) + this.secondaryKey.hashCode();
    }
}
