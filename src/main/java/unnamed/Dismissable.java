/*
 * Contract for an object that can be shown, invalidated and reset, with no arguments or results.
 */
package unnamed;

public interface Dismissable {
    void show();

    void invalidate();

    void reset();

}
