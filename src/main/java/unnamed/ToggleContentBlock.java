package unnamed;

/* Recomposition lambda for the ToggleContent composable */
public final class ToggleContentBlock extends Lambda implements Function2 {
    public final boolean enabled;
    public final ContentModifier modifier;
    public final ValueProvider primaryContent;
    public final ValueProvider secondaryContent;
    public final ValueProvider tertiaryContent;
    public final int changedFlags;

    public ToggleContentBlock(boolean enabled, ContentModifier modifier, ValueProvider primaryContent, ValueProvider secondaryContent, ValueProvider tertiaryContent, int changedFlags) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifier;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.tertiaryContent = tertiaryContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Number) changed).intValue();
        // Setting bit 1 before updateChangedFlags marks the stored flags for this re-invocation.
        AvatarComponentsKt.ToggleContent(this.enabled, this.modifier, this.primaryContent, this.secondaryContent, this.tertiaryContent, $composer, StateFactory.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
