package unnamed

import android.os.Bundle
import com.selvevan.zoe.R
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayList

/**
 * Change flags in these functions use one 3-bit group per argument: argument k sits at bits
 * 3k+1..3k+3, so argument 0 masks with 14, argument 1 with 112, argument 2 with 896. Bit 0 is kept
 * apart from the groups.
 */
object AccountScreens {

    /**
     * Composable entry that shows either the opened label or the play button, depending on
     * isVideoOpenedOn.
     */
    @JvmStatic
    fun VideoSection(
        videoUrl: String?,
        isVideoOpenedOn: Boolean,
        isVideoOpened: Boolean,
        onVideoClicked: ValueProvider,
        composer: Composer?,
        changed: Int
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-1228877351)
        // Each argument gets a bit group recording whether it changed since the last composition.
        val urlFlags = if ((changed and 14) == 0) {
            (if (impl.changed(videoUrl)) 4 else 2) or changed
        } else {
            changed
        }
        val openedOnFlags = if ((changed and 112) == 0) {
            urlFlags or (if (impl.changedBoolean(isVideoOpenedOn)) 32 else 16)
        } else {
            urlFlags
        }
        val openedFlags = if ((changed and 896) == 0) {
            openedOnFlags or (if (impl.changedBoolean(isVideoOpened)) 256 else 128)
        } else {
            openedOnFlags
        }
        val dirty = if ((changed and 7168) == 0) {
            openedFlags or (if (impl.changedInstance(onVideoClicked)) 2048 else 1024)
        } else {
            openedFlags
        }

