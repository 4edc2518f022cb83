/*
 * A mutable holder for a RecyclerView with a position, an offset, an anchor position and a pending
 * flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAnchorState {
    public RecyclerView recyclerView;
    public int position;
    public int offset;
    public int anchorPosition;
    public boolean pending;
}
