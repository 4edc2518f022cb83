/*
 * A measure policy that sizes its layout straight from the incoming constraints and hands every
 * intrinsic size query to shared helpers that work over the measurables list.
 */
package unnamed;

import java.util.List;

public final class EmptyMeasurePolicy implements MeasurePolicy {
    /**
     * The policy holds no state, so one shared instance can serve every layout.
     */
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(LayoutScope receiver, List measurables, long constraints) {
        AccountScreens.checkNotNullParameter(receiver, "$this$MeasurePolicy");
        // Width and height come directly from the constraints. For example, constraints decoding
        // to 100 by 40 give a 100 by 40 result, and the measurables are never measured.
        return receiver.layout(Constraints2.widthOf(constraints), Constraints2.heightOf(constraints), EmptyContent.EMPTY, IndexedConverter.emptyLayoutAction);
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicMeasurable receiver, List measurables, int height) {
        // Each intrinsic query passes this policy, the receiver, the measurables and the given
        // dimension to a shared helper.
        return SharedHelpers.listMaxHeight(this, receiver, measurables, height);
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicHeight(IntrinsicMeasurable receiver, List measurables, int width) {
        return SharedHelpers.listMinWidth(this, receiver, measurables, width);
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicMeasurable receiver, List measurables, int width) {
        return SharedHelpers.listMinHeight(this, receiver, measurables, width);
    }

    @Override // unnamed.MeasurePolicy
    public final int minIntrinsicWidth(IntrinsicMeasurable receiver, List measurables, int height) {
        return SharedHelpers.listMaxWidth(this, receiver, measurables, height);
    }
}
