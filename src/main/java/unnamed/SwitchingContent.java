/*
 * Acts as a two-argument composable lambda that redraws one of three components, chosen by
 * caseIndex at construction: 0 draws a field border box, 1 a premium row, and any other value a
 * likes item row. The three Object slots and the two flags hold that component's arguments, which
 * render casts back to the right types. changed and changedFlags carry the caller's change bits.
 */
package unnamed;

public final class SwitchingContent extends LambdaBase implements Function2
{
    public final int caseIndex;
    public final boolean flag1;
    public final boolean flag2;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int changed;
    public final int changedFlags;
    
    public SwitchingContent(final Object arg0, final boolean flag1, final boolean flag2, final Object arg1, final Object arg2, final int changed, final int changedFlags, final int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
    
    /**
     * Shortcut for the border-box case. It fixes caseIndex to 0 and stores the arguments in the
     * slots render reads for that case.
     */
    public SwitchingContent(final boolean flag1, final boolean flag2, final InteractionStateSource arg0, final FieldColors arg2, final ComposeShape arg3, final int changed, final int changedFlags) {
        super(2);
        this.caseIndex = 0;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.arg0 = arg0;
        this.arg1 = arg2;
        this.arg2 = arg3;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
    
    public final void render(final Composer composer, final int n) {
        final int caseIndex = this.caseIndex;
        final int changed = this.changed;
        final Object arg2 = this.arg2;
        final Object arg3 = this.arg1;
        final Object arg4 = this.arg0;
        switch (caseIndex) {
            case 0: {
                // Only the border box checks for skipping. Parameter bits 0xB equal to 2 mean
                // nothing changed, so the group is skipped while the composer allows it.
                if ((n & 0xB) == 0x2) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The flag word is rebuilt from the stored bits. For example, changed bits 10 to
                // 12 move down to 1 to 3, and changedFlags bits 1 to 3 move up to 4 to 6. 0xC00000
                // and 96 are passed as fixed constants.
                FieldBorders.INSTANCE.BorderBox(this.flag1, this.flag2, (InteractionStateSource)arg4, (FieldColors)arg3, (ComposeShape)arg2, 0.0f, 0.0f, composer, (0xE & changed >> 9) | 0xC00000 | (0x70 & this.changedFlags << 3) | (0x380 & this.changedFlags >> 15) | (0x1C00 & this.changedFlags >> 18) | (0xE000 & this.changedFlags >> 12), 96);
                return;
            }
            case 1: {
                // The row receives changed with the low bit 0x1 set, adjusted by
                // updateChangedFlags, and changedFlags as its second flag word.
                Helpers.PremiumRow((ValueProvider)arg4, this.flag1, this.flag2, (Request2)arg3, (Modifier)arg2, composer, StateFactory.updateChangedFlags(changed | 0x1), this.changedFlags);
                return;
            }
            default: {
                AvatarComponentsKt.LikesItemRow((LikesItem)arg4, this.flag1, this.flag2, (Modifier)arg3, (Mapper)arg2, composer, StateFactory.updateChangedFlags(changed | 0x1), this.changedFlags);
                return;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                this.render((Composer)o, ((Number)o2).intValue());
                return unit;
            }
            case 1: {
                this.render((Composer)o, ((Number)o2).intValue());
                return unit;
            }
            default: {
                this.render((Composer)o, ((Number)o2).intValue());
                return unit;
            }
        }
    }
}
