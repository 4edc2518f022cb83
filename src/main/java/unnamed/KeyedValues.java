/*
 * Holds a string key together with a map of values, both final.
 */
package unnamed;

import java.util.Map;

public final class KeyedValues {
    public final String key;
    public final Map values;

    public KeyedValues(String str, Map map) {
        this.key = str;
        this.values = map;
    }
}
