/*
 * Iterator state over an ItemList whose size is read once, at construction.
 */
package unnamed;

public final class ListPagerState extends IndexedIterator {
    public final ItemList items;
    
    public ListPagerState(final int n, final ItemList items) {
        super(items.size(), n);
        this.items = items;
    }
}
