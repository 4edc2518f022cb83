/*
 * Compose measure policy that wraps children into rows. a measures each child and starts a new row
 * when the next child plus spacing would exceed the main-axis limit Constraints2.h(l). flushLine
 * records each finished row, its cross size and its offset, and resets the running counters it
 * shares with a. LayoutSnapLambda receives the rows and offsets for placement. Intrinsic sizes are
 * delegated to SharedHelpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowLayoutPolicy implements lm4 {

    /**
     * Both spacings are converted through $this$Layout.P at each use before being added to
     * measured sizes.
     */
    public final float mainAxisSpacing;
    public final float crossAxisSpacing;

    public FlowLayoutPolicy(float mainAxisSpacing, float crossAxisSpacing) {
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
    }

    // ---------------- measure ----------------

    @Override
    public final mm4 a(LayoutScope layoutScope, List measurables, long l) {
        final LayoutScope $this$Layout = layoutScope;
        AccountScreens.checkNotNullParameter($this$Layout, "$this$Layout");

        ArrayList lines = new ArrayList<>();
        ArrayList lineCrossSizes = new ArrayList<>();
        ArrayList mainOffsets = new ArrayList<>();
        // The ef6 objects are mutable holders whose a field flushLine updates in place. This is
        // how totals and per-row counters survive across its calls.
        ef6 totalCrossSize = new ef6();
        ef6 currentLineCrossSize = new ef6();
        ArrayList currentLine = new ArrayList<>();

        ef6 maxMainAxisSize = new ef6();
        ef6 currentLineMainSize = new ef6();

        // Every child is measured once with l2, which is derived only from the main-axis limit of
        // l.
        long l2 = g38.d(Constraints2.h(l), 0, 13);

        for (ViewBase viewBase : (List<ViewBase>) measurables) {
            final ViewBase measurable = viewBase;

            SizedLayout placeable = measurable.r(l2);
            int spaceAvailable;

            // 1 when this item still fits in the current line, 0 otherwise
            if (!currentLine.isEmpty()) {
                // Example: limit 100, row at 60, spacing 8, child 40 gives 108 > 100, so the row
                // is flushed; a child of 32 reaches exactly 100 and still fits. The first child of
                // an empty row is always accepted, even if it is wider than the limit.
                spaceAvailable = ((currentLineMainSize.a + $this$Layout.P(this.mainAxisSpacing)) + placeable.width <= Constraints2.h(l))
                        ? 1 : 0;
            } else {
                spaceAvailable = 1;
            }

            // If it doesn't fit and line isn't empty, flush current line
            if (spaceAvailable == 0) {
                flushLine(
                        lines,
                        totalCrossSize,
                        $this$Layout,
                        this.crossAxisSpacing,
                        currentLine,
                        lineCrossSizes,
                        currentLineCrossSize,
                        mainOffsets,
                        maxMainAxisSize,
                        currentLineMainSize
                );
            }

            // Add spacing if not first in line
            if (!currentLine.isEmpty()) {
                // Spacing is added after any flush, so a freshly started row has no leading gap.
                currentLineMainSize.a += $this$Layout.P(this.mainAxisSpacing);
            }

            // Place item in current line
            currentLine.add(placeable);
            currentLineMainSize.a += placeable.width;
            currentLineCrossSize.a = Math.max(currentLineCrossSize.a, placeable.height);
        }

        // Finish last line if anything remains
        if (!currentLine.isEmpty()) {
            // Without this final flush, the last partly filled row would never reach lines and
            // would not be placed.
            flushLine(
                    lines,
                    totalCrossSize,
                    $this$Layout,
                    this.crossAxisSpacing,
                    currentLine,
                    lineCrossSizes,
                    currentLineCrossSize,
                    mainOffsets,
                    maxMainAxisSize,
                    currentLineMainSize
            );
        }

        // Under an unbounded limit, the width is the widest row but at least Constraints2.j(l);
        // otherwise the full limit is used whatever the content. Height is the summed rows and
        // gaps, at least Constraints2.i(l).
        int totalWidth = Constraints2.h(l) == Integer.MAX_VALUE
                ? Math.max(maxMainAxisSize.a, Constraints2.j(l))
                : Constraints2.h(l);
        int totalHeight = Math.max(totalCrossSize.a, Constraints2.i(l));

        LayoutSnapLambda layoutSnapLambda = new LayoutSnapLambda(lines, $this$Layout,
                this.mainAxisSpacing, totalWidth, mainOffsets);

        return $this$Layout.e0(totalWidth, totalHeight, bd2.a, layoutSnapLambda);
    }

    // ---------------- flushLine ----------------

    public static final void flushLine(
            ArrayList lines,
            ef6 totalCrossSize,
            LayoutScope $this$Layout,
            float crossAxisSpacing,
            ArrayList currentLine,
            ArrayList lineCrossSizes,
            ef6 currentLineCrossSize,
            ArrayList mainOffsets,
            ef6 maxMainAxisSize,
            ef6 currentLineMainSize
    ) {
        // Add spacing before line if not first line
        if (!lines.isEmpty()) {
            // Example: rows of cross size 20 and 30 with spacing 8 get offsets 0 and 28, giving a
            // total of 58.
            totalCrossSize.a += $this$Layout.P(crossAxisSpacing);
        }

        // Store line
        lines.add(iz0.w1(currentLine));
        lineCrossSizes.add(currentLineCrossSize.a);
        mainOffsets.add(totalCrossSize.a);

        // Update totals
        totalCrossSize.a += currentLineCrossSize.a;
        maxMainAxisSize.a = Math.max(maxMainAxisSize.a, currentLineMainSize.a);

        // Reset accumulators
        currentLine.clear();
        currentLineMainSize.a = 0;
        currentLineCrossSize.a = 0;
    }

    // ---------------- intrinsic measurements ----------------

    @Override
    public final int b(g45 intrinsicMeasurable, List list, int i) {
        // All four intrinsic queries delegate to SharedHelpers with this policy, so they follow
        // its own rules rather than the wrapping logic in a.
        return SharedHelpers.listMinWidth(this, intrinsicMeasurable, list, i);
    }

    @Override
    public final int c(g45 intrinsicMeasurable, List list, int i) {
        return SharedHelpers.listMinHeight(this, intrinsicMeasurable, list, i);
    }

    @Override
    public final int d(g45 intrinsicMeasurable, List list, int i) {
        return SharedHelpers.listMaxWidth(this, intrinsicMeasurable, list, i);
    }

    @Override
    public final int e(g45 intrinsicMeasurable, List list, int i) {
        return SharedHelpers.listMaxHeight(this, intrinsicMeasurable, list, i);
    }
}
