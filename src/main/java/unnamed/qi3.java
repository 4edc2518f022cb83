/*
 * Read access to a list through d() and to a single bb4 by position through b.
 */
package unnamed;

import java.util.List;

public interface qi3 {
    List d();

    bb4 b(int index);
}
