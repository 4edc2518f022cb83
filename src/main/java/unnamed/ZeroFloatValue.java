/*
 * Field-less value type: any two instances of exactly this class are equal, and every instance
 * hashes to floatToIntBits(0.0f) + 16337 = 16337.
 */
package unnamed;

public final class ZeroFloatValue {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
