/*
 * Lays children out left to right and wraps to a new row when the next child would cross the
 * maximum width, with fixed gaps between items and between rows. Intrinsic sizes go to shared
 * helpers; measure records each child's position and the index of the last child within maxLines,
 * which sets the reported height.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowRowMeasurePolicy implements MeasurePolicy {
    public final float horizontalSpacing;
    public final int maxLines;
    public final float verticalSpacing;

    public FlowRowMeasurePolicy(int i, float f, float f2) {
        this.horizontalSpacing = f;
        this.verticalSpacing = f2;
        this.maxLines = i;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return SharedHelpers.maxHeight(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return SharedHelpers.maxWidth(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return SharedHelpers.minHeight(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return SharedHelpers.minWidth(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final MeasureResult measure(LayoutScope layoutScope, List list, long j) {
        AccountScreens.checkNotNullParameter(layoutScope, "$this$Layout");
        // Packed position of the next child: x in the upper 32 bits, y below.
        long offset = TimeDuration.ZERO;
        // Will hold the index of the last child that lies within the allowed line count.
        IntRef intRef = new IntRef();
        int i = (int) layoutScope.toPx(this.horizontalSpacing);
        int i2 = (int) layoutScope.toPx(this.verticalSpacing);
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
        int i3 = 0;
        int i4 = 1;
        for (Object next : iterable) {
            int i5 = i3 + 1;
            if (i3 >= 0) {
                SizedLayout measure = ((ViewBase) next).measure(j);
                int x = (int) (offset >> 32);
                // Wraps only when the row already has content, so a child wider than the whole
                // width stays at x 0. E.g. max width 100, gap 10, widths 40, 40, 40: x is 0, then
                // 50, then 100 + 40 exceeds 100, so the third child starts a new row at x 0.
                if (x > 0.0F && x + measure.width > Constraints2.maxWidth(j)) {
                    i4++;
                    // The new row's y adds the current child's height and the vertical gap.
                    offset = OffsetPacking.pack(0, TimeDuration.getY(offset) + measure.height + i2);
                }
                if (i4 <= this.maxLines) {
                    intRef.element = i3;
                }
                TimeDuration position = new TimeDuration(offset);
                // The next x is this child's x plus its width plus the horizontal gap.
                offset = TimeDuration.pack((int) (offset >> 32) + measure.width + i, 0, offset, 2);
                arrayList.add(new Pair2(measure, position));
                i3 = i5;
            } else {
                // The running index went negative, meaning it overflowed int.
                AccountScreens.throwIndexOverflow();
                throw null;
            }
        }
        // Width always fills the constraint's maximum; height reaches the bottom of the last child
        // counted within maxLines, or is 0 when there are no children.
        int width = Constraints2.maxWidth(j);
        Pair2 pair2 = (Pair2) CollectionHelpers.getOrNull(intRef.element, arrayList);
        int height = pair2 != null ? ((SizedLayout) pair2.first).height + TimeDuration.getY(((TimeDuration) pair2.second).packedValue) : 0;
        return layoutScope.layout(width, height, EmptyMapHolder.EMPTY, new SolverLine(1, arrayList, intRef));
    }
}
