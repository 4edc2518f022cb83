/*
 * Wrappers over java.util.Objects: equality that accepts null on either side, and one hash that
 * combines all given values in order.
 */
package unnamed;

import java.util.Objects;

public abstract class ObjectsUtils {
   public static boolean equalsSafe(Object obj, Object other) {
      return Objects.equals(obj, other);
   }

   public static int hashAll(Object... values) {
      return Objects.hash(values);
   }
}
