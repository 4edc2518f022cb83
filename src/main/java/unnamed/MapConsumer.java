/*
 * Callback with a single method that receives a raw Map.
 */
package unnamed;

import java.util.Map;

public interface MapConsumer {
    void accept(Map map);
}
