/*
 * Measure policy whose measure call always throws, giving the base class an intrinsics message.
 */
package unnamed;

import java.util.List;

/* Measure policy that fails when it is used to measure */
public final class UndefinedMeasurePolicy extends MeasurePolicyBase {
    public UndefinedMeasurePolicy() {
        super("Undefined intrinsics block and it is required");
    }

    @Override
    public final MeasureResult measure(final LayoutScope $this$measure, final List measurables, final long constraints) {
        Intrinsics.checkNotNullParameter($this$measure, "$this$measure");
        // IllegalStateException is thrown after checking that the scope is not null, so no result
        // is ever returned.
        throw new IllegalStateException("Undefined measure and it is required".toString());
    }

}
