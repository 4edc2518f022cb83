/*
 * Builds user model objects. chatUser null-checks its name and photo and wraps the fields into a
 * UserRecord. createUser converts a FirebaseUser into a User and throws IllegalArgumentException
 * when the id, the name or the resolved display name is null.
 */
package unnamed;

public abstract class UserFactory {
    public static final UserRecord chatUser(long userId, String name, String photoUrl, boolean isAdmin) {
        AccountScreens.checkNotNullParameter(name, "name");
        AccountScreens.checkNotNullParameter(photoUrl, "photoUrl");
        return new UserRecord(userId, name, photoUrl, isAdmin);
    }
    public static final User createUser(FirebaseUser firebaseUser) {
        AccountScreens.checkNotNullParameter(firebaseUser, "firebaseUser");
        Number idValue = firebaseUser.getId();
        if (idValue == null) {
            throw new IllegalArgumentException("id can not be null".toString());
        } else {
            long id = idValue.longValue();
            boolean admin = firebaseUser.getAdmin();
            String name = firebaseUser.getName();
            if (name == null) {
                throw new IllegalArgumentException("name can not be null".toString());
            } else {
                String currentDisplayName = firebaseUser.getDisplayName();
                // A null or blank display name falls back to the name. For example, a display name
                // of only spaces with a name of "x" gives "x".
                boolean isNotValid = currentDisplayName == null || StringChecks.isBlank(currentDisplayName);
                String displayName = isNotValid ? firebaseUser.getName() : firebaseUser.getDisplayName();
                // getName is read again on the fallback path, so this check still catches a null
                // from that second read.
                if (displayName == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                } else {
                    // The photo comes from passing the user's thumbnails through
                    // PhotoMapper.photo.
                    return new User(id, admin, name, displayName, PhotoMapper.photo(firebaseUser.getThumbnails()));
                }
            }
        }
    }
}
