/*
 * A MetadataFrame that carries an optional title and url alongside the id it passes to its
 * superclass, and that can travel through an Android Parcel. writeToParcel writes id, title and
 * url in that order, and the Parcel constructor reads them back in the same order, so the two must
 * always change together. Equality and hashing use all three fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableUrl extends MetadataFrame {

    public static final Parcelable.Creator<ParcelableUrl> CREATOR = new FrameCreator(4);

    public final String title;

    public final String url;



    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ParcelableUrl that = (ParcelableUrl) obj;
        return id.equals(that.id)
                && MediaUtil.areEqual(title, that.title)
                && MediaUtil.areEqual(url, that.url);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // Starts from 17 and folds in each field with the multiplier 31; a null title or url
        // contributes 0, while id is dereferenced directly.
        result = 31 * result + id.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(url);
    }

    public ParcelableUrl(Parcel in) {
        // The reads must mirror writeToParcel's order: id first, then title, then url.
        super(in.readString());
        int i = MediaUtil.apiLevel;
        this.title = in.readString();
        this.url = in.readString();
    }



    @Override
    public final String toString() {
        // title is left out of the string form.
        return id + ": url=" + url;
    }

    public ParcelableUrl(String id, String title, String url) {
        super(id);
        this.title = title;
        this.url = url;
    }
}
