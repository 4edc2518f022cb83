/*
 * Wraps a fragment and closes it through its manager's close call.
 */
package unnamed;

public final class FragmentHolder {
    public final FragmentHost fragment;

    public FragmentHolder(androidx.fragment.app.l fragment) {
        this.fragment = fragment;
    }

    public final void close() {
        fragment.manager.close();
    }
}
