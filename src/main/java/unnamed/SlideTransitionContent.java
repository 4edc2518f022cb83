/*
 * Composable content lambda that wraps its children in a box whose scale and alpha are animated
 * according to whether the target and initial slide states are equal. Each animated value lives in
 * a remembered Animatable. A launched effect keyed on that equality drives it with a tween whose
 * timing is computed here. The children are then emitted inside a layout node set up with the
 * current density, layout direction and playback clock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SlideTransitionContent extends LambdaBase implements ThreeArgFunction {
    public final SlideState initialState;
    public final List items;
    public final SlideState targetState;
    public final SyncState scope;

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Function2 function2 = (Function2) obj;
        GroupComposer composer = (GroupComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        AccountScreens.checkNotNullParameter(function2, "children");
        // If the caller left the children's change bits (mask 14) unset, they are computed here: 4
        // if the children changed, else 2.
        int i = (intValue & 14) == 0 ? (((GroupComposerImpl) composer).changed(function2) ? 4 : 2) | intValue : intValue;
        GroupComposerImpl skippingComposer;
        // Skips only when the masked flags equal 18 and the composer allows skipping; for example,
        // incoming 16 with unchanged children gives i = 18.
        if ((i & 91) == 18 && (skippingComposer = (GroupComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            SlideState slideState = this.targetState;
            SlideState slideState2 = this.initialState;
            boolean areEqual = AccountScreens.areEqual(slideState, slideState2);
            // Equal states give duration 150 and delay 75, unless the list has exactly one item,
            // which gives delay 0; different states give duration 75 and delay 0.
            int i3 = areEqual ? 150 : 75;
            int i4 = (!areEqual || CollectionHelpers.toList((Iterable) this.items).size() == 1) ? 0 : 75;
            TimedSpec alphaSpec = AnimationFactory.tween(i3, i4, Easings.curve);
            ActionInvoker2 actionInvoker2 = new ActionInvoker2(7, slideState, this.scope);
            GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
            Object remembered = ComposeHelpers.enterRememberGroup(composerImpl, 1016418159, -492369756);
            ImageTransform imageTransform = ComposerMarkers.EMPTY;
            // The sentinel means nothing is remembered yet, so the Animatable is made once,
            // starting at 0 for equal states and 1 otherwise.
            if (remembered == imageTransform) {
                remembered = AnimationFactory.animatable(areEqual ? 0.0f : 1.0f);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endGroup(false);
            Animatable2 animatable2 = (Animatable2) remembered;
            // Keyed on the equality flag, so the effect is relaunched whenever the flag flips.
            EffectHelpers.launchedEffect(Boolean.valueOf(areEqual), new AlphaEffect(animatable2, areEqual, alphaSpec, actionInvoker2, (Continuation2) null), composer);
            AnimValueState alphaState = animatable2.valueState;
            composerImpl.endGroup(false);
            TimedSpec scaleSpec = AnimationFactory.tween(i3, i4, Easings.emphasizedEasing);
            composerImpl.startReplaceableGroup(2003504988);
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == imageTransform) {
                // Scale starts at 0.8 for equal states and at 1 otherwise.
                remembered2 = AnimationFactory.animatable(areEqual ? 0.8f : 1.0f);
                composerImpl.updateRememberedValue(remembered2);
            }
            composerImpl.endGroup(false);
            Animatable2 animatable22 = (Animatable2) remembered2;
            EffectHelpers.launchedEffect(Boolean.valueOf(areEqual), new ScaleEffect(animatable22, areEqual, scaleSpec, (Continuation2) null), composer);
            AnimValueState scaleState = animatable22.valueState;
            composerImpl.endGroup(false);
            // Applies the animated scale to both axes and the animated alpha, both read again on
            // each composition.
            Modifier modifier = ModifierHelpers.semantics(androidx.compose.ui.graphics.a.q(ModifierCompanion.instance, ((Number) scaleState.getValue()).floatValue(), ((Number) scaleState.getValue()).floatValue(), ((Number) alphaState.getValue()).floatValue(), null, false, 131064), false, new StateSemantics(slideState, 0));
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxHelpers.rememberMeasurePolicy(AlignmentDefaults.TOP_START, false, composer);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(CompositionLocals.DENSITY);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composerImpl.consume(CompositionLocals.LAYOUT_DIRECTION);
            PlaybackClock playbackClock = (PlaybackClock) composerImpl.consume(CompositionLocals.PLAYBACK_CLOCK);
            NodeDefaults.Companion.getClass();
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            ComposeGroup content = androidx.compose.ui.layout.a.k(modifier);
            // The node can only be built with a UiApplier; otherwise invalidApplier is called, and
            // throw null raises NullPointerException if it returns.
            if (!(composerImpl.applier instanceof UiApplier)) {
                StateFactory.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // A new node is created while inserting; otherwise the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            StateFactory.updateNode(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY);
            StateFactory.updateNode(composer, density, NodeOps.SET_DENSITY);
            StateFactory.updateNode(composer, layoutDirection, NodeOps.SET_LAYOUT_DIRECTION);
            StateFactory.updateNode(composer, playbackClock, NodeOps.SET_PLAYBACK_CLOCK);
            composerImpl.endNode();
            CommonUtils.invokeMaterialized(0, content, new SkippableUpdater(composer), composer, composerImpl, 2058660585);
            // Only the children's change bits are passed on.
            function2.invoke(composer, Integer.valueOf(i & 14));
            // These calls close the groups opened for the box in reverse order; their count must
            // match the opens or the composer's group structure goes out of step.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    public SlideTransitionContent(SlideState slideState, SlideState slideState2, ArrayList arrayList, SyncState syncState) {
        super(3);
        this.targetState = slideState;
        this.initialState = slideState2;
        this.items = arrayList;
        this.scope = syncState;
    }
}
