/*
 * Abstract base that stores one immutable enabled flag for subclasses.
 */
package unnamed;

public abstract class ToggleBase {
    public final boolean enabled;

    public ToggleBase(boolean enabled) {
        this.enabled = enabled;
    }
}
