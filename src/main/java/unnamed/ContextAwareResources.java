/*
 * A Resources wrapper that records each drawable it loads in the shared DrawableCache, keyed by
 * context and resource id.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class ContextAwareResources extends TintedResources {
   /**
    * The context is held weakly so this wrapper does not keep it alive. Once the context is
    * collected, drawables are still returned but are no longer cached.
    */
   public final WeakReference contextRef;

   public ContextAwareResources(Context context, Resources resources) {
      super(resources);
      this.contextRef = new WeakReference(context);
   }

   @Override
   public final Drawable getDrawable(int id) {
      Drawable drawable = this.loadDrawable(id);
      Context context = (Context)this.contextRef.get();
      if (drawable != null && context != null) {
         DrawableCache.getInstance().putDrawable(context, id, drawable);
      }

      return drawable;
   }
}
