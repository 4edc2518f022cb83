/*
 * A two-argument composable lambda whose kind field selects one of seven content renderings.
 * invoke casts its arguments to a Composer and an int of change flags, and every kind delegates to
 * renderContent. Kinds 0, 2, 3 and 5 call a composable with the captured flags plus bit 0, passed
 * through updateChangedFlags. Kinds 1, 4 and the default may skip the group; otherwise they render
 * a button around the content, with flags derived from changedFlags.
 */
package unnamed;

public final class ComposableContentWrapper extends LambdaBase implements Function2 {
    public final ValueProvider content;
    public final int kind;
    public final int changedFlags;

    /**
     * i is the caller's change-flags word and i2 the kind. The content is stored as given.
     */
    public ComposableContentWrapper(ValueProvider function2, int i, int i2) {
        super(2);
        this.kind = i2;
        this.content = function2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every case performs the same cast and call, so the kind only matters inside
        // renderContent.
        switch (this.kind) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void renderContent(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // Sets bit 0 of the captured flags and passes the result through
                // updateChangedFlags as the callee's flags word.
                ComposableFunctions.render(this.content, composer, StateFactory.updateChangedFlags(this.changedFlags | 1));
                return;
            case 1:
                // (i & 11) == 2 holds when bit 1 is set and bits 0 and 3 are clear, for example i
                // = 2 or 6. Only then, and only if the composer is skipping, is the whole group
                // skipped.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Shifting right by 12 and masking with 14 moves bits 13 to 15 of changedFlags
                // into positions 1 to 3. OR-ing 24576 then adds bits 13 and 14. For example,
                // changedFlags 0x6000 gives (6 & 14) | 24576 = 24582.
                ComposeScaffold.button(this.content, null, false, null, ComposeDefaults3.content, composer, ((this.changedFlags >> 12) & 14) | 24576, 14);
                return;
            case 2:
                ChatUiSupport.RenderIconContent(this.content, composer, StateFactory.updateChangedFlags(this.changedFlags | 1));
                return;
            case 3:
                AvatarComponentsKt.render(this.content, composer, StateFactory.updateChangedFlags(this.changedFlags | 1));
                return;
            case 4:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // Here bits 1 to 3 of changedFlags are used without shifting, for example
                // changedFlags 6 gives 24582.
                ComposeScaffold.button(this.content, null, false, null, ComposeColors.content, composer, (this.changedFlags & 14) | 24576, 14);
                return;
            case 5:
                AccountScreens.ActionSurface(this.content, composer, StateFactory.updateChangedFlags(this.changedFlags | 1));
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // Shifting by 6 moves bits 7 to 9 into positions 1 to 3. For example, changedFlags
                // 384 gives (6 & 14) | 24576 = 24582.
                ComposeScaffold.button(this.content, null, false, null, ComposeIcons.content, composer, ((this.changedFlags >> 6) & 14) | 24576, 14);
                return;
        }
    }
}
