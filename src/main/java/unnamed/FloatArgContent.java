/*
 * Two-argument lambda that, when the composer invokes it, calls AvatarComponentsKt.render with the
 * stored stroke width and enabled flag.
 */
package unnamed;

public final  class FloatArgContent extends LambdaBase implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final float strokeWidth;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed flags are ORed with 1 and passed through
        // StateFactory.updateChangedFlags before they reach render.
        AvatarComponentsKt.render(this.strokeWidth, this.enabled, composer, StateFactory.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public FloatArgContent(int changed, float strokeWidth, boolean enabled) {
        super(2);
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
        this.changed = changed;
    }
}
