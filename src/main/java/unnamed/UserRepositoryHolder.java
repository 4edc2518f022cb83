/*
 * RepositoryProvider that keeps the database reference provider, user preferences and config given
 * to its constructor as final fields; no other behavior is defined here.
 */
package unnamed;

public final class UserRepositoryHolder implements RepositoryProvider {
    public final DatabaseReferenceProvider repository;
    public final UserPreferences settings;
    public final Config tracker;

    public UserRepositoryHolder(DatabaseReferenceProvider databaseReferenceProvider, UserPreferences userPreferences, Config config) {
        this.repository = databaseReferenceProvider;
        this.settings = userPreferences;
        this.tracker = config;
    }

}
