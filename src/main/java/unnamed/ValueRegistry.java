/*
 * Holds values by string key from two sources: a starting map copied in the constructor, and
 * providers registered per key later. getBindings merges both into a new map, calling each
 * provider and passing every non-null result through the mapper. resolve takes stored values out
 * of the starting map one at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ValueRegistry implements ComponentRegistry {
    public final Mapper validator;
    /**
     * Seeded from the constructor's map and consumed by resolve. getBindings reads a copy and
     * leaves this map as it is.
     */
    public final LinkedHashMap values;
    /**
     * Maps each key to the list of providers registered under it, in registration order.
     */
    public final LinkedHashMap validators;

    public ValueRegistry(Map map, Mapper mapper) {
        this.validator = mapper;
        this.values = map != null ? MapExtensions.copyOf(map) : new LinkedHashMap();
        this.validators = new LinkedHashMap();
    }

    @Override
    public final Registration createComponent(String str, ValueProvider valueProvider) {
        AccountScreens.checkNotNullParameter(str, "key");
        // Blank keys are rejected before anything is stored, so no provider list ever exists for
        // them.
        if (StringUtils.isBlankString(str)) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        LinkedHashMap linkedHashMap = this.validators;
        Object obj = linkedHashMap.get(str);
        if (obj == null) {
            obj = new ArrayList();
            linkedHashMap.put(str, obj);
        }
        ((List) obj).add(valueProvider);
        return new RegistrationHandle(this, str, valueProvider);
    }

    @Override
    public final boolean isRegistered(Object obj) {
        AccountScreens.checkNotNullParameter(obj, "value");
        return ((Boolean) this.validator.invoke(obj)).booleanValue();
    }

    @Override
    public final Map getBindings() {
        Map mutable = MapExtensions.copyOf(this.values);
        for (Map.Entry entry : (Set<Map.Entry>) this.validators.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            if (list.size() == 1) {
                Object obj = ((ValueProvider) list.get(0)).invoke();
                // A single provider that yields null adds nothing, so any starting value under
                // that key stays.
                if (obj != null) {
                    // The mapper must return true for every non-null result; otherwise
                    // IllegalStateException is thrown and no map is returned.
                    if (!isRegistered(obj)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    mutable.put(str, AccountScreens.requireValue(obj));
                }
                continue;
            }
            int size = list.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                Object obj = ((ValueProvider) list.get(i)).invoke();
                if (obj != null && !isRegistered(obj)) {
                    throw new IllegalStateException("Check failed.");
                }
                arrayList.add(obj);
            }
            // With two or more providers, the key maps to a list of all their results, nulls
            // included, which replaces any starting value.
            mutable.put(str, arrayList);
        }
        return mutable;
    }

    @Override
    public final Object resolve(String str) {
        AccountScreens.checkNotNullParameter(str, "key");
        // Each call takes the first element under the key, or the value itself if it was stored
        // directly. For example, [a, b, c] returns a and leaves [b, c]; a one-element list is
        // removed entirely.
        Object stored = this.values.remove(str);
        if (stored != null && !(stored instanceof List)) {
            return stored;
        }
        List list = (List) stored;
        // An empty list under the key is removed and yields null, just like a missing key.
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            this.values.put(str, list.subList(1, list.size()));
        }
        return list.get(0);
    }
}
