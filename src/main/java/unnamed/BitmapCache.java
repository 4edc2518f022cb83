/*
 * Contract for a bitmap cache: look up an entry by key, store a bitmap under a key, and trim the
 * cache to a size.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    BitmapValue lookup(CacheKey cacheKey);

    void put(CacheKey cacheKey, Bitmap bitmap, Map map, int i);

    void trimToSize(int i);
}
