/*
 * Writes warnings to the Android log under the tag LOTTIE at most once per distinct message text,
 * remembering sent messages in the shared WarningCache.warnings set.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public abstract class LottieLogger {
   public static final WarningCache defaultLogger = new WarningCache();

   public static void warnOnce(String s) {
      HashSet warnings = WarningCache.warnings;
      if (!warnings.contains(s)) {
         Log.w("LOTTIE", s, (Throwable)null);
         warnings.add(s);
      }
   }

   public static void warnOnceWithCause(String s, Throwable th) {
      HashSet warnings = WarningCache.warnings;
      if (!warnings.contains(s)) {
         Log.w("LOTTIE", s, th);
         warnings.add(s);
      }
   }

   public static void init() {
   }
}
