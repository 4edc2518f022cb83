/*
 * Composition-local provider whose state object is created once per composition position with the
 * given mutation policy and reused afterwards.
 */
package unnamed;

public final class PolicyStateHolder extends ProvidableLocal {

    public PolicyStateHolder(MutationPolicy policy, Function0 initialValue) {
        super(initialValue);
        Intrinsics.checkNotNullParameter(policy, "policy");
        this.policy = policy;
    }

    @Override
    public final StateValueHolder provideState(Object initialValue, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = ComposerHelpers.rememberedValue(composerImpl, -84026900, -492369756);

        // A new state is created only when nothing was remembered yet at this position.
        if (remembered == ComposerMarkers.EMPTY) {
            remembered = StateFactory.createState(initialValue, this.policy);
            composerImpl.i0(remembered);
        }

        composerImpl.r(false);
        final FeedCollector holder = (FeedCollector) remembered;
        // Set on every call, including reuse, so the holder carries the latest initialValue.
        holder.setValue(initialValue);
        composerImpl.r(false);
        return holder;
    }

    public final MutationPolicy policy;
}
