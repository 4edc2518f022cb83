/*
 * Holds one Boolean in a static field, so every user of INSTANCE reads and writes the same value.
 */
package unnamed;

public final class BooleanStore implements FocusPropertiesScope {
    public static Boolean value;
    public static final BooleanStore INSTANCE = new BooleanStore();

    @Override
    public final boolean getValue() {
        // Reading before the first setValue throws IllegalStateException.
        Boolean bool = value;
        if (bool == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return bool.booleanValue();
    }

    @Override
    public final void setValue(boolean z) {
        value = Boolean.valueOf(z);
    }
}
