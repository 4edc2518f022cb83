/*
 * Adds a mutable, insertion-ordered map of entries to ViewModelBase.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedCache extends ViewModelBase {
    public final LinkedHashMap entries = new LinkedHashMap();
}
