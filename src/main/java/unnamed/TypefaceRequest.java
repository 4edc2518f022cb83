/*
 * A value object for a typeface lookup, made of family, weight, style, synthesis and a
 * resource-loader cache key. equals checks all five fields and hashCode mixes all five, so equal
 * requests hash alike and can serve as map keys. toString shows style and synthesis through their
 * own formatters.
 */
package unnamed;

public final class TypefaceRequest {
    public final q03 fontFamily;
    public final p13 fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(q03 fontFamily, p13 fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) other;
        // Fields are compared in declaration order, and the first one that differs returns false.
        if (!c93.Q(this.fontFamily, typefaceRequest.fontFamily)) {
            return false;
        }
        if (!c93.Q(this.fontWeight, typefaceRequest.fontWeight)) {
            return false;
        }
        if (!(this.fontStyle == typefaceRequest.fontStyle)) {
            return false;
        }
        if (!(this.fontSynthesis == typefaceRequest.fontSynthesis)) {
            return false;
        }
        return c93.Q(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
    }

    @Override
    public final int hashCode() {
        int keyHash;
        q03 family = this.fontFamily;
        // A null family counts as 0, but fontWeight is read without a null check. Example with
        // family hash 2, weight a=400, style 0, synthesis 1 and a null key: (400+62)*31=14322,
        // then *31=443982, then (443982+1)*31=13763473. Int overflow wraps.
        int partial = (((this.fontWeight.a + ((family == null ? 0 : family.hashCode()) * 31)) * 31) + (this.fontStyle)) * 31;
        int synthesis = this.fontSynthesis;
        Object cacheKey = this.resourceLoaderCacheKey;
        if (cacheKey == null) {
            keyHash = 0;
        } else {
            keyHash = cacheKey.hashCode();
        }
        return ((partial + synthesis) * 31) + keyHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        // Style and synthesis are printed through l13.a and m13.a, not as raw ints.
        sb.append(l13.a(this.fontStyle));
        sb.append(", fontSynthesis=");
        sb.append(m13.a(this.fontSynthesis));
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
