/*
 * Profile field holding a list of interests, with value semantics. The constructor rejects a null
 * list through checkNotNullParameter. equals compares the two lists through
 * AccountScreens.areEqual, and hashCode and toString delegate to the list.
 */
package unnamed;

import java.util.List;

public final class Interests implements ProfileField {

    public final List interests;

    public Interests(List interests) {
        AccountScreens.checkNotNullParameter(interests, "interests");
        this.interests = interests;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Interests)) return false;
        Interests that = (Interests)other;
        if (!AccountScreens.areEqual(this.interests, that.interests)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.interests.hashCode();
    }

    @Override
    public final String toString() {
        return "Interests(interests=" + this.interests + ")";
    }
}
