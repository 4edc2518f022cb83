/*
 * An Incomplete marker that always reports active and never hidden, returns itself from asSelf,
 * and prints with the inherited toString.
 */
package unnamed;

public final class DefaultMarker extends BaseObject implements Incomplete {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final DefaultMarker asSelf() {
        return this;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
