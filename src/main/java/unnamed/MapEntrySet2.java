/*
 * Immutable set view of a map's entries held in an array. Membership is answered by looking up the
 * map, while iteration and copying go through an EntryListView list over the same set.
 */
package unnamed;

import java.util.Map;

public final class MapEntrySet2 extends ImmutableSetBase {

    public final transient Object[] entries;
    public final transient ImmutableMapBase map;
    /**
     * Always 0 from the only constructor.
     */
    public final transient int offset;
    public final transient int size;

    public MapEntrySet2(ImmutableMapBase map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.offset = 0;
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        boolean contained = false;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value is never reported as contained; otherwise it is a member
            // only when the map maps its key to an equal value.
            if (value != null) {
                contained = value.equals(this.map.get(key));
            }
        }
        return contained;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int copyIntoArray(int start, Object[] array) {
        return asList().copyIntoArray(start, array);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ImmutableListBase createAsList() {
        return new EntryListView(this);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
