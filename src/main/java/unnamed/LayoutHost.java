/*
 * Contract for a view node that can attach, refresh, request layout, and report its state, owner
 * and parent.
 */
package unnamed;

public interface LayoutHost extends ViewBase {
    void refresh();

    boolean isAttached();

    ViewState getState();

    void attach();

    ViewOwner getOwner();

    LayoutHost getParent();

    void requestLayout();

    void setListener(Mapper listener);
}
