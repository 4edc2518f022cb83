/*
 * Gives map entries value-based equals, hashCode and toString, reading key and value through a
 * cast of this to KeyValueEntry.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntryBase implements Map.Entry {
    @Override
    public final boolean  equals(final Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            // The cast relies on the concrete subclass being a KeyValueEntry.
            KeyValueEntry keyValueEntry = (KeyValueEntry) this;
            return Helpers.equalsNullable(keyValueEntry.key, entry.getKey()) && Helpers.equalsNullable(keyValueEntry.value, entry.getValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        KeyValueEntry keyValueEntry = (KeyValueEntry) this;
        // The key hash XOR the value hash, with null counted as 0, keeps entries consistent with
        // the Map.Entry contract.
        return (keyValueEntry.key == null ? 0 : keyValueEntry.key.hashCode()) ^ (keyValueEntry.value != null ? keyValueEntry.value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        KeyValueEntry keyValueEntry = (KeyValueEntry) this;
        return String.valueOf(keyValueEntry.key) + "=" + String.valueOf(keyValueEntry.value);
    }
}
