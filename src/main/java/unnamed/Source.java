/*
 * Marker interface that adds no members to BaseSource.
 */
package unnamed;

public interface Source extends BaseSource {
}
