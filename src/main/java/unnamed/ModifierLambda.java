/*
 * Three-argument function whose behavior depends on which constructor built it. Kind 0 applies the
 * stored Function2 to the applier's current node and the stored params. Kind 1 acts as a composed
 * modifier body: it reads density and a playback clock from composition locals, remembers a
 * ClockDensityState, launches an effect keyed on that state and params, and returns the state.
 */
package unnamed;

public final class ModifierLambda extends Lambda implements ThreeArgFunction {
    public final int kind;
    public final Function2 factory;
    public final Object params;

    /**
     * Putting the Object first gives kind 1, while the reversed order in the next constructor
     * gives kind 0, so argument order alone selects the behavior.
     */
    public ModifierLambda(Object obj, Function2 function2) {
        super(3);
        this.kind = 1;

        this.params = obj;
        this.factory = function2;
    }

    public ModifierLambda(Function2 function2, Object obj) {
        super(3);
        this.kind = 0;

        this.factory = function2;
        this.params = obj;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                NodeApplier applier = (NodeApplier) obj;
                SlotWriter slotWriter = (SlotWriter) obj2;
                RememberManager rememberManager = (RememberManager) obj3;
                // Null checks on all three arguments before the factory runs.
                AccountScreens.checkNotNullParameter(applier, "applier");
                AccountScreens.checkNotNullParameter(slotWriter, "<anonymous parameter 1>");
                AccountScreens.checkNotNullParameter(rememberManager, "<anonymous parameter 2>");
                factory.invoke(applier.current(), params);
                return Unit.INSTANCE;
            }
            default: {
                Modifier composed = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                AccountScreens.checkNotNullParameter(composed, "$this$composed");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each startGroup here is closed by a matching endGroup below, inner group first,
                // and the groups must stay balanced for the composer.
                composerImpl.startGroup(-906157935);
                Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
                PlaybackClock clock = (PlaybackClock) composerImpl.consume(CompositionLocals.localPlaybackClock);
                composerImpl.startGroup(1157296644);
                // The state is created again only when the density changes.
                boolean changed = composerImpl.changed(density);
                Object slot = composerImpl.nextSlot();
                // An EMPTY slot means first composition, so the state is also built then. The
                // stored state keeps the clock it was created with, even if the clock local later
                // changes.
                if (changed || slot == SlotMarkers.EMPTY) {
                    slot = new ClockDensityState(clock, density);
                    composerImpl.updateValue(slot);
                }
                composerImpl.endGroup(false);
                ClockDensityState state = (ClockDensityState) slot;
                // The effect restarts whenever state or params changes, and it is built with the
                // state and the factory.
                EffectsKt.launchedEffect(state, params, new ClockDensityEffect(state, factory, null), composerImpl);
                composerImpl.endGroup(false);
                return state;
            }
        }
    }
}
