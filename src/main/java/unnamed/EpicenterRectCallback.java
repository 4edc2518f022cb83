/*
 * Supplies a stored rectangle as a transition's epicenter, with mode deciding how a missing or
 * empty rectangle is handled.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {

    /**
     * Mode 0 returns the rectangle as given, even when it is null or empty. Any other mode returns
     * null for a null or empty rectangle.
     */
    public final int mode;
    
    public final Rect epicenter;

    public EpicenterRectCallback(Rect rect, int i) {

        this.mode = i;
        this.epicenter = rect;
    }

    @Override // android.transition.Transition.EpicenterCallback
    public final Rect onGetEpicenter(Transition transition) {
        switch (this.mode) {
            case 0:
                return this.epicenter;
            default:
                Rect epicenter = this.epicenter;
                if (epicenter == null || epicenter.isEmpty()) {
                    return null;
                }
                return this.epicenter;
        }
    }
}
