/*
 * Modifier node that holds a Mapper callback and a cache that starts as null.
 */
package unnamed;

public final class StateHolder7 extends ModifierNodeBase implements StateHolderContract {
    public Mapper callback;
    public Mapper cache;

    public StateHolder7(Mapper mapper) {
        this.callback = mapper;
        this.cache = null;
    }
}
