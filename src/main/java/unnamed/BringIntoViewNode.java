/*
 * Maps a child's layout rectangle into this node's coordinates and carries bring-into-view
 * requests through a suspending call. Both the computation and the request use the child
 * coordinates and a bounds provider, and the node exposes itself as the value for key zc0.a.
 */
package unnamed;

public final class BringIntoViewNode extends yc0 implements cv4, ad0 {
    public gd0 requester;

    public BringIntoViewNode(li defaultParent) {
        super(defaultParent);
        c93.Y(defaultParent, "defaultParent");
    }

    /**
     * Returns null if the node has no coordinates, if childCoordinates.g() is false, or if the
     * provider yields null. Otherwise it shifts the provided bounds by the corner (a, b) of the
     * child's rectangle measured in this node's coordinates.
     */
    public static final wd6 computeBringIntoViewRect(BringIntoViewNode node, o04 childCoordinates, k63 boundsProvider) {
        o04 coordinates = node.j();
        wd6 rect = null;
        if (coordinates != null) {
            if (!childCoordinates.g()) {
                childCoordinates = null;
            }
            if (childCoordinates != null) {
                wd6 bounds = (wd6) boundsProvider.invoke();
                if (bounds != null) {
                    wd6 childRect = coordinates.Y(childCoordinates, false);
                    rect = bounds.d(ti4.w(childRect.a, childRect.b));
                }
            }
        }
        return rect;
    }

    /**
     * Passes the work to pp1.y0 with the continuation. The suspension marker is returned
     * unchanged, and any other outcome becomes gg8.a.
     */
    @Override
    public final Object e(o04 childCoordinates, k63 boundsProvider, tb1 continuation) {
        li4 parentBounds = new li4(3, this, childCoordinates, boundsProvider);
        Object result = pp1.y0(new kd0(this, childCoordinates, boundsProvider, parentBounds, null), continuation);
        if (result == nf1.COROUTINE_SUSPENDED) {
            return result;
        }
        return gg8.a;
    }

    @Override
    public final m96 getKey() {
        return zc0.a;
    }

    @Override
    public final Object getValue() {
        return this;
    }
}
