/*
 * A mutable paging position. It holds the current page, the page count, a timestamp that starts at
 * TimeDuration.ZERO, and an entry list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class PageState {
    public final ArrayList entries;
    public int currentPage;
    public int pageCount;
    public long timestamp;

    public PageState(int currentPage, int pageCount) {
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.timestamp = TimeDuration.ZERO;
        this.entries = new ArrayList();
    }
}
