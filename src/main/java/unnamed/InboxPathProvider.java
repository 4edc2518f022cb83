/*
 * Builds a reference to the current user's notification inbox under the database root.
 */
package unnamed;

public final class InboxPathProvider implements InboxPathProviderContract {
    public final DatabaseReferenceProvider database;
    public final UserPreferences user;

    public InboxPathProvider(DatabaseReferenceProvider databaseRefProvider, UserPreferences user) {
        this.database = databaseRefProvider;
        this.user = user;
    }

    public final InboxRef getInboxRef() {
        DatabaseReferenceProvider databaseReferenceProvider = this.database;
        // The path is msg_notifications/user- followed by the user's id and a slash; a user id of
        // 42 gives msg_notifications/user-42/.
        return new InboxRef(databaseReferenceProvider.getRootReference().l("msg_notifications/user-" + this.user.getUserId2() + "/"), FirebaseFeed.class);
    }
}
