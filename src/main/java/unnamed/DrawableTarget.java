/*
 * Abstract receiver for drawable load and clear callbacks, keeping the ImageRequest it belongs to.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableTarget {

    public ImageRequest request;

    public abstract void onDrawableLoaded(Drawable drawable);

    public abstract void onDrawableCleared(Drawable drawable);

}
