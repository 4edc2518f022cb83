/*
 * Holds the views of a screen with a header and two recycler lists, plus the view model and view
 * state that the layout binds against.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileListBinding extends androidx.databinding.a {

    public final HeaderBinding header;

    public final RecyclerView list;

    public final RecyclerView secondaryList;
    /**
     * vm and vs are not set by the constructor, so both start as null until assigned.
     */
    public ProfileListViewModel vm;

    public ProfileListViewState vs;

    public ProfileListBinding(Object bindingComponent, View root, HeaderBinding header, RecyclerView list, RecyclerView secondaryList) {
        super(6, root, bindingComponent);
        this.header = header;
        this.list = list;
        this.secondaryList = secondaryList;
    }
}
