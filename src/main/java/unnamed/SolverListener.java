/*
 * Callback interface told of value changes and asked to resolve solver nodes.
 */
package unnamed;

import java.util.ArrayList;

public interface SolverListener {

    void onValueChanged(SolverProperty animatable, Object obj);

    void resolveAll(SolverNode conditionsNode, int i, ArrayList arrayList, SolverNode conditionsNode2);
}
