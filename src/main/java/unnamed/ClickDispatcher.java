/*
 * Forwards a view click to ClickTarget.handleClick with the stored target.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int variant;
    public final ClickTarget target;

    public ClickDispatcher(ClickTarget target, int i) {
        this.variant = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        ClickTarget target = this.target;
        // The variant picks a case, but every case makes the same handleClick call with the same
        // target and view.
        switch (i) {
            case 0:
                ClickTarget.handleClick(target, view);
                return;
            default:
                ClickTarget.handleClick(target, view);
                return;
        }
    }
}
