/*
 * Holds a key and a value for an owning SlotHost, plus an int state seeded from count; job is the
 * only field that can be reassigned.
 */
package unnamed;

public final class KeyedSlot {
    public final Object key;
    public TwoArgFunction job;
    public final SlotHost owner;
    public final MutableStateBox countState;
    public final Object value;

    public KeyedSlot(SlotHost owner, int count, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.countState = StateFactory.createIntState(count);
    }
}
