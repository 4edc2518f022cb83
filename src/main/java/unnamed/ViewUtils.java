/*
 * Holds two transition implementations resolved once at class load, plus a helper that sets one
 * visibility on a list of views. IMPL_21 exists only on SDK 21 or later, and IMPL is created
 * reflectively from SupportTransitionImpl's no-argument constructor, staying null if that throws.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.ArrayList;

public abstract class ViewUtils {
   public static final PlatformTransitionImpl IMPL_21;
   public static final TransitionImpl IMPL;

   static {
      TransitionImpl impl = null;
      IMPL_21 = Build.VERSION.SDK_INT >= 21 ? new PlatformTransitionImpl() : null;
      try {
         impl = (TransitionImpl) SupportTransitionImpl.class.getDeclaredConstructor().newInstance();
      } catch (Exception e) {
      }
      IMPL = impl;
   }

   public static void setViewsVisibility(ArrayList views, int visibility) {
      // A null list is a no-op, while an empty list simply skips the loop.
      if (views == null) {
         return;
      }

      // Views are visited from last to first; every element must be a View, or the cast throws.
      for (int i = views.size() - 1; i >= 0; i--) {
         ((View) views.get(i)).setVisibility(visibility);
      }
   }
}
