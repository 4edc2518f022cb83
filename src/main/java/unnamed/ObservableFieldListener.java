/*
 * Passes a change from a FieldListenerHolder to the binding its listener references weakly. If
 * that binding has been collected, the reference is unregistered instead.
 */
package unnamed;

public final class ObservableFieldListener extends ContextSwitcher {
    @Override
    public final void onChange(int fieldId, Object sender, androidx.databinding.a binding) {
        BindingWeakReference ref = ((FieldListenerHolder) sender).listener;
        androidx.databinding.a obj = (androidx.databinding.a) ref.get();
        if (obj == null) {
            ref.unregister();
        }
        if (obj != null) {
            ObservableTarget handler = (ObservableTarget) ref.target;
            // Passes the change on only when the reference's target is the very object that raised
            // it, with the reference's local field id and the changed field id.
            if (handler == binding) {
                obj.i(ref.localFieldId, fieldId, binding);
            }
        }
    }
}
