/*
 * Stores key-value pairs in two parallel arrays: hashes holds one key hash per slot, and array
 * holds that slot's key at 2*i and its value at 2*i+1. Lookups binary-search hashes and then scan
 * the neighbouring slots that share the hash for the exact key. A miss comes back negative, and
 * put takes its complement as the slot to insert at. A null key is stored with hash 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;

public final class ArrayMap2 {
    /**
     * Hash of the key in each slot; only the first size entries count, and the length is the
     * capacity.
     */
    public int[] hashes = ArrayMapUtils.EMPTY_INTS;
    /**
     * Keys sit at even indices and values at odd ones; put keeps this array twice as long as
     * hashes.
     */
    public Object[] array = ArrayMapUtils.EMPTY_OBJECTS;
    public int size = 0;

    /**
     * Returns null both when the key is absent and when it maps to null.
     */
    public final Object get2(Object key) {
        int index;
        if (key == null) {
            index = indexOfNull();
        } else {
            index = indexOfKey(key.hashCode(), key);
        }
        return index >= 0 ? array[(index << 1) + 1] : null;
    }

    /**
     * A binary-search hit only proves that some slot has the same hash, because different keys can
     * collide, so the code checks that slot, then the run after it, then the run before it. On a
     * miss it returns ~end, with end one past the run, so a new key goes after its colliders.
     * Example: with hashes [3, 7, 7, 9] the search lands on 1, slots 1 and 2 lack the key, end
     * stops at 3, and the result is ~3 = -4.
     */
    public final int indexOfKey(int hash, Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        int size = this.size;
        if (size == 0) {
            return -1;
        }
        int index = ArrayMapUtils.binarySearch(size, hash, this.hashes);
        if (index < 0) {
            return index;
        }
        if (Intrinsics.areEqual(key, array[index << 1])) {
            return index;
        }
        int end = index + 1;
        while (end < size && this.hashes[end] == hash) {
            if (Intrinsics.areEqual(key, array[end << 1])) {
                return end;
            }
            end++;
        }
        int start = index - 1;
        while (start >= 0 && this.hashes[start] == hash) {
            if (Intrinsics.areEqual(key, array[start << 1])) {
                return start;
            }
            start--;
        }
        return ~end;
    }

    /**
     * Same search as indexOfKey, but with hash 0 and a test against null, since equals cannot be
     * called on a null key; non-null keys whose hashCode is 0 share the run.
     */
    public final int indexOfNull() {
        int size = this.size;
        if (size == 0) {
            return -1;
        }
        int index = ArrayMapUtils.binarySearch(size, 0, this.hashes);
        if (index < 0) {
            return index;
        }
        if (array[index << 1] == null) {
            return index;
        }
        int end = index + 1;
        while (end < size && this.hashes[end] == 0) {
            if (array[end << 1] == null) {
                return end;
            }
            end++;
        }
        int start = index - 1;
        while (start >= 0 && this.hashes[start] == 0) {
            if (array[start << 1] == null) {
                return start;
            }
            start--;
        }
        return ~end;
    }

    /**
     * Overwrites an existing key's value and returns the old one; otherwise it inserts a new slot
     * and returns null.
     */
    public final Object put(FontKey fontKey, FontResult value) {
        int size = this.size;
        int hash;
        int index;
        if (fontKey == null) {
            index = indexOfNull();
            hash = 0;
        } else {
            int hashCode = fontKey.hashCode();
            index = indexOfKey(hashCode, fontKey);
            hash = hashCode;
        }
        if (index >= 0) {
            int valueIndex = (index << 1) + 1;
            Object[] entries = this.array;
            Object old = entries[valueIndex];
            entries[valueIndex] = value;
            return old;
        }
        int insertIndex = ~index;
        int[] hashes = this.hashes;
        // Grows only when every slot is used: sizes 0 to 3 grow to 4, sizes 4 to 7 grow to 8, and
        // from 8 on capacity rises by half, e.g. 8 becomes 12.
        if (size >= hashes.length) {
            int newSize = 4;
            if (size >= 8) {
                newSize = (size >> 1) + size;
            } else if (size >= 4) {
                newSize = 8;
            }
            int[] copyOf = Arrays.copyOf(hashes, newSize);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.hashes = copyOf;
            array = Arrays.copyOf(array, newSize << 1);
            // If size changed during the copy, the insert stops here instead of writing into stale
            // arrays.
            if (size != this.size) {
                throw new ConcurrentModificationException();
            }
        }
        // Inserting before the last entry needs the later slots moved up by one; the object array
        // uses doubled indices so each key stays paired with its value and hash.
        if (insertIndex < size) {
            int[] currentHashes = this.hashes;
            ArraysKt.I1(insertIndex + 1, insertIndex, size, currentHashes, currentHashes);
            Object[] currentEntries = this.array;
            ArraysKt.L1(currentEntries, (insertIndex + 1) << 1, currentEntries, insertIndex << 1, this.size << 1);
        }
        int currentSize = this.size;
        if (size != currentSize || insertIndex >= (hashes = this.hashes).length) {
            throw new ConcurrentModificationException();
        }
        hashes[insertIndex] = hash;
        Object[] entries = this.array;
        int keyIndex = insertIndex << 1;
        entries[keyIndex] = fontKey;
        entries[keyIndex + 1] = value;
        this.size = currentSize + 1;
        return null;
    }

    /**
     * Equal to an ArrayMap2 or any Map of the same size that gives an equal value for each key;
     * ClassCastException or NullPointerException means not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        try {
            if (obj instanceof ArrayMap2) {
                ArrayMap2 arrayMap = (ArrayMap2) obj;
                int size = this.size;
                if (size != arrayMap.size) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    Object[] entries = this.array;
                    int keyIndex = i << 1;
                    Object key = entries[keyIndex];
                    Object value = entries[keyIndex + 1];
                    Object otherValue = arrayMap.get2(key);
                    // An absent key also yields null, so a null value matches only if the other
                    // side really holds the key.
                    if (value == null) {
                        if (otherValue != null
                                || (key == null ? arrayMap.indexOfNull() : arrayMap.indexOfKey(key.hashCode(), key)) < 0) {
                            return false;
                        }
                    } else if (!Intrinsics.areEqual(value, otherValue)) {
                        return false;
                    }
                }
                return true;
            } else if (!(obj instanceof Map) || this.size != ((Map) obj).size()) {
                return false;
            } else {
                int size = this.size;
                for (int i = 0; i < size; i++) {
                    Object[] entries = this.array;
                    int keyIndex = i << 1;
                    Object key = entries[keyIndex];
                    Object value = entries[keyIndex + 1];
                    Object otherValue = ((Map) obj).get(key);
                    if (value == null) {
                        if (otherValue != null || !((Map) obj).containsKey(key)) {
                            return false;
                        }
                    } else if (!Intrinsics.areEqual(value, otherValue)) {
                        return false;
                    }
                }
                return true;
            }
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Sums value hash XOR key hash per slot, so slot order does not matter; e.g. key hash 5 and
     * value hash 3 add 5 ^ 3 = 6.
     */
    @Override
    public final int hashCode() {
        int[] hashes = this.hashes;
        Object[] entries = this.array;
        int size = this.size;
        int i = 0;
        int result = 0;
        for (int valueIndex = 1; i < size; valueIndex += 2) {
            Object value = entries[valueIndex];
            result += (value != null ? value.hashCode() : 0) ^ hashes[i];
            i++;
        }
        return result;
    }

    /**
     * A key or value that is this map prints as "(this Map)", so formatting a self-reference does
     * not recurse forever.
     */
    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object key = this.array[i << 1];
            if (key != this) {
                sb.append(key);
            } else {
                sb.append("(this Map)");
            }
            sb.append('=');
            Object value = this.array[(i << 1) + 1];
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "buffer.toString()");
        return result;
    }
}
