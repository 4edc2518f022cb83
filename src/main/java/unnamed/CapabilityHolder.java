/*
 * Exposes a boolean state tied to the emoji support load state, and leaves it null when emoji
 * support is not configured at construction.
 */
package unnamed;

public final class CapabilityHolder {
    public StateFlow capability;

    public CapabilityHolder() {
        this.capability = EmojiSupport.isConfigured() ? createCapability() : null;
    }

    public final StateFlow createCapability() {
        StateFlow stateFlow;
        EmojiSupport support = EmojiSupport.get();
        NullChecks.checkExpressionValue(support, "get()");
        // A load state of 1 yields a fixed true state; any other state starts a mutable state at
        // false and registers a callback that receives that state and this holder.
        if (support.getLoadState() == 1) {
            stateFlow = new ImmutableState(true);
        } else {
            MutableStateBox stateFlow2 = StateFactory.mutableStateOf(Boolean.FALSE);
            support.registerInitCallback(new FontLoadCallback(stateFlow2, this));
            stateFlow = stateFlow2;
        }
        return stateFlow;
    }
}
