/*
 * Margin layout params with an extra gravity value. It is read from XML attributes, set to a
 * default, copied from another instance, or left at 0 when built from plain layout params.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class GravityLayoutParams extends ViewGroup.MarginLayoutParams {

    public int gravity;

    public GravityLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gravity = 0;
        // Reads index 0 of gravityAttrs and falls back to 0 when it is unset; the TypedArray is
        // recycled once read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, LayoutStyleables.gravityAttrs);
        this.gravity = obtainStyledAttributes.getInt(0, 0);
        obtainStyledAttributes.recycle();
    }

    public GravityLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
        // Gravity.START | Gravity.CENTER_VERTICAL
        this.gravity = 8388627;
    }

    public GravityLayoutParams(GravityLayoutParams source) {
        super(source);
        this.gravity = 0;
        this.gravity = source.gravity;
    }

    public GravityLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        // Plain LayoutParams have no gravity, so it stays 0.
        this.gravity = 0;
    }

}
