/*
 * Adapts a bitmap cache to the memory cache interface for writes, passing each stored bitmap along
 * with its memory size.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapCacheAdapter implements MemoryCacheStore
{
    public final BitmapCache cache;
    
    public BitmapCacheAdapter(final BitmapCache cache) {
        this.cache = cache;
    }
    
    @Override
    public final BitmapValue get(final CacheKey key) {
        return null;
    }
    
    @Override
    public final void put(final CacheKey key, final Bitmap bitmap, final Map map) {
        // The cache receives the bitmap's allocation byte count together with the key and the
        // extras map.
        final int size = ContextSwitcher.allocationByteCount(bitmap);
        this.cache.put(key, bitmap, map, size);
    }
    
    @Override
    public final void trim(final int n) {
    }
}
