// Part of the vectorchildfinder stand-in (com.devs:vectorchildfinder is not served): reaches the
// package-private parts of androidx's VectorDrawableCompat that vectorchildfinder exposes (an
// inflated tree without the platform delegate, caching, named targets, path trimming), the private path class by reflection.
package androidx.vectordrawable.graphics.drawable;

import android.content.res.Resources;

import java.lang.reflect.Method;

public final class VectorChildFinderAccess {
    private VectorChildFinderAccess() {
    }

    public static VectorDrawableCompat inflate(Resources res, int resId, Resources.Theme theme) {
        return VectorDrawableCompat.createWithoutDelegate(res, resId, theme);
    }

    public static void setAllowCaching(VectorDrawableCompat drawable, boolean allowCaching) {
        drawable.setAllowCaching(allowCaching);
    }

    public static Object getTargetByName(VectorDrawableCompat drawable, String name) {
        return drawable.getTargetByName(name);
    }

    public static boolean isFullPath(Object target) {
        return target != null && target.getClass().getName().equals(VectorDrawableCompat.class.getName() + "$VFullPath");
    }

    // VFullPath is private to VectorDrawableCompat, so its trim is reached by reflection.
    public static float getTrimPathEnd(Object fullPath) {
        try {
            return (Float) accessible(fullPath.getClass().getDeclaredMethod("getTrimPathEnd")).invoke(fullPath);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setTrimPathEnd(Object fullPath, float trimPathEnd) {
        try {
            accessible(fullPath.getClass().getDeclaredMethod("setTrimPathEnd", float.class)).invoke(fullPath, trimPathEnd);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method accessible(Method method) {
        method.setAccessible(true);
        return method;
    }
}
