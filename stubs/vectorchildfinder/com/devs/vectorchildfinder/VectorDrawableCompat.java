// Stand-in for vectorchildfinder's VectorDrawableCompat (com.devs:vectorchildfinder is not served):
// a vector drawable whose paths can be found by name and changed. It wraps androidx's
// VectorDrawableCompat, inflated without the platform delegate so that its own tree draws.
package com.devs.vectorchildfinder;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.DrawableWrapper;

import androidx.vectordrawable.graphics.drawable.VectorChildFinderAccess;

public class VectorDrawableCompat extends DrawableWrapper {
    /** False redraws the paths on every draw instead of reusing the cached bitmap. */
    public boolean mAllowCaching = true;

    private final androidx.vectordrawable.graphics.drawable.VectorDrawableCompat vector;

    private VectorDrawableCompat(androidx.vectordrawable.graphics.drawable.VectorDrawableCompat vector) {
        super(vector);
        this.vector = vector;
    }

    public static VectorDrawableCompat create(Resources res, int resId, Resources.Theme theme) {
        androidx.vectordrawable.graphics.drawable.VectorDrawableCompat vector = VectorChildFinderAccess.inflate(res, resId, theme);
        return vector != null ? new VectorDrawableCompat(vector) : null;
    }

    /** The path of that name, or null when there is no path of that name. */
    public Object getTargetByName(String name) {
        Object target = VectorChildFinderAccess.getTargetByName(vector, name);
        return VectorChildFinderAccess.isFullPath(target) ? new VFullPath(target) : null;
    }

    @Override
    public void draw(Canvas canvas) {
        VectorChildFinderAccess.setAllowCaching(vector, mAllowCaching);
        super.draw(canvas);
    }

    public static class VFullPath {
        private final Object path;

        VFullPath(Object path) {
            this.path = path;
        }

        public float getTrimPathEnd() {
            return VectorChildFinderAccess.getTrimPathEnd(path);
        }

        public void setTrimPathEnd(float trimPathEnd) {
            VectorChildFinderAccess.setTrimPathEnd(path, trimPathEnd);
        }
    }
}
