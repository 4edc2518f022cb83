/*
 * Declares keyed component operations: creation from a provider, lookup, bindings listing and
 * registration checks.
 */
package unnamed;

import java.util.Map;

public interface ComponentRegistry {
   ComponentEntry createComponent(String key, ValueProvider provider);

   Map getBindings();

   boolean isRegistered(Object value);

   Object resolve(String key);
}
