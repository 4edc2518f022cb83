/*
 * Captures every argument of one Coroutines.chatContent call so the call can be replayed later as
 * a two-argument lambda taking a composer. invoke forwards the composer together with the stored
 * values and the two dirty masks, and returns unit.
 */
package unnamed;

public final class ChatContentLambda extends d04 implements p63 {
    public final ContentPaddingValue $sheetState;
    public final ContentState $sheetGesturesEnabled;
    public final boolean $scrimColor;
    public final int $sheetShape;
    public final boolean $sheetState$inlined;
    public final Mapper $onLongClick;
    public final ValueProvider $valueProvider;
    public final Mapper $onClick;
    public final vd5 $content;
    public final p63 $modifier;
    public final int $$dirty0;
    public final int $$dirty1;
    /**
     * The fields are stored in the order chatContent takes its parameters, so any change to that
     * signature must be matched here and in invoke.
     */
    public ChatContentLambda(ContentPaddingValue sheetState, ContentState sheetGesturesEnabled, boolean scrimColor, int sheetShape, boolean sheetStateInlined, Mapper onLongClick, ValueProvider valueProvider, Mapper onClick, vd5 content, p63 modifier, int dirty0, int dirty1) {
        super(2);
        this.$sheetState = sheetState;
        this.$sheetGesturesEnabled = sheetGesturesEnabled;
        this.$scrimColor = scrimColor;
        this.$sheetShape = sheetShape;
        this.$sheetState$inlined = sheetStateInlined;
        this.$onLongClick = onLongClick;
        this.$valueProvider = valueProvider;
        this.$onClick = onClick;
        this.$content = content;
        this.$modifier = modifier;
        this.$$dirty0 = dirty0;
        this.$$dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        g51 composer = (g51) object;
        ((Number) object2).intValue();
        // The first mask is ORed with 1 before updateChangedFlags, so bit 0 is set on every
        // replay; the second mask passes through unchanged.
        Coroutines.chatContent(this.$sheetState, this.$sheetGesturesEnabled, this.$scrimColor, this.$sheetShape, this.$sheetState$inlined, this.$onLongClick, this.$valueProvider, this.$onClick, this.$content, this.$modifier, composer, StateFactory.updateChangedFlags(this.$$dirty0 | 1), this.$$dirty1);
        return gg8.a;
    }
}
