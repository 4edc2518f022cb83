/*
 * Read-only list view over items. get passes each index through ListIndexes.mapIndex before
 * reading, and the size is the size of the backing list.
 */
package unnamed;

import java.util.List;

public final class ListWrapper extends ListBase {
    public final List items;

    public ListWrapper(List items) {
        this.items = items;
    }

    @Override  // java.util.List
    public final Object get(int i) {
        return this.items.get(ListIndexes.mapIndex(i, this));
    }

    @Override
    public final int getSize() {
        return this.items.size();
    }
}
