/*
 * Wraps a call to ContentLayout.content as a two-argument function object. The constructor
 * captures every argument except the composer, and invoke supplies the composer that arrives as
 * its first argument.
 */
package unnamed;

public final class ContentLambda extends LambdaBase implements TwoArgFunction {
    public final Mapper scope;
    public final DpValue firstSize;
    public final DpValue secondSize;
    public final ItemTarget shape;
    public final float elevation;
    public final int changedFlags;

    public ContentLambda(Mapper scope, DpValue f, DpValue f2, ItemTarget itemTarget, float f3, int i2) {
        // Passes 2 to the base class, matching the two arguments invoke takes.
        super(2);
        this.scope = scope;
        this.firstSize = f;
        this.secondSize = f2;
        this.shape = itemTarget;
        this.elevation = f3;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The captured flags get their lowest bit set with |1 before
        // StateFactory.updateChangedFlags transforms them.
        ContentLayout.content(this.scope, this.firstSize, this.secondSize, this.shape, this.elevation, composer, StateFactory.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
