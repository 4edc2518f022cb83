/*
 * Forwards size and metadata to another MeasureResult. On selectIndex it records its own index in
 * a shared IndexTracker, lets the delegate run, and then passes the tracker's current value to
 * update.
 */
package unnamed;

import java.util.Map;

public final class IndexedDelegate implements MeasureResult {
    public final MeasureResult delegate;
    public final IndexTracker indexTracker;
    public final int index;

    public IndexedDelegate(MeasureResult measureResult, IndexTracker indexTracker, int i) {
        this.delegate = measureResult;
        this.indexTracker = indexTracker;
        this.index = i;
    }

    @Override
    public final Map getMetadata() {
        return this.delegate.getMetadata();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final void selectIndex() {
        IndexTracker indexTracker = this.indexTracker;
        // Set before the delegate runs, so the delegate sees this index. update gets current as it
        // reads after the delegate returns.
        indexTracker.current = this.index;
        this.delegate.selectIndex();
        indexTracker.update(indexTracker.current);
    }
}
