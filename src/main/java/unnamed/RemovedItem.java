/*
 * Wraps a BaseObject as removed and renders it as Removed[...] using the item's own string form.
 */
package unnamed;

public final class RemovedItem {
    public final BaseObject item;

    public RemovedItem(BaseObject item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
