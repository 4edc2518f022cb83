/*
 * Lazily opens one database connection per provider and hands out references to either the root
 * path or a checked path string. Both getters create the connection on first use while holding the
 * provider's lock. Later calls, and calls that lose the race, reuse the stored field.
 */
package unnamed;

public final class DatabaseReferenceProvider {
    public DatabaseConnection database;
    public final DatabaseConfig config;
    public final DatabaseContext dispatcher;

    public DatabaseReferenceProvider(DatabaseConfig config, DatabaseContext dispatcher) {
        this.config = config;
        this.dispatcher = dispatcher;
    }

    public final DatabaseReference getRootReference() {
        // The null check and the assignment happen under the same lock, so concurrent first
        // callers cannot both assign a connection.
        synchronized (this) {
            if (this.database == null) {
                DatabaseConfig config = this.config;
                // getClass() acts as a null check: a null config throws NullPointerException
                // before a connection is requested.
                config.getClass();
                this.database = ConnectionManager.getOrCreate(this.dispatcher, this.config);
            }
        }
        return new DatabaseReference(this.database, DbPath.ROOT);
    }

    public final DatabaseReference getReference(String str) {
        synchronized (this) {
            if (this.database == null) {
                DatabaseConfig config = this.config;
                config.getClass();
                this.database = ConnectionManager.getOrCreate(this.dispatcher, this.config);
            }
        }
        // The connection is set up before this check, so a call with a null path still opens it
        // and then throws.
        if (str != null) {
            // The string is validated before it is wrapped, so only validated text becomes a
            // DbPath.
            PathValidator.validate(str);
            DbPath path = new DbPath(str);
            return new DatabaseReference(this.database, path);
        }
        throw new NullPointerException("Can't pass null for argument 'pathString' in FirebaseDatabase.getReference()");
    }
}
