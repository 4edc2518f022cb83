/*
 * Packs many unrelated three-argument bodies into one class: kind picks the branch, and firstArg
 * and secondArg hold the two values that branch captured. apply is the entry point. It casts its
 * three arguments and forwards them to composeModifier for modifier factories (kinds 0–3, 8 and
 * 9), to applyChanges for slot-table edits (kinds 4–6), and to showBottomSheet (14, 15) or
 * showButton (11, 16). Kinds 10, 12, 13 and the final default run inline. The types of firstArg
 * and secondArg differ per kind, so each constructor call has to pair a kind with matching values
 * or the casts fail at run time. Composer-backed branches keep objects across recompositions with
 * rememberedValue and updateRememberedValue, rebuilding them only on an empty slot or a changed
 * key.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.chat.ChatActivity;

import java.util.ArrayList;

// Shared three-argument lambda; kind selects which body runs.
public final class ComposeLambda3 extends Lambda implements ThreeArgFunction {
    /**
     * Chooses the branch in apply and in each helper switch; a value that a switch does not list
     * runs that switch's default branch.
     */
    public final int kind;
    /**
     * First captured value, typed by kind: for example the Function2 draw block for kind 0, the
     * Spannable for kind 10, or the ItemData for apply's default branch.
     */
    public final Object firstArg;
    /**
     * Second captured value, typed by kind: for example the AnimationStrategy for kind 0, the font
     * resolver for kind 10, or the Object[] of effect keys for kind 9.
     */
    public final Object secondArg;

    /**
     * Stores the kind tag and both captured values as given; nothing checks here that the values
     * fit the kind.
     */
    public ComposeLambda3(int i, Object obj, Object obj2) {
        super(3);
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Builds the modifier, or a node or holder returned as one, for the composition-time kinds;
     * the changed argument is never read. Every branch first rejects a null receiver.
     */
    public final Modifier2 composeModifier(Modifier2 modifier, Composer composer, int changed) {
        // Sentinel that rememberedValue returns while a slot holds nothing yet; each branch
        // compares against it to decide whether to create and store a new object.
        EmptyMarker empty = ComposerCompanion.empty;
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-843180607);
                    composerImpl.startReplaceableGroup(773894976);
                    composerImpl.startReplaceableGroup(-492369756);
                    // On the first composition the slot is empty, so a holder around a
                    // composition-bound coroutine scope is created and stored; later passes get
                    // the same holder and thus the same scope.
                    Object remembered = composerImpl.rememberedValue();
                    Object holder = remembered == empty
                            ? MiscHelpers.createFromBuilder(EffectsKt.createCompositionCoroutineScope(composerImpl), composerImpl)
                            : remembered;
                    composerImpl.end(false);
                    CoroutineScope scope = ((DensityHolder) holder).scope;
                    composerImpl.end(false);
                    AnimationStrategy animationStrategy = (AnimationStrategy) this.secondArg;
                    composerImpl.startReplaceableGroup(1157296644);
                    // The node is rebuilt when the scope differs from the previous composition or
                    // when no node exists yet; otherwise the remembered node and its state are
                    // reused.
                    boolean scopeChanged = composerImpl.changed(scope);
                    Object node = composerImpl.rememberedValue();
                    if (scopeChanged || node == empty) {
                        node = new DrawBlockNode(animationStrategy, scope);
                        composerImpl.updateRememberedValue(node);
                    }
                    composerImpl.end(false);
                    DrawBlockNode drawBlockNode = (DrawBlockNode) node;
                    // The draw block is reassigned on every composition rather than used as a
                    // remember key, so a reused node still draws with the latest lambda.
                    drawBlockNode.block = (Function2) this.firstArg;
                    Modifier2 result = androidx.compose.ui.draw.a.c(modifier).then(drawBlockNode);
                    composerImpl.end(false);
                    return result;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-353972293);
                    NodeFactory nodeFactory = (NodeFactory) this.firstArg;
                    // A null factory in firstArg falls back to DefaultNodeFactory.instance; the
                    // chosen factory builds the source from the TaskProvider in secondArg.
                    NodeSource source = (nodeFactory == null ? DefaultNodeFactory.instance : nodeFactory)
                            .create((TaskProvider) this.secondArg, composerImpl);
                    composerImpl.startReplaceableGroup(1157296644);
                    // A new NodeHolder is created only when the produced source compares as
                    // changed; an equal source keeps the previous holder.
                    boolean sourceChanged = composerImpl.changed(source);
                    Object holder = composerImpl.rememberedValue();
                    if (sourceChanged || holder == empty) {
                        holder = new NodeHolder(source);
                        composerImpl.updateRememberedValue(holder);
                    }
                    composerImpl.end(false);
                    NodeHolder nodeHolder = (NodeHolder) holder;
                    composerImpl.end(false);
                    return nodeHolder;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-102778667);
                    composerImpl.startReplaceableGroup(773894976);
                    composerImpl.startReplaceableGroup(-492369756);
                    Object remembered = composerImpl.rememberedValue();
                    Object holder = remembered == empty
                            ? MiscHelpers.createFromBuilder(EffectsKt.createCompositionCoroutineScope(composerImpl), composerImpl)
                            : remembered;
                    composerImpl.end(false);
                    CoroutineScope scope = ((DensityHolder) holder).scope;
                    composerImpl.end(false);
                    composerImpl.startReplaceableGroup(-492369756);
                    // A state cell starting at null is remembered once with no key, so it lives as
                    // long as this call site stays in the composition.
                    Object stateValue = composerImpl.rememberedValue();
                    if (stateValue == empty) {
                        stateValue = StateFactory.mutableStateOf(null);
                        composerImpl.updateRememberedValue(stateValue);
                    }
                    composerImpl.end(false);
                    FeedCollector feedCollector = (FeedCollector) stateValue;
                    // rememberUpdatedState keeps the newest callback from firstArg readable by
                    // long-running code without restarting it when the lambda changes.
                    FeedCollector updatedCallback = StateFactory.rememberUpdatedState((Function1) this.firstArg, composerImpl);
                    ComposeBlock composeBlock = (ComposeBlock) this.secondArg;
                    composerImpl.startReplaceableGroup(511388516);
                    // The non-short-circuit | makes both changed() calls run, since each reads its
                    // own slot; skipping one would shift the slots that later calls read.
                    boolean keysChanged = composerImpl.changed(feedCollector) | composerImpl.changed(composeBlock);
                    Object effect = composerImpl.rememberedValue();
                    if (keysChanged || effect == empty) {
                        effect = new DisposeEffectLambda(feedCollector, composeBlock, 3);
                        composerImpl.updateRememberedValue(effect);
                    }
                    composerImpl.end(false);
                    // The dispose effect is keyed on composeBlock, so a new block disposes the old
                    // effect and runs the remembered one again.
                    EffectsKt.DisposableEffect(composeBlock, (Function1) effect, composerImpl);
                    // The result starts from ModifierCompanion.instance, not from the receiver.
                    // composeBlock is the key whose change restarts the pointer handler, which
                    // gets the scope, the state cell, the block and the updated callback.
                    Modifier2 result = PointerInputs.pointerInput(ModifierCompanion.instance, composeBlock,
                            new FlowSubscriber(scope, feedCollector, composeBlock, updatedCallback, null));
                    composerImpl.end(false);
                    return result;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(759876635);
                    ValueProvider valueProvider = (ValueProvider) this.firstArg;
                    TypeConverter typeConverter = DefaultsHolder.typeConverter;
                    // Returns the remembered slot after the group calls; a derivedStateOf over the
                    // ValueProvider in firstArg is created only when that slot is empty, so later
                    // compositions share one derived state.
                    Object derived = ComposerHelpers.startGroupsAndGetRemembered(composerImpl, -1589795249, -492369756);
                    if (derived == empty) {
                        derived = StateFactory.derivedStateOf(valueProvider);
                        composerImpl.updateRememberedValue(derived);
                    }
                    composerImpl.end(false);
                    StateValueHolder stateValueHolder = (StateValueHolder) derived;
                    composerImpl.startReplaceableGroup(-492369756);
                    Object animatable = composerImpl.rememberedValue();
                    // On the first composition only, the Animatable is seeded with the derived
                    // state's current ColorValue, with a fixed visibility threshold and colour
                    // converter; later changes reach it only through the effect below.
                    if (animatable == empty) {
                        long initial = ((ColorValue) stateValueHolder.getValue()).value;
                        ColorValue initialValue = new ColorValue(initial);
                        long threshold = DefaultsHolder.visibilityThreshold;
                        ColorValue thresholdValue = new ColorValue(threshold);
                        ColorConverter converter = DefaultsHolder.colorConverter;
                        animatable = new Animatable2(initialValue, converter, thresholdValue);
                        composerImpl.updateRememberedValue(animatable);
                    }
                    composerImpl.end(false);
                    Animatable2 animatable2 = (Animatable2) animatable;
                    // Keyed on Unit, this effect is launched once for the call site and is not
                    // restarted by recomposition; it runs a SourceCollector over the derived state
                    // and the Animatable.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, new SourceCollector(stateValueHolder, animatable2, null), composerImpl);
                    AnimatedValue animatedValue = animatable2.state;
                    composerImpl.end(false);
                    Function1 modifierFactory = (Function1) this.secondArg;
                    composerImpl.startReplaceableGroup(1157296644);
                    // The block given to the modifier factory in secondArg is rebuilt only when
                    // the Animatable's state object changes, so the factory sees a stable block
                    // between recompositions.
                    boolean valueChanged = composerImpl.changed(animatedValue);
                    Object block = composerImpl.rememberedValue();
                    if (valueChanged || block == empty) {
                        block = new AnimatedValueLambda(animatedValue, 4);
                        composerImpl.updateRememberedValue(block);
                    }
                    composerImpl.end(false);
                    Modifier2 result = (Modifier2) modifierFactory.invoke(block);
                    composerImpl.end(false);
                    return result;
                }
            case 8:
                {
                    Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(410346167);
                    composerImpl.startReplaceableGroup(773894976);
                    composerImpl.startReplaceableGroup(-492369756);
                    Object remembered = composerImpl.rememberedValue();
                    Object holder = remembered == empty
                            ? MiscHelpers.createFromBuilder(EffectsKt.createCompositionCoroutineScope(composerImpl), composerImpl)
                            : remembered;
                    composerImpl.end(false);
                    CoroutineScope scope = ((DensityHolder) holder).scope;
                    composerImpl.end(false);
                    ElementHolder elementHolder = (ElementHolder) this.firstArg;
                    composerImpl.startReplaceableGroup(100475956);
                    // Without a caller-supplied ElementHolder, one is created and remembered
                    // inside its own group, so the slot layout stays the same whether or not this
                    // path runs.
                    if (elementHolder == null) {
                        composerImpl.startReplaceableGroup(-492369756);
                        Object created = composerImpl.rememberedValue();
                        if (created == empty) {
                            created = new ElementHolder();
                            composerImpl.updateRememberedValue(created);
                        }
                        composerImpl.end(false);
                        elementHolder = (ElementHolder) created;
                    }
                    composerImpl.end(false);
                    ElementFactory elementFactory = (ElementFactory) this.secondArg;
                    composerImpl.startReplaceableGroup(1618982084);
                    // All three keys are compared with a non-short-circuit |, so every slot is
                    // read; a change in any of them rebuilds the node.
                    boolean keysChanged = composerImpl.changed(elementFactory) | composerImpl.changed(elementHolder)
                            | composerImpl.changed(scope);
                    Object node = composerImpl.rememberedValue();
                    if (keysChanged || node == empty) {
                        // The scope is written into the holder only when the node is rebuilt; a
                        // holder passed in through firstArg is changed in place here.
                        elementHolder.coroutineScope = scope;
                        node = new ElementNode(elementHolder, elementFactory);
                        composerImpl.updateRememberedValue(node);
                    }
                    composerImpl.end(false);
                    ElementNode elementNode = (ElementNode) node;
                    composerImpl.end(false);
                    return elementNode;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(664422852);
                    // Density and the playback clock come from composition locals, but only
                    // density is a remember key, so a new clock with unchanged density keeps the
                    // previous holder.
                    Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
                    PlaybackClock playbackClock = (PlaybackClock) composerImpl.consume(CompositionLocals.localPlaybackClock);
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean densityChanged = composerImpl.changed(density);
                    Object holder = composerImpl.rememberedValue();
                    if (densityChanged || holder == empty) {
                        holder = new PlaybackDensityHolder(playbackClock, density);
                        composerImpl.updateRememberedValue(holder);
                    }
                    composerImpl.end(false);
                    Object[] keys = (Object[]) this.secondArg;
                    Function2 block = (Function2) this.firstArg;
                    PlaybackDensityHolder playbackHolder = (PlaybackDensityHolder) holder;
                    // the effect is keyed on the holder followed by all given keys
                    ArgumentSpreader spreader = new ArgumentSpreader(2);
                    ArrayList items = spreader.items;
                    items.add(playbackHolder);
                    // For example, with keys [a, b] the effect is keyed on [holder, a, b]; a
                    // change to any entry cancels and relaunches PlaybackEffect with the block
                    // from firstArg.
                    spreader.addAll(keys);
                    EffectsKt.LaunchedEffectKeys(items.toArray(new Object[items.size()]),
                            new PlaybackEffect(playbackHolder, block, null), composerImpl);
                    composerImpl.end(false);
                    // The holder itself is returned as the resulting modifier.
                    return playbackHolder;
                }
        }
    }

    /**
     * Slot-table operations applied with an applier, a slot writer and a change list; apply routes
     * kinds 4, 5 and 6 here and returns Unit afterwards.
     */
    public final void applyChanges(Applier applier, SlotWriter slots, ChangeList changeList) {
        switch (this.kind) {
            case 4:
                {
                    MiscHelpers.checkParametersNotNull(applier, "<anonymous parameter 0>", slots, "<anonymous parameter 1>",
                            changeList, "<anonymous parameter 2>");
                    ((Function1) this.firstArg).invoke(((ComposerImpl) this.secondArg).composition);
                    return;
                }
            case 5:
                {
                    MiscHelpers.checkParametersNotNull(applier, "applier", slots, "slots", changeList, "<anonymous parameter 2>");
                    // Kind 5 moves the writer forward to the group at the Anchor in secondArg and
                    // stores in this IntRef the applier's child index of the node that follows.
                    IntRef nodeIndexRef = (IntRef) this.firstArg;
                    // moves the writer to the anchored group, counting the nodes passed on the way
                    int destination = slots.anchorIndex((Anchor) this.secondArg);
                    int start = slots.currentGroup;
                    boolean mismatch = false;
                    // The anchored group must lie after the writer's current group; this branch
                    // cannot move backwards.
                    RuntimeChecks.check(start < destination);
                    ComposerImpl.positionToParentOf(slots, applier, destination);
                    int currentGroup = slots.currentGroup;
                    int group;
                    // Walks up from the current parent to the nearest enclosing group that is a
                    // node, or to -1 when there is none; counting starts at the group after it.
                    for (group = slots.parent; group >= 0 && !slots.isNode(group); group = slots.parentOf(group)) {}
                    group++;
                    int nodeIndex = 0;
                    // Counts nodes up to the current group. A group that contains currentGroup is
                    // entered, and the count restarts at 0 when that group is a node. Any other
                    // group is skipped whole, adding 1 for a node or its contained node count
                    // otherwise. Example: a plain group holding two nodes, then a node group, then
                    // the current group gives 2 + 1 = 3.
                    while (group < currentGroup) {
                        if (slots.indexInGroup(currentGroup, group)) {
                            if (slots.isNode(group)) {
                                nodeIndex = 0;
                            }
                            group++;
                            continue;
                        }
                        nodeIndex += slots.isNode(group) ? 1 : StateFactory.nodeCount(slots.groups, slots.groupIndexToAddress(group));
                        group += slots.groupSize(group);
                    }
                    int position;
                    // Descends to the destination: a group enclosing it is started, and if it is a
                    // node the applier goes down into that node and the count restarts at 0; a
                    // group before it is skipped, adding the count skipGroup returns.
                    while (true) {
                        position = slots.currentGroup;
                        if (position >= destination) {
                            break;
                        }
                        if (slots.indexInGroup(destination, position)) {
                            int groupStart = slots.currentGroup;
                            if (groupStart < slots.currentGroupEnd
                                    && StateFactory.isNode(slots.groups, slots.groupIndexToAddress(groupStart))) {
                                applier.down(slots.node(slots.currentGroup));
                                nodeIndex = 0;
                            }
                            slots.startGroup();
                            continue;
                        }
                        nodeIndex += slots.skipGroup();
                    }
                    // mismatch stays false, so this check passes only when the walk stops exactly
                    // on the destination group.
                    RuntimeChecks.check(position == destination ? true : mismatch);
                    nodeIndexRef.element = nodeIndex;
                    return;
                }
            case 6:
                {
                    // Kind 6 moves the anchored group from the SlotTable in firstArg into the
                    // writer at its current position, between beginInsert and endInsert.
                    Intrinsics.checkNotNullParameter(applier, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(slots, "slots");
                    Intrinsics.checkNotNullParameter(changeList, "<anonymous parameter 2>");
                    slots.beginInsert();
                    SlotTable slotTable = (SlotTable) this.firstArg;
                    Anchor anchor = (Anchor) this.secondArg;
                    // getClass() throws NullPointerException for a null anchor, before any slots
                    // are moved.
                    anchor.getClass();
                    Intrinsics.checkNotNullParameter(slotTable, "slots");
                    slots.moveFrom(slotTable, slotTable.anchorIndex(anchor));
                    slots.endInsert();
                    return;
                }
            default:
                {
                    MiscHelpers.checkParametersNotNull(applier, "<anonymous parameter 0>", slots, "slots", changeList,
                            "<anonymous parameter 2>");
                    ComposerImpl composerImpl = (ComposerImpl) this.firstArg;
                    StringBuilderFactory.checkValue(this.secondArg);
                    composerImpl.getClass();
                    // A writer over a new, empty SlotTable; the finally block closes it on any
                    // exit from the try.
                    SlotWriter writer = new SlotTable().openWriter();
                    try {
                        writer.beginInsert();
                        throw null;
                    } finally {
                        writer.close();
                    }
                }
        }
    }

    /**
     * Draws bottom-sheet content for kind 14 (paging sheet) and for every other kind (options
     * sheet, reached from apply as kind 15); both take a controller from firstArg and a
     * ChatActivity from secondArg.
     */
    public final void showBottomSheet(ContentPaddingHolder holder, Composer composer) {
        switch (this.kind) {
            case 14:
                {
                    Intrinsics.checkNotNullParameter(holder, "$this$showAsBottomSheet");
                    SheetController controller = (SheetController) this.firstArg;
                    // Paging items and controller state are collected as Compose state, and the
                    // paging effect is keyed on the current content source key, so switching
                    // sources relaunches it.
                    PagingItems pagingItems = PagingItemsKt.collect(controller.pagingFlow, composer);
                    StateValueHolder state = StateFactory.collectAsState(controller.stateFlow, composer);
                    EffectsKt.LaunchedEffect(((SheetState) state.getValue()).content.source.key,
                            new PagingEffect(pagingItems, null), composer);
                    SheetState value = (SheetState) state.getValue();
                    SheetCallback callback = new SheetCallback(23, controller, holder, (ChatActivity) this.secondArg);
                    SheetAction action = new SheetAction(controller, 29);
                    SheetDismissAction dismissAction = new SheetDismissAction(controller, 8);
                    int flags = PagingItems.defaultFlags;
                    ChatSheetContent.render(pagingItems, value, callback, action, dismissAction, null, null, composer, 72, 96);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(holder, "$this$showAsBottomSheet");
                    OptionsSheetController controller = (OptionsSheetController) this.firstArg;
                    ChatActivity activity;
                    // The activity's view model is resolved through viewModelLazy during
                    // composition; the same activity instance is captured by both the callback and
                    // the dismiss action.
                    ComponentHelpers.OptionsSheet(
                            (OptionsSheetState) StateFactory.collectAsState(controller.stateFlow, composer).getValue(),
                            new SheetCallback(24, controller, holder, activity = (ChatActivity) this.secondArg),
                            new SheetDismissAction(activity, 9), null,
                            ((ChatViewModel) (ChatViewModelContract) activity.viewModelLazy.getValue()).state(), null,
                            composer, 8, 40);
                    return;
                }
        }
    }

    /**
     * Bodies for kind 11 (icon button) and the default (swipe background, kind 16 from apply).
     * Each first skips the whole body, keeping the previous output, when changed masked with 0x51
     * equals 16 and the composer reports skipping.
     */
    public final void showButton(ButtonLayout layout, Composer composer, int changed) {
        switch (this.kind) {
            case 11:
                {
                    Intrinsics.checkNotNullParameter(layout, "$this$Button");
                    if ((changed & 0x51) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    ButtonColorValue buttonColorValue = (ButtonColorValue) this.firstArg;
                    ColorFilterHolder filterHolder;
                    // A null colour means no tint, so the Image gets a null filter. Otherwise API
                    // level 29 and above gets its filter from BlendModes, and lower levels get a
                    // PorterDuffColorFilter built from the same colour and mode index.
                    if (buttonColorValue != null) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        long color = buttonColorValue.value;
                        ColorFilter filter = sdkInt >= 29 ? BlendModes.instance.createFilter(color, 5)
                                : new PorterDuffColorFilter(androidx.compose.ui.graphics.a.y(color),
                                androidx.compose.ui.graphics.a.A(5));
                        filterHolder = new ColorFilterHolder(filter);
                    } else {
                        filterHolder = null;
                    }
                    // The icon is drawn at a fixed size of 28, with no content description.
                    Modifier2 sizeModifier = SizeModifiers.size(ModifierCompanion.instance, 28);
                    ImageComponents.Image((ImagePainter) this.secondArg, null, sizeModifier, null, null, 0.0F, filterHolder,
                            composer, 440, 56);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(layout, "$this$SwipeToDismiss");
                    if ((changed & 0x51) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    SwipeItem item = (SwipeItem) this.firstArg;
                    // The background style comes from the item, and the dismiss callback pairs the
                    // handler in secondArg with that same item.
                    SourceUtil.SwipeBackground(ComponentHelpers.itemStyle(item),
                            new DismissCallback((Function1) this.secondArg, item, 1), null, composer, 8, 4);
                    return;
                }
        }
    }

    /**
     * Single entry point for every kind. Modifier kinds return the built value, and all other
     * kinds return Unit after drawing or mutating.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        // Defaults used only by kind 10 when a span style leaves synthesis or style unset.
        int defaultSynthesis = 1;
        int defaultStyle = 0;
        switch (this.kind) {
            case 0:
                return composeModifier((Modifier2) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 1:
                return composeModifier((Modifier2) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 2:
                return composeModifier((Modifier2) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 3:
                return composeModifier((Modifier2) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 4:
                applyChanges((Applier) obj, (SlotWriter) obj2, (ChangeList) obj3);
                return unit;
            case 5:
                applyChanges((Applier) obj, (SlotWriter) obj2, (ChangeList) obj3);
                return unit;
            case 6:
                applyChanges((Applier) obj, (SlotWriter) obj2, (ChangeList) obj3);
                return unit;
            case 8:
                return composeModifier((Modifier2) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 9:
                return composeModifier((Modifier2) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 10:
                {
                    // Kind 10 puts a typeface span over [start, end) of the Spannable in firstArg.
                    // A missing weight becomes FontWeightValue.normal, a missing style 0 and a
                    // missing synthesis 1; for example, a style that sets only a weight resolves
                    // with style 0 and synthesis 1.
                    SpanStyle spanStyle = (SpanStyle) obj;
                    int start = ((Number) obj2).intValue();
                    int end = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(spanStyle, "spanStyle");
                    Spannable spannable = (Spannable) this.firstArg;
                    ComposeFunction4 resolver = (ComposeFunction4) this.secondArg;
                    FontWeightValue weight = spanStyle.fontWeight;
                    FontWeightValue fontWeight = weight == null ? FontWeightValue.normal : weight;
                    FontStyleValue style = spanStyle.fontStyle;
                    int styleValue = style != null ? style.value : defaultStyle;
                    FontStyleValue fontStyle = new FontStyleValue(styleValue);
                    FontSynthesisValue synthesis = spanStyle.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : defaultSynthesis;
                    FontSynthesisValue fontSynthesis = new FontSynthesisValue(synthesisValue);
                    // The resolver in secondArg turns family, weight, style and synthesis into the
                    // Typeface the span carries.
                    Typeface typeface = (Typeface) resolver.resolve(spanStyle.fontFamily, fontWeight, fontStyle, fontSynthesis);
                    spannable.setSpan(new CustomTypefaceSpan(typeface), start, end, 33);
                    return unit;
                }
            case 11:
                showButton((ButtonLayout) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 12:
                {
                    // Kind 12 reads the changed mask but never skips; it composes AnimatedContent
                    // with a fade transition built from the scope and button colours.
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                    ButtonColors buttonColors = (ButtonColors) this.secondArg;
                    AnimatedContentHolder.AnimatedContent(new FadeTransition(coroutineScope, buttonColors), null, null, null,
                            0L, 0L, null, EasingHolder.content, composer, 12582912, 126);
                    return unit;
                }
            case 13:
                {
                    BoxScope boxScope = (BoxScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(boxScope, "$this$CameraPreview");
                    // When bits 0xe of changed are unset, the receiver's own change is folded in
                    // as 4 (changed) or 2 (unchanged); the body is skipped only when that mask
                    // masked with 0x5b equals 18 and the composer is skipping. Example: changed 16
                    // with an unchanged scope gives 18, so a skipping composer skips.
                    if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composer).changed(boxScope) ? 4 : 2) : changed)
                            & 0x5b) == 18) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The overlay is drawn only when firstArg holds a non-null String; the
                    // string's content is not used otherwise.
                    if ((String) this.firstArg != null) {
                        // Aligned to the top end of the box, padded 16, sized 100 wide by 150
                        // high, then combined with a rounded shape of radius 12.
                        Modifier2 imageModifier = androidx.compose.ui.draw.a.b(
                                SizeModifiers.height(SizeModifiers.width(
                                        PaddingModifiers.padding(boxScope.align(modifierCompanion, Alignment.topEnd), 16), 100),
                                        150),
                                CornerShapes.rounded(12));
                        String description = StringResources.getString(R.string.photo_overlay_description, composer);
                        TextViewHelper contentScale = DefaultTextStyles.fillStyle;
                        ImageComponents.Image((PhotoPainter) this.secondArg, description, imageModifier, null, contentScale,
                                0.0F, null, composer, 24576, 104);
                    }
                    return unit;
                }
            case 14:
                {
                    // The changed value is read and dropped; rendering is left to showBottomSheet
                    // with the sheet holder.
                    ContentPaddingHolder holder = (ContentPaddingHolder) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    showBottomSheet(holder, composer);
                    return unit;
                }
            case 15:
                {
                    ContentPaddingHolder holder = (ContentPaddingHolder) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    showBottomSheet(holder, composer);
                    return unit;
                }
            case 16:
                showButton((ButtonLayout) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                {
                    // Runs for any kind not listed above, such as 7. It draws a like-count label
                    // from the ItemData in firstArg, and its semantics take the ValueProvider in
                    // secondArg.
                    ComposeReceiver receiver = (ComposeReceiver) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(receiver, "$this$item");
                    if ((changed & 0x51) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ItemData itemData = (ItemData) this.firstArg;
                    // The same count feeds both the visible label and the formatted accessibility
                    // string.
                    int count = itemData.count;
                    SourceUtil.LikeCountLabel(count, itemData.primary, itemData.secondary, itemData.tertiary,
                            StringResources.getFormattedString(R.string.accessibility_grid_of_matches_likes_item,
                                    new Object[]{count}, composer),
                            BundleHelper.semantics(modifierCompanion, false, new SemanticsLambda(5),
                                    (ValueProvider) this.secondArg, 3),
                            composer, 0, 0);
                    return unit;
                }
        }
    }

    /**
     * Constructor for kind 9: the block becomes firstArg and the key array secondArg, the order in
     * which composeModifier's default branch casts them.
     */
    public ComposeLambda3(Object[] objArr, Function2 function2) {
        super(3);
        this.kind = 9;
        this.secondArg = objArr;
        this.firstArg = function2;
    }
}
