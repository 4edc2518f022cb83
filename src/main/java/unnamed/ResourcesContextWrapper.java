/*
 * Wraps a Context so that getResources returns a ContextAwareResources built over the base
 * resources, and getAssets comes from it. Themes pass through to ContextWrapper. wrap decides
 * whether wrapping applies and keeps a static list of weak references to the wrappers it creates,
 * guarded by cacheLock. While a wrapper lives, the same base context gets the same wrapper back,
 * and cleared entries are purged on each call.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ResourcesContextWrapper extends ContextWrapper {
    public static final Object cacheLock = new Object();
    public static ArrayList wrapperCache;
    public final ContextAwareResources appResources;

    public ResourcesContextWrapper(Context context) {
        super(context);
        int threshold = ResourcesConfig.sdkThreshold;
        this.appResources = new ContextAwareResources(this, context.getResources());
    }

    private static boolean isResourcesContextWrapper(Context context) {
        return (context instanceof ResourcesContextWrapper) || (context.getResources() instanceof ContextAwareResources);
    }

    /**
     * True only when the context is not already wrapped and the SDK level is below 21; otherwise
     * false.
     */
    private static boolean shouldBeWrapped(Context context) {
        if (!isResourcesContextWrapper(context)) {
            context.getResources();
            if (Build.VERSION.SDK_INT < 21) {
                return true;
            }
            int threshold = ResourcesConfig.sdkThreshold;
        }
        return false;
    }

    public static Context wrap(Context baseContext) {
        if (shouldBeWrapped(baseContext)) {
            synchronized (cacheLock) {
                ArrayList arrayList = wrapperCache;
                if (arrayList == null) {
                    wrapperCache = new ArrayList<>();
                } else {
                    // Purges null or cleared references first, walking backwards so removals don't
                    // shift the indexes still to visit.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        WeakReference weakReference = (WeakReference) wrapperCache.get(size);
                        if (weakReference == null || weakReference.get() == null) {
                            wrapperCache.remove(size);
                        }
                    }
                    // Looks for a live wrapper whose base context is this very object (reference
                    // equality).
                    for (int size2 = wrapperCache.size() - 1; size2 >= 0; size2--) {
                        WeakReference weakReference2 = (WeakReference) wrapperCache.get(size2);
                        ResourcesContextWrapper resourcesContextWrapper = weakReference2 != null ? (ResourcesContextWrapper) weakReference2.get() : null;
                        if (resourcesContextWrapper != null && resourcesContextWrapper.getBaseContext() == baseContext) {
                            return resourcesContextWrapper;
                        }
                    }
                }
                // With no match, or on first use, a new wrapper is created; the weak reference
                // lets it be collected once unused.
                ResourcesContextWrapper resourcesContextWrapper2 = new ResourcesContextWrapper(baseContext);
                wrapperCache.add(new WeakReference(resourcesContextWrapper2));
                return resourcesContextWrapper2;
            }
        }
        return baseContext;
    }

    @Override
    public final AssetManager getAssets() {
        return this.appResources.getAssets();
    }

    @Override
    public final Resources getResources() {
        return this.appResources;
    }

    @Override
    public final Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    public final void setTheme(int i) {
        super.setTheme(i);
    }
}
