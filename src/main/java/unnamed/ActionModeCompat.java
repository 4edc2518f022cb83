/*
 * Singleton that forwards two calls to the platform: starting an action mode of a given type on a
 * view, and invalidating an action mode's content rectangle.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeCompat {
   public static final ActionModeCompat INSTANCE = new ActionModeCompat();

   public final void invalidate(ActionMode actionMode) {
      actionMode.invalidateContentRect();
   }

   public final ActionMode startActionMode(View view, ActionMode.Callback actionModeCallback, int type) {
      return view.startActionMode(actionModeCallback, type);
   }
}
