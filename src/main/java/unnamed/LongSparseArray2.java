/*
 * Lookups run a binary search over the first size keys, which must be in ascending order, and
 * return either the match index or a negative code for where the key would go. put leaves the
 * current arrays as they are: it counts the entries that survive, allocates arrays one slot larger
 * than that count, and merges the new entry in key order while dropping entries whose value is
 * null.
 */
package unnamed;

/**
 * Immutable map from sorted {@code long} keys to values; {@link #put} returns a new copy.
 */
public final class LongSparseArray2 {
  /**
   * Number of leading slots of keys and values in use; indexOfKey and the merge loop in put look
   * only at these.
   */
  public final int size;
  public final long[] keys;
  public final Object[] values;

  public LongSparseArray2(int size, long[] keys, Object[] values) {
    this.size = size;
    this.keys = keys;
    this.values = values;
  }

  /** Returns the index of the key, or a negative value when it is absent. */
  public final int indexOfKey(long key) {
    int lower;
    int higherIndex;
    int lowerIndex;

    // Sizes 0 and 1 are answered directly: an empty array gives -1, and a single key gives 0 on a
    // match, -1 when the key belongs before it, or -2 when it belongs after.
    int keyCount = this.size - 1;
    switch (keyCount) {
      case -1:
        return -1;
      case 0:
        long firstKey = this.keys[0];
        if (firstKey == key) {
          return 0;
        } else if (firstKey > key) {
          return -1;
        }
        return -2;
    }

    lower = 0;
    higherIndex = keyCount;

    while (lower <= higherIndex) {
      // Addition binds before the unsigned shift, so this is the midpoint (lower + higherIndex)
      // >>> 1.
      lowerIndex = lower + higherIndex >>> 1;

      long j = this.keys[lowerIndex] - key;

      if (j < 0) {
        lower = lowerIndex + 1;
      } else if (j <= 0) {
        return lowerIndex;
      } else {
        higherIndex = lowerIndex - 1;
      }
    }
    // An absent key returns -(insertion point + 1); for keys 10, 20, 30 and key 25, the search
    // ends with lower 2, giving -3.
    return -(lower + 1);
  }

  /** Returns a copy holding the non-null entries for other keys plus the given entry, in key order. */
  public final LongSparseArray2 put(long key, Object value) {
    // Example: for keys 10, 20, 30 with values a, null, c, put(25, x) counts 2 survivors and makes
    // 3 slots. It copies 10, skips 20, writes 25 before 30 and then copies 30, giving keys 10, 25,
    // 30.
    Object[] values = this.values;
    int length = values.length;
    int outIndex = 0;
    int nonNullCount = 0;
    // Counts survivors over the whole values array: non-null values whose key differs from the one
    // being put, so an existing entry for that key is replaced rather than duplicated.
    for (int i = 0; i < length; i++) {
      if (values[i] != null && this.keys[i] != key) {
        nonNullCount++;
      }
    }

    int newSize = nonNullCount + 1;
    long[] newKeys = new long[newSize];
    Object[] newValues = new Object[newSize];

    if (newSize > 1) {
      int index = 0;
      long[] keys = this.keys;
      int size = this.size;
      // Copies survivors with smaller keys. At the first larger key, the new entry is written and
      // the loop breaks with index still on that larger key.
      while (outIndex < newSize && index < size) {
        long currentKey = keys[index];
        Object currentValue = values[index];
        if (currentKey > key) {
          newKeys[outIndex] = key;
          newValues[outIndex] = value;
          outIndex++;
          break;
        }
        if (currentValue != null && currentKey != key) {
          newKeys[outIndex] = currentKey;
          newValues[outIndex] = currentValue;
          outIndex++;
        }
        index++;
      }

      // If no larger key was found, every survivor is already copied and the new entry takes the
      // last slot; otherwise the remaining non-null entries follow it in order.
      if (index == size) {
        int lastIndex = newSize - 1;
        newKeys[lastIndex] = key;
        newValues[lastIndex] = value;
      } else {
        while (outIndex < newSize) {
          long currentKey = keys[index];
          Object currentValue = values[index];
          if (currentValue != null) {
            newKeys[outIndex] = currentKey;
            newValues[outIndex] = currentValue;
            outIndex++;
          }
          index++;
        }
      }
    } else {
      // With no surviving entries, the result holds only the new pair.
      newKeys[0] = key;
      newValues[0] = value;
    }
    return new LongSparseArray2(newSize, newKeys, newValues);
  }
}
