/*
 * Stateless profile-detail destination exposed as one shared instance.
 */
package unnamed;

public final class NoOpHolder implements ProfileDetailDestination {

    public static final NoOpHolder instance = new NoOpHolder();
}
