/*
 * Marker interface joining List with MappedMarker; it adds no members.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface PathSegmentList extends List, Collection, MappedMarker {
}
