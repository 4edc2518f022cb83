/*
 * Recomposition callback that draws with ContentRendererA when kind is 0 and with ContentRendererB
 * for every other kind, passing the stored modifier, color, size and flags.
 */
package unnamed;

/* Recomposition lambda that calls one of two renderers, chosen by kind */
public final class RenderingBlock extends Lambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final long color;
    public final float widthDp;
    public final float heightDp;
    public final int changedFlags;
    public final int extraFlags;

    public RenderingBlock(Modifier modifier, long color, float widthDp, float heightDp, int changedFlags, int extraFlags, int kind) {
        // Arity 2 matches the composer and the changed-flags arguments.
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.color = color;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * The incoming i is not used; the renderer instead gets changedFlags with bit 1 set, passed
     * through updateChangedFlags, together with the unchanged extraFlags.
     */
    public final void invoke(Composer $composer, int i) {
        switch(kind) {
            case 0:
                ContentRendererA.render(this.modifier, this.color, this.widthDp, this.heightDp, $composer, StateFactory.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return;
            default:
                ContentRendererB.render(this.modifier, this.color, this.widthDp, this.heightDp, $composer, StateFactory.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both cases unbox the arguments the same way, so the kind choice itself is made in the
        // typed invoke.
        switch (this.kind) {
            case 0:
                invoke((Composer) composer, ((Number) changed).intValue());
                break;
            default:
                invoke((Composer) composer, ((Number) changed).intValue());
        }
        return Unit.INSTANCE;
    }
}
