/*
 * ViewProvider that prefers its parent provider and falls back to the fragment's own view hooks.
 */
package unnamed;

import android.view.View;

public final class FragmentViewProvider extends ViewProvider {
    public final androidx.fragment.app.f fragment;
    public final ViewProvider parentProvider;

    public FragmentViewProvider(androidx.fragment.app.f fVar, ViewProvider viewProvider) {
        this.fragment = fVar;
        this.parentProvider = viewProvider;
    }

    @Override // unnamed.ViewProvider
    public final boolean hasView() {
        return this.parentProvider.hasView() || this.fragment.onHasView();
    }

    @Override // unnamed.ViewProvider
    public final View findViewById(int i) {
        // The parent answers whenever it reports a view, even if its lookup returns null. The
        // fragment is asked only when the parent has no view.
        if (this.parentProvider.hasView()) {
            return this.parentProvider.findViewById(i);
        }
        return this.fragment.onFindViewById(i);
    }

}
