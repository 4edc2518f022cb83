/*
 * Immutable value holding the data shown for a match: name, user id, photo, blur hash, message and
 * emojis, with value-based equals, hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class MatchViewState {
    public final String name;
    public final long userId;
    public final String userPhoto;
    public final String photoBlurHash;
    public final String message;
    public final List emojis;

    public MatchViewState(String name, long userId, String userPhoto, String photoBlurHash, String message, List emojis) {
        // Only message is checked for null; userPhoto and photoBlurHash may be null and hash as 0.
        AccountScreens.checkNotNullParameter(message, "message");
        this.name = name;
        this.userId = userId;
        this.userPhoto = userPhoto;
        this.photoBlurHash = photoBlurHash;
        this.message = message;
        this.emojis = emojis;
    }

    public final int hashCode() {
        int n = this.name.hashCode();
        // The long id is folded to an int as l ^ (l >>> 32), the same way Long.hashCode does it.
        long l = this.userId;
        int n2 = (this.userPhoto == null ? 0 : this.userPhoto.hashCode());
        int n3 = (this.photoBlurHash != null ? this.photoBlurHash.hashCode() : 0);
        int n4 = this.message.hashCode();
        // Fields are combined with multiplier 31 in declaration order, matching the fields
        // compared in equals, so equal states hash equally.
        return ((((n * 31 + (int) (l ^ l >>> 32)) * 31 + n2) * 31 + n3) * 31 + n4) * 31 + this.emojis.hashCode();
    }

    /**
     * Compares all six fields in declaration order and returns false at the first difference; the
     * id is compared as a primitive.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MatchViewState)) {
            return false;
        }
        MatchViewState matchViewState = (MatchViewState)object;
        if (!AccountScreens.areEqual(this.name, matchViewState.name)) {
            return false;
        }
        if (this.userId != matchViewState.userId) {
            return false;
        }
        if (!AccountScreens.areEqual(this.userPhoto, matchViewState.userPhoto)) {
            return false;
        }
        if (!AccountScreens.areEqual(this.photoBlurHash, matchViewState.photoBlurHash)) {
            return false;
        }
        if (!AccountScreens.areEqual(this.message, matchViewState.message)) {
            return false;
        }
        return AccountScreens.areEqual(this.emojis, matchViewState.emojis);
    }

    public final String toString() {
        return "MatchViewState(name=" + this.name + ", userId=" + this.userId + ", userPhoto=" + this.userPhoto + ", photoBlurHash=" + this.photoBlurHash + ", message=" + this.message + ", emojis=" + this.emojis + ")";
    }
}
