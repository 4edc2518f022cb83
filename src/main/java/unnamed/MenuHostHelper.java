/*
 * Keeps an ordered list of menu providers, dispatches item selections to them, and removes them
 * together with any lifecycle observer recorded for them, running the invalidation callback after
 * each removal.
 */
package unnamed;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
   public final Runnable invalidateMenuCallback;
   public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
   public final HashMap providerCallbacks = new HashMap();

   public MenuHostHelper(Runnable invalidateMenuCallback) {
      this.invalidateMenuCallback = invalidateMenuCallback;
   }

   public final boolean onMenuItemSelected(MenuItem item) {
      Iterator iterator = menuProviders.iterator();

      MenuItemProvider provider;
      do {
         // Providers are tried in list order and the first delegate that handles the item ends the
         // search; an empty list returns false.
         if (!iterator.hasNext()) {
            return false;
         }

         // Every stored provider is cast to DelegatingMenuProvider, so any other implementation
         // would throw here.
         provider = (MenuItemProvider)iterator.next();
      } while(!((DelegatingMenuProvider)provider).delegate.onMenuItemSelected(item));

      return true;
   }

   public final void removeMenuProvider(MenuItemProvider provider) {
      menuProviders.remove(provider);
      LifecycleContainer container = (LifecycleContainer)providerCallbacks.remove(provider);
      if (container != null) {
         container.lifecycle.removeObserver(container.observer);
         container.observer = null;
      }

      invalidateMenuCallback.run();
   }
}
