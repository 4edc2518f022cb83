/*
 * Function object that maps a float slider value to an offset using a value range and the shared
 * start and end offset holders. kind picks the helper: 0 and 1 go to RangeSliderLayout.lerpOffset,
 * and every other kind goes to RangeSliderOffsets.lerpOffset.
 */
package unnamed;

public final class ScaleToOffsetFunction extends ReferenceFunction implements Mapper {

    public final FloatRangeBounds range;
    public final FloatHolder startOffset;
    public final FloatHolder endOffset;
    public final int kind;

    public ScaleToOffsetFunction(FloatRangeBounds range, FloatHolder startOffset, FloatHolder endOffset, int kind) {
        // Passes arity 1 and the referenced function's owner, name and signature to the reference
        // base.
        super(1, SliderScaling.class, "scaleToOffset", "invoke$scaleToOffset(Lkotlin/ranges/ClosedFloatingPointRange;Lkotlin/jvm/internal/Ref$FloatRef;Lkotlin/jvm/internal/Ref$FloatRef;F)F", 0);
        this.kind = kind;
        this.range = range;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and narrowed to float before scaling.
        return scale(((Number) obj).floatValue());
    }

    public final Float scale(float f) {
        switch (kind) {
            case 0:
                return RangeSliderLayout.lerpOffset(f, startOffset, endOffset, range);
            case 1:
                return RangeSliderLayout.lerpOffset(f, startOffset, endOffset, range);
            default:
                return RangeSliderOffsets.lerpOffset(f, startOffset, endOffset, range);
        }
    }
}
