/*
 * A view model created with the application module kind and a saved state, which also keeps the
 * Android Application it was built with.
 */
package unnamed;

import android.app.Application;

public final class ApplicationViewModel extends BaseViewModel {
    public final Application application;

    public ApplicationViewModel(Application application, ListPopup savedState) {
        super(ModuleKind.APPLICATION, savedState);
        this.application = application;
    }
}
