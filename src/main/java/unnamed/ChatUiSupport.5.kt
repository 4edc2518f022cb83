package unnamed

import android.content.Context
import com.selvevan.zoe.R

// Chat UI helpers and lookup tables: bit-rate and frame-length tables, task-state
// markers, 3x3 matrix row products, and composables for the info banner, presence
// text, the voice recording bar, the premium tutorial pager and the match profile screen.
object ChatUiSupport {

    @JvmStatic
    fun liveDataOf(value: Any?): MutableLiveState {
        val observable = MutableLiveState()
        observable.postValue(value)
        return observable
    }

    @JvmStatic
    fun presenceStatusText(status: RecencyStatus, composer: Composer, changed: Int) {
        val composer1 = composer as GroupComposer
        composer1.startRestartGroup(879708259)
        // When the caller has not classified status, its slot becomes 4 if status differs from the
        // last composition and 2 if not. The body is skipped only for 2 when skipping is allowed.
        val dirty = if ((changed and 0xe) == 0) (if (composer1.changed(status)) 4 else 2) or changed else changed
        if ((dirty and 0xb) == 2 && composer1.skipping()) {
            composer1.skipToGroupEnd()
        } else {
            // Ordinal 0 shows nothing, and ordinals past 4 throw, so a new RecencyStatus constant
            // needs its own branch here.
            val textRes = when (status.ordinal) {
                0 -> null
                1 -> R.string.user_presence_active_now
                2 -> R.string.presence_active_recently
                3 -> R.string.presence_active_few_hours_ago
                4 -> R.string.presence_active_few_days
                else -> throw NoWhenBranchError(null)
            }
            // The early return still ends the restart group and registers the restart block,
            // keeping the groups balanced.
            if (textRes == null) {
                val scope = composer1.endRestartGroup()
                if (scope != null) {
                    scope.updateBlock = PresenceRestart(status, changed, 1)
                }
                return
            }
            val resId: Int = textRes
            val spacing = Arrangements.spacedBy(4f)
            val centerVertically = Alignments.centerVertically
            composer1.startReplaceableGroup(693286680)
            val base = EmptyModifier.INSTANCE
            val rowPolicy = RowLayout.measurePolicy(spacing, centerVertically, composer1)
            composer1.startReplaceableGroup(-1323940314)
            val density = composer1.consume(CompositionLocals.density)
            val layoutDirection = composer1.consume(CompositionLocals.layoutDirection)
            val viewConfiguration = composer1.consume(CompositionLocals.viewConfiguration)
            val nodeFactory = NodeSetters.nodeFactory
            val materializer = androidx.compose.ui.layout.a.k(base)
            if (composer1.applier !is NodeApplier) {
                ComposeRuntime.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            composer1.reusing = false
            ComposeRuntime.setNodeProperty(composer1, rowPolicy, NodeSetters.setMeasurePolicy)
            ComposeRuntime.setNodeProperty(composer1, density, NodeSetters.setDensity)
            ComposeRuntime.setNodeProperty(composer1, layoutDirection, NodeSetters.setLayoutDirection)
            LayoutOutlines.invokeMaterializerAndStartGroup(
                0,
                materializer,
                NodeOutlines.applyViewConfiguration(composer1, viewConfiguration, NodeSetters.setViewConfiguration, composer1),
                composer1,
                2058660585,
                74665326,
            )
            // Only the active status shows the round indicator dot.
            if (status == RecencyStatus.ACTIVE) {
                Boxes.box(
                    ComposeHelpers.background(
                        androidx.compose.ui.draw.a.b(SizeModifiers.size(base, 8f), Shapes.circle),
                        ColorTokens.activeColor,
                    ),
                    composer1,
                    0,
                )
            }
            composer1.endGroup(false)
            val text = Strings.stringResource(resId, composer1)
            val labelStyle = composer1.consume(TypographyLocals.typography).label
            val medium = FontWeights.medium
            val color = ColorTokens.secondaryTextColor(composer1.consume(ThemeLocals.colors))
            TextComposables.text(
                text, null, color, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                composer1, 196608, 0, 65498,
            )
            GroupOutlines.endFourGroups(composer1, false, true, false, false)
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PresenceRestart(status, changed, 0)
        }
    }

    /**
     * Paired by index with frameLengths. Both hold 19 ascending entries, and index 4 pairs 64 with
     * 139, so an entry added or removed in one needs the same change in the other.
     */
    @JvmField
    val bitRates = intArrayOf(
        32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640,
    )

    @JvmField
    val frameLengths = intArrayOf(
        69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393,
    )

    @JvmField
    val removedTaskState = StateValueHolder("REMOVED_TASK", 6, 0)

    @JvmField
    val closedEmptyState = StateValueHolder("CLOSED_EMPTY", 6, 0)

    // Default arguments are resolved from the bit mask in changed1.
    @JvmStatic
    fun showInfoBanner(
        item: BaseItem,
        padding: Float,
        onAction: Mapper?,
        onClick: ValueProvider,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val composer1 = composer as GroupComposer
        composer1.startRestartGroup(775358707)
        var padding1 = padding
        // Bit 2 of changed1 means padding was not passed, so it becomes 12; bit 4 likewise selects
        // the empty action below.
        if ((changed1 and 2) != 0) {
            padding1 = 12f
        }
        val action: Mapper? = if ((changed1 and 4) != 0) EmptyMapper.instance else onAction
        val smallSpacing = 8f
        val mediumSpacing = 12f
        // The resolved padding shapes the bubble, and the resolved padding and action go to the
        // restart block.
        val shape = BubbleShape(smallSpacing, mediumSpacing, padding1, item.anchor)
        val base = EmptyModifier.INSTANCE
        val actionModifier = ModifierExtensions.withHandler(base, ItemActionLambda(action, item, 1))
        val largeSpacing = 16f
        val paddedModifier = ModifierUtils.paddingSymmetricWithDefaults(actionModifier, 0.0f, largeSpacing, 1)
        composer1.startReplaceableGroup(1157296644)
        val clickChanged = composer1.changed(onClick)
        // The handler is rebuilt only when onClick changes, so the clickable modifier keeps one
        // handler across recompositions.
        var clickHandler = composer1.rememberedValue()
        if (clickChanged || clickHandler === ComposerSentinels.EMPTY) {
            clickHandler = ActionLambda(6, onClick)
            composer1.updateRememberedValue(clickHandler)
        }
        composer1.endGroup(false)
        val clickableModifier = ModifierUtils.clickable(paddedModifier, clickHandler as Mapper)
        composer1.startReplaceableGroup(-483455358)
        val top = Arrangements.top
        val start = Alignments.start
        val columnPolicy = ColumnLayout.measurePolicy(top, start, composer1)
        composer1.startReplaceableGroup(-1323940314)
        val densityLocal = CompositionLocals.density
        val density = composer1.consume(densityLocal)
        val layoutDirectionLocal = CompositionLocals.layoutDirection
        val layoutDirection = composer1.consume(layoutDirectionLocal)
        val viewConfigurationLocal = CompositionLocals.viewConfiguration
        val viewConfiguration = composer1.consume(viewConfigurationLocal)
        val nodeFactory = NodeSetters.nodeFactory
        val materializer = androidx.compose.ui.layout.a.k(clickableModifier)
        // Checked once and reused for the two nested layouts below.
        val validApplier = composer1.applier is NodeApplier
        if (!validApplier) {
            ComposeRuntime.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        composer1.reusing = false
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        ComposeRuntime.setNodeProperty(composer1, columnPolicy, setMeasurePolicy)
        val setDensity = NodeSetters.setDensity
        ComposeRuntime.setNodeProperty(composer1, density, setDensity)
        val setLayoutDirection = NodeSetters.setLayoutDirection
        ComposeRuntime.setNodeProperty(composer1, layoutDirection, setLayoutDirection)
        val setViewConfiguration = NodeSetters.setViewConfiguration
        LayoutOutlines.invokeMaterializer(
            0,
            materializer,
            NodeOutlines.applyViewConfiguration(composer1, viewConfiguration, setViewConfiguration, composer1),
            composer1,
            2058660585,
        )
        val centerVertically = Alignments.centerVertically
        val spacing = Arrangements.spacedBy(largeSpacing)
        val shadowed = androidx.compose.ui.draw.a.h(base, 4f, shape, 28)
        val colorsLocal = ThemeLocals.colors
        // The bubble is limited to three quarters of the available width.
        val bubbleModifier = ModifierUtils.paddingSymmetric(
            SizeModifiers.fillMaxWidth(
                ComposeHelpers.backgroundWithShape(
                    shadowed,
                    ColorTokens.bubbleColor(composer1.consume(colorsLocal)),
                    shape,
                ),
                0.75f,
            ),
            mediumSpacing,
            smallSpacing,
        )
        composer1.startReplaceableGroup(693286680)
        val rowPolicy = RowLayout.measurePolicy(spacing, centerVertically, composer1)
        composer1.startReplaceableGroup(-1323940314)
        val rowDensity = composer1.consume(densityLocal)
        val rowLayoutDirection = composer1.consume(layoutDirectionLocal)
        val rowViewConfiguration = composer1.consume(viewConfigurationLocal)
        val rowMaterializer = androidx.compose.ui.layout.a.k(bubbleModifier)
        if (!validApplier) {
            ComposeRuntime.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        composer1.reusing = false
        LayoutOutlines.invokeMaterializer(
            0,
            rowMaterializer,
            LayoutOutlines.applyNodeProperties(
                composer1, rowPolicy, setMeasurePolicy, composer1, rowDensity, setDensity, composer1,
                rowLayoutDirection, setLayoutDirection, composer1, rowViewConfiguration, setViewConfiguration,
                composer1,
            ),
            composer1,
            2058660585,
        )
        val image = item.image
        val animationRes = item.animationRes
        // Without an animation or image the text column gets its own padding.
        val textColumnModifier: Modifier2 = if (animationRes == null && image == null) {
            ModifierUtils.paddingSymmetric(base, largeSpacing, mediumSpacing)
        } else {
            base
        }
        // An animation wins over an image when both are set. Each branch, the empty one included,
        // opens its own keyed group, so switching branches keeps the slots aligned.
        if (animationRes != null) {
            composer1.startReplaceableGroup(435980031)
            val resId: Int = animationRes
            AnimationComposables.animation(
                AnimationCompositions.rememberComposition(RawResSpec(resId), composer1).value as AnimationComposition?,
                SizeModifiers.size(base, 48f), false, false, 0.0f, Int.MAX_VALUE,
                false, false, false, null, false, false, null, null, false, null, composer1, 1572920, 0, 262076,
            )
            composer1.endGroup(false)
        } else if (image != null) {
            composer1.startReplaceableGroup(435980448)
            ImageComposables.image(
                ModifierUtils.painterOf(image, composer1), null, SizeModifiers.size(base, 52f), null, null, 0.0f,
                null, composer1, 440, 120,
            )
            composer1.endGroup(false)
        } else {
            composer1.startReplaceableGroup(435980684)
            composer1.endGroup(false)
        }
        composer1.startReplaceableGroup(-483455358)
        val textPolicy = ColumnLayout.measurePolicy(top, start, composer1)
        composer1.startReplaceableGroup(-1323940314)
        val textDensity = composer1.consume(densityLocal)
        val textLayoutDirection = composer1.consume(layoutDirectionLocal)
        val textViewConfiguration = composer1.consume(viewConfigurationLocal)
        val textMaterializer = androidx.compose.ui.layout.a.k(textColumnModifier)
        if (!validApplier) {
            ComposeRuntime.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        composer1.reusing = false
        LayoutOutlines.invokeMaterializerAndStartGroup(
            0,
            textMaterializer,
            LayoutOutlines.applyNodeProperties(
                composer1, textPolicy, setMeasurePolicy, composer1, textDensity, setDensity, composer1,
                textLayoutDirection, setLayoutDirection, composer1, textViewConfiguration, setViewConfiguration,
                composer1,
            ),
            composer1,
            2058660585,
            798206991,
        )
        val title = item.title
        if (title != null) {
            val titleText = ResourceUtils.resolveText(title, composer1)
            val typography = composer1.consume(TypographyLocals.typography)
            val titleStyle = TextStyleSpec.copyWithDefaults(
                typography.body, 0L, 0L, FontWeights.semiBold, null, null, 0L, 4194299,
            )
            TextComposables.text(
                titleText, null, ColorTokens.titleColor(composer1.consume(colorsLocal)), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer1, 0, 0, 65530,
            )
        }
        composer1.endGroup(false)
        composer1.startReplaceableGroup(435981082)
        val subtitle = item.subtitle
        if (subtitle != null) {
            val subtitleText = ResourceUtils.resolveText(subtitle, composer1)
            val subtitleStyle = TypographyStyles.captionStyle(composer1.consume(TypographyLocals.typography))
            TextComposables.text(
                subtitleText, null, ColorTokens.secondaryTextColor(composer1.consume(colorsLocal)), 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer1, 0, 0, 65530,
            )
        }
        // These three calls and the endGroup below close, innermost first, the groups still open
        // for the subtitle, text column, bubble row and outer column. Any group started above
        // needs a matching end here.
        GroupOutlines.endFourGroups(composer1, false, false, true, false)
        GroupOutlines.endFourGroups(composer1, false, false, true, false)
        GroupOutlines.endFourGroups(composer1, false, false, true, false)
        composer1.endGroup(false)
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = InfoBannerRestart(item, padding1, action, onClick, changed, changed1)
        }
    }

    @JvmStatic
    fun transformY(lhs: FloatArray, x: Float, y: Float, z: Float): Float {
        val partial = lhs[1] * x
        val sum = lhs[4] * y + partial
        return lhs[7] * z + sum
    }

    @JvmStatic
    fun voiceRecordingBar(
        voice: UserToken,
        amplitudeHeights: StateFlow,
        modifier: Modifier2?,
        onCloseClicked: ValueProvider,
        onSendClicked: ValueProvider,
        onStopRecording: ValueProvider,
        onPreviewVoice: ValueProvider,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val composer1 = composer as GroupComposer
        composer1.startRestartGroup(-72073881)
        val base: Modifier2 = EmptyModifier.INSTANCE
        // Bit 4 of changed1 means no modifier was passed, and the empty modifier is used instead.
        val modifier1 = if ((changed1 and 4) != 0) base else modifier
        composer1.startReplaceableGroup(-492369756)
        // Recording starts as true and is remembered without a key, so it keeps its value across
        // recompositions while this call stays in the composition.
        var recordingState = composer1.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (recordingState === empty) {
            recordingState = ComposeRuntime.mutableStateOf(true)
            composer1.updateRememberedValue(recordingState)
        }
        composer1.endGroup(false)
        val isRecording = recordingState as MutableValueState
        // The derived length is created only once, but it is built from the updated-state holder,
        // so it still follows later values of voice.length.
        val length = ComposeRuntime.rememberUpdatedState(voice.length, composer1)
        composer1.startReplaceableGroup(-492369756)
        var lengthState = composer1.rememberedValue()
        if (lengthState === empty) {
            lengthState = ComposeRuntime.derivedStateOf(DerivedLengthLambda(length, 10))
            composer1.updateRememberedValue(lengthState)
        }
        composer1.endGroup(false)
        val formattedLength = lengthState as StateFlow
        val rowModifier = ModifierUtils.paddingSymmetric(
            ModifierUtils.insetsPadding(
                ComposeHelpers.background(modifier1, composer1.consume(ThemeLocals.colors).background()),
            ),
            20f,
            32f,
        )
        val spaceBetween = Arrangements.spaceBetween
        val centerVertically = Alignments.centerVertically
        composer1.startReplaceableGroup(693286680)
        val rowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer1)
        composer1.startReplaceableGroup(-1323940314)
        val density = composer1.consume(CompositionLocals.density)
        val layoutDirection = composer1.consume(CompositionLocals.layoutDirection)
        val viewConfiguration = composer1.consume(CompositionLocals.viewConfiguration)
        val nodeFactory = NodeSetters.nodeFactory
        val materializer = androidx.compose.ui.layout.a.k(rowModifier)
        if (composer1.applier !is NodeApplier) {
            ComposeRuntime.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        composer1.reusing = false
        ComposeRuntime.setNodeProperty(composer1, rowPolicy, NodeSetters.setMeasurePolicy)
        ComposeRuntime.setNodeProperty(composer1, density, NodeSetters.setDensity)
        ComposeRuntime.setNodeProperty(composer1, layoutDirection, NodeSetters.setLayoutDirection)
        LayoutOutlines.invokeMaterializer(
            0,
            materializer,
            NodeOutlines.applyViewConfiguration(composer1, viewConfiguration, NodeSetters.setViewConfiguration, composer1),
            composer1,
            2058660585,
        )
        // Shifting right by 9 moves the onCloseClicked slot (0x1c00) to the first callee slot
        // (0xe) and the onSendClicked slot (0xe000) to the second (0x70), matching the parameter
        // order of closeButton and sendButton.
        val shiftedFlags = changed shr 9
        closeButton(onCloseClicked, composer1, shiftedFlags and 0xe)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
        }
        // A weight of 1 is handed to voicePlayback, which sits between the close and send buttons.
        val weight = WeightModifier(1.0f, true)
        base.then(weight)
        composer1.startReplaceableGroup(511388516)
        // The stop handler is rebuilt when onStopRecording or the recording state object changes;
        // otherwise the same instance is reused.
        val stopChanged = composer1.changed(onStopRecording) or composer1.changed(isRecording)
        var stopHandler = composer1.rememberedValue()
        if (stopChanged || stopHandler === empty) {
            stopHandler = StopRecordingLambda(onStopRecording, isRecording, 3)
            composer1.updateRememberedValue(stopHandler)
        }
        composer1.endGroup(false)
        // The flags move the amplitudeHeights slot from 0x70 to 0x380 (shl 3) and the
        // onPreviewVoice slot from 0x380000 to 0x70000 (shr 3), the third and sixth slots of
        // voicePlayback.
        voicePlayback(
            voice,
            isRecording,
            amplitudeHeights,
            weight,
            stopHandler as ValueProvider,
            onPreviewVoice,
            composer1,
            ((changed shl 3) and 0x380) or 0x38 or ((changed shr 3) and 0x70000),
            0,
        )
        sendButton(formattedLength, onSendClicked, composer1, (shiftedFlags and 0x70) or 6)
        composer1.endGroup(false)
        composer1.endGroup(true)
        composer1.endGroup(false)
        composer1.endGroup(false)
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = VoiceBarRestart(
                voice, amplitudeHeights, modifier1, onCloseClicked, onSendClicked, onStopRecording, onPreviewVoice,
                changed, changed1,
            )
        }
    }

    // The tracker and feature flags are resolved from the dependency scope when their default bits are set.
    @JvmStatic
    fun premiumTutorialPager(
        pages: List<*>,
        pagerState: TutorialPagerState,
        onPrimaryClick: PageAction,
        onPrimaryItem: Mapper,
        onSecondaryClick: PageAction,
        onSecondaryItem: Mapper,
        firstOption: Boolean,
        secondOption: Boolean,
        pageStyle: Int,
        tracker: TutorialTracker?,
        featureFlags: FeatureFlags?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val composer1 = composer as GroupComposer
        composer1.startRestartGroup(1133335352)
        val empty = ComposerSentinels.EMPTY
        val tracker1: TutorialTracker?
        val flags: Int
        // Bit 0x200 of defaults means no tracker was passed. The tracker is then fetched from the
        // dependency scope and remembered until the scope changes.
        if ((defaults and 0x200) != 0) {
            composer1.startReplaceableGroup(414512006)
            val dependencyScope = composer1.consume(DependencyLocals.scope)
            val trackerChanged = GroupOutlines.startGroupsAndCheckChanged(composer1, -505490445, 1618982084, null) or
                composer1.changed(dependencyScope) or composer1.changed(null)
            var resolved = composer1.rememberedValue()
            if (trackerChanged || resolved === empty) {
                resolved = dependencyScope.get(null, TutorialTracker::class, null)
                composer1.updateRememberedValue(resolved)
            }
            NodeOutlines.endThreeGroups(composer1, false, false, false)
            // Masking changed with 0x8fffffff clears bits 28-30, the tracker's slot. The tracker
            // used here is the resolved one, not the argument the caller described.
            tracker1 = resolved as TutorialTracker?
            flags = changed and 0x8fffffff.toInt()
        } else {
            tracker1 = tracker
            flags = changed
        }
        val featureFlags1: FeatureFlags?
        if ((defaults and 0x400) != 0) {
            // The feature-flags default uses bit 0x400. Their slot lies in changed1, so flags is
            // left untouched here.
            composer1.startReplaceableGroup(414512006)
            val dependencyScope = composer1.consume(DependencyLocals.scope)
            val flagsChanged = GroupOutlines.startGroupsAndCheckChanged(composer1, -505490445, 1618982084, null) or
                composer1.changed(dependencyScope) or composer1.changed(null)
            var resolved = composer1.rememberedValue()
            if (flagsChanged || resolved === empty) {
                resolved = dependencyScope.get(null, FeatureFlags::class, null)
                composer1.updateRememberedValue(resolved)
            }
            NodeOutlines.endThreeGroups(composer1, false, false, false)
            featureFlags1 = resolved as FeatureFlags?
        } else {
            featureFlags1 = featureFlags
        }
        val context: Context = composer1.consume(AndroidLocals.context)
        // A new parameters object is built on every composition and is one of the keys for the
        // navigator lookup.
        val parameters = ContextParameters(context, 2)
        composer1.startReplaceableGroup(414512006)
        val dependencyScope = composer1.consume(DependencyLocals.scope)
        val navigatorChanged = GroupOutlines.startGroupsAndCheckChanged(composer1, -505490445, 1618982084, null) or
            composer1.changed(dependencyScope) or composer1.changed(parameters)
        var navigator = composer1.rememberedValue()
        if (navigatorChanged || navigator === empty) {
            navigator = dependencyScope.get(parameters, TutorialNavigator::class, null)
            composer1.updateRememberedValue(navigator)
        }
        NodeOutlines.endThreeGroups(composer1, false, false, false)
        val tutorialNavigator = navigator as TutorialNavigator
        // The cast fails for a null value and for any FeatureFlags that is not a FeatureFlagsImpl.
        val featureFlagsImpl = featureFlags1 as FeatureFlagsImpl
        val showPrideBanners = ResourceUtils.remoteFlag(featureFlagsImpl.config, "android_show_pride_banners").isEnabled()
        composer1.startReplaceableGroup(-492369756)
        var dialogState = composer1.rememberedValue()
        if (dialogState === empty) {
            dialogState = ComposeRuntime.mutableStateOf(false)
            composer1.updateRememberedValue(dialogState)
        }
        composer1.endGroup(false)
        val showDialog = dialogState as MutableValueState
        // The tracking effect restarts whenever the pagerState instance changes.
        Effects.launchedEffect(pagerState, PageTrackingEffect(pagerState, tracker1, null), composer1)
        val columnModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)
        composer1.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer1)
        composer1.startReplaceableGroup(-1323940314)
        val density = composer1.consume(CompositionLocals.density)
        val layoutDirection = composer1.consume(CompositionLocals.layoutDirection)
        val viewConfiguration = composer1.consume(CompositionLocals.viewConfiguration)
        val nodeFactory = NodeSetters.nodeFactory
        val materializer = androidx.compose.ui.layout.a.k(columnModifier)
        if (composer1.applier !is NodeApplier) {
            ComposeRuntime.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        composer1.reusing = false
        ComposeRuntime.setNodeProperty(composer1, columnPolicy, NodeSetters.setMeasurePolicy)
        ComposeRuntime.setNodeProperty(composer1, density, NodeSetters.setDensity)
        ComposeRuntime.setNodeProperty(composer1, layoutDirection, NodeSetters.setLayoutDirection)
        LayoutOutlines.invokeMaterializer(
            0,
            materializer,
            NodeOutlines.applyViewConfiguration(composer1, viewConfiguration, NodeSetters.setViewConfiguration, composer1),
            composer1,
            2058660585,
        )
        // Both calls receive the pagerState slot: as-is (0x70) for the indicator's second
        // parameter, and shifted by 3 to 0x380 for the pager's third.
        TutorialIndicators.pageIndicator(pages, pagerState, composer1, (flags and 0x70) or 8)
        Pagers.horizontalPager(
            pages.size, null, pagerState, null, null, 0, 0.0f, null, null, false, false, null, null,
            ComposeHelpers.composableLambda(
                composer1,
                1668648783,
                TutorialPageContent(
                    pages, firstOption, secondOption, onPrimaryClick, pageStyle, onPrimaryItem, showDialog,
                    showPrideBanners, flags, onSecondaryClick, onSecondaryItem, tutorialNavigator, tracker1,
                ),
            ),
            composer1,
            (flags shl 3) and 0x380,
            3072,
            8186,
        )
        GroupOutlines.endFourGroups(composer1, false, true, false, false)
        // Title, message and icon depend on whether the current page is TutorialPage.WhoLikesMe by
        // identity; every other page gets the history texts and icon. currentPage must be a valid
        // index into pages.
        if (showDialog.value as Boolean) {
            val currentPage = pages[pagerState.currentPage()]
            val whoLikesMe = TutorialPage.WhoLikesMe
            val title = Strings.stringResource(
                if (currentPage === whoLikesMe) R.string.see_who_likes_you else R.string.premium_tutorial_history_follow_up_button,
                composer1,
            )
            val message = Strings.stringResource(
                if (pages[pagerState.currentPage()] === whoLikesMe) R.string.skip_swiping_and_match_with_them_right_now
                else R.string.change_your_swipes,
                composer1,
            )
            val icon = if (pages[pagerState.currentPage()] === whoLikesMe) R.drawable.ic_who_likes_me else R.drawable.ic_my_history
            val followUp = FollowUpAction(pages, pagerState, tutorialNavigator, showDialog, 9)
            composer1.startReplaceableGroup(1157296644)
            val dialogChanged = composer1.changed(showDialog)
            var dismiss = composer1.rememberedValue()
            if (dialogChanged || dismiss === empty) {
                dismiss = DismissLambda(showDialog, 12)
                composer1.updateRememberedValue(dismiss)
            }
            composer1.endGroup(false)
            Dialogs.followUpDialog(title, message, icon, followUp, dismiss as ValueProvider, composer1, 0)
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // The resolved tracker and flags are passed with defaults unchanged, so its 0x200 and
            // 0x400 bits still hold.
            scope.updateBlock = TutorialPagerRestart(
                pages, pagerState, onPrimaryClick, onPrimaryItem, onSecondaryClick, onSecondaryItem, firstOption,
                secondOption, pageStyle, tracker1, featureFlagsImpl, changed, changed1, defaults,
            )
        }
    }

