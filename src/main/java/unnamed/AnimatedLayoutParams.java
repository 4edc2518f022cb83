/*
 * LinearLayout params that also carry a slide direction, an optional swipe configuration and an
 * optional interpolator. Only the XML constructor reads these from styled attributes. The copy and
 * default constructors pass straight to the base class and leave the extra fields at their initial
 * values: 1, null and null.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class AnimatedLayoutParams extends LinearLayout.LayoutParams {

    /**
     * Starts at 1 for params built in code. The XML constructor overwrites it and falls back to 0
     * when the attribute is absent.
     */
    public int slideDirection = 1;
    public TaggedHolder swipeConfig;
    public Interpolator interpolator;

    public AnimatedLayoutParams(Context c, AttributeSet attributeSet) {
        super(c, attributeSet);
        TypedArray a = c.obtainStyledAttributes(attributeSet, StyleableAttrs.LAYOUT_PARAMS);

        slideDirection = a.getInt(1, 0);

        // Only an attribute value of exactly 1 creates the holder. Any other value, including the
        // absent default of 0, leaves it null.
        swipeConfig = a.getInt(0, 0) != 1 ? null : new TaggedHolder(21);
        if (a.hasValue(2)) {
            interpolator = AnimationUtils.loadInterpolator(c, a.getResourceId(2, 0));
        }
        // Recycling has to come after the last read from the array.
        a.recycle();
    }

    public AnimatedLayoutParams() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        super(-1, -2);
    }

    public AnimatedLayoutParams(ViewGroup.LayoutParams src) {
        super(src);
    }

    public AnimatedLayoutParams(ViewGroup.MarginLayoutParams src) {
        super(src);
    }

    public AnimatedLayoutParams(LinearLayout.LayoutParams params) {
        super(params);
    }
}
