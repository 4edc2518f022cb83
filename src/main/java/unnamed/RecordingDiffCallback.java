/*
 * Records each a or b callback as three Integers appended to one list: 0 for a or 1 for b, then
 * the position and the count.
 */
package unnamed;

import java.util.ArrayList;

public final class RecordingDiffCallback extends xf5
{
    public final ArrayList operations;

    public RecordingDiffCallback() {
        this.operations = new ArrayList();
    }

    @Override
    public final void a(final int positionStart, final int itemCount) {
        final ArrayList operations = this.operations;
        // For example, a(4, 2) followed by b(0, 1) leaves [0, 4, 2, 1, 0, 1], so readers must step
        // through the list in threes.
        operations.add(0);
        operations.add(positionStart);
        operations.add(itemCount);
    }

    @Override
    public final void b(final int positionStart, final int itemCount) {
        final ArrayList operations = this.operations;
        operations.add(1);
        operations.add(positionStart);
        operations.add(itemCount);
    }
}
