/*
 * Marker interface that adds no members to ViewNode.
 */
package unnamed;

public interface ViewMarker extends ViewNode {
}
