/*
 * The two layout axes, declared with vertical first and horizontal second.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
