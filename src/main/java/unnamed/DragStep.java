/*
 * Two-argument drag handler over a range with a start and an end offset: the boolean picks which
 * offset the delta moves, the other offset is recomputed from the current bounds through
 * RangeSliderLayout.lerpOffset, and the moved one is passed through StateFactory.clamp against a
 * limit and its partner. The resulting pair is mapped back through RangeSliderLayout.mapRange and
 * handed to the mapper held by onUpdate.
 */
package unnamed;

public final class DragStep extends LambdaBase implements p63 {
    public final ItemTarget primaryOffset;

    public final ItemTarget secondaryOffset;

    public final CaptureStats bounds;

    public final BoundValue startLimit;

    public final BoundValue endLimit;

    public final oh7 onUpdate;

    public final CaptureStats startValues;

    @Override
    public final Object invoke(Object isStartArg, Object deltaArg) {
        CaptureStats captureStats;
        boolean isStart = (Boolean) isStartArg;
        float delta = ((Number) deltaArg).floatValue();

        // True moves primaryOffset and resyncs secondaryOffset from bounds.end(); false does the
        // mirror image, moving secondaryOffset and resyncing primaryOffset from bounds.start().
        if (isStart) {
            this.primaryOffset.setValue(((Number) this.primaryOffset.getValue()).floatValue() + delta);
            this.secondaryOffset.setValue(Float.valueOf(RangeSliderLayout.lerpOffset(((Number) this.bounds.end()).floatValue(), this.startLimit, this.endLimit, this.startValues)));
            float endOffset = ((Number) this.secondaryOffset.getValue()).floatValue();
            // The StateFactory.clamp result goes only into the pair; primaryOffset keeps the raw
            // sum, so later deltas accumulate from that unclamped value.
            captureStats = new CaptureStats(
                    Float.valueOf(StateFactory.clamp(
                            ((Number) this.primaryOffset.getValue()).floatValue(),
                            this.startLimit.value,
                            endOffset
                    )),
                    Float.valueOf(endOffset)
            );
        } else {
            this.secondaryOffset.setValue(((Number) this.secondaryOffset.getValue()).floatValue() + delta);
            this.primaryOffset.setValue(Float.valueOf(RangeSliderLayout.lerpOffset(((Number) this.bounds.start()).floatValue(), this.startLimit, this.endLimit, this.startValues)));
            float startOffset = ((Number) this.primaryOffset.getValue()).floatValue();
            // Here the end value is clamped between startOffset and endLimit.value.
            captureStats = new CaptureStats(
                    Float.valueOf(startOffset),
                    Float.valueOf(StateFactory.clamp(((Number) this.secondaryOffset.getValue()).floatValue(), startOffset, this.endLimit.value))
            );
        }

        ((Mapper) this.onUpdate.getValue()).invoke(RangeSliderLayout.mapRange(this.startLimit, this.endLimit, this.startValues, captureStats));
        return gg8.a;
    }

    public DragStep(ItemTarget primaryOffset, ItemTarget secondaryOffset, CaptureStats bounds, BoundValue startLimit, BoundValue endLimit, oh7 onUpdate, CaptureStats startValues) {
        // 2 matches the two arguments invoke takes.
        super(2);
        this.primaryOffset = primaryOffset;
        this.secondaryOffset = secondaryOffset;
        this.bounds = bounds;
        this.startLimit = startLimit;
        this.endLimit = endLimit;
        this.onUpdate = onUpdate;
        this.startValues = startValues;
    }
}
