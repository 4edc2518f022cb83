/*
 * Base for popups that show a menu as a list. It supplies three helpers: a width measurer for menu
 * rows, a check for visible icons, and a click handler that forwards the tapped item to its menu.
 * Anchor, gravity, offsets, icons, modality and dismissal are left to subclasses. initMenu does
 * nothing, and both submenu callbacks report that the event was not handled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class ListMenuPopup implements MenuPresenter, MenuItemListener, AdapterView.OnItemClickListener {
    public Rect popupBounds;

    /**
     * Measures each row with unconstrained specs and returns the widest, capped at parentWidth.
     * The scan stops at the first row at least that wide. For widths 80, 120, 90: with parentWidth
     * 100 it returns 100 at the second row; with parentWidth 200 it returns 120. An empty adapter
     * returns 0.
     */
    public static int measureMaxItemWidth(MenuAdapter menuAdapter, Context context, int parentWidth) {
        // A spec of size 0 with mode 0 is UNSPECIFIED, letting each row report its natural width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = menuAdapter.getCount();
        FrameLayout frameLayout = null;
        int maxWidth = 0;
        View view = null;
        int currentViewType = 0;
        for (int i = 0; i < count; i++) {
            int itemViewType = menuAdapter.getItemViewType(i);
            // A view is reused only between rows of the same view type; on a type change it is
            // dropped so getView builds a fresh one.
            if (itemViewType != currentViewType) {
                currentViewType = itemViewType;
                view = null;
            }
            // A single throwaway parent is created lazily, only when at least one row exists, and
            // is shared by every getView call.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = menuAdapter.getView(i, view, frameLayout);
            view.measure(makeMeasureSpec, makeMeasureSpec2);
            int measuredWidth = view.getMeasuredWidth();
            if (measuredWidth >= parentWidth) {
                return parentWidth;
            }
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        return maxWidth;
    }

    /**
     * True as soon as one visible item has an icon; hidden items with icons are ignored, and an
     * empty menu gives false.
     */
    public static boolean hasVisibleIcons(MenuBuilder menuBuilder) {
        int size = menuBuilder.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menuBuilder.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ListAdapter adapter = (ListAdapter) adapterView.getAdapter();
        // Headers or footers wrap the list in HeaderViewListAdapter, so it is unwrapped to reach
        // the MenuAdapter's menu. The item itself is still read from the outer adapter at the raw
        // position.
        MenuAdapter menuAdapter = adapter instanceof HeaderViewListAdapter ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuAdapter) adapter;
        boolean cascading = this instanceof CascadingPopup;
        // Cascading popups pass flag 4 to the menu, all others pass 0.
        menuAdapter.menu.performItemAction((MenuItem) adapter.getItem(position), this, cascading ? 4 : 0);
    }

    @Override
    public final void initMenu(Context context, MenuBuilder menuBuilder) {
    }

    @Override
    public final boolean onSubMenuOpened(SubMenuBuilder subMenuBuilder) {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        return false;
    }

    public abstract void setAnchorView(View view);

    public abstract void setDropDownGravity(int gravity);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setMenu(MenuBuilder menuBuilder);

    public abstract void setModal(boolean modal);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setVerticalOffset(int offset);
}
