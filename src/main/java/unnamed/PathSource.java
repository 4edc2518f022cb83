/*
 * A ContentNode that can also supply an android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathSource extends ContentNode {
    Path getPath();
}
