/*
 * invoke dispatches on kind to unrelated bodies. Kinds 0 and 2 handle an animation step through
 * animateValue, 1 is a frame callback that drives a transition runner, and 3, 4 and any kind above
 * 10 return a disposal handle from createEffect. Kinds 5 to 9 handle settings, interests, profile,
 * feedback and likes-paywall actions, and 10 builds list content. The four untyped slots are cast
 * differently per kind, so each constructor must put every argument in the slot that its kind's
 * branch reads. Several branches update view-model state with compare-and-set retry loops that
 * rebuild the new state from the value just read.
 */
package unnamed

/**
 * One lambda class shared by several call sites; [kind] selects which body runs.
 */
class MultiActionLambda2 : ArityLambda, Invokable1 {
    /**
     * Selects the branch in invoke, animateValue and createEffect. The three typed constructors
     * fix it to 10, 6 and 7, and the last constructor takes it from the caller.
     */
    val kind: Int
    /**
     * Untyped capture slots whose meaning depends on kind. For example, kind 7 keeps the view
     * model in first, the profile state in second, the action callback in third and the hint flag
     * in fourth.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        state: ItemRowState,
        items: List<*>,
        onHeaderClick: Invokable0,
        onItemClick: Invokable1
    ) : super(1) {
        kind = 10
        first = state
        second = items
        // onHeaderClick goes into fourth and onItemClick into third, which matches the casts in
        // branch 10.
        fourth = onHeaderClick
        third = onItemClick
    }

    constructor(
        onQueryChange: Invokable1,
        scope: TaskScope,
        listState: ListScrollState,
        state: InterestsState
    ) : super(1) {
        // Branch 6 reads third as the query callback, and reads first, second and fourth to launch
        // the scroll task.
        kind = 6
        third = onQueryChange
        first = scope
        second = listState
        fourth = state
    }

    constructor(
        viewModel: ProfileViewModel,
        onAction: Invokable1,
        profileState: MutableValue,
        hintVisible: MutableValue
    ) : super(1) {
        kind = 7
        first = viewModel
        third = onAction
        second = profileState
        fourth = hintVisible
    }

    /**
     * Generic form for the remaining kinds. The slot types must match the casts of the chosen
     * branch, or invoke fails with a ClassCastException.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int
    ) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Returns the disposal handle for an effect. Kind 3 restarts text input, kind 4 registers a
     * saveable value provider, and every other kind reacts to the trial-offer state held in
     * fourth.
     */
    fun createEffect(scope: DisposeScope): DisposeHandle {
        return when (kind) {
            3 -> {
                // A null service skips starting input, but a handle is still returned.
                val service = first as InputService?
                if (service != null) {
                    val fieldState = second as FieldState
                    // Restart the input session only while the field is focused
                    if (fieldState.hasFocus()) {
                        fieldState.session = FieldDelegate.startInput(
                            service,
                            third as FieldValue,
                            fieldState.editProcessor,
                            fourth as InputOptions,
                            fieldState.onValueChange,
                            fieldState.onImeAction
                        )
                    }
                }
                DisposeAction(1)
            }
            4 -> {
                val valueState = third as ValueState
                val inputsState = fourth as ValueState
                val registry = first as SaveableRegistry
                val provider = SaveValueProvider(valueState, inputsState, registry)
                // The value is computed once up front, so a value that cannot be saved fails with
                // IllegalArgumentException before anything is registered.
                val value = provider.invoke()
                if (value != null && !registry.canBeSaved(value)) {
                    val message: String
                    if (value is SnapshotStateValue) {
                        val policy = value.policy
                        // Only the three built-in policies get the message that names the value.
                        // Any other policy gets the custom-Saver message.
                        message = if (policy !== AlwaysChangedPolicy.INSTANCE && policy !== StructuralPolicy.INSTANCE && policy !== IdentityPolicy.INSTANCE)
                            "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver"
                        else
                            "MutableState containing " + value.getValue() +
                                " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable()."
                    } else {
                        message = "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
                    }
                    throw IllegalArgumentException(message)
                }
                // second is the key the provider is registered under, and the returned entry is
                // wrapped in the handle this branch returns.
                val entry = registry.registerProvider(second as String, provider)
                DisposeWrapper(entry, 7)
            }
            else -> {
                val viewState = fourth as ValueState
                // Callbacks run when this effect is created. A cancelled offer runs first, a
                // completed or skipped offer runs second, and a subscribing offer passes its
                // product to third. Any other state runs nothing.
                val value = viewState.getValue() as TrialOfferViewState?
                if (value == TrialCancelled.INSTANCE) {
                    (first as Invokable0).invoke()
                } else if (value == TrialCompleted.INSTANCE || value == TrialSkipped.INSTANCE) {
                    (second as Invokable0).invoke()
                } else if (value is TrialSubscribing) {
                    val onSubscribe = third as Invokable1
                    val subscribing = viewState.getValue() as TrialSubscribing
                    onSubscribe.invoke(subscribing.product)
                }
                DisposeAction(5)
            }
        }
    }

