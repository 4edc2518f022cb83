/*
 * Immutable pairing of an int index with a nullable value, compared and hashed by both.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final int hashCode() {
        // A null value counts as 0, so index 2 with a null value hashes to 62.
        return this.index * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IndexedValue)) {
            return false;
        } else {
            IndexedValue other0 = (IndexedValue) other;
            // The cheap index check runs first; values are then compared with
            // AccountScreens.areEqual, which accepts two nulls.
            if (this.index != other0.index) {
                return false;
            } else {
                return AccountScreens.areEqual(this.value, other0.value);
            }
        }
    }
}
