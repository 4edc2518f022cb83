/*
 * Holds every argument of one Coroutines.lazyList call so that call can be replayed later as a
 * two-argument function. invoke takes the composer as its first argument and reads the second as a
 * Number only to discard it. It forwards the stored values unchanged, except that the low bit of
 * flags is set before StateFactory.updateChangedFlags. changed also goes through
 * updateChangedFlags but without that bit, and defaultFlags is passed as is. The field names do
 * not follow the types they hold, so read the constructor's mapping rather than the names.
 */
package unnamed;

public final class BoundComposable extends LambdaBase implements TwoArgFunction {

    public final UiModifier modifier;

    public final GridScrollState textStyle;

    public final ContentPadding colors;

    public final boolean enabled;

    public final boolean checked;

    public final FlingHandler interactionSource;

    public final boolean selected;

    public final int tint;

    public final HorizontalAlign elevation;

    public final VerticalArrangementSpec contentAlpha;

    public final VerticalAlign textAlign;

    public final HorizontalArrangementSpec contentDescription;

    public final Mapper content;

    /**
     * flags, changed and defaultFlags become the last three int arguments of lazyList, in that
     * order.
     */
    public final int flags;

    public final int changed;

    public final int defaultFlags;

    public BoundComposable(UiModifier modifier, GridScrollState gridScrollState, ContentPadding contentPadding, boolean z, boolean z2, FlingHandler flingHandler, boolean z3, int i, HorizontalAlign horizontalAlign, VerticalArrangementSpec verticalArrangement, VerticalAlign verticalAlign, HorizontalArrangementSpec horizontalArrangement, Mapper mapper, int i2, int i3, int i4) {
        // 2 is the arity, matching the two arguments invoke accepts.
        super(2);
        this.modifier = modifier;
        this.textStyle = gridScrollState;
        this.colors = contentPadding;
        this.enabled = z;
        this.checked = z2;
        this.interactionSource = flingHandler;
        this.selected = z3;
        this.tint = i;
        this.elevation = horizontalAlign;
        this.contentAlpha = verticalArrangement;
        this.textAlign = verticalAlign;
        this.contentDescription = horizontalArrangement;
        this.content = mapper;
        this.flags = i2;
        this.changed = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object p, Object q) {
        UiComposer g = (UiComposer) p;
        ((Number) q).intValue();
        Coroutines.lazyList(this.modifier, this.textStyle, this.colors, this.enabled, this.checked, this.interactionSource, this.selected, this.tint, this.elevation, this.contentAlpha, this.textAlign, this.contentDescription, this.content, g, StateFactory.updateChangedFlags(this.flags | 1), StateFactory.updateChangedFlags(this.changed), this.defaultFlags);
        return UnitResult.INSTANCE;
    }
}
