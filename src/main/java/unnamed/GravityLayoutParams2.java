/*
 * Layout parameters that add an integer gravity2, defaulting to 0, to GravityLayoutParams; each
 * constructor mirrors a superclass constructor, and only the same-class copy constructor carries
 * gravity2 over.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GravityLayoutParams2 extends GravityLayoutParams {
    public int gravity2;

    public GravityLayoutParams2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gravity2 = 0;
    }

    public GravityLayoutParams2() {
        this.gravity2 = 0;
        // Only the no-argument form also sets the inherited gravity to a fixed value; the other
        // constructors leave it to the superclass constructor they call.
        this.gravity = 8388627;
    }

    public GravityLayoutParams2(GravityLayoutParams2 gravityLayoutParams2) {
        super((GravityLayoutParams) gravityLayoutParams2);
        this.gravity2 = 0;
        // Other source types leave gravity2 at 0; only a GravityLayoutParams2 source passes its
        // own value on.
        this.gravity2 = gravityLayoutParams2.gravity2;
    }

    public GravityLayoutParams2(GravityLayoutParams gravityLayoutParams) {
        super(gravityLayoutParams);
        this.gravity2 = 0;
    }

    public GravityLayoutParams2(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity2 = 0;
    }

    public GravityLayoutParams2(ViewGroup.MarginLayoutParams marginLayoutParams) {
        // The cast selects the plain LayoutParams superclass constructor, so the four margins are
        // copied by hand afterwards.
        super((ViewGroup.LayoutParams) marginLayoutParams);
        this.gravity2 = 0;
        this.leftMargin = marginLayoutParams.leftMargin;
        this.topMargin = marginLayoutParams.topMargin;
        this.rightMargin = marginLayoutParams.rightMargin;
        this.bottomMargin = marginLayoutParams.bottomMargin;
    }
}
