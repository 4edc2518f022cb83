/*
 * Renders one composable text field whose layout depends on kind. invoke receives a float, two
 * colors, another float, the composer and a change mask. It fills in change bits for the four
 * values and skips when nothing changed and the composer allows it. Otherwise it builds optional
 * groups for the leading content, placeholder, label and supporting text, picking their colors
 * from the focused and enabled flags. Kind ordinal 0 hands these groups to TextFieldComponents and
 * ordinal 1 hands them to SliderComponents.
 */
package unnamed;

public final class DecoratedTextField extends LambdaBase implements SixArgFunction {
    public final boolean enabled;
    public final boolean focused;
    public final boolean readOnly;
    public final TwoArgFunction leadingContent;
    public final String value;
    public final TwoArgFunction label;
    public final TwoArgFunction supporting;
    public final FieldKind kind;
    public final TwoArgFunction trailingContent;
    public final boolean singleLine;
    public final FieldPadding shape;
    public final int flags;
    public final int variant;
    public final TwoArgFunction placeholder;
    public final DecoratedTextFieldColors colors;
    public final TwoArgFunction content;

    /**
     * Arguments arrive in a different order from the fields: leading content, placeholder, text
     * value, enabled, variant, colors, focused, flags, label, supporting, kind, trailing content,
     * single line, shape, read only and content. The TaskProvider argument is not stored.
     */
    public DecoratedTextField(TwoArgFunction function2, TwoArgFunction function22, String str, boolean z, int i, DecoratedTextFieldColors decoratedTextFieldColors, boolean z2, TaskProvider taskProvider, int i2, TwoArgFunction function23, TwoArgFunction function24, FieldKind fieldKind, TwoArgFunction function25, boolean z3, FieldPadding fieldPadding, boolean z4, TwoArgFunction function26) {
        super(6);
        this.leadingContent = function2;
        this.placeholder = function22;
        this.value = str;
        this.enabled = z;
        this.variant = i;
        this.colors = decoratedTextFieldColors;
        this.focused = z2;
        this.flags = i2;
        this.label = function23;
        this.supporting = function24;
        this.kind = fieldKind;
        this.trailingContent = function25;
        this.singleLine = z3;
        this.shape = fieldPadding;
        this.readOnly = z4;
        this.content = function26;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Integer obj6) {
        int i;
        float floatValue = ((Number) obj).floatValue();
        long j = ((ColorValue) obj2).value;
        long j2 = ((ColorValue) obj3).value;
        float floatValue2 = ((Number) obj4).floatValue();
        ComposeHost composer = (ComposeHost) obj5;
        int intValue = obj6.intValue();
        // build the change mask for parameters the caller did not mark as known
        if ((intValue & 14) == 0) {
            // Each value owns a three-bit slot of the mask, at bits 1 to 3, 4 to 6, 7 to 9 and 10
            // to 12. When the caller left a slot empty, it is filled with 4 for changed or 2 for
            // unchanged, shifted three bits per slot, giving 32 or 16, then 256 or 128, then 2048
            // or 1024.
            i = intValue | (((ComposeHostImpl) composer).changed(floatValue) ? 4 : 2);
        } else {
            i = intValue;
        }
        if ((intValue & 112) == 0) {
            i |= ((ComposeHostImpl) composer).changed(j) ? 32 : 16;
        }
        if ((intValue & 896) == 0) {
            i |= ((ComposeHostImpl) composer).changed(j2) ? 256 : 128;
        }
        int changed = (intValue & 7168) == 0 ? (((ComposeHostImpl) composer).changed(floatValue2) ? 2048 : 1024) | i : i;
        // Work is skipped only when the composer reports skipping and the bits of changed selected
        // by 46811 equal 9362 exactly. Any other combination recomposes the whole field.
        if ((46811 & changed) != 9362 || !((ComposeHostImpl) composer).getSkipping()) {
            ComposeGroup composeGroup = null;
            ComposeGroup composeGroup2 = null;
            ComposeGroup composeGroup3 = null;
            ComposeGroup composeGroup4 = null;
            TwoArgFunction function2 = this.leadingContent;
            if (function2 != null) {
                // Built only when leading content exists. The lambda captures the first float,
                // both colors, the read-only flag and the change mask.
                composeGroup3 = Coroutines.composeGroup(composer, 362863774, new LeadingIconLambda(floatValue, j2, function2, changed, this.readOnly, j));
            }
            if (this.placeholder != null) {
                // The placeholder group exists only while the text is empty. With value "ab" it
                // stays null and no placeholder is passed on.
                if (this.value.length() == 0) {
                    composeGroup = Coroutines.composeGroup(composer, 1120552650, new ContentBoxLambda(floatValue2, this.colors, this.focused, this.flags, this.variant, this.placeholder));
                }
            }
            String stringResource = ContentRendererA.stringResource(3, composer);
            ModifierCompanion modifier = ModifierCompanion.instance;
            boolean z = this.enabled;
            ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
            // The lambda is remembered and keyed on enabled and the resource string. It is rebuilt
            // only when one of them changed or on the first pass, when the slot holds
            // Composables.EMPTY; otherwise the stored instance is reused.
            composerImpl.startReplaceableGroup(511388516);
            boolean changed2 = composerImpl.changed(Boolean.valueOf(z)) | composerImpl.changed(stringResource);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed2 || rememberedValue == Composables.EMPTY) {
                rememberedValue = new BooleanStringLambda(z, stringResource, 4);
                composerImpl.updateValue(rememberedValue);
            }
            composerImpl.endReplaceableGroup(false);
            UiModifier clickable = FlowSupport.clickable(modifier, false, (Mapper) rememberedValue);
            composerImpl.startReplaceableGroup(-1083197798);
            // The colors field is read as DefaultTextFieldColors, so any other
            // DecoratedTextFieldColors implementation fails here with ClassCastException.
            DefaultTextFieldColors decoratedTextFieldColors = (DefaultTextFieldColors) this.colors;
            composerImpl.startReplaceableGroup(1016171324);
            boolean focused = this.focused;
            // Unfocused uses unfocusedLabelColor; focused and enabled uses enabledLabelColor;
            // focused but disabled uses labelColor.
            long textColor = !focused ? decoratedTextFieldColors.unfocusedLabelColor : z ? decoratedTextFieldColors.enabledLabelColor : decoratedTextFieldColors.labelColor;
            RememberedState rememberState = StateFactory.rememberState(new ColorValue(textColor), composerImpl);
            composerImpl.endReplaceableGroup(false);
            long j3 = ((ColorValue) rememberState.getValue()).value;
            composerImpl.endReplaceableGroup(false);
            TwoArgFunction function22 = this.label;
            if (function22 != null) {
                composeGroup2 = Coroutines.composeGroup(composer, 1505327088, new ColorLabelLambda(j3, function22, 0));
            }
            composerImpl.startReplaceableGroup(-1083197355);
            composerImpl.startReplaceableGroup(225259054);
            // Same three-way choice as the label color, taken from the supporting-color fields.
            long indicatorColor = !focused ? decoratedTextFieldColors.unfocusedSupportingColor : z ? decoratedTextFieldColors.enabledSupportingColor : decoratedTextFieldColors.supportingColor;
            RememberedState rememberState2 = StateFactory.rememberState(new ColorValue(indicatorColor), composerImpl);
            composerImpl.endReplaceableGroup(false);
            long j4 = ((ColorValue) rememberState2.getValue()).value;
            composerImpl.endReplaceableGroup(false);
            TwoArgFunction function23 = this.supporting;
            if (function23 != null) {
                composeGroup4 = Coroutines.composeGroup(composer, -1894727196, new ColorLabelLambda(j4, function23, 1));
            }
            // Ordinal 0 renders through TextFieldComponents and ordinal 1 through
            // SliderComponents. Any other kind opens and closes an empty group and draws nothing.
            int ordinal = this.kind.ordinal();
            int i3 = this.flags;
            int i4 = this.variant;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composerImpl.startReplaceableGroup(-1083194976);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    // A range state starting at RangeValue.Unspecified is created on the first
                    // pass only and reused afterwards.
                    Object rememberedValue2 = ComposeHostHelpers.startAndRemember(composerImpl, -1083196463, -492369756);
                    if (rememberedValue2 == Composables.EMPTY) {
                        rememberedValue2 = StateFactory.createRangeState(new RangeValue(RangeValue.Unspecified));
                        composerImpl.updateValue(rememberedValue2);
                    }
                    composerImpl.endReplaceableGroup(false);
                    ItemTarget itemTarget = (ItemTarget) rememberedValue2;
                    ComposeGroup composeGroup5 = Coroutines.composeGroup(composer, 139886979, new ItemEffect(itemTarget, this.shape, this.content, i4));
                    TwoArgFunction function24 = this.trailingContent;
                    boolean z2 = this.singleLine;
                    Float valueOf = Float.valueOf(floatValue);
                    composerImpl.startReplaceableGroup(511388516);
                    boolean changed3 = composerImpl.changed(valueOf) | composerImpl.changed(itemTarget);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue3 == Composables.EMPTY) {
                        // The change handler is keyed on the float and the range state and is
                        // rebuilt only when either of them changes.
                        rememberedValue3 = new FloatChangeHandler(floatValue, itemTarget, 1);
                        composerImpl.updateValue(rememberedValue3);
                    }
                    composerImpl.endReplaceableGroup(false);
                    // The first mask moves the first value's change bits from bits 1 to 3 up to
                    // bits 22 to 24. It also copies flags bits 7 to 9 down to bits 4 to 6 and
                    // flags bits 25 to 27 down to bits 19 to 21, and sets 0x30000000. The second
                    // mask moves variant bits 7 to 9 down to bits 1 to 3.
                    SliderComponents.render(clickable, function24, composeGroup, composeGroup3, composeGroup2, composeGroup4, z2, floatValue, (Mapper) rememberedValue3, composeGroup5, this.shape, composer, ((changed << 21) & 0x1c00000) | ((i3 >> 3) & 0x70 | 0x30000000 | (i3 >> 6) & 0x380000), (i4 >> 6) & 0xe);
                    composerImpl.endReplaceableGroup(false);
                }
            } else {
                composerImpl.startReplaceableGroup(-1083197019);
                // Same packing as the slider call, except that variant bits 7 to 9 land at bits 25
                // to 27 of the single mask and no constant bits are set.
                TextFieldComponents.render(clickable, this.trailingContent, composeGroup3, composeGroup, composeGroup2, composeGroup4, this.singleLine, floatValue, this.shape, composer, (i3 >> 3) & 0x70 | (i3 >> 6) & 0x380000 | (changed << 21) & 0x1c00000 | (i4 << 18) & 0xe000000);
                composerImpl.endReplaceableGroup(false);
            }
        } else {
            ((ComposeHostImpl) composer).skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
