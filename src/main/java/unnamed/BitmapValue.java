/*
 * Immutable pair of a bitmap and a map of extras with value equality. Two instances are equal when
 * both fields compare equal through CommonUtils.areEqual, and the hash mixes both fields.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapValue {
    public final Bitmap bitmap;
    public final Map extras;

    public BitmapValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BitmapValue) {
            BitmapValue bitmapValue = (BitmapValue) other;
            if (CommonUtils.areEqual(this.bitmap, bitmapValue.bitmap) && CommonUtils.areEqual(this.extras, bitmapValue.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the extras hash plus 31 times the bitmap hash; for example 5 + 31*2 = 67.
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ")";
    }
}
