/*
 * Builds a user's overflow menu. It adds four items in order: show profile, a match item labelled
 * from stringResId, unmatch, and report. The match item's enabled value comes from matchState's
 * current value. Its click action is remembered in the composition and rebuilt only when
 * matchState or onMatch changes. The other three items reuse the caller's flags, shifted so their
 * callback bits sit in one slot.
 */
package unnamed;

import com.selvevan.zoe.R;

public final class UserOverflowMenuContent extends LambdaBase implements ThreeArgFunction {
    public final ValueProvider onViewProfile;
    public final int flags;
    public final int stringResId;
    public final ItemTarget matchState;
    public final ValueProvider onMatch;
    public final ValueProvider onUnmatch;
    public final ValueProvider onReport;
    @Override // unnamed.ThreeArgFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        MenuScope menuScope = (MenuScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        AccountScreens.checkNotNullParameter(menuScope, "$this$OverflowMenu");
        // Shifting left 6 and masking with 57344 moves the caller's bits 7 to 9 into that slot;
        // flags 896 gives 57344, and OR 8 makes 57352.
        StateFactory2.overflowItem(menuScope, StringResources.get(R.string.show_user_profile, composer), null, false, this.onViewProfile, composer, this.flags << 6 & 57344 | 8, 6);
        String matchLabel = StringResources.get(this.stringResId, composer);
        ItemTarget matchState = this.matchState;
        boolean enabled = ((StateWrapper) matchState.getValue()).isEnabled();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group brackets the remember block so its stored value stays tied to this spot in the
        // composition.
        composerImpl.startGroup(511388516);
        boolean changed = composerImpl.changed(matchState) | composerImpl.changed(this.onMatch);
        Object remembered = composerImpl.rememberedValue();
        // The action is rebuilt when either input changed, or when nothing is stored yet and the
        // slot still holds the EMPTY marker on first composition.
        if (changed || remembered == ComposerState.EMPTY) {
            remembered = new MenuActionLambda(matchState, this.onMatch, 2);
            composerImpl.updateRememberedValue(remembered);
        }
        composerImpl.endGroup(false);
        StateFactory2.overflowItem(menuScope, matchLabel, null, enabled, (ValueProvider) remembered, composer, 8, 2);
        // Masking without a shift keeps the caller's bits 13 to 15 as they are; flags 57344 gives
        // 57352.
        StateFactory2.overflowItem(menuScope, StringResources.get(R.string.unmatch, composer), null, false, this.onUnmatch, composer, this.flags & 57344 | 8, 6);
        // Shifting right 3 moves bits 16 to 18 into the slot; flags 458752 gives 57344, then
        // 57352.
        StateFactory2.overflowItem(menuScope, StringResources.get(R.string.report, composer), null, false, this.onReport, composer, (this.flags >> 3) & 57344 | 8, 6);
        return Unit.VALUE;
    }

    public UserOverflowMenuContent(ValueProvider onViewProfile, int flags, int stringResId, ItemTarget matchState, ValueProvider onMatch, ValueProvider onUnmatch, ValueProvider onReport) {
        super(3);
        this.onViewProfile = onViewProfile;
        this.flags = flags;
        this.stringResId = stringResId;
        this.matchState = matchState;
        this.onMatch = onMatch;
        this.onUnmatch = onUnmatch;
        this.onReport = onReport;
    }
}
