/*
 * Base for data bindings that passes the field count, root view and component to
 * androidx.databinding.a, and can keep one extra view.
 */
package unnamed;

import android.view.View;

public abstract class BaseBinding extends androidx.databinding.a {
    public BaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, (Object) bindingComponent);
    }

    public BaseBinding(int localFieldCount, View root, View bindingView, Object bindingComponent) {
        super(localFieldCount, root, (Object) bindingComponent);
        this.bindingView = bindingView;
    }

    /**
     * Stays null when the three-argument constructor is used; only the four-argument one sets it.
     */
    public Object bindingView;

    public Object data;
}
