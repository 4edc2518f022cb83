/*
 * Immutable record pairing a cached value with the memory cache key it was stored under. Equality
 * and hashing cover both fields, so two entries match only when both the value and the key match.
 */
package unnamed;

public final class CacheEntry {
  public final Object value;
  public final String memoryCacheKey;
  
  public CacheEntry(AnimatedTransformation drawable, String memoryCacheKey) {
    this.value = drawable;
    this.memoryCacheKey = memoryCacheKey;
  }
  
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CacheEntry)) return false;
    CacheEntry otherEntry = (CacheEntry)o;
    return Intrinsics.areEqual(value, otherEntry.value)
      && Intrinsics.areEqual(memoryCacheKey, otherEntry.memoryCacheKey);
  }

  
  public int hashCode() {
    // A null field contributes 0, so entries holding null hash without error.
    int result = (value != null) ? value.hashCode() : 0;
    result = result * 31 + ((memoryCacheKey != null) ? memoryCacheKey.hashCode() : 0);
    return result;
  }
  
  public String toString() {
    return "Entry(value=" + value + ", memoryCacheKey=" + memoryCacheKey + ')';
  }
}
