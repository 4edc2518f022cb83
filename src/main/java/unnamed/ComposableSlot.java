/*
 * A single arity-3 function class whose variant field selects the behaviour. Variants 0, 1, 5, 6,
 * 7 and any unlisted value draw a Toolbar around the stored content callback, each with its own
 * inner content lambda. Variants 3 and 4 render content as an item, and variant 2 builds and
 * returns a Modifier2. apply is the entry point: it casts its three arguments as the variant
 * expects and routes to renderToolbar, renderItem or the inline modifier path. flags carries
 * packed change bits from the creator; each drawing path shifts out a slice and forwards it.
 */
package unnamed;

public final class ComposableSlot extends Lambda implements ThreeArgFunction {
    /**
     * Set once in the constructor and read by apply and by both render methods.
     */
    public final int variant;
    /**
     * Depending on the variant, this is the Toolbar's first argument, the content run by
     * invokeWithFlags, or the value remembered into the variant 2 modifier lambda.
     */
    public final Function0 content;
    /**
     * Packed bits supplied by the creator. Each drawing path shifts them right by a
     * variant-specific amount (3, 6, 21 or 24) and masks with 14, keeping three bits.
     */
    public final int flags;

    /**
     * Draws a Toolbar for variants 0, 1, 5, 6 and 7, and under default for any other variant sent
     * here. Each branch checks the receiver, may skip, and then calls Toolbar with content and a
     * branch-specific inner lambda.
     */
    public final void renderToolbar(ToolbarScope toolbarScope, Composer composer, int i) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(toolbarScope, "$this$Toolbar");
                // Masking with 81 keeps bits 0, 4 and 6, and a skip is only considered when bit 4
                // alone of those is set. For example, i = 18 gives 16, while i = 17 gives 17 and
                // always draws. Even then it skips only if the composer reports it is skipping.
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Function0 function0 = this.content;
                PaddingValues paddingValues = AppBarDefaults.contentPadding;
                CompositionLocal compositionLocal = ToolbarColors.colorLocal;
                // Tinted form: it reads the on-surface colour from the composition local and
                // passes iconColor's result as the fourth argument. Tinted branches pass 382 as
                // the last argument, where plain ones pass 510. Flag slice example: flags =
                // 0xC00000 gives (0xC00000 >> 21) & 14 = 6.
                FuseToolbarKt.Toolbar(function0, null, null, AppBarDefaults.iconColor(((ColorScheme2) ((ComposerImpl) composer).consume(compositionLocal)).getOnSurface(), composer, 5), null, TintedToolbarContent.lambda, composer, ((this.flags >> 21) & 14) | 805306368, 382);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(toolbarScope, "$this$Toolbar");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // Plain form: the colour argument stays null.
                FuseToolbarKt.Toolbar(this.content, null, null, null, null, PlainToolbarContent.lambda, composer, 805306368 | ((this.flags >> 21) & 14), 510);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(toolbarScope, "$this$Toolbar");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                Function0 function03 = this.content;
                PaddingValues paddingValues2 = AppBarDefaults.contentPadding;
                CompositionLocal compositionLocal2 = ToolbarColors.colorLocal;
                // Same as the tinted variant 0 call, except that flags are sliced from bit 3
                // rather than bit 21.
                FuseToolbarKt.Toolbar(function03, null, null, AppBarDefaults.iconColor(((ColorScheme2) ((ComposerImpl) composer).consume(compositionLocal2)).getOnSurface(), composer, 5), null, TintedActionContent.lambda, composer, ((this.flags >> 3) & 14) | 805306368, 382);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(toolbarScope, "$this$Toolbar");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                }
                FuseToolbarKt.Toolbar(this.content, null, null, null, null, PlainActionContent.lambda, composer, 805306368 | ((this.flags >> 21) & 14), 510);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(toolbarScope, "$this$Toolbar");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return;
                    }
                }
                FuseToolbarKt.Toolbar(this.content, null, null, null, null, PlainMenuContent.lambda, composer, 805306368 | ((this.flags >> 21) & 14), 510);
                return;
            default:
                // Reached by any variant not listed above. It checks the receiver under the
                // $this$TopAppBar name, uses the TopAppBarContent inner lambda and slices flags
                // from bit 6.
                Intrinsics.checkNotNullParameter(toolbarScope, "$this$TopAppBar");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return;
                    }
                }
                Function0 function04 = this.content;
                PaddingValues paddingValues3 = AppBarDefaults.contentPadding;
                CompositionLocal compositionLocal3 = ToolbarColors.colorLocal;
                FuseToolbarKt.Toolbar(function04, null, null, AppBarDefaults.iconColor(((ColorScheme2) ((ComposerImpl) composer).consume(compositionLocal3)).getOnSurface(), composer, 5), null, TopAppBarContent.lambda, composer, ((this.flags >> 6) & 14) | 805306368, 382);
                return;
        }
    }

    /**
     * Renders content under an item receiver for variant 3 and, through default, for variant 4.
     * Both branches behave the same.
     */
    public final void renderItem(ComposeReceiver composeReceiver, Composer composer, int i) {
        switch (this.variant) {
            case 3:
                Intrinsics.checkNotNullParameter(composeReceiver, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The slice starts at bit 24; for example, flags = 0x6000000 gives (0x6000000 >>
                // 24) & 14 = 6.
                CoroutineUtils.invokeWithFlags((this.flags >> 24) & 14, 2, composer, null, this.content);
                return;
            default:
                Intrinsics.checkNotNullParameter(composeReceiver, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                CoroutineUtils.invokeWithFlags((this.flags >> 24) & 14, 2, composer, null, this.content);
                return;
        }
    }

    @Override // unnamed.ThreeArgFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                renderToolbar((ToolbarScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 1:
                renderToolbar((ToolbarScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 2:
                Modifier2 modifier = (Modifier2) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "$this$thenIf");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Opens an outer group and then an inner one around the remember step. The two
                // end(false) calls below close them in reverse order and must stay paired with
                // these starts.
                composerImpl.startReplaceableGroup(-82721370);
                composerImpl.startReplaceableGroup(1157296644);
                Function0 function0 = this.content;
                // A new ContentLambda is built only when content changed or nothing has been
                // remembered yet (the ComposerEmpty sentinel). Otherwise the cached instance is
                // reused across recompositions.
                boolean changed = composerImpl.changed(function0);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == ComposerEmpty.empty) {
                    rememberedValue = new ContentLambda(8, function0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                composerImpl.end(false);
                // Wraps the receiver modifier with the remembered lambda, and this result becomes
                // apply's return value.
                Modifier2 composedModifier = FuseToolbarKt.composedModifier(modifier, false, null, (Function0) rememberedValue, 7);
                composerImpl.end(false);
                return composedModifier;
            case 3:
                renderItem((ComposeReceiver) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 4:
                renderItem((ComposeReceiver) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 5:
                renderToolbar((ToolbarScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 6:
                renderToolbar((ToolbarScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 7:
                renderToolbar((ToolbarScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                renderToolbar((ToolbarScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }

    public ComposableSlot(Function0 function0, int i, int i2) {
        // Arity 3. Note the argument order: flags is passed before variant.
        super(3);
        this.variant = i2;
        this.content = function0;
        this.flags = i;
    }
}
