/*
 * Value wrapper around an int focus direction code. Instances are equal and hashed by the code
 * alone and are printed by name.
 */
package unnamed;

public final class FocusDirection {
    public final int value;

    public FocusDirection(int i) {
        this.value = i;
    }

    /**
     * Codes 1 to 8 map to Next, Previous, Left, Right, Up, Down, Enter and Exit. Any other code,
     * such as 0 or 9, yields Invalid FocusDirection.
     */
    public static String toString_impl(int i) {
        if (i == 1) {
            return "Next";
        }
        if (i == 2) {
            return "Previous";
        }
        if (i == 3) {
            return "Left";
        }
        if (i == 4) {
            return "Right";
        }
        if (i == 5) {
            return "Up";
        }
        if (i == 6) {
            return "Down";
        }
        if (i == 7) {
            return "Enter";
        }
        return i == 8 ? "Exit" : "Invalid FocusDirection";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FocusDirection) && this.value == ((FocusDirection) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return toString_impl(this.value);
    }
}
