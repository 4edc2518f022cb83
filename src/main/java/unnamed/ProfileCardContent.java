/*
 * Composable content function with three variants, chosen by variant. Variants 0 and 1 draw a
 * 100-size box holding a main image sized from the IconSpec and, when an overlay image is given, a
 * smaller bordered overlay. They differ only in the modifier added to the main image when enabled.
 * Any other variant, used by the sheet constructor, shows animated content while the sheet is
 * hidden, depending on the Who Likes Me tab and enabled. invoke unpacks the composer and the
 * change flags and hands every variant to renderContent.
 */
package unnamed;

public final class ProfileCardContent extends LambdaBase implements Func2 {
    /**
     * The image constructor stores whatever variant it is given, but only 0 and 1 fit its fields;
     * any other value sends it to the default branch, which casts primary to SheetHost.
     */
    public final int variant;
    /**
     * Field meanings depend on the constructor: primary is the main image or the sheet host,
     * secondary is the overlay image or the view model, and content is the icon spec or the launch
     * scope.
     */
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    public final Object content;

    public ProfileCardContent(SheetHost sheetHost, WhoLikesMeViewModel viewModel, boolean enabled, LaunchScope scope) {
        super(2);
        this.variant = 2;
        this.primary = sheetHost;
        this.secondary = viewModel;
        this.enabled = enabled;
        this.content = scope;
    }

