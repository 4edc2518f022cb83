/*
 * Pairs a fixed name with a list of options that can be reassigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringListHolder {
    public final String name;
    public List options;

    public StringListHolder(String name, ArrayList options) {
        this.name = name;
        this.options = options;
    }
}
