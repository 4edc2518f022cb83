/*
 * Wraps an int stroke-cap code with equality and hashing by that code and a readable name.
 */
package unnamed;

public final class StrokeCap {
    public final int value;

    @Override
    public final boolean equals(Object other) {
        // A null or any other type fails the instanceof test; otherwise only the int codes are
        // compared.
        if (!(other instanceof StrokeCap)) return false;
        StrokeCap strokeCap = (StrokeCap) other;
        return this.value == strokeCap.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    public StrokeCap(int value) {
        this.value = value;
    }

    /**
     * 0 gives "Butt", 1 "Round" and 2 "Square". Any other code, for example 3 or -1, gives
     * "Unknown".
     */
    public static String nameOf(int value) {
        String name;
        if (value != 0) {
            name = value != 1 ? (value != 2 ? "Unknown" : "Square") : "Round";
        } else {
            name = "Butt";
        }

        return name;
    }

    @Override
    public final String toString() {
        return nameOf(this.value);
    }
}
