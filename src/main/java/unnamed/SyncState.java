/*
 * Mutable holder of a lock object, a callback slot and a list of pending items.
 */
package unnamed;

import java.util.ArrayList;

public final class SyncState {
    public Object lock = new Object();
    public SyncCallback callback;
    public final ArrayList pending = new ArrayList<>();
}