    /**
     * Per-frame callback for an animation step. Kind 0 keeps an animatable inside its bounds, and
     * every other kind passes the value change on to a scroll target.
     */
    fun animateValue(scope: AnimationStepScope) {
        when (kind) {
            0 -> {
                val animatable = first as AnimatableValue
                AnimationUtils.updateState(scope, animatable.internalState)
                // Example: if the bounds are 0 to 100 and the current value is 120, clamped
                // becomes 100 and differs from the current value, so the stop branch below runs.
                val clamped = AnimatableValue.clampToBounds(animatable, scope.currentValue())
                if (clamped != scope.currentValue()) {
                    // The value hit a bound: store the clamped value and stop the animation
                    animatable.internalState.valueState.setValue(clamped)
                    (second as AnimState).valueState.setValue(clamped)
                    val listener = third as Invokable1?
                    if (listener != null) {
                        // The listener, if present, sees the animatable on every frame, after the
                        // clamp has been stored when one happened.
                        listener.invoke(animatable)
                    }
                    scope.cancel()
                    (fourth as BoolHolder).element = true
                } else {
                    val listener = third as Invokable1?
                    if (listener != null) {
                        listener.invoke(animatable)
                    }
                }
            }
            else -> {
                val current = (scope.currentValue() as Number).toFloat()
                val previous = first as FloatHolder
                // delta is the change since the previous frame. For example, a previous value of
                // 40 and a current value of 55 give 15 to scroll.
                val delta = current - previous.element
                val consumed = (second as ScrollTarget).scrollBy(delta)
                // previous moves to the animation value rather than by the consumed amount, so any
                // unconsumed distance is not carried into the next frame.
                previous.element = (scope.currentValue() as Number).toFloat()
                (third as FloatHolder).element = (scope.converter.fromVector.invoke(scope.velocity) as Number).toFloat()
                // Stop the fling once the target no longer takes the whole delta
                if (Math.abs(delta - consumed) > 0.5f) {
                    // Example: a delta of 15 with only 10 consumed differs by 5, which is over the
                    // 0.5 tolerance, so the animation is cancelled. A difference below half a unit
                    // keeps it running.
                    scope.cancel()
                }
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind) {
            0 -> {
                animateValue(o as AnimationStepScope)
                unit
            }
            1 -> {
                // o is the frame time. When first holds a paused state, that state's stored time
                // is used as playTime, while a restart still sets startTimeNanos from frameTime.
                val frameTime = (o as Number).toLong()
                val pausedState = (first as MutableValue).getValue() as ValueState?
                val playTime = if (pausedState != null) (pausedState.getValue() as Number).toLong() else frameTime
                val runner = second as TransitionRunner
                // Long.MIN_VALUE marks a runner that has not handled a frame yet.
                val startTime = runner.startTimeNanos
                val animations = runner.animations
                val scale = third as FloatHolder
                // First frame or changed duration scale: restart every animation from this frame
                if (startTime == Long.MIN_VALUE || scale.element != AnimationUtils.durationScaleOf((fourth as TaskScope).scopeContext())) {
                    runner.startTimeNanos = frameTime
                    val size = animations.size
                    if (size > 0) {
                        val content = animations.content
                        var i = 0
                        do {
                            (content[i] as TransitionAnimation).needsReset = true
                        } while (++i < size)
                    }
                    // The scale is cached in third, so later frames restart only when the scale
                    // read from fourth's context changes.
                    scale.element = AnimationUtils.durationScaleOf((fourth as TaskScope).scopeContext())
                }
                val durationScale = scale.element
                if (durationScale == 0.0f) {
                    // Animations are disabled: jump straight to the target values
                    val size = animations.size
                    if (size > 0) {
                        val content = animations.content
                        var i = 0
                        do {
                            val animation = content[i] as TransitionAnimation
                            val target = animation.targetAnimation.targetValue
                            animation.valueState.setValue(target)
                            animation.needsReset = true
                        } while (++i < size)
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, 300 nanoseconds at scale
                    // 2.0 gives 150, so animations advance at half speed.
                    val elapsed = ((playTime - runner.startTimeNanos) / durationScale).toLong()
                    val size = animations.size
                    val allFinished: Boolean
                    if (size > 0) {
                        val content = animations.content
                        var i = 0
                        var finished = true
                        do {
                            val animation = content[i] as TransitionAnimation
                            if (!animation.isFinished) {
                                animation.runningFlag.valueState.setValue(false)
                                if (animation.needsReset) {
                                    animation.needsReset = false
                                    // A reset animation takes the current elapsed time as its
                                    // offset, so its own time starts again at 0 from this frame.
                                    animation.playTimeOffset = elapsed
                                }
                                val animationTime = elapsed - animation.playTimeOffset
                                val value = animation.targetAnimation.valueAt(animationTime)
                                animation.valueState.setValue(value)
                                animation.isFinished = AnimationChecks.isFinishedAt(animation.targetAnimation, animationTime)
                            }
                            if (!animation.isFinished) {
                                finished = false
                            }
                        } while (++i < size)
                        allFinished = finished
                    } else {
                        // With no animations the runner counts as finished.
                        allFinished = true
                    }
                    // Stays true until every animation reports finished. The zero-scale branch
                    // above leaves it untouched.
                    runner.isRunningState.setValue(!allFinished)
                }
                unit
            }
            2 -> {
                animateValue(o as AnimationStepScope)
                unit
            }
            // Kinds 3 and 4 return the handle from createEffect as invoke's result.
            3 -> createEffect(o as DisposeScope)
            4 -> createEffect(o as DisposeScope)
            5 -> {
                // Premium items first check membership in the screen state held in third. A locked
                // membership shows an upgrade prompt through first, and otherwise the item's
                // toggle is flipped.
                val item = o as SettingsItem
                if (item is PremiumSettingsItem) {
                    if (ValueChecks.isLocked(((third as ValueState).getValue() as SettingsScreenState).membership)) {
                        (first as Invokable2).invoke(UpgradePrompt(), SettingsOrigin.INSTANCE)
                    } else {
                        val viewModel = second as SettingsViewModel
                        val premiumItem = item.premiumItem
                        var state: AtomicState
                        var current: Any?
                        var screenState: SettingsScreenState
                        var toggles: ToggleMap
                        // The toggle map is rebuilt from the latest state on each attempt until
                        // compareAndSet stores it. When the new map has an entry for the item, a
                        // toggle task is launched with that value and the previous map.
                        do {
                            state = viewModel.state
                            current = state.getValue()
                            screenState = current as SettingsScreenState
                            val previous = screenState.toggles
                            toggles = previous.toggle(premiumItem)
                            val enabled = toggles.states[premiumItem] as Boolean?
                            if (enabled != null) {
                                val scope = ViewModelScopes.scopeOf(viewModel)
                                val task = PremiumToggleTask(viewModel, premiumItem, enabled, previous, null)
                                Coroutines.launch(scope, null, 0, task, 3)
                            }
                        } while (!state.compareAndSet(current, SettingsScreenState.copy(screenState, null, toggles, null, 11)))
                    }
                } else {
                    val onOpen = first as Invokable2
                    // Non-premium items are opened by key, together with a deferred action that
                    // carries the tracker and the view model.
                    val action = DeferredAction(15, item, fourth as EventTracker, second as SettingsViewModel)
                    onOpen.invoke(item.key, action)
                }
                unit
            }
            6 -> {
                // The query is wrapped in a new TextValue before it reaches the callback. A scroll
                // task is then launched on the scope held in first.
                val query = (o as TextValue).text
                (third as Invokable1).invoke(TextValue(query))
                Coroutines.launch(first as TaskScope, null, 0, InterestsScrollTask(second as ListScrollState, fourth as InterestsState, null), 3)
                unit
            }
            7 -> {
                val type = o as PremiumFeature
                val profileState = second as ValueState
                // When membership is locked, the invisible-mode hint is shown if it is available,
                // and it is then cleared in both state and preferences. Every other locked case
                // sends ProfileAction(4) through third.
                if (ValueChecks.isLocked((profileState.getValue() as ProfileState).membership)) {
                    if (type == PremiumFeature.InvisibleMode && (profileState.getValue() as ProfileState).hintAvailable) {
                        (fourth as MutableValue).setValue(true)
                        val viewModel = first as ProfileViewModel
                        val state = viewModel.state
                        while (true) {
                            val value = state.getValue()
                            // Retries until the copied state is stored against the value read in
                            // the same pass.
                            if (state.compareAndSet(value, ProfileState.copy(value as ProfileState, null, null, null, 63))) {
                                break
                            }
                        }
                        val preferences = viewModel.preferences as AppPreferences
                        val property = AppPreferences.delegatedProperties[7]
                        // Writes false through delegated property 7, so the hint preference is
                        // cleared as well as the state.
                        preferences.hintDelegate.setValue(preferences, property, false)
                    } else {
                        (third as Invokable1).invoke(ProfileAction(4))
                    }
                } else {
                    val viewModel = first as ProfileViewModel
                    var state: AtomicState
                    var current: Any?
                    var profile: ProfileState
                    var toggles: ToggleMap
                    // Same toggle-and-retry pattern as the premium settings branch, applied to the
                    // profile state and the ProfileToggleTask.
                    do {
                        state = viewModel.state
                        current = state.getValue()
                        profile = current as ProfileState
                        val previous = profile.toggles
                        toggles = previous.toggle(type)
                        val enabled = toggles.states[type] as Boolean?
                        if (enabled != null) {
                            val scope = ViewModelScopes.scopeOf(viewModel)
                            val task = ProfileToggleTask(viewModel, type, enabled, previous, null)
                            Coroutines.launch(scope, null, 0, task, 3)
                        }
                    } while (!state.compareAndSet(current, ProfileState.copy(profile, null, null, toggles, 123)))
                }
                unit
            }
            8 -> {
                // o is the previous count. For example, 4 becomes 5, which marks the view model
                // completed (count > 4) and sends FINISH, while 3 becomes 4 and sends CONTINUE.
                val count = (o as Number).toInt() + 1
                (fourth as MutableValue).setValue(false)
                val viewModel = first as FeedbackViewModel
                val settings = viewModel.settings as UserSettings
                val property = UserSettings.delegatedProperties[21]
                // The new count is persisted before the event is tracked and the outcome callback
                // runs.
                settings.countDelegate.setValue(settings, property, count)
                viewModel.setCompleted(count > 4)
                (second as EventTracker).track(TrackEvent(count, 16))
                if (count < 5) {
                    (third as Invokable1).invoke(FeedbackOutcome.CONTINUE)
                } else {
                    (third as Invokable1).invoke(FeedbackOutcome.FINISH)
                }
                unit
            }
            9 -> {
                // The source depends on whether the current pager page indexes the WhoLikesMe tab
                // in the list held in first. The flag in fourth is cleared before the paywall
                // opens.
                val source = if ((first as List<*>)[(second as PagerPosition).currentPage()] === LikesTab.WhoLikesMe)
                    PaywallSource.LikesWhoLikesMe
                else
                    PaywallSource.LikesHistory
                (fourth as MutableValue).setValue(false)
                (third as NavigatorImpl).openPaywall(source)
                unit
            }
            10 -> {
                val scope = o as RowListScope
                val state = first as ItemRowState
                // Builds list content: an optional header, placeholders when items is empty, and
                // then one entry per item, with key and content type looked up by index.
                if (state.showHeader) {
                    ListScopeExt.addHeader(scope, Coroutines.composableLambda(HeaderLambda(17, state, fourth as Invokable0), true, 2010250531))
                }
                val items = second as List<*>
                if (items.isEmpty()) {
                    // Placeholders are added in addition to the entries call below, which then
                    // adds zero entries for an empty list.
                    ListScopeExt.addPlaceholders(scope, 9, null, PlaceholderItems.content, 6)
                }
                val keyFn = ItemKeyFn.INSTANCE
                val onItemClick = third as Invokable1
                val contentTypeFn = SharedLambdas.contentTypeFn
                scope.addEntries(
                    items.size,
                    IndexedListLambda(keyFn, items, 3),
                    IndexedListLambda(contentTypeFn, items, 4),
                    Coroutines.composableLambda(ItemRowLambda(items, onItemClick, 0), true, -632812321)
                )
                unit
            }
            else -> createEffect(o as DisposeScope)
        }
    }
}
