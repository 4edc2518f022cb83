/*
 * A static helper that returns the drawable a CompoundButton currently shows as its button image.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public abstract class CompoundButtonDrawables {
   public static Drawable getButtonDrawable(CompoundButton button) {
      return button.getButtonDrawable();
   }
}
