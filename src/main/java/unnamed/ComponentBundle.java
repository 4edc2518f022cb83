/*
 * Wraps the varargs array of bundle items passed to its constructor.
 */
package unnamed;

public final class ComponentBundle {
    public final BundleItem[] items;

    public ComponentBundle(BundleItem... items) {
        this.items = items;
    }
}
