/*
 * Represents a swipe that likes one user and holds only that user's id. isLike always reports
 * true, and equality and hashing go through the UserId helpers on the id alone, so two instances
 * with the same id are equal.
 */
package unnamed;

public final class LikeSwipe implements SwipeAction {
    public final long userId;

    @Override
    public final String toString() {
        return Helpers.concat("LikeSwipe(userId=", UserId.toStringValue(userId), ")");
    }

    public LikeSwipe(long userId) {
        this.userId = userId;
    }

    @Override
    public final long getUserId() {
        return this.userId;
    }

    @Override
    public final boolean isLike() {
        return true;
    }

    @Override
    public final String getTitle() {
        // A like carries no title, so callers reading this must handle null.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LikeSwipe)) {
            return false;
        }
        LikeSwipe likeSwipe = (LikeSwipe) obj;
        return UserId.equalsLong(this.userId, likeSwipe.userId);
    }

    @Override
    public final int hashCode() {
        return UserId.hashLong(this.userId);
    }
}
