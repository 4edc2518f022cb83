/*
 * Holds a shared index state starting at 0 and a per-instance visibility flag starting false.
 */
package unnamed;

public final class StateHolder3 implements MutableStateHolder {
    public static final MutableStateBox initialIndex = StateFactory.createState(new MutableIntValue(0));
    public final MutableStateBox visible = StateFactory.createState(Boolean.FALSE);
}
