/*
 * Immutable value built from a UriDescriptorBuilder: a Uri with optional text metadata and a width
 * and height. equals and hashCode delegate to isEqualTo and computeHashCode, which use the same
 * seven fields, so equal descriptors hash alike.
 */
package unnamed;

import android.net.Uri;

public final class UriDescriptor {
    public final Uri uri;
    public final String mimeType;
    public final String displayName;
    public final int width;
    public final int height;
    public final String label;
    public final String tag;

    public UriDescriptor(UriDescriptorBuilder b) {
        // uri must be non-null, because isEqualTo and computeHashCode call methods on it without a
        // check.
        uri = (Uri) b.uri;
        mimeType = (String) b.mimeType;
        displayName = (String) b.displayName;
        width = b.width;
        height = b.height;
        label = (String) b.label;
        tag = (String) b.tag;
    }

    @Override
    public final boolean equals(Object other) {
        return isEqualTo(other);
    }

    @Override
    public final int hashCode() {
        return computeHashCode();
    }

    public final boolean isEqualTo(Object other) {
        if (this == other) return true;
        if (!(other instanceof UriDescriptor)) return false;
        UriDescriptor o = (UriDescriptor) other;
        // uri is compared with equals, the four strings go through MediaUtil.areEqual, and the
        // sizes are compared by value.
        return uri.equals(o.uri)
                && MediaUtil.areEqual(mimeType, o.mimeType)
                && MediaUtil.areEqual(displayName, o.displayName)
                && width == o.width
                && height == o.height
                && MediaUtil.areEqual(label, o.label)
                && MediaUtil.areEqual(tag, o.tag);
    }

    public final int computeHashCode() {
        int result = uri.hashCode();
        // Each step multiplies by 31 and adds the next field, with a null string adding 0; int
        // overflow wraps.
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        return result;
    }
}
