/*
 * Exposes a zero default value and calls ModeDispatcher.exactSize(0, 0) once, when the class
 * loads.
 */
package unnamed;

public abstract class FlagDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ModeDispatcher.exactSize(0, 0);
    }
}
