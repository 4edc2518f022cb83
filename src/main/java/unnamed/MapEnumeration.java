/*
 * Enumerates EntryTables groups one at a time, turning each into a HashMap keyed by entry key.
 */
package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

public final class MapEnumeration
        implements Enumeration {
    public int index = 0;

    @Override
    public final Object nextElement() {
        HashMap hashMap = new HashMap();
        // A later entry with a duplicate key replaces the earlier one.
        for (TableEntry entry : EntryTables.groups[index])
            hashMap.put(entry.key, entry);
        index = index + 1;
        return hashMap;
    }

    @Override
    public final boolean hasMoreElements() {
        int resource = index;
        TableEntry[] entries = EntryTables.entries;
        // Indexes 0 through 3 are produced, so four maps in all.
        return resource < 4;
    }
}
