/*
 * A SessionOwner that also hands out a SessionHandle through getSession.
 */
package unnamed;

public interface SessionProvider extends SessionOwner {
    SessionHandle getSession();
}
