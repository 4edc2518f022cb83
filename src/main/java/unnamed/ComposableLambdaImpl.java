/*
 * Two-argument composable callback that redraws a surface from arguments captured at construction.
 * Each constructor fixes kind: 1 holds a single ContentSlot, 0 holds a List. invoke passes the
 * Composer to renderContent, which dispatches on kind to the matching SurfaceComponents call.
 */
package unnamed;

import java.util.List;

public final class ComposableLambdaImpl extends LambdaBase implements Function2 {
    public final int kind;
    public final Object payload;
    public final int flags;
    public final Modifier modifier;
    public final float elevation;
    public final ComposeBlock shape;
    public final Brush brush;
    public final boolean enabled;
    public final float alpha;

    /**
     * Sets kind to 1, so payload is rendered as a ContentSlot by renderSlot.
     */
    public ComposableLambdaImpl(ContentSlot contentSlot, Modifier modifier, float f, ComposeBlock m, Brush brush, boolean z, float f2, int i) {
        super(2);
        this.kind = 1;
        this.payload = contentSlot;
        this.modifier = modifier;
        this.elevation = f;
        this.shape = m;
        this.brush = brush;
        this.enabled = z;
        this.alpha = f2;
        this.flags = i;
    }

    public final void renderContent(Composer composer, int i) {
        int kind = this.kind;
        // The captured flags are ORed with 1 and converted by updateChangedFlags before being
        // passed on; the int argument i is not used.
        int updateChangedFlags = StateFactory.updateChangedFlags(this.flags | 1);
        Object obj = this.payload;
        switch (kind) {
            case 0:
                SurfaceComponents.renderList(this.enabled, this.elevation, (List) obj, this.brush, this.alpha, this.shape, this.modifier, composer, updateChangedFlags);
                return;
            default:
                // Any kind other than 0 casts payload to ContentSlot, so kind and payload must
                // agree.
                SurfaceComponents.renderSlot((ContentSlot) obj, this.modifier, this.elevation, this.shape, this.brush, this.enabled, this.alpha, composer, updateChangedFlags);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * Sets kind to 0, so payload must be the List rendered by renderList.
     */
    public ComposableLambdaImpl(boolean z, float f, List list, Brush brush, float f2, ComposeBlock m, Modifier modifier, int i) {
        super(2);
        this.kind = 0;
        this.enabled = z;
        this.elevation = f;
        this.payload = list;
        this.brush = brush;
        this.alpha = f2;
        this.shape = m;
        this.modifier = modifier;
        this.flags = i;
    }
}
