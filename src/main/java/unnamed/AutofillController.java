/*
 * Binds a View to an AutofillNodeTree and to the platform AutofillManager, which it looks up from
 * the view's context once, at construction.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillController implements AutofillSupport {
    public final AutofillNodeTree autofillTree;
    public final AutofillManager autofillManager;
    public final View view;

    public AutofillController(View view, AutofillNodeTree autofillTree) {
        c93.Y(view, "view");
        c93.Y(autofillTree, "autofillTree");
        this.view = view;
        this.autofillTree = autofillTree;
        // getSystemService returns null when the context offers no autofill manager, and
        // construction then fails with IllegalStateException rather than leaving the field unset.
        AutofillManager autofillManager = (AutofillManager) view.getContext().getSystemService(AutofillManager.class);
        if (autofillManager != null) {
            this.autofillManager = autofillManager;
            // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, which marks the view as one the autofill
            // framework should consider.
            view.setImportantForAutofill(1);
            return;
        }
        throw new IllegalStateException("Autofill service could not be located.".toString());
    }
}