        // 5851 masks bit 0 plus the low and high bit of each of the four groups, and 1170 is
        // 2+16+128+1024. Skipping therefore needs every argument flagged with low bit set and high
        // bit clear, and bit 0 clear.
        if ((dirty and 5851) == 1170 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else if (isVideoOpenedOn) {
            impl.startReplaceableGroup(-862146912)
            VideoOpenedLabel(
                isVideoOpened,
                onVideoClicked,
                impl,
                (dirty shr 6) and 14 or ((dirty shr 6) and 112)
            )
            impl.end(false)
        } else {
            impl.startReplaceableGroup(-862146793)
            VideoPlayButton(
                videoUrl,
                onVideoClicked,
                impl,
                (dirty and 14) or ((dirty shr 6) and 112)
            )
            impl.end(false)
        }
        // A restart listener is attached only when a scope is returned. It captures changed, not
        // dirty, so the flags are worked out again on re-entry.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.listener = TextFlagsCallbackRestart(
                videoUrl,
                isVideoOpenedOn,
                isVideoOpened,
                onVideoClicked,
                changed,
                1
            )
        }
    }

    /**
     * Shows a text chosen by isOpened and passes the click through to
     * VideoLinkTexts.VideoLinkText.
     */
    @JvmStatic
    fun VideoOpenedLabel(
        isOpened: Boolean,
        onClick: ValueProvider?,
        composer: Composer?,
        changed: Int
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(419040058)
        val openedFlags = if ((changed and 14) == 0) {
            (if (impl.changedBoolean(isOpened)) 4 else 2) or changed
        } else {
            changed
        }
        val dirty = if ((changed and 112) == 0) {
            openedFlags or (if (impl.changedInstance(onClick)) 32 else 16)
        } else {
            openedFlags
        }

        // 91 masks bit 0 and the low and high bits of two groups; 18 is 2+16.
        if ((dirty and 91) == 18 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            val res = if (!isOpened) {
                R.string.video
            } else {
                if (!isOpened) {
                    throw NoWhenBranchError(null)
                }
                R.string.video_opened
            }
            VideoLinkTexts.VideoLinkText(
                res,
                (dirty shl 3) and 112 or ((dirty shl 3) and 896),
                impl,
                onClick,
                isOpened
            )
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.listener = FlagCallbackRestart(
                changed,
                1,
                onClick,
                isOpened
            )
        }
    }

    /**
     * 240x316 card with 6 of padding and rounded corners of 12. It shows the thumbnail when
     * videoUrl is non-null and always draws a centered play icon on top.
     */
    @JvmStatic
    fun VideoPlayButton(
        videoUrl: String?,
        onClick: ValueProvider?,
        composer: Composer?,
        changed: Int
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1943779633)
        val urlFlags = if ((changed and 14) == 0) {
            (if (impl.changed(videoUrl)) 4 else 2) or changed
        } else {
            changed
        }
        val dirty = if ((changed and 112) == 0) {
            urlFlags or (if (impl.changedInstance(onClick)) 32 else 16)
        } else {
            urlFlags
        }

        if ((dirty and 91) == 18 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            val empty = EmptyModifier.instance
            val card = androidx.compose.ui.draw.a.b(
                SizeModifiers.height(SizeModifiers.width(StateFactory2.paddingAll(empty, 6f), 240f), 316f),
                Shapes.rounded(12f)
            )
            impl.startReplaceableGroup(1157296644)
            val clickChanged = impl.changed(onClick)
            var clickHandler = impl.rememberedValue()
            // The handler is rebuilt when onClick changes, or on first composition when the slot
            // still holds the empty sentinel. Otherwise the same instance is kept, so the
            // clickable modifier sees an equal value.
            if (clickChanged || clickHandler === ComposerConstants.empty) {
                clickHandler = CallbackInvoker(21, onClick)
                impl.updateRememberedValue(clickHandler)
            }
            impl.end(false)

            val clickable = ModifierFactory.clickable(
                card,
                false,
                null,
                clickHandler as ValueProvider,
                7
            )

            impl.startReplaceableGroup(733328855)
            val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false, impl)
            impl.startReplaceableGroup(-1323940314)

            val density = impl.consume(Locals.density) as Density
            val layoutDirection = impl.consume(Locals.layoutDirection) as LayoutDirection
            val viewConfiguration = impl.consume(Locals.viewConfiguration) as PlaybackClock

            val nodeFactory = NodeOps.constructor
            val materializer = androidx.compose.ui.layout.a.k(clickable)
            // Nodes can only be emitted through an Applier. Any other applier ends composition
            // here.
            if (impl.applier !is Applier) {
                StateFactory.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()

            // A node is created while inserting. On recomposition the existing node is reused and
            // its values are updated.
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            impl.reusing = false
            StateFactory.setNodeValue(impl, measurePolicy, NodeOps.setMeasurePolicy)
            StateFactory.setNodeValue(impl, density, NodeOps.setDensity)
            StateFactory.setNodeValue(impl, layoutDirection, NodeOps.setLayoutDirection)
            LayoutHelpers.applyMaterializerInGroup(
                0,
                materializer,
                MiscHelpers.setViewConfigUpdater(impl, viewConfiguration, NodeOps.setViewConfiguration, impl),
                impl,
                2058660585,
                -1103766083
            )
            // With a null videoUrl the box keeps its size and icon but has no image.
            if (videoUrl != null) {
                val thumbnail = ImageLoaders.rememberPainter(videoUrl, impl, dirty and 14)
                val description = StringResources.get(R.string.video, impl)
                val scale = ContentScales.crop
                Images.image(thumbnail, description, SizeModifiers.fillMaxSize(empty), null, scale, 0.0f, null, impl, 24960, 104)
            }
            impl.end(false)
            val iconSize = SizeModifiers.size(empty, 60f)
            val center = Alignments.center
            // The 60-sized circle is centered in the box and filled with black at 0.4 alpha, then
            // padded.
            val iconModifier = StateFactory2.paddingSides(
                StateFactory2.paddingSymmetric(
                    Coroutines.background(
                        iconSize.then(BoxChildModifier(center, false)),
                        ColorUtils.withAlpha(Palette.black, 0.4f),
                        Shapes.circle
                    ),
                    0.0f,
                    16f,
                    1
                ),
                4f,
                0.0f,
                0.0f,
                0.0f,
                14
            )
            Images.image(Coroutines.painterResource(R.drawable.ic_play_video, impl), null, iconModifier, null, null, 0.0f, null, impl, 56, 120)
            CommonUtils.writeBooleans(impl, false, true, false, false)
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.listener = TextCallbackRestart(changed, 2, videoUrl, onClick)
        }
    }

    /**
     * Box that handles pull-to-refresh through a nested scroll connection and draws an indicator
     * above content.
     */
    @JvmStatic
    fun PullRefreshBox(
        state: RefreshState,
        onRefresh: ValueProvider,
        modifier: Modifier?,
        swipeEnabled: Boolean,
        triggerDistance: Float,
        indicatorAlignment: Alignment?,
        indicatorPadding: Padding?,
        indicator: IndicatorContent?,
        clipIndicatorToPadding: Boolean,
        content: ComposableContent,
        composer: Composer?,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(2017402940)
        var enabled = swipeEnabled
        var distance = triggerDistance
        var clip = clipIndicatorToPadding
        var alignment = indicatorAlignment
        // A set bit in defaults marks an argument as not passed. Its group is forced to 6 (0x30
        // for argument 1, 0x180 for argument 2, and so on), so defaulted arguments never count as
        // changed.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (impl.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changedInstance(onRefresh)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
        }
        val enabledDefault = defaults and 8
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (impl.changedBoolean(enabled)) 2048 else 1024)
        }
        val distanceDefault = defaults and 0x10
        if (distanceDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (impl.changedFloat(distance)) 16384 else 8192)
        }
        val alignmentDefault = defaults and 0x20
        if (alignmentDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(alignment)) 131072 else 65536)
        }
        val paddingDefault = defaults and 0x40
        if (paddingDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (impl.changed(indicatorPadding)) 1048576 else 524288)
        }
        val indicatorDefault = defaults and 0x80
        if (indicatorDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (impl.changedInstance(indicator)) 8388608 else 4194304)
        }
        val clipDefault = defaults and 0x100
        if (clipDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (impl.changedBoolean(clip)) 67108864 else 33554432)
        }
        if ((defaults and 0x200) != 0) {
            dirty = dirty or 805306368
        } else if ((0x70000000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(content)) 536870912 else 268435456)
        }

        val boxModifier: Modifier?
        val padding: Padding?
        val indicatorContent: IndicatorContent?
        if ((0x5b6db6db and dirty) == 306783378 && impl.canSkip()) {
            impl.skipToGroupEnd()
            boxModifier = modifier
            padding = indicatorPadding
            indicatorContent = indicator
        } else {
            // Arguments flagged in defaults fall back to their default values.
            val empty = EmptyModifier.instance
            boxModifier = if (modifierDefault != 0) empty else modifier
            if (enabledDefault != 0) {
                enabled = true
            }
            if (distanceDefault != 0) {
                // 80 is in dp and is turned into pixels with the current density below.
                distance = 80f
            }
            alignment = if (alignmentDefault != 0) Alignments.topCenter else alignment
            padding = if (paddingDefault != 0) {
                val zero = 0f
                Padding(zero, zero, zero, zero)
            } else {
                indicatorPadding
            }
            indicatorContent = if (indicatorDefault != 0) RefreshIndicators.defaultIndicator else indicator
            if (clipDefault != 0) {
                clip = true
            }

            val remembered = GroupHelpers.rememberedInGroups(impl, 773894976, -492369756)
            val emptySlot = ComposerConstants.empty
            val holder = if (remembered === emptySlot) {
                LayoutHelpers.rememberScopeHolder(EffectHelpers.compositionScope(impl), impl)
            } else {
                remembered
            }
            impl.end(false)
            val coroutineScope = (holder as ScopeHolder).scope
            impl.end(false)
            // The connection below is keyed only on state and coroutineScope. onRefresh goes
            // through this updated holder, so a new lambda is used without rebuilding the
            // connection.
            val updatedOnRefresh = StateFactory.rememberUpdated(onRefresh, impl)
            val refreshing = state.isRefreshingState.value as Boolean
            val stateFlags = dirty and 0xe

            impl.startReplaceableGroup(1157296644)
            val stateChanged = impl.changed(state)
            var effect = impl.rememberedValue()
            // The effect object is rebuilt only when state changes. launchedEffect is keyed on
            // refreshing, so it restarts each time the refreshing value flips.
            if (stateChanged || effect === emptySlot) {
                effect = RefreshStateEffect(state, null)
                impl.updateRememberedValue(effect)
            }
            impl.end(false)
            EffectHelpers.launchedEffect(refreshing, effect as ComposableContent, impl)

            val densityLocal = Locals.density
            val triggerPx = (impl.consume(densityLocal) as Density).toPx(distance)
            impl.startReplaceableGroup(511388516)
            val keysChanged = impl.changed(state) or impl.changed(coroutineScope)
            var remembeRedConnection = impl.rememberedValue()
            if (keysChanged || remembeRedConnection === emptySlot) {
                remembeRedConnection = RefreshScrollConnection(state, coroutineScope, StateCallbackInvoker(updatedOnRefresh, 6))
                impl.updateRememberedValue(remembeRedConnection)
            }
            impl.end(false)
            val connection = remembeRedConnection as RefreshScrollConnection
            // Set on every composition, outside remember, so changes to enabled or distance apply
            // to the kept connection.
            connection.enabled = enabled
            connection.refreshTrigger = triggerPx
            val scrollModifier = ModifierFactory.nestedScroll(boxModifier, connection, null)

            impl.startReplaceableGroup(733328855)
            val topStart = Alignments.topStart
            val outerPolicy = BoxLayout.measurePolicy(topStart, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val density = impl.consume(densityLocal) as Density
            val directionLocal = Locals.layoutDirection
            val layoutDirection = impl.consume(directionLocal) as LayoutDirection
            val configLocal = Locals.viewConfiguration
            val viewConfiguration = impl.consume(configLocal) as PlaybackClock
            val nodeFactory = NodeOps.constructor
            val outerMaterializer = androidx.compose.ui.layout.a.k(scrollModifier)
            val hasApplier = impl.applier is Applier
            if (!hasApplier) {
                StateFactory.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            impl.reusing = false
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            StateFactory.setNodeValue(impl, outerPolicy, setMeasurePolicy)
            val setDensity = NodeOps.setDensity
            StateFactory.setNodeValue(impl, density, setDensity)
            val setLayoutDirection = NodeOps.setLayoutDirection
            StateFactory.setNodeValue(impl, layoutDirection, setLayoutDirection)
            val setViewConfiguration = NodeOps.setViewConfiguration
            LayoutHelpers.applyMaterializer(
                0,
                outerMaterializer,
                MiscHelpers.setViewConfigUpdater(impl, viewConfiguration, setViewConfiguration, impl),
                impl,
                2058660585
            )
            // shr 27 brings content's group (bits 28-30) down to group 0.
            content.invoke(impl, (dirty shr 27) and 0xe)

            // clip decides whether androidx.compose.ui.draw.a.c wraps the bare modifier before
            // padding or the padded, centered one.
            val paddedModifier = StateFactory2.paddingValues(
                if (!clip) androidx.compose.ui.draw.a.c(empty) else empty,
                padding
            )
            val alignedModifier = paddedModifier.then(BoxChildModifier(Alignments.center, true))
            val indicatorBoxModifier = if (clip) androidx.compose.ui.draw.a.c(alignedModifier) else alignedModifier
            val indicatorBoxPolicy = LayoutHelpers.boxMeasurePolicy(impl, 733328855, topStart, false, impl, -1323940314)
            val indicatorBoxDensity = impl.consume(densityLocal) as Density
            val indicatorBoxDirection = impl.consume(directionLocal) as LayoutDirection
            val indicatorBoxConfig = impl.consume(configLocal) as PlaybackClock
            val indicatorBoxMaterializer = androidx.compose.ui.layout.a.k(indicatorBoxModifier)
            if (!hasApplier) {
                StateFactory.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            impl.reusing = false
            LayoutHelpers.applyMaterializer(
                0,
                indicatorBoxMaterializer,
                LayoutHelpers.updateNode(
                    impl, indicatorBoxPolicy, setMeasurePolicy,
                    impl, indicatorBoxDensity, setDensity,
                    impl, indicatorBoxDirection, setLayoutDirection,
                    impl, indicatorBoxConfig, setViewConfiguration,
                    impl
                ),
                impl,
                2058660585
            )

            val alignModifier = BoxChildModifier(alignment, false)
            impl.startReplaceableGroup(733328855)
            val indicatorPolicy = BoxLayout.measurePolicy(topStart, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val indicatorDensity = impl.consume(densityLocal) as Density
            val indicatorDirection = impl.consume(directionLocal) as LayoutDirection
            val indicatorConfig = impl.consume(configLocal) as PlaybackClock
            val indicatorMaterializer = androidx.compose.ui.layout.a.k(alignModifier)
            if (!hasApplier) {
                StateFactory.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            impl.reusing = false
            indicatorMaterializer.materialize(
                LayoutHelpers.updateNode(
                    impl, indicatorPolicy, setMeasurePolicy,
                    impl, indicatorDensity, setDensity,
                    impl, indicatorDirection, setLayoutDirection,
                    impl, indicatorConfig, setViewConfiguration,
                    impl
                ),
                impl,
                0
            )
            impl.startReplaceableGroup(2058660585)
            // Throws if indicatorContent is null. With the indicator defaulted it is
            // RefreshIndicators.defaultIndicator.
            indicatorContent!!.draw(
                state,
                Dp(distance),
                impl,
                stateFlags or ((dirty shr 9) and 0x70) or ((dirty shr 15) and 0x380)
            )
            impl.end(false)
            CommonUtils.writeBooleans(impl, true, false, false, false)
            CommonUtils.writeBooleans(impl, true, false, false, false)
            MiscHelpers.endNodeGroups(impl, true, false, false)
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.listener = PullRefreshRestart(
                state,
                onRefresh,
                boxModifier,
                enabled,
                distance,
                alignment,
                padding,
                indicatorContent,
                clip,
                content,
                changed,
                defaults
            )
        }
    }

    @JvmStatic
    fun stackTraceToString(e: Exception): String {
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        e.printStackTrace(printWriter)
        printWriter.flush()
        return stringWriter.toString()
    }

    @JvmStatic
    fun SwipingItemRow(
        swipingItem: CardId,
        isLiked: Boolean,
        isSuperLiked: Boolean,
        isPickAMatch: Boolean,
        onProfileClick: ValueProvider,
        modifier: Modifier?,
        dependencies: FeatureDependencies?,
        composer: Composer?,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-324046530)
        // Defaulted groups are forced to 6, as in PullRefreshBox. dependencies gets no change
        // check when it is passed, so its group stays 0 in that case.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 14) == 0) {
            (if (impl.changed(swipingItem)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 48
        } else if ((changed and 112) == 0) {
            dirty = dirty or (if (impl.changedBoolean(isLiked)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty = dirty or (if (impl.changedBoolean(isSuperLiked)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 3072
        } else if ((changed and 7168) == 0) {
            dirty = dirty or (if (impl.changedBoolean(isPickAMatch)) 2048 else 1024)
        }
        if ((defaults and 16) != 0) {
            dirty = dirty or 24576
        } else if ((changed and 57344) == 0) {
            dirty = dirty or (if (impl.changedInstance(onProfileClick)) 16384 else 8192)
        }
        val modifierDefault = defaults and 32
        var itemModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 196608
        } else if ((458752 and changed) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 131072 else 65536)
        }
        val dependenciesDefault = defaults and 64
        if (dependenciesDefault != 0) {
            dirty = dirty or 524288
        }

        val itemDependencies: FeatureDependencies?
        if (dependenciesDefault == 64 && (0x2db6db and dirty) == 599186 && impl.canSkip()) {
            impl.skipToGroupEnd()
            itemDependencies = dependencies
        } else {
            impl.startDefaults()
            // When the caller forces bit 0 and defaults are still valid, the stored defaults are
            // kept. Clearing bits 19-21 stops the dependencies group from reading as unchanged.
            if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd()
                if (dependenciesDefault != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                itemDependencies = dependencies
            } else {
                itemModifier = if (modifierDefault != 0) EmptyModifier.instance else itemModifier
                if (dependenciesDefault != 0) {
                    itemDependencies = DependencyProviders.provideDependencies(impl)
                    dirty = dirty and 0x380000.inv()
                } else {
                    itemDependencies = dependencies
                }
            }
            impl.endDefaults()
            val clipped = androidx.compose.ui.draw.a.b(itemModifier, Shapes.rounded(8f))
            impl.startReplaceableGroup(733328855)
            val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false, impl)
            impl.startReplaceableGroup(-1323940314)

            val density = impl.consume(Locals.density) as Density
            val layoutDirection = impl.consume(Locals.layoutDirection) as LayoutDirection
            val viewConfiguration = impl.consume(Locals.viewConfiguration) as PlaybackClock

            val nodeFactory = NodeOps.constructor
            val materializer = androidx.compose.ui.layout.a.k(clipped)
            if (impl.applier !is Applier) {
                StateFactory.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            impl.reusing = false

            StateFactory.setNodeValue(impl, measurePolicy, NodeOps.setMeasurePolicy)
            StateFactory.setNodeValue(impl, density, NodeOps.setDensity)
            StateFactory.setNodeValue(impl, layoutDirection, NodeOps.setLayoutDirection)
            LayoutHelpers.applyMaterializer(
                0,
                materializer,
                MiscHelpers.setViewConfigUpdater(impl, viewConfiguration, NodeOps.setViewConfiguration, impl),
                impl,
                2058660585
            )

            when (swipingItem) {
                is SwipingProfile -> {
                    impl.startReplaceableGroup(635967485)
                    // Groups 1-4 keep their positions because ProfileCard takes the same arguments
                    // in the same order. Group 0 is left out, and the trailing 32 marks the null
                    // modifier as defaulted.
                    AppUtils.ProfileCard(
                        swipingItem,
                        isLiked,
                        isSuperLiked,
                        isPickAMatch,
                        onProfileClick,
                        null,
                        impl,
                        (dirty and 112) or (dirty and 896) or (dirty and 7168) or (dirty and 57344),
                        32
                    )
                    impl.end(false)
                }
                is SwipingPlaceholder -> {
                    impl.startReplaceableGroup(635967789)
                    RangeBound.Content(null, itemDependencies, impl, 64, 1)
                    impl.end(false)
                }
                else -> {
                    impl.startReplaceableGroup(635967873)
                    impl.end(false)
                }
            }
            CommonUtils.writeBooleans(impl, false, true, false, false)
        }

        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.listener =
                SwipingItemRestart(
                    swipingItem,
                    isLiked,
                    isSuperLiked,
                    isPickAMatch,
                    onProfileClick,
                    itemModifier,
                    itemDependencies,
                    changed,
                    defaults
                )
        }
    }

    @JvmStatic
    fun toVideoModel(cardItem: CardItem): SwipingProfile {
        val id = cardItem.id
        val metadata = cardItem.metadata
        // A missing name becomes an empty string. age and location are null when their wrappers
        // are missing.
        val name = metadata.name ?: ""
        val age = metadata.age?.value
        val isVerified = cardItem.isVerified
        val bio = metadata.bio
        val location = metadata.location?.value
        // This must stay empty until interests is handled below. Moving the lookingFor block above
        // it would make a null interests list share the lookingFor values.
        var lookingForList: List<Any?> = EmptyLists.empty

        val interests = metadata.interests
        val sortedInterests: List<Any?> = if (interests != null) {
            val labels = ArrayList<Any?>(CollectionUtils.sizeOrDefault(interests))
            for (interest in interests as Iterable<Interest>) {
                labels.add(interest.label)
            }
            // Labels are sorted. lookingFor values keep their source order.
            ListUtils.sortedWith(IndexedComparator(8), labels)
        } else {
            lookingForList
        }

        val lookingFor = metadata.lookingFor
        if (lookingFor != null) {
            val values = ArrayList<Any?>(CollectionUtils.sizeOrDefault(lookingFor))
            lookingForList = values
            for (item in lookingFor as Iterable<LookingFor>) {
                values.add(item.value)
            }
        }

        val relation = metadata.relation
        val photos = cardItem.photos
        val relationState = cardItem.relationInfo.state

        return SwipingProfile(
            id,
            name,
            age,
            isVerified,
            bio,
            location,
            sortedInterests,
            lookingForList,
            relation,
            photos,
            relationState
        )
    }

    @JvmStatic
    fun createConfirmDialog(
        title: String?,
        message: String?,
        onDismiss: ValueProvider?
    ): PermissionDialogFragment {
        val dialog = PermissionDialogFragment()
        val args = Bundle()
        args.putString("title", title)
        args.putString("message", message)
        // negative_button is always true from this factory.
        args.putBoolean("negative_button", true)
        dialog.arguments = args
        // onDismiss is set as a field, not in the arguments. A fragment rebuilt from its arguments
        // alone has no callback.
        dialog.onDismissCallback = onDismiss
        return dialog
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var ComposeProvider: ComposeProvider
}
