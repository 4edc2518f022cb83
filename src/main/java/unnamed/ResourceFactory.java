/*
 * Factory that builds a ResourceData from an id, a format, pixel dimensions and a map of bitmaps.
 */
package unnamed;

import java.util.Map;

public interface ResourceFactory {
    ResourceData createResource(String id, ResourceFormat properties, int width, int height, Map bitmaps);
}
