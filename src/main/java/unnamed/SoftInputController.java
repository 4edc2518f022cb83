/*
 * Shows and hides the on-screen keyboard for a Compose view. Both calls first search for a window
 * that owns the view. That window is either a dialog window found up the parent chain, or the
 * activity window whose decor view is the root of the view tree. When a window is found, the
 * keyboard is driven through an insets controller handle made for it. When none is found, each
 * call goes to a LegacySoftInputController, which is created on first need and kept in
 * fallbackController.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;

public final class SoftInputController implements SoftInputHelper {
    public final View view;
    public LegacySoftInputController fallbackController;

    public SoftInputController(AndroidComposeView view) { this.view = view; }

    @Override
    public void showSoftInput(InputMethodManager inputMethodManager) {
        KotlinUtils.checkNotNullParameter(inputMethodManager, "imm");
        // The window is looked up again on every call, so a view that moves into or out of a
        // window changes the path taken.
        InsetsControllerHandle findComposeWindow = findComposeWindow();
        if (findComposeWindow != null) {
            findComposeWindow.impl.showIme();
            return;
        }
        // Show and hide share the same lazily created fallback, so both act on one controller.
        LegacySoftInputController controller = this.fallbackController;
        if (controller == null) {
            controller = new LegacySoftInputController(this.view);
            this.fallbackController = controller;
        }
        controller.showSoftInput(inputMethodManager);
    }

    @Override
    public void hideSoftInput(InputMethodManager inputMethodManager) {
        KotlinUtils.checkNotNullParameter(inputMethodManager, "imm");
        InsetsControllerHandle findComposeWindow = findComposeWindow();
        if (findComposeWindow != null) {
            findComposeWindow.impl.hideIme();
            return;
        }
        LegacySoftInputController controller = this.fallbackController;
        if (controller == null) {
            controller = new LegacySoftInputController(this.view);
            this.fallbackController = controller;
        }
        controller.hideSoftInput(inputMethodManager);
    }

    /**
     * Returns null unless a dialog owner is found on the way up, or the top of the chain is the
     * decor view of the context's activity window.
     */
    public final InsetsControllerHandle findComposeWindow() {
        Window window;
        View view2 = this.view;
        while (true) {
            if (view2 instanceof DialogWindowOwner) {
                // A dialog window owner is read as DialogLayoutView to reach its window field.
                window = ((DialogLayoutView) (DialogWindowOwner) view2).window;
                break;
            }
            ViewParent parent = view2.getParent();
            // A parent that is not a View ends the upward walk, just as a missing parent does.
            if (!(parent instanceof View)) {
                parent = null;
            }
            View view3 = (View) parent;
            if (view3 == null) {
                Context context = view2.getContext();
                KotlinUtils.checkNotNullExpressionValue(context, "view.context");
                while (true) {
                    if (context instanceof Activity) {
                        window = ((Activity) context).getWindow();
                        break;
                    } else if (context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                        KotlinUtils.checkNotNullExpressionValue(context, "baseContext");
                    } else {
                        // A context chain with no Activity in it gives no window, so null is
                        // returned.
                        window = null;
                        break;
                    }
                }
                if (window != null) {
                    View decorView = window.getDecorView();
                    KotlinUtils.checkNotNullExpressionValue(decorView, "windowFromContext.decorView");
                    // the context's window only counts when this view is its root
                    if (decorView == view2) {
                        break;
                    }
                }
                window = null;
                break;
            }
            view2 = view3;
        }
        // The handle is built on the original view, not on the root found by the walk.
        return window != null ? new InsetsControllerHandle(this.view, window) : null;
    }
}
