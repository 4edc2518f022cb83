/*
 * Pairs a required semantics node with its bounds rectangle; only the node is null-checked.
 */
package unnamed;

import android.graphics.Rect;

public final class NodeBounds {
    public final Rect bounds;
    public final SemanticsNode semanticsNode;

    public NodeBounds(SemanticsNode semanticsNode2, Rect rect) {
        AccountScreens.checkNotNullParameter(semanticsNode2, "semanticsNode");
        this.semanticsNode = semanticsNode2;
        this.bounds = rect;
    }
}
