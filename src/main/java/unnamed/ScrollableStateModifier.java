/*
 * Builds a scrollable modifier for a ScrollStateHolder inside composition. It reads the layout
 * direction and remembers a callback built from the holder, plus a scroll target that reaches that
 * callback through an updated-state holder. It then wraps target and holder in a
 * ScrollModifierState. That state goes with the holder's current orientation to
 * Scrollable.scrollable on an empty base modifier. Each remembered value lives in a composer slot
 * inside its own group and is rebuilt only when its keys change or the slot still holds the EMPTY
 * marker.
 */
package unnamed;

public final class ScrollableStateModifier extends LambdaBase implements TriFunction {
    public final ScrollStateHolder state;
    public final boolean enabled;
    public final ComposeBlock interactionSource;

    public ScrollableStateModifier(ScrollStateHolder scrollStateHolder, boolean enabled, ComposeBlock composeBlock) {
        super(3);
        this.state = scrollStateHolder;
        this.enabled = enabled;
        this.interactionSource = composeBlock;
    }

    @Override
    public final Object apply(Object receiver, Object composerObj, Object changedFlags) {
        ComposeContext context = (ComposeContext) composerObj;
        ComposeContextImpl composer = (ComposeContextImpl) context;
        composer.startGroup(805428266);
        boolean isRtl = composer.consume(LocalsHolder.layoutDirection) == LayoutDir.Rtl;
        final ScrollStateHolder scrollStateHolder = this.state;
        // The flag is false only for a horizontal orientation in a right-to-left layout; a
        // vertical orientation or a left-to-right layout both give true.
        final boolean reverseDirection = (ScrollOrientation) scrollStateHolder.orientationState.getValue() == ScrollOrientation.Vertical || !isRtl;
        composer.startGroup(1157296644);
        boolean stateChanged = composer.changed(scrollStateHolder);
        Object deltaConsumer = composer.nextSlot();
        SlotMarker empty = ComposeSlots.EMPTY;
        // The callback is rebuilt when the composer reports the holder changed or when the slot is
        // still EMPTY on first composition; otherwise the stored callback is reused.
        if (stateChanged || deltaConsumer == empty) {
            deltaConsumer = new ComposeCallbackFunction(scrollStateHolder, 23);
            composer.updateSlot(deltaConsumer);
        }
        composer.endGroup(false);
        Mapper mapper = (Mapper) deltaConsumer;
        composer.startGroup(-180460798);
        final CallbackState callbackState = StateFactory.rememberUpdated(mapper, composer);
        composer.startGroup(-492369756);
        Object scrollTargetObj = composer.nextSlot();
        // The dispatcher captures callbackState rather than mapper and is created only while the
        // slot is EMPTY, so later recompositions reuse the same helper.
        if (scrollTargetObj == empty) {
            ScrollDispatcher dispatcher = new ScrollDispatcher(callbackState, 3);
            ScrollableStateHelper helper = new ScrollableStateHelper(dispatcher);
            composer.updateSlot(helper);
            scrollTargetObj = helper;
        }
        composer.endGroup(false);
        ScrollTarget scrollTarget = (ScrollTarget) scrollTargetObj;
        composer.endGroup(false);
        composer.startGroup(511388516);
        // The non-short-circuit | runs both changed checks on every pass instead of stopping at
        // the first true one.
        boolean targetChanged = composer.changed(scrollTarget) | composer.changed(scrollStateHolder);
        Object modifierStateObj = composer.nextSlot();
        if (targetChanged || modifierStateObj == empty) {
            modifierStateObj = new ScrollModifierState(scrollTarget, scrollStateHolder);
            composer.updateSlot(modifierStateObj);
        }
        composer.endGroup(false);
        ScrollModifierState modifierState = (ScrollModifierState) modifierStateObj;
        EmptyModifier base = EmptyModifier.INSTANCE;
        ScrollOrientation orientation = (ScrollOrientation) scrollStateHolder.orientationState.getValue();
        // Scrolling is only enabled when there is something to scroll.
        boolean scrollEnabled = this.enabled && scrollStateHolder.scrollRange() != 0.0F;
        ComposeBlock composeBlock = this.interactionSource;
        ScrollableConfig scrollableConfig = Scrollable.defaultConfig;
        UiModifier result = Scrollable.scrollable(base, modifierState, orientation, null, scrollEnabled, reverseDirection, null, composeBlock);
        composer.endGroup(false);
        return result;
    }
}
