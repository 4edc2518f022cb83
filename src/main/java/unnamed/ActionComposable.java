/*
 * Stores ten values at construction and, when invoked with a Composer and an int, hands all of
 * them to ActionContentRenderer.render and returns Unit. The changed flags passed on are not the
 * int argument. They are recomputed from the stored $surfaceRole with its lowest bit forced on.
 */
package unnamed;

public final class ActionComposable extends LambdaBase implements Function2 {
    public final FileHolder $dimmingWeight;
    public final Modifier $dimmingAmount;
    public final ActionScope $token;
    public final Mapper $component;
    public final boolean $hasFocus;
    public final ThreeArgFunction $bounds;
    public final ActionState $position;
    public final Mapper $coreRegionComponent;
    public final int $eventDispatchMode;
    public final int $surfaceRole;

    /**
     * Parameter names do not match the fields they fill: token goes to $surfaceRole and
     * surfaceRole to $eventDispatchMode. Go by the assignments below when changing the argument
     * order.
     */
    public ActionComposable(FileHolder showDiagonals, Modifier weight, boolean clusterList, ActionState surfaceState, ActionScope edgeScale, Mapper showSystemBars, Mapper dispatchMode, ThreeArgFunction measurePassParams, int token, int surfaceRole) {
        super(2);
        this.$dimmingWeight = showDiagonals;
        this.$dimmingAmount = weight;
        this.$hasFocus = clusterList;
        this.$position = surfaceState;
        this.$token = edgeScale;
        this.$component = showSystemBars;
        this.$coreRegionComponent = dispatchMode;
        this.$bounds = measurePassParams;
        this.$surfaceRole = token;
        this.$eventDispatchMode = surfaceRole;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit result;
        {
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            // The arguments go out in the constructor's order, with composer inserted before the
            // flags. OR-ing 1 into $surfaceRole sets bit 0 before updateChangedFlags, so a stored
            // 6 enters as 7. $eventDispatchMode is passed unchanged as the last argument.
            ActionContentRenderer.render(
                    this.$dimmingWeight,
                    this.$dimmingAmount,
                    this.$hasFocus,
                    this.$position,
                    this.$token,
                    this.$component,
                    this.$coreRegionComponent,
                    this.$bounds,
                    composer,
                    StateFactory.updateChangedFlags(this.$surfaceRole | 1),
                    this.$eventDispatchMode);
            result = Unit.INSTANCE;
        }
        return result;
    }
}
