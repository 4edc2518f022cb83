/*
 * Describes a failed load: an optional drawable to show, the request that failed and the error it
 * threw. Equality compares all three fields, so two results match only when drawable, request and
 * throwable all match. A null drawable is allowed and contributes 0 to the hash.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ErrorResult extends DrawableProvider {
    public final Drawable drawable;
    public final LoadRequest request;
    public final Throwable throwable;

    public ErrorResult(Drawable drawable, LoadRequest request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final LoadRequest getRequest() {
        return request;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            equals = false;
        } else {
            ErrorResult errorResult = (ErrorResult) obj;
            if (!AccountScreens.areEqual(drawable, errorResult.drawable) || !AccountScreens.areEqual(request, errorResult.request) || !AccountScreens.areEqual(throwable, errorResult.throwable)) {
                equals = false;
            }
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.drawable;
        // Folds the three hashes with the multiplier 31 in the order drawable, request, throwable,
        // matching the fields that equals compares.
        return ((((drawable == null ? 0 : drawable.hashCode()) * 31) + request.hashCode()) * 31) + throwable.hashCode();
    }
}
