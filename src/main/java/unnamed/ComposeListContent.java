/*
 * Renders a stack of swipe cards as a two-argument composable lambda that takes a Composer and an
 * int of changed bits. The constructor only captures inputs. invoke does all the work: it either
 * skips, or builds layout nodes whose shape depends on state.ctaPosition. In both layouts, a Box
 * decorated from modifier holds one movable group per element of items, followed by rewindItem
 * when it is not null. SwipeItems.renderSwipeItem draws each card with a state from
 * SwipeItems.rememberAnimationState. The states for the card at lastIndex and for the rewind card
 * are stored in slots; showOverlay gates overlayContent, and both laid-out branches emit
 * bottomContent.
 */
package unnamed;

import java.util.List;

public final class ComposeListContent extends LambdaBase implements TwoArgFunction {

    /**
     * Only its ctaPosition is read here, to pick the layout; the object itself is handed to
     * rememberAnimationState for every card.
     */
    public final SwipingStackConfig state;
    public final TwoArgFunction bottomContent;
    /**
     * Gates overlayContent, which comes after the cards in the column layout and after
     * bottomContent in the box layout.
     */
    public final boolean showOverlay;
    public final TwoArgFunction overlayContent;
    /**
     * Feeds two derivations: shifted left 3 into changedBits, and shifted left 18 and 6 into the
     * flags of each renderSwipeItem call.
     */
    public final int flags;
    public final Modifier modifier;
    /**
     * Each element is cast to SwipeCard and must supply key(); the raw List gives no compile-time
     * check, so another element type fails at the cast.
     */
    public final List items;
    /**
     * May be null; when present it is drawn after all of items, with its own position and item.
     */
    public final RewindItem rewindItem;
    /**
     * Shifted right 9 before being masked into the flags of each renderSwipeItem call.
     */
    public final int changedFlags;
    /**
     * Written during composition: lastCardState and rewindCardState are overwritten from invoke.
     */
    public final SlotHolder slots;
    /**
     * This and the following six function fields are never called here, only forwarded in the same
     * order to every renderSwipeItem call.
     */
    public final TwoArgFunction itemContent;
    public final Mapper swipeMapper;
    public final Mapper rewindMapper;
    public final TwoArgFunction startOverlay;
    public final TwoArgFunction endOverlay;
    public final TwoArgFunction topOverlay;
    public final ThreeArgFunction itemDecoration;

    public ComposeListContent(SwipingStackConfig state, TwoArgFunction bottomContent, boolean showOverlay, TwoArgFunction overlayContent, int flags, Modifier modifier, List items, RewindItem rewindItem, int changedFlags, SlotHolder slots, TwoArgFunction itemContent, Mapper swipeMapper, Mapper rewindMapper, TwoArgFunction startOverlay, TwoArgFunction endOverlay, TwoArgFunction topOverlay, ThreeArgFunction itemDecoration) {
        // Passes 2 to LambdaBase, matching the two parameters of invoke.
        super(2);
        this.state = state;
        this.bottomContent = bottomContent;
        this.showOverlay = showOverlay;
        this.overlayContent = overlayContent;
        this.flags = flags;
        this.modifier = modifier;
        this.items = items;
        this.rewindItem = rewindItem;
        this.changedFlags = changedFlags;
        this.slots = slots;
        this.itemContent = itemContent;
        this.swipeMapper = swipeMapper;
        this.rewindMapper = rewindMapper;
        this.startOverlay = startOverlay;
        this.endOverlay = endOverlay;
        this.topOverlay = topOverlay;
        this.itemDecoration = itemDecoration;
    }

