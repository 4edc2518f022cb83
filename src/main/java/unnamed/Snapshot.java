/*
 * Immutable carrier of an enabled flag, an item list, a config and a count; nothing is checked or
 * copied.
 */
package unnamed;

import java.util.List;

public final class Snapshot {

    public final boolean enabled;

    public final List items;

    public final SnapshotConfig config;

    public final int count;

    public Snapshot(boolean enabled, List items, SnapshotConfig config, int count) {
        super();
        this.enabled = enabled;
        this.items = items;
        this.config = config;
        this.count = count;
    }
}
