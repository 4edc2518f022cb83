/*
 * Exposes the size, gravity, orientation and layout parameters that a layout needs.
 */
package unnamed;

import android.view.ViewGroup;

public interface LayoutSizeProvider {
    public int getWidth();
    public int getHeight();
    public int getGravity();
    public int getOrientation();
    public ViewGroup.LayoutParams getLayoutParams();
}
