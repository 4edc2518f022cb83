/*
 * Runs on each animation frame of a two-value slider. It writes the frame's current value into one
 * of two value holders, builds a ValueRange from both holders, remaps it with
 * RangeSliderLayout.mapRange, and passes the result to the mapper held in valueState.
 */
package unnamed;

public final class AnimateToLambda extends LambdaBase implements Mapper {
    public final boolean atEnd;
    public final ItemTarget startValue;
    public final ItemTarget endValue;
    public final ObservableState valueState;
    public final RangeBounds startAnim;
    public final RangeBounds endAnim;
    public final ValueRange range;

    public AnimateToLambda(boolean atEnd, ItemTarget startValue, ItemTarget endValue, ObservableState valueState, RangeBounds startAnim, RangeBounds endAnim, ValueRange range) {
        super(1);
        this.atEnd = atEnd;
        this.startValue = startValue;
        this.endValue = endValue;
        this.valueState = valueState;
        this.startAnim = startAnim;
        this.endAnim = endAnim;
        this.range = range;
    }

    @Override
    public final Object invoke(Object obj) {
        // When atEnd is true the frame value goes to startValue, otherwise to endValue. Both
        // holders are then read back as Numbers, so each must already hold a numeric value or the
        // cast fails.
        AnimationStep step = (AnimationStep) obj;
        KotlinChecks.checkNotNullParameter(step, "$this$animateTo");
        (this.atEnd ? this.startValue : this.endValue).setValue(step.currentValue());
        ((Mapper) this.valueState.getValue()).invoke(RangeSliderLayout.mapRange(this.startAnim, this.endAnim, this.range, new ValueRange(((Number) this.startValue.getValue()).floatValue(), ((Number) this.endValue.getValue()).floatValue())));
        return UnitValue.INSTANCE;
    }
}
