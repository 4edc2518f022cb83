/*
 * Mutable pair of any value and a ValueHandle, with no behaviour.
 */
package unnamed;

public final class ValueHolder4 {
    public Object value;
    public ValueHandle handle;
}
