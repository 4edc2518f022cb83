/*
 * Wraps a single string as a value type. Equality and hash code depend only on that string, and
 * toString shows it as Interest(value=...).
 */
package unnamed;

public final class Interest {
    public final String value;

    @Override
    public final boolean equals(Object other) {
        boolean b = true;
        if (this != other) {
            if (other instanceof Interest) {
                String otherValue = ((Interest) other).value;
                // areEqual also compares nulls, so two instances that both hold null are equal.
                if (!Intrinsics.areEqual(this.value, otherValue)) b = false;
            } else b = false;
        }
        return b;
    }

    @Override
    public final String toString() {
        return StringConcat.concatBuilder(new StringBuilder("Interest(value="), this.value, ")");
    }

    public Interest(String value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
