/*
 * An index-addressed store backed by an AtomicReferenceArray. When set goes past the end, the
 * array is replaced by a larger copy. Reads beyond the current length return null instead of
 * throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {

    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int initialSize) {
        this.array = new AtomicReferenceArray<>(initialSize);
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> array = this.array;
        // An index at or past the length gives null. A negative index reaches
        // AtomicReferenceArray, which throws.
        if (index < array.length()) return array.get(index);
        return null;
    }

    public final void set(int index, Element element) {
        AtomicReferenceArray<Object> array = this.array;
        int length = array.length();
        if (index < length) {
            array.set(index, element);
            return;
        }
        // The new length is max(index + 1, 2 * length). With length 4, set(5) grows to 8 and
        // set(10) grows to 11. Old entries are copied before the volatile field is switched to the
        // new array.
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(
                Math.max(index + 1, length * 2));
        for (int i = 0; i < length; i++) {
            newArray.set(i, array.get(i));
        }
        newArray.set(index, element);
        this.array = newArray;
    }

    public final int size() {
        return array.length();
    }
}
