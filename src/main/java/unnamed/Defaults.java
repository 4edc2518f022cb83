/*
 * Holds one shared TextViewHelper constant, created once when the interface is initialised.
 */
package unnamed;

public interface Defaults {
    public static final TextViewHelper DEFAULT_DELAY = new TextViewHelper(18);
}
