/*
 * A mutable session holder built with only its parent scope; config, clock, data and listener
 * start null, and both counters start at 0.
 */
package unnamed;

public final class SessionHolder implements SessionStore {

    public SessionConfig config;
    public SessionClock clock;
    public ChildScope parentCoordinator;
    public SessionData session;
    public int attemptCount;
    public BinaryCallback listener;
    public int retryCount;

    public SessionHolder(ChildScope parentCoordinator) {
        this.parentCoordinator = parentCoordinator;
    }
}
