/*
 * Immutable pair of two nullable objects with value equality. Equality checks both slots in order,
 * hashCode XORs the two hashes with null counted as 0, and toString prints "Pair{first second}".
 */
package unnamed;

public final class Pair3
{
    public final Object first;
    public final Object second;

    public Pair3(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object o) {
        // A null argument fails the instanceof check, so the method returns false.
        if (!(o instanceof Pair3)) {
            return false;
        }
        final Pair3 obj = (Pair3)o;
        return TextRangeUtils.objectsEqual(obj.first, this.first) && TextRangeUtils.objectsEqual(obj.second, this.second);
    }

    @Override
    public final int hashCode() {
        final Object first = this.first;
        int hashCode = 0;
        int hashCode2;
        if (first == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = first.hashCode();
        }
        final Object second = this.second;
        if (second != null) {
            hashCode = second.hashCode();
        }
        // XOR makes the hash order-blind: (a, b) and (b, a) hash the same although they are not
        // equal, and a pair of two equal items hashes to 0.
        return hashCode2 ^ hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Pair{");
        sb.append(this.first);
        sb.append(" ");
        sb.append(this.second);
        sb.append("}");
        return sb.toString();
    }
}
