/*
 * Shares one function class among 17 lambdas, told apart by the variant index 0 to 16 fixed at
 * construction. apply() switches on variant and casts its three arguments to what that variant
 * expects. Variants 0 and 1 edit a slot table. 2, 3, 12, 13, 14 and 15 draw text-button labels. 4,
 * 7 and 9 draw nothing beyond honouring a skip. 5 and 6 return a spring spec, 8 emits a spacer, 10
 * a snap icon and 11 a playback icon. Variant 16 falls to apply's default and returns null.
 */
package unnamed;

import com.selvevan.zoe.R;

public final class ButtonComposables extends LambdaBase implements ThreeArgFunction {

    public static final ButtonComposables ClearSlots = new ButtonComposables(0);

    public static final ButtonComposables SetSlotZero = new ButtonComposables(1);

    public static final ButtonComposables ResetFilterButton = new ButtonComposables(2);

    public static final ButtonComposables DoneButton = new ButtonComposables(3);

    public static final ButtonComposables EmptyContent = new ButtonComposables(4);

    public static final ButtonComposables ZeroSizeModifierA = new ButtonComposables(5);

    public static final ButtonComposables ZeroSizeModifierB = new ButtonComposables(6);

    public static final ButtonComposables NullSlotButton = new ButtonComposables(7);

    public static final ButtonComposables ItemSpacer = new ButtonComposables(8);

    public static final ButtonComposables SwipeDismissContent = new ButtonComposables(9);

    public static final ButtonComposables SnapToggle = new ButtonComposables(10);

    public static final ButtonComposables PlaybackControls = new ButtonComposables(11);

    public static final ButtonComposables SkipButton = new ButtonComposables(12);

    public static final ButtonComposables SaveButtonA = new ButtonComposables(13);

    public static final ButtonComposables SaveButtonB = new ButtonComposables(14);

    public static final ButtonComposables ContentSlot = new ButtonComposables(15);

    public static final ButtonComposables DefaultSlot = new ButtonComposables(16);

    public final int variant;

    public ButtonComposables(int variant) {
        super(3);
        this.variant = variant;
    }

    /**
     * Variants 5 and 6 build the same spring spec and differ only in the group key. Distinct keys
     * keep the two call sites separate in the composition.
     */
    public final SpringAnimation zeroSizeModifier(SegmentScope segmentScope, UiComposer composer) {
        switch (variant) {
            case 5: {
                ParameterChecks.checkNotNull(segmentScope, "$this$null");
                UiComposerImpl u = (UiComposerImpl) composer;
                u.startGroup(-788763339);
                SpringAnimation vf = AnimationSpecs.spring(0.0f, 0.0f, null, 7);
                u.endGroup(false);
                return vf;
            }
            default: {
                ParameterChecks.checkNotNull(segmentScope, "$this$null");
                UiComposerImpl u = (UiComposerImpl) composer;
                u.startGroup(-1508839441);
                SpringAnimation vf = AnimationSpecs.spring(0.0f, 0.0f, null, 7);
                u.endGroup(false);
                return vf;
            }
        }
    }

    /**
     * Variant 0 ends the current group in the slot table, and every other variant, in practice 1,
     * calls ensureStarted(0). The applier and remember tracker are only checked, never used.
     */
    public final void applySlotChange(NodeApplier applier, SlotTableWriter slotList, RememberTracker headerBinding) {
        switch (variant) {
            case 0:
                ParameterChecks.checkNotNull(applier, "<anonymous parameter 0>");
                ParameterChecks.checkNotNull(slotList, "slots");
                ParameterChecks.checkNotNull(headerBinding, "<anonymous parameter 2>");
                slotList.endGroup();
                return;
            default:
                ParameterChecks.checkNotNull(applier, "<anonymous parameter 0>");
                ParameterChecks.checkNotNull(slotList, "slots");
                ParameterChecks.checkNotNull(headerBinding, "<anonymous parameter 2>");
                slotList.ensureStarted(0);
                return;
        }
    }

