/*
 * Immutable snapshot of loaded pages, the anchor position, the wh5 config and the leading
 * placeholder count. It compares by value so two snapshots with equal contents are
 * interchangeable.
 */
package unnamed;

import java.util.List;

public final class PagingState {
    public final List pages;
    public final Integer anchorPosition;
    public final wh5 config;
    public final int leadingPlaceholderCount;

    /**
     * Only config is null-checked, but hashCode calls pages.hashCode(), so pages must also be
     * non-null for hashing. anchorPosition may be null.
     */
    public PagingState(List pages, Integer num, wh5 config, int i) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.pages = pages;
        this.anchorPosition = num;
        this.config = config;
        this.leadingPlaceholderCount = i;
    }

    public boolean equals(Object obj) {
        boolean z = false;
        // All four fields must match; the lists are compared with their own equals, and
        // anchorPosition is compared null-safely.
        if ((obj instanceof PagingState) && Intrinsics.areEqual(this.pages, ((PagingState) obj).pages) && Intrinsics.areEqual(this.anchorPosition, ((PagingState) obj).anchorPosition) && Intrinsics.areEqual(this.config, ((PagingState) obj).config) && this.leadingPlaceholderCount == ((PagingState) obj).leadingPlaceholderCount)
            z = true;
        return z;
    }

    public int hashCode() {
        int hashCode = this.pages.hashCode();
        int num = this.anchorPosition != null ? this.anchorPosition.hashCode() : 0;
        // The parts are simply added, so distinct states can share a hash. For example,
        // anchorPosition 3 with count 0 and anchorPosition 2 with count 1 add up alike when
        // everything else matches; equals still tells them apart.
        return hashCode + num + this.config.hashCode() + this.leadingPlaceholderCount;
    }

    public String toString() {
        return "PagingState(pages=" + this.pages + ", anchorPosition=" + this.anchorPosition + ", config=" + this.config + ", leadingPlaceholderCount=" + this.leadingPlaceholderCount + ')';
    }
}
