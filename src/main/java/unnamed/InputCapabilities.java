package unnamed;

/**
 * Capability checks that all return {@code false} unless a subclass overrides them.
 */
public abstract class InputCapabilities {
    /**
     * Returns whether the given pointer ids are supported; {@code false} by default.
     */
    public boolean supportsPointers(int[] pointerIds) {
        // pointerIds is never read, so null and empty arrays also give false.
        return false;
    }

    /**
     * Returns whether this capability is enabled; {@code false} by default.
     */
    public boolean isEnabled() {
        return false;
    }
}
