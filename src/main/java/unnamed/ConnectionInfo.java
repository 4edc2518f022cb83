/*
 * Describes a connection's identity, state, settings, handler and capabilities, and lets callers
 * add or remove listeners.
 */
package unnamed;

import java.util.UUID;

public interface ConnectionInfo {
    void addListener(ListenerBroadcaster listener);

    ConnectionHandler getHandler();

    ConnectionSettings getSettings();

    int getState();

    UUID getUuid();

    boolean hasCapability(String capability);

    boolean isConnected();

    void removeListener(ListenerBroadcaster listener);
}
