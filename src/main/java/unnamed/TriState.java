/*
 * Enum of three states, declared as On, Off and Indeterminate, so their ordinals are 0, 1 and 2.
 */
package unnamed;

public enum TriState {
    On,
    Off,
    Indeterminate;

    TriState() {
    }
}
