/*
 * Holds one static int, assigned zero in the static initializer.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
