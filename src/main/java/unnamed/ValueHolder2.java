/*
 * Holds one mutable, untyped value in a public field with no synchronization.
 */
package unnamed;

public final class ValueHolder2 {

    public Object value;

}
