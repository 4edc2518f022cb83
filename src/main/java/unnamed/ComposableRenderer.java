/*
 * Stores every argument of a PullRefreshBox call so the same call can be made again later with
 * whatever composer it is given. invoke casts its first argument to the composer and forwards all
 * stored values.
 */
package unnamed;

public final class ComposableRenderer extends LambdaBase implements BinaryFunction {
    public final ComponentState state;
    public final ValueProvider onClick;
    public final ColorSet colors;
    public final boolean enabled;
    public final float elevation;
    public final BorderStyle border;
    public final InsetValues padding;
    public final TernaryFunction shape;
    public final boolean tonal;
    public final BinaryFunction content;
    public final int flags;
    public final int steps;

    public ComposableRenderer(ComponentState componentState, ValueProvider valueProvider, ColorSet colorSet, boolean z, float f, BorderStyle borderStyle, InsetValues insetValues, TernaryFunction function3, boolean z2, BinaryFunction function2, int i, int i2) {
        super(2);
        this.state = componentState;
        this.onClick = valueProvider;
        this.colors = colorSet;
        this.enabled = z;
        this.elevation = f;
        this.border = borderStyle;
        this.padding = insetValues;
        this.shape = function3;
        this.tonal = z2;
        this.content = function2;
        this.flags = i;
        this.steps = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The integer argument is unboxed and then ignored; the call uses the stored flags with
        // bit 1 set, passed through StateFactory.changedFlags, plus the stored steps.
        SharedUtils.PullRefreshBox(this.state, this.onClick, this.colors, this.enabled, this.elevation, this.border, this.padding, this.shape, this.tonal, this.content, composer, StateFactory.changedFlags(this.flags | 1), this.steps);
        return UnitValue.INSTANCE;
    }
}
