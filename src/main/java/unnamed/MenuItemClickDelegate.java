/*
 * Wraps a menu click listener. Each clicked item is first passed through menuHandler.g, and the
 * wrapped listener receives that result and decides by its return value whether the click is
 * handled.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickDelegate implements MenuItem.OnMenuItemClickListener {
    public final qq4 menuHandler;
    public final MenuItem.OnMenuItemClickListener listener;

    public MenuItemClickDelegate(qq4 menuHandler, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.menuHandler = menuHandler;
        this.listener = onMenuItemClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return this.listener.onMenuItemClick(this.menuHandler.g(menuItem));
    }
}
