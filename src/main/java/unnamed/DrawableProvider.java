/*
 * Abstract result pairing a drawable with the load request it came from.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableProvider
{
    public abstract Drawable getDrawable();

    public abstract LoadRequest getRequest();
}
