package unnamed;

/**
 * Marker interface that adds no members to MarkerBase.
 */
public interface TypedMarker extends MarkerBase {}
