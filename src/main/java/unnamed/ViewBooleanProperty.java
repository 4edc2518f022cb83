/*
 * A Boolean-typed ViewProperty whose variant decides how the value is read from a View: 0 uses
 * ViewFlagReader.readPrimary, and any other value uses readSecondary.
 */
package unnamed;

import android.view.View;

public final class ViewBooleanProperty extends ViewProperty {
    public final int variant;

    public ViewBooleanProperty(int key, int variant) {
        // Passes 0 and 28 in the slots the four-argument constructor fills from mode and sdkLevel.
        super(key, Boolean.class, 0, 28);
        this.variant = variant;
    }

    public final Boolean resolve(View v) {
        switch (this.variant) {
            case 0:
                return ViewFlagReader.readPrimary(v);
            default:
                return ViewFlagReader.readSecondary(v);
        }
    }

    public ViewBooleanProperty(int key, int mode, int sdkLevel, int variant) {
        super(key, Boolean.class, mode, sdkLevel);
        this.variant = variant;
    }
}
