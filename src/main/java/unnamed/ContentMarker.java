/*
 * Marker interface that adds no members to ContentNode.
 */
package unnamed;

public interface ContentMarker extends ContentNode {
}
