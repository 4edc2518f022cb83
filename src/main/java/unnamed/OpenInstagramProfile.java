/*
 * Profile event that carries an Instagram user name and is compared and hashed by that name alone.
 */
package unnamed;

public final class OpenInstagramProfile extends ProfileEvent {
    public final String instagramName;

    public OpenInstagramProfile(String str) {
        this.instagramName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenInstagramProfile)) {
            return false;
        }
        OpenInstagramProfile openInstagramProfile = (OpenInstagramProfile) obj;
        if (!AccountScreens.areEqual(this.instagramName, openInstagramProfile.instagramName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the name directly, so each instance is expected to hold a non-null
        // name.
        return this.instagramName.hashCode();
    }

    @Override
    public final String toString() {
        // Example: a name of abc renders as OpenInstagramProfile(instagramName=abc).
        return StringConcat.concat(new StringBuilder("OpenInstagramProfile(instagramName="), this.instagramName, ")");
    }
}
