/*
 * Contract for setting a tint as a color state list, a single color, or a PorterDuff mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintTarget {
    void setTintList(ColorStateList tintList);

    void setTint(int tintColor);

    void setTintMode(PorterDuff.Mode mode);
}
