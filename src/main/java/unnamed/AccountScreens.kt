package unnamed

import com.selvevan.zoe.R
import java.util.ArrayList

object AccountScreens {

    const val INITIAL_VALUE = 0

    @JvmField
    var primaryHolder: StateHolder? = null

    @JvmField
    var secondaryHolder: StateHolder? = null

    // Samples per frame, indexed by the frame rate index of the sync frame
    @JvmField
    val SAMPLE_COUNTS = intArrayOf(2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048)

    @JvmField
    val registry = SharedRegistry()

    /**
     * Shows a pager over items with a description and a next button below it, plus a close button
     * stacked over the top start corner. Bit 4 of defaults means modifier was omitted, and bit 8
     * means onBack was omitted.
     */
    @JvmStatic
    fun VerificationStep(
        items: List<*>,
        navigator: ActivityNavigator,
        modifier: UiModifier?,
        onBack: Callback?,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        val comp = composer as UiComposerImpl
        // Every start...Group call here must stay paired with its matching end call in the same
        // order. Otherwise the composer's slot positions go out of step.
        comp.startRestartGroup(-1521197393)
        val emptyModifier = EmptyModifier.INSTANCE
        // An omitted modifier falls back to EmptyModifier. The resolved value is also what the
        // restart lambda stores.
        val resolvedModifier: UiModifier? = if ((defaults and 4) != 0) {
            emptyModifier
        } else {
            modifier
        }
        val resolvedOnBack: Callback? = if ((defaults and 8) != 0) DefaultBackAction.INSTANCE else onBack
        val barsController = SystemBars.rememberController(comp)
        val isLight = (comp.consume(ColorLocals.LOCAL_COLORS) as AppColors).isLight()
        comp.startReplaceableGroup(511388516)
        val controllerChanged = comp.changed(barsController)
        val anyChanged = comp.changed(isLight) or controllerChanged
        var barsEffect = comp.nextSlot()
        val empty = SlotMarkers.EMPTY
        // The system bars effect is rebuilt only when the controller or the light or dark flag
        // changes. It runs after each successful composition.
        if (anyChanged || barsEffect === empty) {
            barsEffect = SystemBarsEffect(barsController, isLight, 8)
            comp.updateValue(barsEffect)
        }
        comp.endGroup(false)
        Effects.sideEffect(barsEffect as Callback, comp)
        val pagerState = PageStates.remember(comp)
        // This scroll state is shared by the pager pages and the description column, so both read
        // the same position.
        val scrollPosition = UiHelpers.rememberScroll(comp)
        comp.startReplaceableGroup(773894976)
        comp.startReplaceableGroup(-492369756)
        val scopeSlot = comp.nextSlot()
        // The coroutine scope is created once and kept in the slot. NextPageAction then uses the
        // same scope on every recomposition.
        val scopeHolder = if (scopeSlot === empty) ComposeHelpers.createScopeSlot(Effects.scopeContext(comp), comp) else scopeSlot
        comp.endGroup(false)
        val scope = (scopeHolder as ScopeHolder).scope
        comp.endGroup(false)
        comp.startReplaceableGroup(733328855)
        val topStart = Alignments.TOP_START
        val boxPolicy = BoxLayout.rememberPolicy(topStart, false, comp)
        comp.startReplaceableGroup(-1323940314)
        val densityKey = Locals.DENSITY
        val density = comp.consume(densityKey) as ScreenDensity
        val directionKey = Locals.LAYOUT_DIRECTION
        val direction = comp.consume(directionKey) as Direction
        val settingsKey = Locals.VIEW_CONFIGURATION
        val settings = comp.consume(settingsKey) as ViewSettings
        val constructor = NodeOps.CONSTRUCTOR
        val boxContent = androidx.compose.ui.layout.a.k(emptyModifier)
        val hasApplier = comp.applier is UiApplier
        if (!hasApplier) {
            ComposeRuntime.invalidApplier()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        comp.reusingFlag = false
        val setPolicy = NodeOps.SET_POLICY
        ComposeRuntime.setNodeValue(comp, boxPolicy, setPolicy)
        val setDensity = NodeOps.SET_DENSITY
        ComposeRuntime.setNodeValue(comp, density, setDensity)
        val setDirection = NodeOps.SET_DIRECTION
        ComposeRuntime.setNodeValue(comp, direction, setDirection)
        val setSettings = NodeOps.SET_VIEW_SETTINGS
        boxContent.render(NodeHelpers.finishNode(comp, settings, setSettings, comp), comp, 0)
        comp.startReplaceableGroup(2058660585)
        val columnModifier = Sizing.fillMaxSize(resolvedModifier)
        comp.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayout.rememberPolicy(Arrangements.TOP, Alignments.START, comp)
        comp.startReplaceableGroup(-1323940314)
        val columnDensity = comp.consume(densityKey) as ScreenDensity
        val columnDirection = comp.consume(directionKey) as Direction
        val columnSettings = comp.consume(settingsKey) as ViewSettings
        val columnContent = androidx.compose.ui.layout.a.k(columnModifier)
        if (!hasApplier) {
            ComposeRuntime.invalidApplier()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        comp.reusingFlag = false
        ComposeHelpers.applyContent(
            0, columnContent,
            ComposeHelpers.updateNode(
                comp, columnPolicy, setPolicy, comp, columnDensity, setDensity, comp, columnDirection,
                setDirection, comp, columnSettings, setSettings, comp
            ),
            comp, 2058660585
        )
        // Pager and description take weights 3 and 4. The pager gets 3/7 of the height left after
        // the button, and the description gets 4/7.
        val pagerModifier = NodeHelpers.weighted(emptyModifier, 3.0f)
        val pagerBoxPolicy = ComposeHelpers.boxPolicy(comp, 733328855, topStart, false, comp, -1323940314)
        val pagerDensity = comp.consume(densityKey) as ScreenDensity
        val pagerDirection = comp.consume(directionKey) as Direction
        val pagerSettings = comp.consume(settingsKey) as ViewSettings
        val pagerContent = androidx.compose.ui.layout.a.k(pagerModifier)
        if (!hasApplier) {
            ComposeRuntime.invalidApplier()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        comp.reusingFlag = false
        pagerContent.render(
            ComposeHelpers.updateNode(
                comp, pagerBoxPolicy, setPolicy, comp, pagerDensity, setDensity, comp, pagerDirection,
                setDirection, comp, pagerSettings, setSettings, comp
            ),
            comp, 0
        )
        comp.startReplaceableGroup(2058660585)
        Pager.horizontalPager(
            items.size, null, pagerState, null, null, 0, 0.0f, null, null, false, false, null, null,
            CoreUtils.composableLambda(comp, -1363160878, PagerPageContent(items, scope, scrollPosition, 3)),
            comp, 0, 3072, 8186
        )
        val size = items.size
        val indicatorColor = ColorConstants.BASE_COLOR
        val bottomCenter = Alignments.BOTTOM_CENTER
        PagerIndicator.horizontalIndicator(
            pagerState, size, Layouts.paddingSides(AlignedModifier(bottomCenter, false), 0.0f, 0.0f, 0.0f, 20f, 7),
            null, indicatorColor, 0L, 0.0f, 0.0f, 0.0f, null, comp, 24576, 1000
        )
        GroupUtils.endGroups(comp, false, true, false, false)
        // items must hold a FeatureItemTutorial at the pager's current page. An empty list or
        // another element type fails here.
        val currentItem = items[pagerState.currentPage()] as FeatureItemTutorial
        val descriptionModifier = NodeHelpers.weighted(emptyModifier, 4.0f)
        val spacing = 16f
        DescriptionScreen(
            currentItem, navigator,
            UiHelpers.verticalScroll(Layouts.paddingSides(descriptionModifier, 0.0f, 0.0f, 0.0f, spacing, 7), scrollPosition),
            comp, 64, 0
        )
        Buttons.primaryButton(
            TextRes(R.string.premium_tutorial_button_next_feature, null),
            Layouts.navigationBarsPadding(
                Layouts.paddingSymmetric(Layouts.paddingSides(emptyModifier, 0.0f, 0.0f, 0.0f, spacing, 7), spacing, 0.0f, 2)
            ),
            null, null, false,
            NextPageAction(19, pagerState, scope, items), comp, 8, 28
        )
        GroupUtils.endGroups(comp, false, true, false, false)
        comp.startReplaceableGroup(1157296644)
        val onBackChanged = comp.changed(resolvedOnBack)
        var closeAction = comp.nextSlot()
        // The close callback is rebuilt only when the resolved onBack changes.
        if (onBackChanged || closeAction === empty) {
            closeAction = CallbackInvoker(24, resolvedOnBack)
            comp.updateValue(closeAction)
        }
        comp.endGroup(false)
        // Emitted last in the outer box, so the close button is drawn over the column at the top
        // start corner, inside the system bars.
        IconButtons.iconButton(
            closeAction as Callback, Layouts.systemBarsPadding(AlignedModifier(topStart, false)), false, null,
            CloseIconContent.INSTANCE, comp, 24576, 12
        )
        // The restart lambda keeps the resolved arguments so that a recomposition of this scope
        // alone calls back with the same values.
        val restartScope = ComposeSupport.endAll(comp, false, true, false, false)
        if (restartScope != null) {
            restartScope.updateBlock = RestartLambda(items, navigator, resolvedModifier, resolvedOnBack, changed, defaults, 28)
        }
    }

    /**
     * Returns either a PageResult or an ErrorResult. Failures from the fetch are reported as a
     * value, not rethrown.
     */
    @JvmStatic
    suspend fun loadPage(
        params: LoadParams,
        fetch: TernaryCallback,
        endReached: Boolean,
        transform: UnaryCallback,
    ): Any {
        return try {
            // A missing key means the first load, which starts at page 0.
            val page = (params.key() as Int?) ?: 0
            var loadSize = params.loadSize
            // fetch and transform run on the IO dispatcher. The caller suspends until the list is
            // ready.
            val list = CoreUtils.withContext(
                DispatcherHolder.IO,
                PageFetchTask(fetch, page, loadSize, transform, null)
            ) as List<*>
            // No next key once the result is empty or the end was reached
            val nextKey: Int? = if (list.isNotEmpty() && !endReached) page + 1 else null
            // A list that is not empty only yields page + 1 while endReached is false. For
            // example, page 2 with 20 items gives next key 3.
            if (nextKey == null) {
                loadSize = 0
            }
            PageResult(Int.MIN_VALUE, loadSize, null, nextKey, list)
        } catch (error: Exception) {
            // Every Exception ends here, including one thrown by fetch or transform.
            println("[ERROR] paging failed with error: $error")
            ErrorResult(error)
        }
    }

    /**
     * Shows the completeness header and one row per task. Bit 8 of defaults means modifier was
     * omitted.
     */
    @JvmStatic
    fun showProfileCompleteness(
        profile: MyProfile,
        handleCompletenessAction: UnaryCallback,
        onBack: Callback,
        modifier: UiModifier?,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        val comp = composer as UiComposerImpl
        comp.startRestartGroup(-1814802227)
        val emptyModifier = EmptyModifier.INSTANCE
        val resolvedModifier: UiModifier? = if ((defaults and 8) != 0) {
            emptyModifier
        } else {
            modifier
        }
        val screenModifier = CoreUtils.background(
            Layouts.systemBarsPadding(Sizing.fillMaxSize(resolvedModifier)),
            ColorTokens.backgroundOf(comp.consume(ColorLocals.LOCAL_COLORS) as AppColors)
        )
        comp.startReplaceableGroup(-483455358)
        val top = Arrangements.TOP
        val start = Alignments.START
        val columnPolicy = ColumnLayout.rememberPolicy(top, start, comp)
        comp.startReplaceableGroup(-1323940314)
        val densityKey = Locals.DENSITY
        val density = comp.consume(densityKey) as ScreenDensity
        val directionKey = Locals.LAYOUT_DIRECTION
        val direction = comp.consume(directionKey) as Direction
        val settingsKey = Locals.VIEW_CONFIGURATION
        val settings = comp.consume(settingsKey) as ViewSettings
        val constructor = NodeOps.CONSTRUCTOR
        val columnContent = androidx.compose.ui.layout.a.k(screenModifier)
        val hasApplier = comp.applier is UiApplier
        if (!hasApplier) {
            ComposeRuntime.invalidApplier()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        comp.reusingFlag = false
        val setPolicy = NodeOps.SET_POLICY
        ComposeRuntime.setNodeValue(comp, columnPolicy, setPolicy)
        val setDensity = NodeOps.SET_DENSITY
        ComposeRuntime.setNodeValue(comp, density, setDensity)
        val setDirection = NodeOps.SET_DIRECTION
        ComposeRuntime.setNodeValue(comp, direction, setDirection)
        val setSettings = NodeOps.SET_VIEW_SETTINGS
        ComposeHelpers.applyContent(0, columnContent, NodeHelpers.finishNode(comp, settings, setSettings, comp), comp, 2058660585)
        TopBars.backBar(null, null, onBack, null, 0L, null, comp, (changed and 0x380) or 6, 58)
        CompletenessHeader(ProfileMetrics.completeness(profile), null, comp, 0, 2)
        Layouts.spacer(Sizing.height(emptyModifier, 32f), comp, 6)
        comp.startReplaceableGroup(-483455358)
        val taskPolicy = ColumnLayout.rememberPolicy(top, start, comp)
        comp.startReplaceableGroup(-1323940314)
        val taskDensity = comp.consume(densityKey) as ScreenDensity
        val taskDirection = comp.consume(directionKey) as Direction
        val taskSettings = comp.consume(settingsKey) as ViewSettings
        val taskContent = androidx.compose.ui.layout.a.k(emptyModifier)
        if (!hasApplier) {
            ComposeRuntime.invalidApplier()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        comp.reusingFlag = false
        ComposeHelpers.applyContent(
            0, taskContent,
            ComposeHelpers.updateNode(
                comp, taskPolicy, setPolicy, comp, taskDensity, setDensity, comp, taskDirection,
                setDirection, comp, taskSettings, setSettings, comp
            ),
            comp, 2058660585
        )
        val bio: String? = profile.bio
        val interests = profile.interests
        // The task order is fixed: basic info, bio, interests, photos. The bio counts only when it
        // is neither null nor empty.
        val taskList = listOfElements(
            ValueTask(ProfileMetrics.displayInfo(profile), ProfileChecks.hasBasicInfo(profile)),
            ValueTask(bio, !bio.isNullOrEmpty()),
            ListTask(interests, !interests.isEmpty()),
            ValueTask(profile.photos.size >= 3),
        )
        comp.startReplaceableGroup(-1460680098)
        var index = 0
        // Each row passes its own task to handleCompletenessAction on click.
        for (entry in taskList) {
            val nextIndex = index + 1
            if (index < 0) {
                throwIndexOverflow()
            }
            val task = entry as CompletenessTask
            TaskItem(TaskClickAction(18, handleCompletenessAction, task), task, null, comp, 64, 4)
            // A divider follows every task except the last one, giving three dividers for these
            // four tasks.
            if (index != lastIndex(taskList)) {
                UiHelpers.divider(Layouts.paddingSymmetric(emptyModifier, 16f, 0.0f, 2), 0L, 0.0f, 0.0f, comp, 6, 14)
            }
            index = nextIndex
        }
        GroupUtils.endGroups(comp, false, false, true, false)
        GroupUtils.endGroups(comp, false, false, true, false)
        comp.endGroup(false)
        val restartScope = comp.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = RestartLambda(profile, handleCompletenessAction, onBack, resolvedModifier, changed, defaults, 9)
        }
    }

    /**
     * Reads one frame header from bs and advances it past every field read, including those whose
     * values are dropped. sampleCount stays 0 when the rate and frame rate index pair has no
     * entry.
     */
    @JvmStatic
    fun parseAacHeader(bs: BitReader): AudioFrameInfo {
        val syncword = bs.readBits(16)
        var frameLength = bs.readBits(16)
        val headerLength: Int
        // 0xFFFF announces an extended 24-bit frame size
        if (frameLength == 65535) {
            frameLength = bs.readBits(24)
            headerLength = 7
        } else {
            headerLength = 4
        }
        // Total frame size is the payload length plus the header length. For example, 100 + 4 =
        // 104, and 70000 read from the 24-bit field gives 70000 + 7 = 70007.
        var frameSize = frameLength + headerLength
        // Only this syncword adds 2 more bytes, so a 100-byte short frame becomes 106.
        if (syncword == 44097) {
            frameSize += 2
        }
        var version = bs.readBits(2)
        var sampleCount = 0
        // Version 3 is open-ended. Two-bit groups follow, each with a continuation bit. For
        // example, groups 1 then 0 with flags 1 then 0 give extension (1 + 1) shl 2 = 8, and
        // version 3 + 8 = 11. A single group of 1 with flag 0 gives version 4.
        if (version == 3) {
            var extension = 0
            while (true) {
                var value = bs.readBits(2) + extension
                if (!bs.readBit()) {
                    version += value
                    break
                }
                value++
                extension = value shl 2
            }
        }
        val sequenceCounter = bs.readBits(10)
        // When the flag is set, the 3-bit field is always consumed. The further 2 bits are skipped
        // only when that field is non-zero.
        if (bs.readBit() && bs.readBits(3) > 0) {
            bs.skipBits(2)
        }
        // A single bit picks the rate, so no other sample rate can come out of this parser.
        val sampleRate: Int = if (bs.readBit()) {
            48000
        } else {
            44100
        }
        val frameRateIndex = bs.readBits(4)
        val sampleCounts = SAMPLE_COUNTS
        // At 44100 only index 13 has a count (2048). Any other index leaves sampleCount at 0.
        // SAMPLE_COUNTS has 14 entries, so at 48000 indices 14 and 15 also give 0.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = sampleCounts[frameRateIndex]
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            // Over counters 0 to 4, index 3 yields 1601, 1602, 1601, 1602, 1602 (8008 in total).
            // Index 8 yields 800 then 801 four times (4004). Index 11 yields 400, 400, 401, 400,
            // 401 (2002). Every other index stays flat.
            sampleCount = sampleCounts[frameRateIndex]
            // Some frames of a sequence carry one extra sample
            when (sequenceCounter % 5) {
                1, 3 -> if (frameRateIndex == 3 || frameRateIndex == 8) {
                    sampleCount++
                }
                2 -> if (frameRateIndex == 8 || frameRateIndex == 11) {
                    sampleCount++
                }
                4 -> if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                    sampleCount++
                }
            }
        }
        return AudioFrameInfo(version, sampleRate, frameSize, sampleCount)
    }

    /**
     * Shows a checklist of items whose rows and checkboxes both report through onItemChecked with
     * the row index. Bit 4 of defaults means modifier was omitted.
     */
    @JvmStatic
    fun showDisplayChecklist(
        items: List<*>,
        onItemChecked: BinaryCallback,
        modifier: UiModifier?,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        val comp = composer as UiComposerImpl
        comp.startRestartGroup(-696518989)
        val emptyModifier = EmptyModifier.INSTANCE
        val resolvedModifier: UiModifier? = if ((defaults and 4) != 0) {
            emptyModifier
        } else {
            modifier
        }
        // The checked count is taken from items only when this slot is still empty, on first
        // composition. Later changes to items are not recounted by this block.
        comp.startReplaceableGroup(-492369756)
        var countState = comp.nextSlot()
        val empty = SlotMarkers.EMPTY
        if (countState === empty) {
            val checkedItems = ArrayList<Any?>()
            for (entry in items) {
                if ((entry as ChecklistItem).isChecked()) {
                    checkedItems.add(entry)
                }
            }
            countState = ComposeRuntime.intStateOf(checkedItems.size)
            comp.updateValue(countState)
        }
        comp.endGroup(false)
        val checkedCount: ValueState = countState as IntState
        val scrollModifier = UiHelpers.verticalScroll(resolvedModifier, UiHelpers.rememberScroll(comp))
        val spacing = 16f
        val outerModifier = Layouts.paddingSides(scrollModifier, 0.0f, 0.0f, 0.0f, spacing, 7)
        comp.startReplaceableGroup(-483455358)
        val top = Arrangements.TOP
        val start = Alignments.START
        val columnPolicy = ColumnLayout.rememberPolicy(top, start, comp)
        comp.startReplaceableGroup(-1323940314)
        val densityKey = Locals.DENSITY
        val density = comp.consume(densityKey) as ScreenDensity
        val directionKey = Locals.LAYOUT_DIRECTION
        val direction = comp.consume(directionKey) as Direction
        val settingsKey = Locals.VIEW_CONFIGURATION
        val settings = comp.consume(settingsKey) as ViewSettings
        val constructor = NodeOps.CONSTRUCTOR
        val columnContent = androidx.compose.ui.layout.a.k(outerModifier)
        val hasApplier = comp.applier is UiApplier
        if (!hasApplier) {
            ComposeRuntime.invalidApplier()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        comp.reusingFlag = false
        val setPolicy = NodeOps.SET_POLICY
        ComposeRuntime.setNodeValue(comp, columnPolicy, setPolicy)
        val setDensity = NodeOps.SET_DENSITY
        ComposeRuntime.setNodeValue(comp, density, setDensity)
        val setDirection = NodeOps.SET_DIRECTION
        ComposeRuntime.setNodeValue(comp, direction, setDirection)
        val setSettings = NodeOps.SET_VIEW_SETTINGS
        ComposeHelpers.applyContent(0, columnContent, NodeHelpers.finishNode(comp, settings, setSettings, comp), comp, 2058660585)
        val headerModifier = Layouts.paddingAll(Sizing.fillMaxWidth(emptyModifier, 1.0f), spacing)
        comp.startReplaceableGroup(-483455358)
        val headerPolicy = ColumnLayout.rememberPolicy(top, start, comp)
        comp.startReplaceableGroup(-1323940314)
        val headerDensity = comp.consume(densityKey) as ScreenDensity
        val headerDirection = comp.consume(directionKey) as Direction
        val headerSettings = comp.consume(settingsKey) as ViewSettings
        val headerContent = androidx.compose.ui.layout.a.k(headerModifier)
        if (!hasApplier) {
            ComposeRuntime.invalidApplier()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        comp.reusingFlag = false
        ComposeHelpers.applyContent(
            0, headerContent,
            ComposeHelpers.updateNode(
                comp, headerPolicy, setPolicy, comp, headerDensity, setDensity, comp, headerDirection,
                setDirection, comp, headerSettings, setSettings, comp
            ),
            comp, 2058660585
        )
        val centerHorizontally = Alignments.CENTER_HORIZONTALLY
        Handles.dragHandle(HorizontalAlignModifier(centerHorizontally), 0L, 0.0f, 0.0f, comp, 0, 14)
        val displayTitle = StringResources.stringResource(R.string.display, comp)
        val titleStyle = TextStyling.copyOf(
            (comp.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as AppTypography).titleStyle,
            0L, 0L, FontWeights.SEMI_BOLD, null, null, 0L, 4194299
        )
        TextViews.text(
            displayTitle, Layouts.paddingSymmetric(HorizontalAlignModifier(centerHorizontally), 0.0f, 12f, 1),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, comp, 0, 0, 65532
        )
        GroupUtils.endGroups(comp, false, true, false, false)
        val listModifier = Layouts.paddingSymmetric(emptyModifier, 20f, 0.0f, 2)
        comp.startReplaceableGroup(-483455358)
        val listPolicy = ColumnLayout.rememberPolicy(top, start, comp)
        comp.startReplaceableGroup(-1323940314)
        val listDensity = comp.consume(densityKey) as ScreenDensity
        val listDirection = comp.consume(directionKey) as Direction
        val listSettings = comp.consume(settingsKey) as ViewSettings
        val listContent = androidx.compose.ui.layout.a.k(listModifier)
        if (!hasApplier) {
            ComposeRuntime.invalidApplier()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        comp.reusingFlag = false
        ComposeHelpers.applyContentWithGroup(
            0, listContent,
            ComposeHelpers.updateNode(
                comp, listPolicy, setPolicy, comp, listDensity, setDensity, comp, listDirection,
                setDirection, comp, listSettings, setSettings, comp
            ),
            comp, 2058660585, -795615527
        )
        var index = 0
        for (entry in items) {
            val nextIndex = index + 1
            // index goes negative only after Int overflow wraps it, which the check turns into an
            // exception.
            if (index < 0) {
                throwIndexOverflow()
            }
            val item = entry as ChecklistItem
            comp.startReplaceableGroup(1950012592)
            // Dividers go before every item except the first, so n items get n - 1 dividers and an
            // empty list draws nothing.
            if (index > 0) {
                UiHelpers.divider(null, 0L, 0.0f, 0.0f, comp, 0, 15)
            }
            comp.endGroup(false)
            // The last checked item cannot be unchecked
            val enabled: Boolean = if ((checkedCount.value as Number).toInt() == 1 && item.isChecked()) {
                false
            } else {
                true
            }
            val spacedRow = Arrangements.SPACED_ROW
            val centerVertically = Alignments.CENTER_VERTICALLY
            // The same enabled flag gates both the row click and the checkbox. Both input paths
            // are therefore blocked together for the sole checked item.
            val rowModifier = UiHelpers.clickable(
                Sizing.height(Sizing.fillMaxWidth(emptyModifier, 1.0f), 54f), enabled, null,
                ItemClickAction(onItemChecked, index, item, 1), 6
            )
            comp.startReplaceableGroup(693286680)
            val rowPolicy = RowLayout.rememberPolicy(spacedRow, centerVertically, comp)
            comp.startReplaceableGroup(-1323940314)
            val rowDensity = comp.consume(Locals.DENSITY) as ScreenDensity
            val rowDirection = comp.consume(Locals.LAYOUT_DIRECTION) as Direction
            val rowSettings = comp.consume(Locals.VIEW_CONFIGURATION) as ViewSettings
            val rowConstructor = NodeOps.CONSTRUCTOR
            val rowContent = androidx.compose.ui.layout.a.k(rowModifier)
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
            }
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(rowConstructor)
            } else {
                comp.useNode()
            }
            comp.reusingFlag = false
            ComposeRuntime.setNodeValue(comp, rowPolicy, NodeOps.SET_POLICY)
            ComposeRuntime.setNodeValue(comp, rowDensity, NodeOps.SET_DENSITY)
            ComposeRuntime.setNodeValue(comp, rowDirection, NodeOps.SET_DIRECTION)
            rowContent.render(NodeHelpers.finishNode(comp, rowSettings, NodeOps.SET_VIEW_SETTINGS, comp), comp, 0)
            comp.startReplaceableGroup(2058660585)
            val itemTitle = StringResources.stringResource(item.titleRes(), comp)
            val bodyStyle = (comp.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as AppTypography).bodyStyle
            TextViews.text(
                itemTitle, Layouts.paddingSymmetric(emptyModifier, 8f, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, bodyStyle, comp,
                48, 0, 65532
            )
            val checked = item.isChecked()
            val checkboxColors = ProfileMetrics.checkboxColors(
                ColorConstants.BASE_COLOR, (comp.consume(ColorLocals.LOCAL_COLORS) as AppColors).accentColor(), comp, 19
            )
            comp.startReplaceableGroup(511388516)
            val callbackChanged = comp.changed(onItemChecked)
            val anyChanged = comp.changed(index) or callbackChanged
            var onCheckedChange = comp.nextSlot()
            // The checkbox callback is rebuilt only when onItemChecked or this row's index
            // changes. Otherwise the stored instance is reused.
            if (anyChanged || onCheckedChange === empty) {
                onCheckedChange = CheckedChangeAction(index, onItemChecked)
                comp.updateValue(onCheckedChange)
            }
            comp.endGroup(false)
            Checkboxes.checkbox(checked, onCheckedChange as UnaryCallback, null, enabled, null, checkboxColors, comp, 0, 20)
            GroupUtils.endGroups(comp, false, true, false, false)
            index = nextIndex
        }
        GroupUtils.endGroups(comp, false, false, true, false)
        GroupUtils.endGroups(comp, false, false, true, false)
        comp.endGroup(false)
        val restartScope = comp.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = ChecklistRestart(items, onItemChecked, resolvedModifier, changed, defaults, 0)
        }
    }

    /**
     * Accepts an empty range and a toIndex equal to size, since toIndex is exclusive. With size 5,
     * (5, 5) and (0, 5) pass but (2, 6) throws.
     */
    @JvmStatic
    fun checkRange(size: Int, fromIndex: Int, toIndex: Int) {
        // The order check runs first, so (-1, -2) fails with IllegalArgumentException rather than
        // IndexOutOfBoundsException.
        require(fromIndex <= toIndex) { "fromIndex ($fromIndex) is greater than toIndex ($toIndex)." }
        // Only reached once fromIndex <= toIndex holds, so a negative toIndex is caught by the
        // order check or here.
        if (fromIndex < 0) {
            throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than zero.")
        }
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }
}
