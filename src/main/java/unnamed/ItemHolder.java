/*
 * Pairs an item source with its own list of items, empty at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public final ItemSource source;
    public final ArrayList items = new ArrayList();

    public ItemHolder(ItemSource itemSource) {
        this.source = itemSource;
    }
}
