/*
 * Holds motion properties read from XML attributes and keeps the field defaults for any attribute
 * that is not set.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class MotionAttributes {
    public int easingIndex = 0;
    public float alpha = 1.0f;
    public float elevation = Float.NaN;
    public int transitionMode = 0;

    public final void loadFromAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.PROPERTY_SET);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // Iterates only over attributes actually present; indexes other than 0, 1, 3 and 4 are
        // ignored.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 1) {
                this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
            } else if (index == 0) {
                int i2 = obtainStyledAttributes.getInt(index, this.easingIndex);
                this.easingIndex = i2;
                // The raw value is used as an index into EASING_INDEX_MAP, so a value outside the
                // array throws ArrayIndexOutOfBoundsException.
                this.easingIndex = MotionConstants.EASING_INDEX_MAP[i2];
            } else if (index == 4) {
                this.transitionMode = obtainStyledAttributes.getInt(index, this.transitionMode);
            } else if (index == 3) {
                this.elevation = obtainStyledAttributes.getFloat(index, this.elevation);
            }
        }
        // The TypedArray must be recycled once reading is done and not read afterwards.
        obtainStyledAttributes.recycle();
    }
}
