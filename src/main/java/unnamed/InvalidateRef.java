/*
 * Callback that stands for a call to invalidate() on one InvalidatingView, and both kinds behave
 * the same. Its identity comes from a FunctionRef handle built over the owner, so equals and
 * hashCode are both derived from that handle rather than from this object.
 */
package unnamed;

public final class InvalidateRef implements InvalidationCallback, DelegatingFunction {
    public final int kind;
    public final InvalidatingView owner;

    public InvalidateRef(InvalidatingView view, int i) {
        this.kind = i;
        this.owner = view;
    }

    @Override
    public final FunctionHandle getViewModel() {
        switch (this.kind) {
            case 0:
                // A new handle is built on every call, so comparisons depend on handle equality,
                // not on object identity.
                return new FunctionRef(0, this.owner, InvalidatingView.class, "invalidate", "invalidate()V", 0);
            default:
                return new FunctionRef(0, this.owner, InvalidatingView.class, "invalidate", "invalidate()V", 0);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // The other object must implement both interfaces; its handle is then compared
                // with this one's through AccountScreens.areEqual.
                if (!(obj instanceof InvalidationCallback) || !(obj instanceof DelegatingFunction)) {
                    return false;
                }
                return AccountScreens.areEqual(getViewModel(), ((DelegatingFunction) obj).getViewModel());
            default:
                if (!(obj instanceof InvalidationCallback) || !(obj instanceof DelegatingFunction)) {
                    return false;
                }
                return AccountScreens.areEqual(getViewModel(), ((DelegatingFunction) obj).getViewModel());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Hashes the same kind of freshly built handle that equals compares.
                return ((FunctionRef) getViewModel()).computeHash();
            default:
                return ((FunctionRef) getViewModel()).computeHash();
        }
    }
}
