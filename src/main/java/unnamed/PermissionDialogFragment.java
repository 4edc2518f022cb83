/*
 * Dialog fragment whose dialog is built by ChatUiSupport.createImageLoader from the fragment's
 * context and a callback bound to this fragment with code 11.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public final class PermissionDialogFragment extends BaseDialogFragment {

    public ValueProvider onDismissCallback;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = this.requireContext();
        // requireContext throws when the fragment is not attached, so the dialog can only be built
        // while attached.
        AccountScreens.throwNpeMustNotBeNull(context, "requireContext()");
        DispatchLambda callback = new DispatchLambda(this, 11);
        return ChatUiSupport.createImageLoader(context, callback);
    }
}