    /**
     * Always returns UnitResult.INSTANCE; what composing produces is the nodes and groups recorded
     * in the composer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl skipComposer;
        // The body is skipped only when changed & 0xb equals 2 and the composer reports it is
        // skipping; e.g. changed 2 or 6 both give 2 and may skip, but changed 3 gives 3 and always
        // runs the body.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            SwipingStackConfig swipeState = this.state;
            int ctaPosition = swipeState.ctaPosition;
            TwoArgFunction itemContent = this.itemContent;
            Mapper swipeMapper = this.swipeMapper;
            Mapper rewindMapper = this.rewindMapper;
            TwoArgFunction startOverlay = this.startOverlay;
            TwoArgFunction endOverlay = this.endOverlay;
            TwoArgFunction topOverlay = this.topOverlay;
            ThreeArgFunction itemDecoration = this.itemDecoration;
            int flags = this.flags;
            int shiftedFlags = flags << 3;
            // changedBits keeps flags bits 1-3 and 7-12, each moved up three places, by masking
            // the shifted value with 0x70, 0x1c00 and 0xe000; e.g. flags 0x9 shifts to 0x48 and
            // leaves changedBits 0x40.
            int changedBits = shiftedFlags & 0x70 | shiftedFlags & 0x1c00 | shiftedFlags & 0xe000;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Closed by the end call after the if/else chain, so each branch has to finish with
            // the group stack at the depth it found.
            composerImpl.startReplaceableGroup(1725577132);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // isColumn is 1 only for ctaPosition 0; other values fall through to the ctaPosition
            // == 1 test and then to the empty fallback.
            int isColumn = ctaPosition == 0 ? 1 : 0;
            Alignment topStart = Alignments.topStart;
            TwoArgFunction bottomContent = this.bottomContent;
            boolean showOverlay = this.showOverlay;
            TwoArgFunction overlayContent = this.overlayContent;
            Modifier modifier = this.modifier;
            List items = this.items;
            RewindItem rewindItem = this.rewindItem;
            int changedFlags = this.changedFlags;
            SlotHolder slots = this.slots;
            // Read once for all node checks below; since its static type is already Applier, the
            // instanceof test fails only when it is null, and failure calls
            // StateFactory.invalidApplier.
            Applier applier = composerImpl.applier;
            // ctaPosition 0 lays the stack out in a column, 1 in a box with the bottom content aligned over it
            if (isColumn != 0) {
                composerImpl.startReplaceableGroup(-556492111);
                composerImpl.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                CompositionLocalKey densityKey = CompositionLocals.density;
                Density density = (Density) composerImpl.consume(densityKey);
                CompositionLocalKey layoutDirectionKey = CompositionLocals.layoutDirection;
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionKey);
                CompositionLocalKey viewConfigurationKey = CompositionLocals.viewConfiguration;
                PlaybackClock viewConfiguration = (PlaybackClock) composerImpl.consume(viewConfigurationKey);
                ComposeNode.Companion.getClass();
                NodeConstructor constructor = ComposeNodes.constructor;
                ComposableLambda columnContent = androidx.compose.ui.layout.a.k(emptyModifier);
                // The masks cancel out: the inner value only has bits 4-6, which the shift by 9
                // moves to bits 13-15, all outside 0x1c00, so columnChanged is always 6 and
                // emitNode below receives 6 >> 3 & 0x70 = 0.
                int columnChanged = ((changedBits >> 6 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
                boolean validApplier = applier instanceof Applier;
                if (!validApplier) {
                    StateFactory.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // Builds a fresh node from constructor while inserting and otherwise reuses the
                // node already at this position; the same pattern repeats for every node in this
                // method.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.reusing = false;
                NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                // The column node gets its measure policy, density and layout direction through
                // the node setters, then its view configuration via withViewConfiguration, whose
                // result goes to emitNode along with columnContent.
                StateFactory.set(composerImpl, columnPolicy, setMeasurePolicy);
                NodeSetter setDensity = ComposeNodes.setDensity;
                StateFactory.set(composerImpl, density, setDensity);
                NodeSetter setLayoutDirection = ComposeNodes.setLayoutDirection;
                StateFactory.set(composerImpl, layoutDirection, setLayoutDirection);
                NodeSetter setViewConfiguration = ComposeNodes.setViewConfiguration;
                MiscHelpers.emitNode(columnChanged >> 3 & 0x70, columnContent, LayoutHelpers.withViewConfiguration(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
                // The stack box is sized by fillMax at fraction 1.0 plus a ContentModifier,
                // independent of the caller's modifier, which goes to the inner cards box instead.
                Modifier fillModifier = LayoutHelpers.fillMax(emptyModifier, 1.0F);
                Checks.checkNotNullParameter(fillModifier, "<this>");
                Modifier stackModifier = fillModifier.then(new ContentModifier());
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy stackPolicy = BoxLayout.measurePolicy(topStart, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                // Locals are consumed again for each nested node, so each one is updated with the
                // density, layout direction and view configuration current at its own position.
                Density stackDensity = (Density) composerImpl.consume(densityKey);
                LayoutDirection stackLayoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionKey);
                PlaybackClock stackViewConfiguration = (PlaybackClock) composerImpl.consume(viewConfigurationKey);
                ComposableLambda stackContent = androidx.compose.ui.layout.a.k(stackModifier);
                if (!validApplier) {
                    StateFactory.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.reusing = false;
                // applyUpdates takes the four values each paired with its setter, and its result
                // is the first argument given to stackContent.
                stackContent.invoke(MiscHelpers.applyUpdates(composerImpl, stackPolicy, setMeasurePolicy, composerImpl, stackDensity, setDensity, composerImpl, stackLayoutDirection, setLayoutDirection, composerImpl, stackViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 0);
                composerImpl.startReplaceableGroup(2058660585);
                // Only the cards box receives the caller's modifier, after
                // ModifierExtensions.decorate.
                Modifier cardsModifier = ModifierExtensions.decorate(modifier);
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy cardsPolicy = BoxLayout.measurePolicy(topStart, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                Density cardsDensity = (Density) composerImpl.consume(densityKey);
                LayoutDirection cardsLayoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionKey);
                PlaybackClock cardsViewConfiguration = (PlaybackClock) composerImpl.consume(viewConfigurationKey);
                ComposableLambda cardsContent = androidx.compose.ui.layout.a.k(cardsModifier);
                if (!validApplier) {
                    StateFactory.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.reusing = false;
                MiscHelpers.emitNodeAndGroups(0, cardsContent, MiscHelpers.applyUpdates(composerImpl, cardsPolicy, setMeasurePolicy, composerImpl, cardsDensity, setDensity, composerImpl, cardsLayoutDirection, setLayoutDirection, composerImpl, cardsViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585, 1136377507);
                // index counts elements only to recognise the one at lastIndex; nextIndex is taken
                // first so index advances once per element.
                int index = 0;
                for (Object element : items) {
                    int nextIndex = index + 1;
                    // A negative index can only come from the int counter wrapping past
                    // Integer.MAX_VALUE; the loop then ends through Checks.throwIndexOverflow.
                    if (index < 0) {
                        Checks.throwIndexOverflow();
                        throw null;
                    }
                    SwipeCard card = (SwipeCard) element;
                    // Keying the group by card.key() lets the composer keep each card's remembered
                    // state with that card when items are reordered, added or removed; the group
                    // ends at the end call after renderSwipeItem.
                    composerImpl.startMovableGroup(459471096, card.key());
                    int itemFlags = changedFlags >> 9;
                    // List cards all request position 0 with argument 2; only the rewind card
                    // passes a real position.
                    CardState cardState = SwipeItems.rememberAnimationState(swipeState, 0, composerImpl, 2);
                    // Overwritten on every composition by the state of the card at lastIndex; with
                    // an empty items the loop never runs and the old value stays.
                    if (index == Checks.lastIndex(items)) {
                        slots.lastCardState = cardState;
                    }
                    // Flags: changedFlags >> 9 masked to bits 7-21, flags bits 4-6 moved to bits
                    // 22-24 and flags bits 19-21 to bits 25-27; e.g. changedFlags 0x10000 gives
                    // 0x80 and flags 0x10 adds 0x400000. The box branch groups the same ORs
                    // differently and yields the same value.
                    SwipeItems.renderSwipeItem(cardState, card, itemContent, swipeMapper, rewindMapper, startOverlay, endOverlay, topOverlay, itemDecoration, composerImpl,
                            itemFlags & 0x380000 | (itemFlags & 0x380 | itemFlags & 0x1c00 | itemFlags & 0xe000 | itemFlags & 0x70000)
                            | flags << 18 & 0x1c00000 | flags << 6 & 0xe000000);
                    // Ends this card's movable group, one per loop pass.
                    composerImpl.end(false);
                    index = nextIndex;
                }
                composerImpl.end(false);
                composerImpl.startReplaceableGroup(-1885397398);
                // slots.rewindCardState is written only inside this check, so when rewindItem is
                // null it keeps its previous value.
                if (rewindItem != null) {
                    int rewindFlags = changedFlags >> 9;
                    // The rewind card's state comes from rewindItem.position with argument 0 and
                    // is stored in slots before rendering; rewindItem.item must be a SwipeCard.
                    SwipeItems.renderSwipeItem(slots.rewindCardState = SwipeItems.rememberAnimationState(swipeState, rewindItem.position, composerImpl, 0), (SwipeCard) rewindItem.item, itemContent, swipeMapper, rewindMapper, startOverlay, endOverlay, topOverlay, itemDecoration, composerImpl,
                            rewindFlags & 0x380 | rewindFlags & 0x1c00 | rewindFlags & 0xe000 | rewindFlags & 0x70000 | rewindFlags & 0x380000 | flags << 18 & 0x1c00000
                            | flags << 6 & 0xe000000);
                }
                GroupHelpers.endGroups(composerImpl, false, false, true, false);
                composerImpl.end(false);
                composerImpl.startReplaceableGroup(-777506487);
                // overlayContent gets changedBits >> 12 & 0xe; e.g. changedBits 0x2000 passes 2.
                if (showOverlay) {
                    overlayContent.invoke(composerImpl, changedBits >> 12 & 0xe);
                }
                GroupHelpers.endGroups(composerImpl, false, false, true, false);
                composerImpl.end(false);
                // In the column layout bottomContent comes last, after the overlay, with
                // changedBits >> 3 & 0xe; e.g. changedBits 0x40 passes 8.
                MiscHelpers.invokeAndEnd(changedBits >> 3 & 0xe, bottomContent, composerImpl, false, true, false);
                composerImpl.end(false);
                composerImpl.end(false);
            } else if (ctaPosition == 1) {
                // The box layout builds the same cards box, but inside an outer box rather than a
                // column plus a filling stack box, and puts bottomContent in its own aligned child
                // box before the overlay.
                composerImpl.startReplaceableGroup(-556491672);
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                CompositionLocalKey densityKey = CompositionLocals.density;
                Density density = (Density) composerImpl.consume(densityKey);
                CompositionLocalKey layoutDirectionKey = CompositionLocals.layoutDirection;
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionKey);
                CompositionLocalKey viewConfigurationKey = CompositionLocals.viewConfiguration;
                PlaybackClock viewConfiguration = (PlaybackClock) composerImpl.consume(viewConfigurationKey);
                ComposeNode.Companion.getClass();
                NodeConstructor constructor = ComposeNodes.constructor;
                ComposableLambda boxContent = androidx.compose.ui.layout.a.k(emptyModifier);
                // As with columnChanged, the masks leave only 6, so boxContent below receives 0.
                int boxChanged = ((changedBits >> 6 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
                boolean validApplier = applier instanceof Applier;
                if (!validApplier) {
                    StateFactory.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.reusing = false;
                NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                StateFactory.set(composerImpl, boxPolicy, setMeasurePolicy);
                NodeSetter setDensity = ComposeNodes.setDensity;
                StateFactory.set(composerImpl, density, setDensity);
                NodeSetter setLayoutDirection = ComposeNodes.setLayoutDirection;
                StateFactory.set(composerImpl, layoutDirection, setLayoutDirection);
                NodeSetter setViewConfiguration = ComposeNodes.setViewConfiguration;
                boxContent.invoke(LayoutHelpers.withViewConfiguration(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, boxChanged >> 3 & 0x70);
                composerImpl.startReplaceableGroup(2058660585);
                Modifier cardsModifier = ModifierExtensions.decorate(modifier);
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy cardsPolicy = BoxLayout.measurePolicy(topStart, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                Density cardsDensity = (Density) composerImpl.consume(densityKey);
                LayoutDirection cardsLayoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionKey);
                PlaybackClock cardsViewConfiguration = (PlaybackClock) composerImpl.consume(viewConfigurationKey);
                ComposableLambda cardsContent = androidx.compose.ui.layout.a.k(cardsModifier);
                if (!validApplier) {
                    StateFactory.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.reusing = false;
                MiscHelpers.emitNodeAndGroups(0, cardsContent, MiscHelpers.applyUpdates(composerImpl, cardsPolicy, setMeasurePolicy, composerImpl, cardsDensity, setDensity, composerImpl, cardsLayoutDirection, setLayoutDirection, composerImpl, cardsViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585, 1136377507);
                int index = 0;
                for (Object element : items) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        Checks.throwIndexOverflow();
                        throw null;
                    }
                    SwipeCard card = (SwipeCard) element;
                    composerImpl.startMovableGroup(459471096, card.key());
                    int itemFlags = changedFlags >> 9;
                    CardState cardState = SwipeItems.rememberAnimationState(swipeState, 0, composerImpl, 2);
                    if (index == Checks.lastIndex(items)) {
                        slots.lastCardState = cardState;
                    }
                    SwipeItems.renderSwipeItem(cardState, card, itemContent, swipeMapper, rewindMapper, startOverlay, endOverlay, topOverlay, itemDecoration, composerImpl,
                            itemFlags & 0x380 | itemFlags & 0x1c00 | itemFlags & 0xe000 | itemFlags & 0x70000 | itemFlags & 0x380000 | flags << 18 & 0x1c00000
                            | flags << 6 & 0xe000000);
                    composerImpl.end(false);
                    index = nextIndex;
                }
                composerImpl.end(false);
                composerImpl.startReplaceableGroup(-1885397398);
                if (rewindItem != null) {
                    int rewindFlags = changedFlags >> 9;
                    SwipeItems.renderSwipeItem(slots.rewindCardState = SwipeItems.rememberAnimationState(swipeState, rewindItem.position, composerImpl, 0), (SwipeCard) rewindItem.item, itemContent, swipeMapper, rewindMapper, startOverlay, endOverlay, topOverlay, itemDecoration, composerImpl,
                            rewindFlags & 0x380 | rewindFlags & 0x1c00 | rewindFlags & 0xe000 | rewindFlags & 0x70000 | rewindFlags & 0x380000 | flags << 18 & 0x1c00000
                            | flags << 6 & 0xe000000);
                }
                GroupHelpers.endGroups(composerImpl, false, false, true, false);
                composerImpl.end(false);
                // The box holding bottomContent is positioned by Alignments.overlay within the
                // outer box through a BoxChildModifier.
                Alignment overlay = Alignments.overlay;
                BoxChildModifier childModifier = new BoxChildModifier(overlay, false);
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy bottomPolicy = BoxLayout.measurePolicy(topStart, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                Density bottomDensity = (Density) composerImpl.consume(CompositionLocals.density);
                LayoutDirection bottomLayoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.layoutDirection);
                PlaybackClock bottomViewConfiguration = (PlaybackClock) composerImpl.consume(CompositionLocals.viewConfiguration);
                ComposeNode.Companion.getClass();
                NodeConstructor bottomConstructor = ComposeNodes.constructor;
                ComposableLambda bottomBoxContent = androidx.compose.ui.layout.a.k(childModifier);
                if (!validApplier) {
                    StateFactory.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(bottomConstructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.reusing = false;
                StateFactory.set(composerImpl, bottomPolicy, ComposeNodes.setMeasurePolicy);
                StateFactory.set(composerImpl, bottomDensity, ComposeNodes.setDensity);
                StateFactory.set(composerImpl, bottomLayoutDirection, ComposeNodes.setLayoutDirection);
                MiscHelpers.emitNode(0, bottomBoxContent, LayoutHelpers.withViewConfiguration(composerImpl, bottomViewConfiguration, ComposeNodes.setViewConfiguration, composerImpl), composerImpl, 2058660585);
                // bottomContent is invoked inside that aligned child box, with the same
                // changedBits >> 3 & 0xe value as in the column layout.
                MiscHelpers.invokeAndEnd(changedBits >> 3 & 0xe, bottomContent, composerImpl, false, true, false);
                composerImpl.end(false);
                composerImpl.startReplaceableGroup(-556491402);
                // Here the overlay follows bottomContent, the reverse of the column layout.
                if (showOverlay) {
                    overlayContent.invoke(composerImpl, changedBits >> 12 & 0xe);
                }
                GroupHelpers.endGroups(composerImpl, false, false, true, false);
                composerImpl.end(false);
                composerImpl.end(false);
            } else {
                // Any other ctaPosition opens and closes an empty group, so nothing is drawn.
                composerImpl.startReplaceableGroup(-556491292);
                composerImpl.end(false);
            }
            // Closes the group opened before the branch.
            composerImpl.end(false);
        }
        return UnitResult.INSTANCE;
    }
}
