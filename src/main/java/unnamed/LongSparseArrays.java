/*
 * Static helper that empties a LongSparseArray by calling its clear method.
 */
package unnamed;

import android.util.LongSparseArray;

public abstract class LongSparseArrays {
    public static void clear(LongSparseArray collection) {
        collection.clear();
    }
}
