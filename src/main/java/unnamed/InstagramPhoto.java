/*
 * Immutable photo record of a numeric id and a URL, compared by value. Two records are equal only
 * when the ids match and the URLs compare equal through CommonUtils.areEqual.
 */
package unnamed;

public final class InstagramPhoto {
    public final long photoId;
    public final String url;

    public InstagramPhoto(long photoId, String url) {
        this.photoId = photoId;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstagramPhoto)) {
            return false;
        }
        InstagramPhoto that = (InstagramPhoto) other;
        if (this.photoId != that.photoId) {
            return false;
        }
        if (!CommonUtils.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long photoId = this.photoId;
        // Folds the 64-bit id into 32 bits by XORing its halves, then adds the URL hash, which
        // counts as 0 when the URL is null. Id 2^32+1 folds to 0, so the hash is then just the URL
        // hash.
        int i = (int) (photoId ^ (photoId >>> 32));
        String str = this.url;
        return (str == null ? 0 : str.hashCode()) + (i * 31);
    }

    @Override
    public final String toString() {
        return "InstagramPhoto(id=" + this.photoId + ", url=" + this.url + ")";
    }
}
