/*
 * Reports a dependency cycle: the message lists the members in order, and the list is kept in
 * cycle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DependencyCycleException extends IllegalStateFailure {
    public final List cycle;

    public DependencyCycleException(ArrayList arrayList) {
        super("Dependency cycle detected: " + Arrays.toString(arrayList.toArray()));
        this.cycle = arrayList;
    }
}
