/*
 * One lambda class serves two composables, and $variant chooses between them. The first
 * constructor fixes 0 and routes to ActionsTooltip; the second fixes 1 and routes to TextBlock.
 * The fields are typed Object or FunctionBase so that both argument sets fit the same slots.
 * render casts them back for the chosen variant, and invoke unpacks the Composer before delegating
 * to it.
 */
package unnamed;

public final class ComposableLambda extends LambdaBase implements Function2 {
    public final int $variant;
    public final float $bottomPadding;
    public final Object $menuModifier;
    public final int $modifier;
    public final int $style;
    public final Object $onDismissRequest;
    public final Object $onDismissRequest$inlined;
    public final FunctionBase $density;

    /**
     * Variant 0 slot layout: tooltipState goes to $onDismissRequest, modifier to $menuModifier,
     * baseItem to $onDismissRequest$inlined and mapper to $density.
     */
    public ComposableLambda(
            float bottomPadding,
            TooltipState tooltipState,
            Modifier modifier,
            BaseItem baseItem,
            Mapper mapper,
            int changedFlags,
            int defaultFlags) {
        super(2);
        this.$variant = 0;
        this.$bottomPadding = bottomPadding;
        this.$onDismissRequest = tooltipState;
        this.$menuModifier = modifier;
        this.$onDismissRequest$inlined = baseItem;
        this.$density = mapper;
        this.$modifier = changedFlags;
        this.$style = defaultFlags;
    }

    /**
     * Variant 1 slot layout: the three strings fill the same three Object slots in order, and
     * content goes into $density.
     */
    public ComposableLambda(
            String first,
            String second,
            String third,
            float bottomPadding,
            Function2 content,
            int changedFlags,
            int defaultFlags) {
        super(2);
        this.$variant = 1;
        this.$onDismissRequest = first;
        this.$menuModifier = second;
        this.$onDismissRequest$inlined = third;
        this.$bottomPadding = bottomPadding;
        this.$density = content;
        this.$modifier = changedFlags;
        this.$style = defaultFlags;
    }

    public final void render(Composer composer, int changed) {
        float f = this.$bottomPadding;
        Object first = this.$onDismissRequest;
        Object second = this.$menuModifier;
        Object third = this.$onDismissRequest$inlined;
        FunctionBase function = this.$density;
        // The flags are rebuilt from the stored $modifier with bit 0 forced, so a stored 4 goes
        // out as 5. $style is passed on as the default mask unchanged.
        int updateChangedFlags = StateFactory.updateChangedFlags(this.$modifier | 1);
        int defaultFlags = this.$style;

        // Each constructor sets $variant together with the matching slot types, which keeps the
        // casts below valid. Any value other than 0 takes the TextBlock branch.
        switch (this.$variant) {
            case 0:
                ComposableHelpersKt.ActionsTooltip(
                        f, (TooltipState) first, (Modifier) second, (BaseItem) third, (Mapper) function, composer, updateChangedFlags, defaultFlags);
                return;
            default:
                TextBlocksKt.TextBlock(
                        (String) first, (String) second, (String) third, f, (Function2) function, composer, updateChangedFlags, defaultFlags);
                return;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit result;
        {
            Composer composer = (Composer) first;
            int changed = ((Number) second).intValue();
            // Delegates to render and then returns Unit, since Function2 needs an Object result.
            this.render(composer, changed);
            result = Unit.INSTANCE;
        }
        return result;
    }
}
