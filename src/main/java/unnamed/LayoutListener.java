/*
 * Global-layout listener whose kind picks one of two reactions each time the view tree lays out.
 * Kind 0 calls I() on an AndroidComposeView. Any other kind repositions a DashboardActivity's
 * content view: it centres the view horizontally on the tab at index 1 and places it three
 * quarters of the way down that tab. The callback field must be the matching type for its kind, or
 * the cast fails at layout time.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.selvevan.zoe.ui.DashboardActivity;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyEvent.Callback callback;
    public final int kind;

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.callback;
                Class<?> cls = AndroidComposeView.k1;
                Intrinsics.checkNotNullParameter(androidComposeView, "this$0");
                androidComposeView.I();
                return;

            default:
                DashboardActivity dashboardActivity = (DashboardActivity) this.callback;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                TabsComposeBinding tabsComposeBinding = (TabsComposeBinding) dashboardActivity.getBinding();
                // If the tab at index 1 or its view is not there yet, nothing moves; the next
                // layout pass tries again.
                rv7 tab = ((TabsComposeBinding) dashboardActivity.getBinding()).tabLayout.h(1);
                if (tab != null) {
                    View currentFocus = tab.h;
                    if (currentFocus != null) {
                        androidx.databinding.a aVar = tabsComposeBinding.contentView;
                        // view and view2 are the same aVar.e object, read twice.
                        View view = aVar.e;
                        float x = currentFocus.getX();
                        View view2 = aVar.e;
                        // Centres the content view on the tab view. For a tab at x = 200 with
                        // width 100 and a content view of width 40, x = 200 - 20 + 50 = 230, so
                        // both centres sit at 250. The halves use integer division, so width 41
                        // counts as 20.
                        view.setX((x - ((float) (view2.getWidth() / 2))) + ((float) (currentFocus.getWidth() / 2)));
                        // bottom * 3 is computed as an int before the float division. For bottom =
                        // 120 and paddingBottom = 8, y = 90 - 8 = 82.
                        view2.setY((currentFocus.getBottom() * 3) / 4.0f - ((float) currentFocus.getPaddingBottom()));
                    }
                }
                return;

        }

    }

    public LayoutListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }
}
