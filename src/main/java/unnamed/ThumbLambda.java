/*
 * Captures every argument of ThumbKt.render so that render can be re-run later with a composer.
 * invoke casts its first argument to UiComposer and reads the second as a Number but ignores its
 * value. It then passes the captured fields in constructor order, with the composer placed after
 * alpha.
 */
package unnamed;

public final class ThumbLambda extends LambdaBase implements BinaryFunction {
    public final ThumbState state;
    public final float strokeWidth;
    public final ThumbColors colors;
    public final boolean enabled;
    public final boolean visible;
    public final boolean checked;
    public final long startOffset;
    public final long endOffset;
    public final ThumbShape shape;
    public final float elevation;
    public final boolean selected;
    public final float alpha;
    /**
     * With count and modifierFlags, this ends the render call: changedFlags and count pass through
     * StateFactory.updateFlags, while modifierFlags goes in as stored.
     */
    public final int changedFlags;
    public final int count;
    public final int modifierFlags;

    public ThumbLambda(
            ThumbState state,
            float strokeWidth,
            ThumbColors colors,
            boolean enabled,
            boolean visible,
            boolean checked,
            long startOffset,
            long endOffset,
            ThumbShape shape,
            float elevation,
            boolean selected,
            float alpha,
            int changedFlags,
            int count,
            int modifierFlags
    ) {
        // Arity two matches invoke(composer, int).
        super(2);
        this.state = state;
        this.strokeWidth = strokeWidth;
        this.colors = colors;
        this.enabled = enabled;
        this.visible = visible;
        this.checked = checked;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.shape = shape;
        this.elevation = elevation;
        this.selected = selected;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.count = count;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer)obj;
        ((Number)obj2).intValue();
        // Bit 0 of changedFlags is set before updateFlags runs on it; count gets no extra bits.
        ThumbKt.render(
                state,
                strokeWidth,
                colors,
                enabled,
                visible,
                checked,
                startOffset,
                endOffset,
                shape,
                elevation,
                selected,
                alpha,
                composer,
                StateFactory.updateFlags(changedFlags | 1),
                StateFactory.updateFlags(count),
                modifierFlags
        );
        return UnitValue.INSTANCE;
}
}
