/*
 * Picks where a dropdown popup goes from the anchor bounds, the window and popup sizes, and a dp
 * content offset. Horizontal candidates, ordered by layout direction, are tried until one fits
 * fully inside the window. Vertical candidates are then tried until one keeps verticalMargin free
 * above and below. The chosen rectangle goes with the anchor to onPositionCalculated before the
 * packed position is returned.
 */
package unnamed;

import java.util.Iterator;

public final class DropdownMenuPositionProvider implements PopupPlacement {

    public final long contentOffset;
    public final Density density;
    public final Function2 onPositionCalculated;

    public DropdownMenuPositionProvider(
            long contentOffset, Density density, Function2 onPositionCalculated) {
        this.contentOffset = contentOffset;
        this.density = density;
        this.onPositionCalculated = onPositionCalculated;
    }

    @Override
    public final long calculatePosition(PixelBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");

        final Density density = this.density;
        int verticalMargin = density.P(MenuSpacing.verticalMargin);
        int offsetX = density.P(DpOffsets.getX(contentOffset));
        int dropdownX = anchorBounds.left + offsetX;
        int anchorRight = anchorBounds.right;
        int offsetY = density.P(DpOffsets.getY(contentOffset));
        // Widths come from the upper 32 bits of the packed sizes.
        final int popupWidth = (int) (popupSize >> 32);
        final int windowWidth = (int) (windowSize >> 32);

        // In Ltr the order is start-aligned at anchor left plus offset, then end-aligned to anchor
        // right, then a window edge; Rtl swaps the first two. Example: window 1000, popup 300,
        // anchor 800 to 900, offset 0, Ltr: 800 ends at 1100 and is rejected, then 600 fits.
        Iterator candidatesX = (layoutDirection == LayoutDirection.Ltr
                ? FlowUtils.flowOfVararg(
                        new Integer[] {dropdownX,
                                anchorRight - offsetX - popupWidth,
                                (anchorBounds.left >= 0)
                                        ? (windowWidth - popupWidth)
                                        : 0})
                : FlowUtils.flowOfVararg(
                        new Integer[] {
                                anchorRight - offsetX - popupWidth,
                                dropdownX,
                                (anchorRight <= windowWidth)
                                        ? 0 : (windowWidth - popupWidth)})
        ).iterator();

        Object next;
        while (true) {
            if (!candidatesX.hasNext()) {
                next = null;
                break;
            }
            next = candidatesX.next();
            int x = ((Number) next).intValue();
            if (x >= 0 && x + popupWidth <= windowWidth) {
                break;
            }
        }

        Integer x = (Integer) next;
        // With no fitting candidate, the popup falls back to end-aligned with the anchor even if
        // it overflows.
        int popupX = x != null ? x : anchorRight - offsetX - popupWidth;
        // Vertical order is below the anchor (at least verticalMargin), above it, centred on its
        // top, then the lowest spot above the margin. Example: window height 1000, popup 400,
        // margin 16, anchor 700 to 750: 750 ends at 1150 past 984, so 300 is chosen.
        int bottomDropdownY = Math.max(anchorBounds.bottom + offsetY, verticalMargin);
        int topDropdownY = anchorBounds.top - offsetY - InitialState.getHeight(popupSize);
        int popupY =
                (anchorBounds.top)
                        - (InitialState.getHeight(popupSize) / 2);
        int availableBottom = (InitialState.getHeight(windowSize) - InitialState.getHeight(popupSize)) - verticalMargin;
        Iterator iterator =
                FlowUtils.flowOfVararg(new Integer[] {bottomDropdownY, topDropdownY, popupY, availableBottom}).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            int y = ((Number) next).intValue();
            if (y >= verticalMargin
                    && y + InitialState.getHeight(popupSize) <= InitialState.getHeight(windowSize) - verticalMargin) {
                break;
            }
        }

        Integer y = (Integer) next;

        // If nothing fits, the above-anchor position is kept.
        if (y != null) topDropdownY = y;

        long position =
                OffsetPacking.pack(popupX, topDropdownY);

        // Right and bottom are the position plus popup width and height.
        final PixelBounds popupBounds =
                new PixelBounds(popupX, topDropdownY, popupWidth + popupX, InitialState.getHeight(popupSize) + topDropdownY);
        this.onPositionCalculated.invoke(anchorBounds, popupBounds);

        return position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DropdownMenuPositionProvider)) {
            return false;
        }
        DropdownMenuPositionProvider that = (DropdownMenuPositionProvider) other;
        if (that.contentOffset != this.contentOffset) {
            return false;
        }
        if (!Intrinsics.areEqual(this.density, that.density)) {
            return false;
        }
        return Intrinsics.areEqual(this.onPositionCalculated, that.onPositionCalculated);
    }

    @Override
    public final int hashCode() {
        return this.onPositionCalculated.hashCode() + ((this.density.hashCode() + (Long.hashCode(this.contentOffset) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + DpOffsets.format(this.contentOffset) + ", density=" + this.density + ", onPositionCalculated=" + this.onPositionCalculated + ")";
    }
}
