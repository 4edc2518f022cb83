/*
 * Abstract contract for a contextual action mode. Subclasses supply its title and subtitle, an
 * optional custom view, a menu and its inflater, and the finish and invalidate hooks, while tag
 * and titleOptional are plain public state.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeBase {
    public Object tag;
    public boolean titleOptional;

    public abstract void finish();

    public abstract View getCustomView();

    public abstract zp4 getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View customView);

    /**
     * Each of title and subtitle has a resource-id overload beside the CharSequence one, so a
     * subclass must implement both forms.
     */
    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleOptional(boolean z);
}
