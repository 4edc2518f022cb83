/*
 * Three-argument composable lambda whose body is chosen by kind, which each constructor fixes.
 * Kind 0 builds a swipe-to-dismiss box: a swipe modifier with anchors and two row nodes, one for
 * start content and one for end content. Kind 1 renders content, a loading indicator or an error
 * depending on a ScreenState. Kind 2 renders an items header followed by an animated item list.
 * The generic fields hold different types per kind, and apply casts them to match.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SwipeToDismissContent extends Lambda implements ThreeArgFunction {
    /**
     * Set to 0, 1 or 2 by the three constructors and read only by the switch in apply.
     */
    public final int kind;
    /**
     * Holds a Set of DismissDirection for kind 0, a TextState for kind 1, or an ItemsState for
     * kind 2. A mismatch makes the casts in apply throw.
     */
    public final Object source;
    public final Object state;
    public final FunctionBase onFirst;
    public final Mapper block;
    /**
     * Change flags from the enclosing call. Each branch shifts and masks them into the flags it
     * passes to its child calls.
     */
    public final int changed;
    public final FunctionBase onSecond;

    public SwipeToDismissContent(ItemsState items, ValueProvider state, ValueProvider onFirst, Mapper block, int changed, Mapper onSecond) {
        super(3);
        this.kind = 2;
        this.source = items;
        this.state = state;
        this.onFirst = onFirst;
        this.block = block;
        this.changed = changed;
        this.onSecond = onSecond;
    }

    @Override
    public final Object apply(Object receiver, Object arg, Object arg2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int changed = this.changed;
        FunctionBase onSecond = this.onSecond;
        FunctionBase onFirst = this.onFirst;
        Object state = this.state;
        Object source = this.source;
        switch (kind) {
            case 0: {
                BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) receiver;
                Composer composer = (Composer) arg;
                int flags = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                // If the low three flag bits are 0, it ORs in 4 when the composer reports boxScope
                // changed and 2 otherwise. It then skips only when the result masked with 0x5b
                // equals 18 and the composer is skipping. For example, flags 16 with boxScope
                // unchanged gives 18, which skips. Flags 0 gives 2, which always recomposes.
                if ((((flags & 0xe) == 0 ? flags | (((ComposerImpl) composer).changed(boxScope) ? 4 : 2) : flags) & 0x5b) == 18) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                float maxWidth = Constraints.getMaxWidth(boxScope.constraints);
                CompositionLocal layoutDirectionLocal = CompositionLocals.LocalLayoutDirection;
                ComposerImpl impl = (ComposerImpl) composer;
                boolean isRtl = impl.consume(layoutDirectionLocal) == LayoutDirection.Rtl;
                Pair2[] pairs = new Pair2[1];
                Float zero = 0.0F;
                DismissValue defaultValue = DismissValue.Default;
                pairs[0] = new Pair2(zero, defaultValue);
                // The anchor map always starts with 0 mapped to Default. Each allowed direction
                // adds one more anchor. With maxWidth 300 and both directions allowed, the map is
                // {0: Default, 300: DismissedToEnd, -300: DismissedToStart}.
                Map anchors = MapExtensions.mutableMapOf(pairs);
                Set directions = (Set) source;
                DismissDirection startToEnd = DismissDirection.StartToEnd;
                if (directions.contains(startToEnd)) {
                    anchors.put(maxWidth, DismissValue.DismissedToEnd);
                }
                DismissDirection endToStart = DismissDirection.EndToStart;
                if (directions.contains(endToStart)) {
                    anchors.put(-maxWidth, DismissValue.DismissedToStart);
                }
                // Remember pattern: the thresholds lambda is rebuilt only when block changes or
                // the slot is still empty, so recompositions reuse the same instance.
                impl.startGroup(1157296644);
                Mapper block = this.block;
                boolean blockChanged = impl.changed(block);
                Object thresholds = impl.rememberedValue();
                EmptyToken empty = EmptyMarker.EMPTY;
                if (blockChanged || thresholds == empty) {
                    thresholds = new LambdaWrapper(block, 4);
                    impl.updateRememberedValue(thresholds);
                }
                impl.endGroup(false);
                Function2 thresholdsFn = (Function2) thresholds;
                // Each threshold is 10 when its direction is in the set and 20 otherwise.
                // endThreshold follows EndToStart and startThreshold follows StartToEnd.
                float endThreshold = directions.contains(endToStart) ? 10.0F : 20.0F;
                float startThreshold = !directions.contains(startToEnd) ? 20.0F : 10.0F;
                Modifier companion = EmptyModifier.instance;
                SwipeableState dismissState = (DismissState) state;
                // The fourth argument is true only while the state's current value is Default.
                Modifier swipeModifier = UiExtensions.createSwipeModifier(companion, dismissState, anchors, dismissState.getCurrentValue() == defaultValue, isRtl, null, thresholdsFn, new ThresholdConfig(maxWidth, endThreshold, startThreshold), 288);
                ThreeArgFunction startContent = (ThreeArgFunction) onFirst;
                ThreeArgFunction endContent = (ThreeArgFunction) onSecond;
                impl.startGroup(733328855);
                MeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(BoxAlignments.BOX, false, composer);
                impl.startGroup(-1323940314);
                CompositionLocal densityLocal = CompositionLocals.LocalDensity;
                Density density = (Density) impl.consume(densityLocal);
                LayoutDirection layoutDirection = (LayoutDirection) impl.consume(layoutDirectionLocal);
                CompositionLocal viewConfigurationLocal = CompositionLocals.LocalViewConfiguration;
                ViewConfiguration viewConfiguration = (ViewConfiguration) impl.consume(viewConfigurationLocal);
                ComposeRoot.Companion.getClass();
                ComposeFunction constructor = ComposeNodes.constructor;
                ComposeGroup boxContent = androidx.compose.ui.layout.LayoutKt.materializerOf(swipeModifier);
                // The applier type is checked once, and the result is reused before all three node
                // creations below.
                boolean validApplier = impl.applier instanceof Applier;
                if (!validApplier) {
                    StateFactory.throwInvalidApplier();
                    throw null;
                }
                impl.createNodeStart();
                // Inserting builds a fresh node with constructor. Otherwise the composer reuses
                // the node already at this position.
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                impl.reusing = false;
                NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                // Writes the measure policy, density, layout direction and view configuration onto
                // the node, in the same order for all three nodes.
                StateFactory.set(composer, boxPolicy, setMeasurePolicy);
                NodeSetter setDensity = ComposeNodes.setDensity;
                StateFactory.set(composer, density, setDensity);
                NodeSetter setLayoutDirection = ComposeNodes.setLayoutDirection;
                StateFactory.set(composer, layoutDirection, setLayoutDirection);
                NodeSetter setViewConfiguration = ComposeNodes.setViewConfiguration;
                StateFactory.set(composer, viewConfiguration, setViewConfiguration);
                impl.endNode();
                // Composes the swipe modifier's materialized content against the box node just
                // closed by endNode.
                boxContent.apply(new FrameCreator(composer), composer, 0);
                impl.startGroup(2058660585);
                BoxAlignment childModifier = new BoxAlignment(BoxAlignments.CHILD, true);
                // Keeps bits 13 to 15 of changed, moved down into bits 10 to 12.
                int startFlags = changed >> 3 & 0x1c00;
                impl.startGroup(693286680);
                Horizontal arrangement = Arrangements.horizontal;
                VerticalAlignment verticalAlignment = BoxAlignments.ROW_VERTICAL;
                MeasurePolicy startRowPolicy = RowLayout.rowMeasurePolicy(arrangement, verticalAlignment, composer);
                impl.startGroup(-1323940314);
                Density startDensity = (Density) impl.consume(densityLocal);
                LayoutDirection startLayoutDirection = (LayoutDirection) impl.consume(layoutDirectionLocal);
                ViewConfiguration startViewConfiguration = (ViewConfiguration) impl.consume(viewConfigurationLocal);
                ComposeGroup startRowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(childModifier);
                // startFlags only has bits inside 0x1c00, so shifting it left by 3 and masking
                // with 0x70 gives 0. That makes startRowFlags 6 and the value passed to
                // materialize 0.
                int startRowFlags = (startFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
                if (!validApplier) {
                    StateFactory.throwInvalidApplier();
                    throw null;
                }
                impl.createNodeStart();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                impl.reusing = false;
                StateFactory.set(composer, startRowPolicy, setMeasurePolicy);
                StateFactory.set(composer, startDensity, setDensity);
                StateFactory.set(composer, startLayoutDirection, setLayoutDirection);
                StateFactory.set(composer, startViewConfiguration, setViewConfiguration);
                impl.endNode();
                CommonUtils.materialize(startRowFlags >> 3 & 0x70, startRowContent, new FrameCreator(composer), composer, impl, 2058660585);
                BoxScope rowScope = BoxScope.INSTANCE;
                // Moves those bits into 4 to 6 and ORs in 6. For example, changed 0x2000 gives
                // startFlags 0x400 and passes 0x16.
                startContent.apply(rowScope, composer, startFlags >> 6 & 0x70 | 6);
                // These endGroup calls must mirror the groups opened for the start row. Any
                // mismatch unbalances the composer's group stack before the end row starts.
                impl.endGroup(false);
                impl.endGroup(true);
                impl.endGroup(false);
                impl.endGroup(false);
                // Same remember pattern: the placement callback is rebuilt only when dismissState
                // changes.
                impl.startGroup(1157296644);
                boolean stateChanged = impl.changed(dismissState);
                Object placedCallback = impl.rememberedValue();
                if (stateChanged || placedCallback == empty) {
                    placedCallback = new RememberLambda(dismissState, 3);
                    impl.updateRememberedValue(placedCallback);
                }
                impl.endGroup(false);
                // Unlike the start row, the end row's node gets an onPlaced modifier that calls
                // back with the dismiss state.
                Modifier placedModifier = StateFactory2.onPlaced(companion, (Mapper) placedCallback);
                // Takes bits 16 to 18 of changed. They then follow the same shifts as the start
                // row's flags.
                int endFlags = changed >> 6 & 0x1c00;
                impl.startGroup(693286680);
                MeasurePolicy endRowPolicy = RowLayout.rowMeasurePolicy(arrangement, verticalAlignment, composer);
                impl.startGroup(-1323940314);
                Density endDensity = (Density) impl.consume(densityLocal);
                LayoutDirection endLayoutDirection = (LayoutDirection) impl.consume(layoutDirectionLocal);
                ViewConfiguration endViewConfiguration = (ViewConfiguration) impl.consume(viewConfigurationLocal);
                ComposeGroup endRowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(placedModifier);
                int endRowFlags = (endFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
                if (!validApplier) {
                    StateFactory.throwInvalidApplier();
                    throw null;
                }
                impl.createNodeStart();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                impl.reusing = false;
                StateFactory.set(composer, endRowPolicy, setMeasurePolicy);
                StateFactory.set(composer, endDensity, setDensity);
                StateFactory.set(composer, endLayoutDirection, setLayoutDirection);
                StateFactory.set(composer, endViewConfiguration, setViewConfiguration);
                impl.endNode();
                CommonUtils.materialize(endRowFlags >> 3 & 0x70, endRowContent, new FrameCreator(composer), composer, impl, 2058660585);
                endContent.apply(rowScope, composer, endFlags >> 6 & 0x70 | 6);
                impl.endGroup(false);
                // Closes the remaining groups opened for the box before returning.
                CommonUtils.writeBooleans(impl, true, false, false, false);
                StringBuilderFinisher.finish(impl, true, false, false);
                return unit;
            }
            case 1: {
                ScreenState screenState = (ScreenState) receiver;
                Composer composer = (Composer) arg;
                int flags = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(screenState, "screenState");
                // Same skip test as kind 0, applied to screenState.
                if ((((flags & 0xe) == 0 ? flags | (((ComposerImpl) composer).changed(screenState) ? 4 : 2) : flags) & 0x5b) == 18) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Ordinal 0 shows content, 1 shows the loading indicator and 2 shows the error.
                // Any other ordinal emits only an empty group. Each branch has its own group key,
                // so switching branches replaces the emitted content.
                int ordinal = screenState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ComposerImpl impl = (ComposerImpl) composer;
                            impl.startGroup(1632222511);
                            impl.endGroup(false);
                        } else {
                            ComposerImpl impl = (ComposerImpl) composer;
                            impl.startGroup(1632222337);
                            String text = ((TextState) source).text;
                            ValueProvider secondAction = (ValueProvider) onSecond;
                            ValueProvider firstAction = (ValueProvider) onFirst;
                            int shifted = changed >> 6;
                            // Moves bits 10 to 15 of changed down into 4 to 9. For example, 0x400
                            // becomes 0x10.
                            ErrorContent.render(text, secondAction, firstAction, null, impl, shifted & 0x70 | shifted & 0x380, 8);
                            impl.endGroup(false);
                        }
                    } else {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startGroup(1632222290);
                        LoadingIndicator.show(null, impl, 0, 1);
                        impl.endGroup(false);
                    }
                } else {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(1632222013);
                    // Keeps bits 4 to 9 of changed and moves bits 13 to 15 into 10 to 12.
                    Coroutines.showContent(((TextState) source).text, this.block, (ValueProvider) state, (ValueProvider) onFirst, null, impl, changed & 0x70 | changed & 0x380 | changed >> 3 & 0x1c00,
                            16);
                    impl.endGroup(false);
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) arg;
                int flags = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // This test ORs in no change bits. It skips only when flags masked with 0x51 is
                // exactly 16 and the composer is skipping. Flags 16 can skip; flags 17 cannot.
                if ((flags & 0x51) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                ItemsState items = (ItemsState) source;
                // Keeps bits 10 to 15 of changed, moves bits 19 to 21 into 7 to 9, and adds the
                // constant 0x48.
                Coroutines.itemsHeader(items.header, items.selection, (ValueProvider) state, (ValueProvider) onFirst, this.block, null, composer,
                        0xe000 & changed | (changed >> 12 & 0x380 | 0x48 | changed & 0x1c00), 32);
                // The list is visible only when items is non-empty. The item content lambda is
                // created through the composer with a fixed key.
                TextRangeUtils.animatedVisibility(!((Collection) items.items).isEmpty(), null, null, null, null,
                        Coroutines.composableLambda(composer, -461119200, new ItemsContent(items, (Mapper) onSecond, changed, 8)), composer, 196608, 30);
                return unit;
            }
        }
    }

    /**
     * Kind 1: source is the TextState. onFirst and onSecond are both ValueProviders.
     */
    public SwipeToDismissContent(TextState content, Mapper block, ValueProvider state, ValueProvider onFirst, int changed, ValueProvider onSecond) {
        super(3);
        this.kind = 1;
        this.source = content;
        this.block = block;
        this.state = state;
        this.onFirst = onFirst;
        this.changed = changed;
        this.onSecond = onSecond;
    }

    /**
     * Kind 0: source is the direction set, and the two ThreeArgFunctions fill the start row and
     * the end row.
     */
    public SwipeToDismissContent(Set directions, Mapper block, int changed, DismissState dismissState, ThreeArgFunction startContent, ThreeArgFunction endContent) {
        super(3);
        this.kind = 0;
        this.source = directions;
        this.block = block;
        this.changed = changed;
        this.state = dismissState;
        this.onFirst = startContent;
        this.onSecond = endContent;
    }
}