    @JvmStatic
    fun transformZ(lhs: FloatArray, x: Float, y: Float, z: Float): Float {
        val partial = lhs[2] * x
        val sum = lhs[5] * y + partial
        return lhs[8] * z + sum
    }

    @JvmStatic
    fun matchProfileScreen(
        user: UserSummary?,
        state: MutableState2?,
        modifier: Modifier2?,
        onBackClicked: ValueProvider,
        onOpenProfileClicked: Mapper,
        onAccessToPrivatePhotosClicked: ValueProvider,
        onUnmatchClicked: Mapper,
        onReportClicked: Mapper,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val composer1 = composer as GroupComposer
        composer1.startRestartGroup(1823918614)
        // Collects which arguments changed so the group can be skipped.
        var dirty = if ((changed1 and 1) != 0) {
            // A set default bit in changed1 writes 0b11 into that argument's slot (6, 0x30, 0x180,
            // ...). The skip mask reads that as unchanged, so a defaulted argument never forces
            // the body to run.
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composer1.changed(user)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed1 and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(state)) 32 else 16)
        }
        val modifierDefault = changed1 and 4
        var modifier1: Modifier2? = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(modifier)) 256 else 128)
        }
        if ((changed1 and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onBackClicked)) 2048 else 1024)
        }
        if ((changed1 and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onOpenProfileClicked)) 16384 else 8192)
        }
        if ((changed1 and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onAccessToPrivatePhotosClicked)) 131072 else 65536)
        }
        if ((changed1 and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onUnmatchClicked)) 1048576 else 524288)
        }
        if ((changed1 and 0x80) != 0) {
            dirty = dirty or 12582912
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onReportClicked)) 8388608 else 4194304)
        }
        // Each argument owns a 3-bit slot starting at bit 1. The mask 0x16db6db keeps two bits per
        // slot, and 4793490 (0x492492) is 0b010 in all eight slots. So the body is skipped only
        // when every argument reads as unchanged and the composer allows skipping.
        if ((dirty and 0x16db6db) == 4793490 && composer1.skipping()) {
            composer1.skipToGroupEnd()
        } else {
            // The default modifier is applied only when the body runs. changed1 goes to the
            // restart block unchanged, so the default bit still holds there.
            if (modifierDefault != 0) {
                modifier1 = EmptyModifier.INSTANCE
            }
            Surfaces.surface(
                modifier1,
                composer1.consume(ThemeLocals.colors).background(),
                0L,
                0,
                null,
                ComposeHelpers.composableLambda(
                    composer1,
                    -1063108921,
                    MatchProfileContent(
                        onBackClicked, dirty, user, onOpenProfileClicked, state, onAccessToPrivatePhotosClicked,
                        onUnmatchClicked, onReportClicked,
                    ),
                ),
                composer1,
                ((dirty shr 6) and 0xe) or 0x30c00,
                20,
            )
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = MatchProfileRestart(
                user, state, modifier1, onBackClicked, onOpenProfileClicked, onAccessToPrivatePhotosClicked,
                onUnmatchClicked, onReportClicked, changed, changed1,
            )
        }
    }
}
