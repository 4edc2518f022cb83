/*
 * Builds a Compose modifier inside composition in one of three ways, chosen by variant, and invoke
 * unpacks three untyped arguments and hands them to composeModifier. Variant 0 remembers a
 * composition scope, an interaction slot, a Boolean state, a FocusRequester and a
 * BringIntoViewRequester, and registers disposable effects. When enabled, it also chains
 * semantics, bring-into-view, focus request and focus-change handling, ending with a focus target.
 * Variant 1 wraps FocusableModifiers.focusable around a properties setter that reads the input
 * mode manager, and every other variant adds pointer input plus a launched effect keyed on
 * enabled. The companion helpers emit enter and exit interactions through the block, recording the
 * open one in an ItemTarget so that each enter is paired with one exit.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetModifierNode.FocusTargetModifierElement

// The variant picks which composed modifier this factory builds; variant 1 wraps the variant 0 modifier.
class ComposedFocusModifier(
    val variant: Int,
    val focusBlock: ComposeBlock,
    val enabled: Boolean
) : LambdaBase(3), TernaryFunction {

    /**
     * Fixes variant to 1, so objects built through this constructor always take the focusable
     * branch of composeModifier.
     */
    constructor(focusBlock: ComposeBlock, enabled: Boolean) : this(1, focusBlock, enabled)

    /**
     * Each branch opens its groups on the composer and closes each one with end(false) before
     * returning, so the group structure matches on every recomposition; every returned chain
     * starts from EmptyModifier.INSTANCE.
     */
    fun composeModifier(modifier: Modifier2, composer: Composer, flags: Int): Modifier2 {
        // Sentinel compared with rememberedValue(): when a slot returns it, the branch creates the
        // value and stores it with updateRememberedValue, and otherwise reuses the stored object.
        val empty = ComposerConstants.empty
        var result: Modifier2 = EmptyModifier.INSTANCE
        when (variant) {
            0 -> {
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1871352361)
                impl.startReplaceableGroup(773894976)
                impl.startReplaceableGroup(-492369756)
                val rememberedScope = impl.rememberedValue()
                // On the first composition a composition scope is created and passed to
                // storeScopeCanceller, whose result is used as the canceller; later compositions
                // reuse the stored canceller, so the same scope outlives recompositions.
                val canceller = if (rememberedScope == empty) {
                    ComposeHelpers.storeScopeCanceller(Effects.createCompositionScope(impl), impl)
                } else {
                    rememberedScope
                }
                impl.end(false)
                // This scope is handed to FocusEnabledEffect and FocusChangeHandler.
                val state = (canceller as ScopeCanceller).scope
                impl.end(false)
                impl.startReplaceableGroup(-492369756)
                var rememberedState = impl.rememberedValue()
                // Holds the current interaction, starting at null; the same state object goes to
                // the cleanup, the enabled effect and the focus-change handler.
                if (rememberedState == empty) {
                    rememberedState = StateUtils.mutableStateOf(null)
                    impl.updateRememberedValue(rememberedState)
                }
                impl.end(false)
                val mutableStateOf = rememberedState as ItemTarget
                impl.startReplaceableGroup(-492369756)
                var rememberedFocused = impl.rememberedValue()
                // Starts at false, so isFocused reads false until another holder of this state
                // (PinEffect, FocusSemantics or FocusChangeHandler) writes it.
                if (rememberedFocused == empty) {
                    rememberedFocused = StateUtils.mutableStateOf(false)
                    impl.updateRememberedValue(rememberedFocused)
                }
                impl.end(false)
                val remContainer = rememberedFocused as ItemTarget
                impl.startReplaceableGroup(-492369756)
                var rememberedRequester = impl.rememberedValue()
                if (rememberedRequester == empty) {
                    rememberedRequester = FocusRequester()
                    impl.updateRememberedValue(rememberedRequester)
                }
                impl.end(false)
                val rememberController = rememberedRequester as FocusRequester
                impl.startReplaceableGroup(-492369756)
                var rememberedBringIntoView = impl.rememberedValue()
                if (rememberedBringIntoView == empty) {
                    rememberedBringIntoView = BringIntoViewRequesterImpl()
                    impl.updateRememberedValue(rememberedBringIntoView)
                }
                impl.end(false)
                val rememberScope = rememberedBringIntoView as BringIntoViewRequester
                impl.startReplaceableGroup(511388516)
                // Kotlin's `or` evaluates both sides, so both changed() calls run on every
                // composition; the cleanup is rebuilt when either key changes or on the first
                // composition.
                val interactionChanged = impl.changed(mutableStateOf) or impl.changed(focusBlock)
                var disposeEffect = impl.rememberedValue()
                if (interactionChanged || disposeEffect == empty) {
                    disposeEffect = InteractionCleanup(mutableStateOf, focusBlock, 0)
                    impl.updateRememberedValue(disposeEffect)
                }
                impl.end(false)
                // Keyed on focusBlock, so a new block disposes the old effect and runs the
                // remembered cleanup again.
                Effects.disposableEffect(focusBlock, disposeEffect as UnaryFunction, impl)
                // FocusEnabledEffect is built anew on each composition rather than remembered, and
                // the effect restarts only when enabled changes.
                Effects.disposableEffect(enabled, FocusEnabledEffect(this.enabled, state, mutableStateOf, this.focusBlock, 1), impl)
                // When disabled, only the effects above are registered and EmptyModifier.INSTANCE
                // is returned.
                if (enabled) {
                    impl.startReplaceableGroup(1407540673)
                    val effectiveScope: Modifier2
                    // When the Boolean state holds true, the remembered BringIntoViewHolder is
                    // appended; when it holds false, EmptyModifier.INSTANCE is appended, so the
                    // later .then(effectiveScope) adds nothing.
                    if (isFocused(remContainer)) {
                        impl.startReplaceableGroup(-492369756)
                        var rememberedHolder = impl.rememberedValue()
                        if (rememberedHolder == empty) {
                            rememberedHolder = BringIntoViewHolder()
                            impl.updateRememberedValue(rememberedHolder)
                        }
                        impl.end(false)
                        effectiveScope = rememberedHolder as Modifier2
                    } else {
                        effectiveScope = result
                    }
                    impl.end(false)
                    // The composition local may be null, and that null is passed on to PinEffect
                    // and FocusChangeHandler and used as an effect key.
                    val pinnableContainer = impl.consume(PinnableLocals.container) as PinnableContainer?
                    impl.startReplaceableGroup(-492369756)
                    var rememberedPinHandle = impl.rememberedValue()
                    if (rememberedPinHandle == empty) {
                        rememberedPinHandle = StateUtils.mutableStateOf(null)
                        impl.updateRememberedValue(rememberedPinHandle)
                    }
                    impl.end(false)
                    val mem23 = rememberedPinHandle as ItemTarget
                    impl.startReplaceableGroup(1618982084)
                    // All three changed() calls run on every pass; the pin effect is rebuilt when
                    // the focus state, the pin-handle state or the container changes.
                    val pinChanged = impl.changed(remContainer) or impl.changed(mem23) or impl.changed(pinnableContainer)
                    var pinEffect = impl.rememberedValue()
                    if (pinChanged || pinEffect == empty) {
                        pinEffect = PinEffect(3, pinnableContainer, remContainer, mem23)
                        impl.updateRememberedValue(pinEffect)
                    }
                    impl.end(false)
                    // Keyed on the container, so a different container disposes the current pin
                    // effect before the new one runs.
                    Effects.disposableEffect(pinnableContainer, pinEffect as UnaryFunction, impl)
                    impl.startReplaceableGroup(511388516)
                    val semanticsChanged = impl.changed(remContainer) or impl.changed(rememberController)
                    var semanticsBlock = impl.rememberedValue()
                    if (semanticsChanged || semanticsBlock == empty) {
                        semanticsBlock = FocusSemantics(3, remContainer, rememberController)
                        impl.updateRememberedValue(semanticsBlock)
                    }
                    impl.end(false)
                    val semanticsModifier = SemanticsHelpers.semantics(result, false, semanticsBlock as UnaryFunction)
                    // The chain starts from the semantics modifier, adds the composed
                    // BringIntoViewFactory, passes through a.k with the remembered FocusRequester,
                    // appends effectiveScope, and is then passed with FocusChangeHandler to a.u.
                    val focusModifier = androidx.compose.ui.focus.a.u(
                        androidx.compose.ui.focus.a.k(
                            ModifierFactory.composed(
                                semanticsModifier,
                                InspectorDefaults.noInspectorInfo,
                                BringIntoViewFactory(rememberScope, 1)
                            ),
                            rememberController
                        ).then(effectiveScope),
                        FocusChangeHandler(pinnableContainer, state, remContainer, mem23, mutableStateOf, this.focusBlock, rememberScope)
                    )
                    // The focus target element is appended last, after every other link.
                    result = focusModifier.then(FocusTargetModifierElement.a)
                }
                impl.end(false)
                return result
            }
            1 -> {
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-618949501)
                // May be null; the value is captured by FocusPropertiesSetter.
                val inputModeManager = impl.consume(CompositionLocals.inputModeManager) as InputModeManager?
                val focusableModifier = FocusableModifiers.focusable(
                    focusBlock,
                    androidx.compose.ui.focus.a.i(result, FocusPropertiesSetter(inputModeManager, 3)),
                    enabled
                )
                // Closes this branch's only group before the modifier is returned.
                impl.end(false)
                return focusableModifier
            }
            else -> {
                // Covers every variant other than 0 and 1.
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1294013553)
                impl.startReplaceableGroup(773894976)
                impl.startReplaceableGroup(-492369756)
                val rememberedScope = impl.rememberedValue()
                val canceller = if (rememberedScope == empty) {
                    ComposeHelpers.storeScopeCanceller(Effects.createCompositionScope(impl), impl)
                } else {
                    rememberedScope
                }
                impl.end(false)
                val state = (canceller as ScopeCanceller).scope
                impl.end(false)
                impl.startReplaceableGroup(-492369756)
                var rememberedState = impl.rememberedValue()
                if (rememberedState == empty) {
                    rememberedState = StateUtils.mutableStateOf(null)
                    impl.updateRememberedValue(rememberedState)
                }
                impl.end(false)
                val mutableStateOf = rememberedState as ItemTarget
                impl.startReplaceableGroup(511388516)
                val interactionChanged = impl.changed(mutableStateOf) or impl.changed(focusBlock)
                var disposeEffect = impl.rememberedValue()
                if (interactionChanged || disposeEffect == empty) {
                    disposeEffect = InteractionCleanup(mutableStateOf, focusBlock, 1)
                    impl.updateRememberedValue(disposeEffect)
                }
                impl.end(false)
                Effects.disposableEffect(focusBlock, disposeEffect as UnaryFunction, impl)
                impl.startReplaceableGroup(1618982084)
                // All three changed() calls run each time; the effect block is rebuilt when any of
                // them reports a change.
                val enabledChanged = impl.changed(enabled) or impl.changed(mutableStateOf) or impl.changed(focusBlock)
                var enabledEffect = impl.rememberedValue()
                if (enabledChanged || enabledEffect == empty) {
                    enabledEffect = HoverEnabledEffect(focusBlock, mutableStateOf, null, enabled)
                    impl.updateRememberedValue(enabledEffect)
                }
                impl.end(false)
                // Keyed on enabled, so toggling it cancels the running block and launches the
                // current remembered one.
                Effects.launchedEffect(enabled, enabledEffect as BinaryFunction, impl)
                // When disabled, no pointer input is attached and the branch returns
                // EmptyModifier.INSTANCE.
                val hoverModifier = if (enabled) {
                    PointerInputs.pointerInput(result, focusBlock, HoverPointerHandler(focusBlock, mutableStateOf, null, state))
                } else {
                    result
                }
                // Closes the outer group opened at the start of this branch.
                impl.end(false)
                return hoverModifier
            }
        }
    }

    /**
     * The arguments are cast in order to Modifier2, Composer and Number, so a wrong type throws
     * ClassCastException; flags may be any Number and is truncated by toInt.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier2
        val composer = p2 as Composer
        val flags = p3 as Number
        return composeModifier(modifier, composer, flags.toInt())
    }

    /**
     * The two suspend helpers share the ItemTarget as the record of the open interaction, so an
     * exit is emitted only for an enter that was stored.
     */
    companion object {
        /**
         * Emits a new enter interaction and stores it in [target], unless one is already stored.
         */
        @JvmStatic
        suspend fun ensureRequester(block: ComposeBlock, target: ItemTarget) {
            // Emits only when nothing is stored, so repeated calls produce a single enter until
            // releaseRequester clears the slot.
            if (target.value == null) {
                val requester = HoverEnterInteraction()
                block.emit(requester)
                target.value = requester
            }
        }

        /**
         * Emits the exit interaction for the stored enter interaction, then clears [target].
         */
        @JvmStatic
        suspend fun releaseRequester(block: ComposeBlock, target: ItemTarget) {
            // With nothing stored, nothing is emitted and the slot stays null, so a second release
            // does nothing.
            val requester = target.value as HoverEnterInteraction?
            if (requester != null) {
                block.emit(FocusRequesterRef(requester))
                target.value = null
            }
        }

        /**
         * isFocused — get current focused state.
         */
        @JvmStatic
        fun isFocused(target: ItemTarget): Boolean = target.value as Boolean
    }

}