    /**
     * i carries the composer's change flags, and each branch checks them before emitting anything.
     */
    public final void renderContent(UiComposer composer, int i) {
        BiasAlign overlayAlignment = Alignments.overlayAlignment;
        ScaleMode imageScale = ContentScales.defaultScale;
        BiasAlign boxAlignment = Alignments.defaultAlignment;
        ModifierCompanion companion = ModifierCompanion.instance;
        Integer zero = 0;
        switch (variant) {
            case 0: {
                // When the bits under mask 0xb equal 2 and the composer reports it may skip, the
                // whole group is skipped and nothing is redrawn.
                if ((i & 0xb) == 2) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The outer box is fixed at size 100 and lays out its children with boxAlignment.
                Modifier2 boxModifier = SizeModifiers.size(companion, 100);
                ImageRes image = (ImageRes) this.primary;
                IconSpec iconSpec = (IconSpec) this.content;
                ImageRes overlayImage = (ImageRes) this.secondary;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                MeasureRules measureRules = MiscHelpers.createWithOptions(composerImpl, 733328855, boxAlignment, false, composerImpl, -1323940314);
                // Density, layout direction and view configuration are read from composition
                // locals and written onto the box node below.
                DensityScope density = (DensityScope) composerImpl.consume(CompositionLocals.localDensity);
                LayoutDir layoutDirection = (LayoutDir) composerImpl.consume(CompositionLocals.localLayoutDirection);
                PlaybackClock viewConfiguration = (PlaybackClock) composerImpl.consume(CompositionLocals.localViewConfiguration);
                NodeFactory nodeFactory = NodeSetters.constructor;
                ComposableFn boxContent = androidx.compose.ui.layout.a.k(boxModifier);
                // The box node can only be emitted through a NodeApplier; any other applier goes
                // to invalidApplier and rendering stops.
                if (!(composerImpl.applier instanceof NodeApplier)) {
                    StateFactory.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // While inserting, a new node is created from the factory; otherwise the existing
                // node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.reusing = false;
                // Each node property is set through updateNode, in this order: measure policy,
                // density, layout direction, view configuration.
                StateFactory.updateNode(composerImpl, measureRules, NodeSetters.setMeasurePolicy);
                StateFactory.updateNode(composerImpl, density, NodeSetters.setDensity);
                StateFactory.updateNode(composerImpl, layoutDirection, NodeSetters.setLayoutDirection);
                StateFactory.updateNode(composerImpl, viewConfiguration, NodeSetters.setViewConfiguration);
                composerImpl.enableReusing();
                // The box modifier's content is applied before the child groups start.
                boxContent.invokeContent(new UpdaterWrapper(composerImpl), composerImpl, zero);
                composerImpl.startReplaceableGroup(2058660585);
                // The main image takes iconSpec.size, and ThenIfModifier is attached only when
                // enabled is true.
                TextRangeUtils.image(
                        ComposeMath.painter(
                                image,
                                composerImpl
                        ), null,
                        StringUtils.thenIf(
                                SizeModifiers.size(
                                        companion, iconSpec.size),
                                this.enabled,
                                ThenIfModifier.instance),
                        null,
                        imageScale,
                        0.0F,
                        null,
                        composerImpl,
                        24632,
                        104
                );
                composerImpl.startReplaceableGroup(285014328);
                // The overlay is drawn only for a non-null overlay image: size 26 at
                // overlayAlignment, shifted -2 on x, with a border of width 3 in a colour resolved
                // from the current colour scheme, using ShapeHolder.shape.
                if (overlayImage != null) {
                    TextRangeUtils.image(
                            ComposeMath.painter(overlayImage, composerImpl),
                            null,
                            ParagraphBoundaries.border(
                                    ComposeMath.offset(
                                            SizeModifiers.size(
                                                    new BoxChildAlign(overlayAlignment, false),
                                                    26),
                                            -2,
                                            0),
                                    3,
                                    ColorSchemes.resolveColor(
                                            (ColorScheme2) composerImpl.consume(ColorLocals.localColors)
                                    ),
                                    ShapeHolder.shape
                            ),
                            null,
                            null,
                            0.0F,
                            null,
                            composerImpl,
                            56,
                            120
                    );
                }
                // Closes the groups and the node opened above; every start must be paired with an
                // end before returning, or the composition's group structure breaks.
                StringUtils2.endGroups(composerImpl, false, false, true, false);
                composerImpl.end(false);
                return;
            }
            // Identical to variant 0, except that enabled adds ThenIfDrawModifier to the main
            // image instead of ThenIfModifier.
            case 1: {
                if ((i & 0xb) == 2) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Modifier2 boxModifier = SizeModifiers.size(companion, 100);
                ImageRes image = (ImageRes) this.primary;
                IconSpec iconSpec = (IconSpec) this.content;
                ImageRes overlayImage = (ImageRes) this.secondary;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                MeasureRules measureRules = MiscHelpers.createWithOptions(composerImpl, 733328855, boxAlignment, false, composerImpl, -1323940314);
                DensityScope density = (DensityScope) composerImpl.consume(CompositionLocals.localDensity);
                LayoutDir layoutDirection = (LayoutDir) composerImpl.consume(CompositionLocals.localLayoutDirection);
                PlaybackClock viewConfiguration = (PlaybackClock) composerImpl.consume(CompositionLocals.localViewConfiguration);
                NodeFactory nodeFactory = NodeSetters.constructor;
                ComposableFn boxContent = androidx.compose.ui.layout.a.k(boxModifier);
                if (!(composerImpl.applier instanceof NodeApplier)) {
                    StateFactory.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.reusing = false;
                StateFactory.updateNode(composerImpl, measureRules, NodeSetters.setMeasurePolicy);
                StateFactory.updateNode(composerImpl, density, NodeSetters.setDensity);
                StateFactory.updateNode(composerImpl, layoutDirection, NodeSetters.setLayoutDirection);
                StateFactory.updateNode(composerImpl, viewConfiguration, NodeSetters.setViewConfiguration);
                composerImpl.enableReusing();
                boxContent.invokeContent(new UpdaterWrapper(composerImpl), composerImpl, zero);
                composerImpl.startReplaceableGroup(2058660585);
                TextRangeUtils.image(
                        ComposeMath.painter(
                                image,
                                composerImpl
                        ),
                        null,
                        StringUtils.thenIf(
                                SizeModifiers.size(
                                        companion,
                                        iconSpec.size),
                                this.enabled,
                                ThenIfDrawModifier.instance),
                        null,
                        imageScale,
                        0.0F,
                        null,
                        composerImpl,
                        24632,
                        104
                );
                composerImpl.startReplaceableGroup(285014328);
                if (overlayImage != null) {
                    TextRangeUtils.image(
                            ComposeMath.painter(overlayImage, composerImpl),
                            null,
                            ParagraphBoundaries.border(
                                    ComposeMath.offset(
                                            SizeModifiers.size(
                                                    new BoxChildAlign(overlayAlignment, false),
                                                    26),
                                            -2,
                                            0),
                                    3, ColorSchemes.resolveColor((ColorScheme2) composerImpl.consume(ColorLocals.localColors)),
                                    ShapeHolder.shape
                            ),
                            null,
                            null,
                            0.0F,
                            null,
                            composerImpl,
                            56,
                            120);
                }
                StringUtils2.endGroups(composerImpl, false, false, true, false);
                composerImpl.end(false);
                return;
            }
            default: {
                if ((i & 0xb) == 2) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Visibility example: with the sheet hidden on the Who Likes Me tab and enabled
                // false, the content stays hidden; on any other tab it shows regardless of
                // enabled. It slides in via EnterOffsetMapper and out via IntValueMapper, and its
                // body is a ComposeLambda3 given the launch scope and the sheet host.
                SheetHost sheetHost = (SheetHost) this.primary;
                // Shown while the sheet is hidden; on the Who Likes Me tab only when enabled
                TextRangeUtils.animatedVisibility(
                        sheetHost.state.getCurrentValue() == SheetVisibility.Hidden
                                && (((WhoLikesMeViewModel) this.secondary).getCurrentTab() != LikesTab.WhoLikesMe || this.enabled),
                        null,
                        Transitions.slideIn(
                                null,
                                EnterOffsetMapper.INSTANCE,
                                1
                        ),
                        Transitions.slideOut(
                                null,
                                IntValueMapper.INSTANCE,
                                1
                        ),
                        null,
                        Coroutines.composableLambda(composer, -1130351850, new ComposeLambda3(12, (LaunchScope) this.content, sheetHost)),
                        composer, 200064, 18);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches do the same thing: read the composer and the flags as an int, call
        // renderContent, and return the unit value.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int i = ((Number) obj2).intValue();
                renderContent(composer, i);
                return unit;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int i2 = ((Number) obj2).intValue();
                renderContent(composer2, i2);
                return unit;
            default:
                UiComposer composer3 = (UiComposer) obj;
                int i3 = ((Number) obj2).intValue();
                renderContent(composer3, i3);
                return unit;
        }
    }

    /**
     * Image form used by variants 0 and 1; overlayImage may be null, in which case no overlay is
     * drawn.
     */
    public ProfileCardContent(ImageRes image, IconSpec iconSpec, boolean enabled, ImageRes overlayImage, int variant) {
        super(2);
        this.variant = variant;
        this.primary = image;
        this.content = iconSpec;
        this.enabled = enabled;
        this.secondary = overlayImage;
    }
}