    /**
     * Each text branch first checks the changed mask: when i & 0x51 equals 16 and the composer is
     * skipping, drawing is skipped. Example: i = 0x10 gives 16, so it can skip; i = 0x11 gives 17,
     * so it draws. The default branch serves variant 15 and matches variant 12, showing the skip
     * label in the accent color.
     */
    public final void rowContent(RowContentScope textStyle, UiComposer g, int i) {
        switch (variant) {
            case 2: {
                ParameterChecks.checkNotNull(textStyle, "$this$TextButton");
                if ((i & 0x51) == 16) {
                    UiComposerImpl u = (UiComposerImpl) g;
                    if (u.isSkipping()) {
                        u.skipToGroupEnd();
                        return;
                    }
                }
                String I = ComposeHelpers.stringResource(R.string.reset_filter, g);
                CompositionKey key = TypographyLocals.LOCAL_TYPOGRAPHY;
                UiComposerImpl u = (UiComposerImpl) g;
                TextStyleSpec subtitleStyle = TypographyDefaults.subtitleStyle((AppTypography) u.consume(key));
                AppColors colors = (AppColors) u.consume(ColorLocals.LOCAL_COLORS);
                int i2 = ColorPalette.DEFAULT_SHADE;
                ParameterChecks.checkNotNull(colors, "<this>");
                boolean z;
                // The light theme uses the accent color for the reset-filter label; a dark theme
                // falls back to ColorPalette.MUTED.
                if (colors.isLight()) {
                    z = true;
                } else {
                    z = false;
                }
                long textColor;
                if (z) {
                    textColor = ColorPalette.accent(colors);
                } else {
                    textColor = ColorPalette.MUTED;
                }
                TextComposables.text(I, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, g, 0, 0, 65530);
                return;
            }
            case 3: {
                ParameterChecks.checkNotNull(textStyle, "$this$TextButton");
                if ((i & 0x51) == 16) {
                    UiComposerImpl u = (UiComposerImpl) g;
                    if (u.isSkipping()) {
                        u.skipToGroupEnd();
                        return;
                    }
                }
                String I2 = ComposeHelpers.stringResource(R.string.done, g);
                CompositionKey key = TypographyLocals.LOCAL_TYPOGRAPHY;
                UiComposerImpl u = (UiComposerImpl) g;
                TextStyleSpec subtitleStyle2 = TypographyDefaults.subtitleStyle((AppTypography) u.consume(key));
                TextComposables.text(I2, null, ((AppColors) u.consume(ColorLocals.LOCAL_COLORS)).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle2, g, 0, 0, 65530);
                return;
            }
            // Variants 7 and 9 only apply the skip check, so their slots render empty.
            case 7:
                ParameterChecks.checkNotNull(textStyle, "$this$null");
                if ((i & 0x51) == 16) {
                    UiComposerImpl u = (UiComposerImpl) g;
                    if (u.isSkipping()) {
                        u.skipToGroupEnd();
                    }
                }
                return;
            case 9:
                ParameterChecks.checkNotNull(textStyle, "$this$SwipeToDismiss");
                if ((i & 0x51) == 16) {
                    UiComposerImpl u = (UiComposerImpl) g;
                    if (u.isSkipping()) {
                        u.skipToGroupEnd();
                    }
                }
                return;
            case 12: {
                ParameterChecks.checkNotNull(textStyle, "$this$TextButton");
                if ((i & 0x51) == 16) {
                    UiComposerImpl u = (UiComposerImpl) g;
                    if (u.isSkipping()) {
                        u.skipToGroupEnd();
                        return;
                    }
                }
                String I4 = ComposeHelpers.stringResource(R.string.skip, g);
                CompositionKey key = TypographyLocals.LOCAL_TYPOGRAPHY;
                UiComposerImpl u = (UiComposerImpl) g;
                TextStyleSpec subtitleStyle4 = TypographyDefaults.subtitleStyle((AppTypography) u.consume(key));
                TextComposables.text(I4, null, ColorPalette.accent((AppColors) u.consume(ColorLocals.LOCAL_COLORS)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle4, g, 0, 0, 65530);
                return;
            }
            case 13:
                ParameterChecks.checkNotNull(textStyle, "$this$TextButton");
                if ((i & 0x51) == 16) {
                    UiComposerImpl u = (UiComposerImpl) g;
                    if (u.isSkipping()) {
                        u.skipToGroupEnd();
                        return;
                    }
                }
                // Variants 13 and 14 are identical. They build their own style with 16 sp and 21
                // sp values and FontWeights.BUTTON instead of taking the theme's subtitle style.
                TextComposables.text(ComposeHelpers.stringResource(R.string.save, g), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new TextStyleSpec(0L, TextRangeUtils.sp(16), FontWeights.BUTTON, null, null, 0L, null, null, TextRangeUtils.sp(21), 4128761), g, 0, 1572864, 65534);
                return;
            case 14:
                ParameterChecks.checkNotNull(textStyle, "$this$TextButton");
                if ((i & 0x51) == 16) {
                    UiComposerImpl u = (UiComposerImpl) g;
                    if (u.isSkipping()) {
                        u.skipToGroupEnd();
                        return;
                    }
                }
                TextComposables.text(ComposeHelpers.stringResource(R.string.save, g), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new TextStyleSpec(0L, TextRangeUtils.sp(16), FontWeights.BUTTON, null, null, 0L, null, null, TextRangeUtils.sp(21), 4128761), g, 0, 1572864, 65534);
                return;
            default: {
                ParameterChecks.checkNotNull(textStyle, "$this$TextButton");
                if ((i & 0x51) == 16) {
                    UiComposerImpl u = (UiComposerImpl) g;
                    if (u.isSkipping()) {
                        u.skipToGroupEnd();
                        return;
                    }
                }
                String I5 = ComposeHelpers.stringResource(R.string.skip, g);
                CompositionKey key = TypographyLocals.LOCAL_TYPOGRAPHY;
                UiComposerImpl u = (UiComposerImpl) g;
                TextStyleSpec subtitleStyle5 = TypographyDefaults.subtitleStyle((AppTypography) u.consume(key));
                TextComposables.text(I5, null, ColorPalette.accent((AppColors) u.consume(ColorLocals.LOCAL_COLORS)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle5, g, 0, 0, 65530);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object p, Object q, Object r) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (variant) {
            case 0:
                applySlotChange((NodeApplier) p, (SlotTableWriter) q, (RememberTracker) r);
                return unit;
            case 1:
                applySlotChange((NodeApplier) p, (SlotTableWriter) q, (RememberTracker) r);
                return unit;
            case 2:
                rowContent((RowContentScope) p, (UiComposer) q, ((Number) r).intValue());
                return unit;
            case 3:
                rowContent((RowContentScope) p, (UiComposer) q, ((Number) r).intValue());
                return unit;
            // Empty content: apart from the skip check, it emits nothing.
            case 4: {
                ContentScope containerScope = (ContentScope) p;
                UiComposer g = (UiComposer) q;
                int intValue = ((Number) r).intValue();
                ParameterChecks.checkNotNull(containerScope, "$this$null");
                if ((intValue & 0x51) == 16) {
                    UiComposerImpl u = (UiComposerImpl) g;
                    if (u.isSkipping()) {
                        u.skipToGroupEnd();
                    }
                }
                return unit;
            }
            case 5: {
                SegmentScope segmentScope = (SegmentScope) p;
                UiComposer g = (UiComposer) q;
                ((Number) r).intValue();
                return zeroSizeModifier(segmentScope, g);
            }
            case 6: {
                SegmentScope segmentScope = (SegmentScope) p;
                UiComposer g = (UiComposer) q;
                ((Number) r).intValue();
                return zeroSizeModifier(segmentScope, g);
            }
            case 7:
                rowContent((RowContentScope) p, (UiComposer) q, ((Number) r).intValue());
                return unit;
            // Adds one spacer as a lazy-list item, unless the skip check returns early.
            case 8: {
                ListItemScope lazyItemScope = (ListItemScope) p;
                UiComposer composer = (UiComposer) q;
                int intValue = ((Number) r).intValue();
                ParameterChecks.checkNotNull(lazyItemScope, "$this$item");
                if ((intValue & 0x51) == 16) {
                    UiComposerImpl u = (UiComposerImpl) composer;
                    if (u.isSkipping()) {
                        u.skipToGroupEnd();
                        return unit;
                    }
                }
                CloseUtil.spacer(0.0f, composer, 0, 1);
                return unit;
            }
            case 9:
                rowContent((RowContentScope) p, (UiComposer) q, ((Number) r).intValue());
                return unit;
            case 10: {
                boolean z = (Boolean) p;
                UiComposer composer2 = (UiComposer) q;
                int intValue2 = ((Number) r).intValue();
                // If the low parameter bits (mask 0xe) are empty, it asks the composer whether z
                // changed and ORs in 4 if it did, 2 if not. Skipping needs the result & 0x5b to
                // equal 18. Example: intValue 0x10 with z unchanged gives 0x12, which is 18, so it
                // can skip. With z changed it gives 0x14 & 0x5b = 0x10, so it redraws.
                if ((((intValue2 & 0xe) == 0 ? intValue2 | (!((UiComposerImpl) composer2).changed(z) ? 2 : 4) : intValue2) & 0x5b) == 18) {
                    UiComposerImpl u = (UiComposerImpl) composer2;
                    if (u.isSkipping()) {
                        u.skipToGroupEnd();
                        return unit;
                    }
                }
                // Each icon sits in its own keyed group, so when z flips the composer swaps one
                // icon for the other instead of reusing it.
                if (z) {
                    UiComposerImpl u = (UiComposerImpl) composer2;
                    u.startGroup(352533066);
                    TextRangeUtils.icon(Coroutines.painterResource(R.drawable.ic_snap_on, u), null, null, null, null, 0.0f, null, u, 56, 124);
                    u.endGroup(false);
                } else {
                    UiComposerImpl u = (UiComposerImpl) composer2;
                    u.startGroup(352533281);
                    TextRangeUtils.icon(Coroutines.painterResource(R.drawable.ic_snap_off, u), null, null, null, null, 0.0f, null, u, 56, 124);
                    u.endGroup(false);
                }
                return unit;
            }
            case 11: {
                PlaybackState state = (PlaybackState) p;
                UiComposer composer3 = (UiComposer) q;
                int intValue = ((Number) r).intValue();
                ParameterChecks.checkNotNull(state, "state");
                // Same change check as the snap toggle, but it compares the state by instance.
                if ((((intValue & 0xe) == 0 ? intValue | (!((UiComposerImpl) composer3).changedInstance(state) ? 2 : 4) : intValue) & 0x5b) == 18) {
                    UiComposerImpl u = (UiComposerImpl) composer3;
                    if (u.isSkipping()) {
                        u.skipToGroupEnd();
                        return unit;
                    }
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                UiComposerImpl u = (UiComposerImpl) composer3;
                UiModifier xu;
                // Ordinal 0 shows play, 1 stop and 2 pause, each as a 20-sized icon with a
                // labelled description. Any other ordinal opens and closes an empty keyed group,
                // so no icon appears.
                switch (state.ordinal()) {
                    case 0:
                        u.startGroup(-142848437);
                        xu = SizeModifiers.size(modifierCompanion, 20);
                        TextRangeUtils.icon(Coroutines.painterResource(R.drawable.ic_play, u), ComposeHelpers.stringResource(R.string.play, u), xu, null, null, 0.0f, null, u, 392, 120);
                        u.endGroup(false);
                        return unit;
                    case 1:
                        u.startGroup(-142848132);
                        xu = SizeModifiers.size(modifierCompanion, 20);
                        TextRangeUtils.icon(Coroutines.painterResource(R.drawable.ic_stop, u), ComposeHelpers.stringResource(R.string.stop, u), xu, null, null, 0.0f, null, u, 392, 120);
                        u.endGroup(false);
                        return unit;
                    case 2:
                        u.startGroup(-142848744);
                        xu = SizeModifiers.size(modifierCompanion, 20);
                        TextRangeUtils.icon(Coroutines.painterResource(R.drawable.ic_pause, u), ComposeHelpers.stringResource(R.string.pause, u), xu, null, null, 0.0f, null, u, 392, 120);
                        u.endGroup(false);
                        return unit;
                    default:
                        u.startGroup(-142847864);
                        u.endGroup(false);
                        return unit;
                }
            }
            case 12:
                rowContent((RowContentScope) p, (UiComposer) q, ((Number) r).intValue());
                return unit;
            case 13:
                rowContent((RowContentScope) p, (UiComposer) q, ((Number) r).intValue());
                return unit;
            case 14:
                rowContent((RowContentScope) p, (UiComposer) q, ((Number) r).intValue());
                return unit;
            case 15:
                rowContent((RowContentScope) p, (UiComposer) q, ((Number) r).intValue());
                return unit;
            default:
                return null;
        }
    }
}
