/*
 * A saved-state view model whose isEnabled always returns true; its constructor only forwards to
 * the base class.
 */
package unnamed;

public final class EnabledPresenter extends SavedStateViewModel {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    public EnabledPresenter(androidx.lifecycle.c lifecycle, ViewModelDependencies bundle) {
        super(lifecycle, bundle);
    }
}
