/*
 * Composable lambda with two modes, chosen by the constructor used. Id 0 draws a selection
 * control, or the caller's own content when that is supplied. Id 1 redraws a whole selection row
 * by passing the same captured values to SelectionControls.selectionRow. invoke only unpacks the
 * composer and the changed flags and hands them to render.
 */
package unnamed;

public final class ComposableSwitchLambda extends LambdaBase implements Function2 {
    public final int id;
    public final long value;
    public final boolean selected;
    public final ControlStyle style;
    public final boolean enabled;
    public final Modifier2 modifier;
    public final Function2 content;
    public final int flags;

    /**
     * Builds id 1, the row mode.
     */
    public ComposableSwitchLambda(long j, boolean z, ControlStyle controlStyle, boolean z2, Modifier2 modifier2, Function2 function2, int i) {
        super(2);
        this.id = 1;
        this.value = j;
        this.selected = z;
        this.style = controlStyle;
        this.enabled = z2;
        this.modifier = modifier2;
        this.content = function2;
        this.flags = i;
    }

    /**
     * Builds id 0, the control mode; content may be null, and null selects the default control.
     */
    public ComposableSwitchLambda(Function2 function2, Modifier2 modifier2, boolean z, long j, int i, ControlStyle controlStyle, boolean z2) {
        super(2);
        this.id = 0;
        this.content = function2;
        this.modifier = modifier2;
        this.selected = z;
        this.value = j;
        this.flags = i;
        this.style = controlStyle;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void render(Composer composer, int changed) {
        int id = this.id;
        int flags = this.flags;
        switch (id) {
            case 0:
                if ((changed & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                Function2 content = this.content;
                // Non-null content replaces the default control entirely and is drawn inside its
                // own replaceable group.
                if (content != null) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(386444465);
                    content.invoke(composer, (flags >> 15) & 14);
                    impl.end(false);
                    return;
                }
                ComposerImpl impl = (ComposerImpl) composer;
                impl.startReplaceableGroup(386443790);
                boolean selected = this.selected;
                Boolean boxedSelected = selected;
                long value;
                PackedValue packed = new PackedValue(value = this.value);
                impl.startReplaceableGroup(511388516);
                // The semantics lambda is rebuilt when selected or value changed, or when nothing
                // has been remembered yet; otherwise the remembered ControlLambda is reused.
                boolean changedAny = impl.changed(boxedSelected) | impl.changed(packed);
                Object remembered = impl.rememberedValue();
                if (!changedAny) {
                    if (remembered != ComposerCompanion.EMPTY) {
                        impl.end(false);
                        Function1 semantics = (Function1) remembered;
                        // Only the bits of flags under masks 112, 896 and 7168 are forwarded. The
                        // first end closes the remember group and the second closes the outer
                        // group started above.
                        SelectionControls.selectionControl(FlowKt.semantics(this.modifier, false, semantics), this.selected, this.style, this.enabled, composer, (flags & 112) | (flags & 896) | (flags & 7168));
                        impl.end(false);
                        return;
                    }
                }
                // The new lambda is stored before the remember group closes, so the next
                // recomposition with the same selected and value reuses it.
                remembered = new ControlLambda(value, selected);
                impl.updateRememberedValue(remembered);
                impl.end(false);
                Function1 semantics = (Function1) remembered;
                SelectionControls.selectionControl(FlowKt.semantics(this.modifier, false, semantics), this.selected, this.style, this.enabled, composer, (flags & 112) | (flags & 896) | (flags & 7168));
                impl.end(false);
                return;
            default:
                // Row mode forwards every captured value and sets the lowest bit of flags through
                // updateChangedFlags before recomposing the row.
                SelectionControls.selectionRow(this.value, this.selected, this.style, this.enabled, this.modifier, this.content, composer, StateFactory.updateChangedFlags(flags | 1));
                return;
        }
    }
}
