/*
 * Ordered lifecycle states; isAtLeast compares declaration positions, DESTROYED lowest, RESUMED
 * highest.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(LifecycleState lifecycleState) {
        return compareTo(lifecycleState) >= 0;
    }
}
