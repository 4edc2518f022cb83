package unnamed

import com.selvevan.zoe.R
import java.util.ArrayList
import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel
import java.io.PrintWriter
import java.io.StringWriter
import android.content.Context
import android.graphics.Bitmap
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.google.android.material.timepicker.MaterialTimePicker
import com.selvevan.zoe.ui.preferences.NotificationsScheduleActivity
import java.io.File
import android.util.Base64
import `j$`.util.DesugarTimeZone
import java.util.Calendar
import java.util.Date
import java.util.TreeSet
import android.content.Intent
import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity
import com.selvevan.zoe.ui.premium.trial.TrialOfferActivity
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleActivity
import java.util.Collections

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
        // The checked count is taken from items on first composition and again whenever items
        // changes.
        comp.startReplaceableGroup(-492369756)
        val itemsChanged = comp.changed(items)
        var countState = comp.nextSlot()
        val empty = SlotMarkers.EMPTY
        if (itemsChanged || countState === empty) {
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


    @Composable
    fun showResetPasswordSuccess(
        email: String,
        onOpenMail: () -> Unit,
        onClose: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(modifier = modifier) {
            // The reset-password screen shows a close icon. Closing it calls onClose.
            Dialog(TextResource(R.string.reset_password, null), modifier, onClose, NavigationIcon.Close)
            LoadingIndicator(
                LoadingIndicatorState(
                    icon = ImageResource(R.drawable.im_reset_password_success),
                    title = TextResource(R.string.reset_password_success_title, null),
                    description = TextResource(R.string.reset_password_success_description, listOf(email)),
                    primaryButtonText = TextResource(R.string.reset_password_success_button, null),
                    onPrimaryButtonClick = onOpenMail,
                )
            )
        }
    }

    @Composable
    fun requestPermissions(permissionsList: List<String>): PermissionsState {
        val onPermissionsResult = DefaultPermissionsResult
        val context = LocalContext.current
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                val activity = ctx
                // The entries are rebuilt only when the permission list changes. Later
                // recompositions reuse the same objects, so their launchers and effects stay
                // attached.
                val permissions = remember(permissionsList) {
                    permissionsList.map { permission ->
                        PermissionEntry(permission, context, activity)
                    }
                }
                permissions.forEach { p ->
                    // Each permission keeps its own launcher, keyed by the permission name
                    key(p.permission) {
                        val onResult = remember(p) { PermissionResultCallback(p) }
                        val launcher = ChatUiSupport.rememberActivityLauncher(PermissionContract(3), onResult)
                        DisposableEffect(launcher, effect = PermissionEffects(16, p, launcher))
                    }
                }
                com.google.accompanist.permissions.a.a(permissions)
                // The state is keyed on the same list as the entries, so both are replaced
                // together.
                val state = remember(permissionsList) { PermissionsState(permissions) }
                val singleMultiple = MultiplePermissionsContract()
                val permissionResult = remember(state, onPermissionsResult) {
                    PermissionEffects(15, state, onPermissionsResult)
                }
                val multiple = ChatUiSupport.rememberActivityLauncher(singleMultiple, permissionResult)
                DisposableEffect(state, multiple, effect = PermissionEffects(14, state, multiple))
                // Returns from inside the loop as soon as an Activity is found. The baseContext
                // step only runs while no Activity has been reached.
                return state
            }
            // A ContextWrapper that is not an Activity is unwrapped one level at a time.
            ctx = ctx.baseContext
        }
        throw IllegalStateException("Permissions should be called in the context of an Activity")
    }

    @Composable
    fun showSettingsScreen(
        onBackPressed: () -> Unit,
        onPremiumBannerClick: (String) -> Unit,
        navigateToSettingsDestination: (String) -> Unit,
        logOut: () -> Unit,
        authorize: () -> Unit,
        modifier: Modifier = Modifier,
        analytics: Analytics = get(),
        viewModel: LogoutViewModel = koinViewModel(),
    ) {
        val context = LocalContext.current
        val flagsState = observeState(viewModel.uiState)
        val showShareOutSheet = remember { mutableStateOf(false) }
        val showFeedbackDialog = remember { mutableStateOf(false) }

        SettingsScreen(
            flagsState.value,
            EventHandler(
                navigateToSettingsDestination,
                onPremiumBannerClick,
                viewModel,
                analytics,
                flagsState,
                showShareOutSheet,
                showFeedbackDialog,
            ),
            onBackPressed,
            onPremiumBannerClick,
            TransformingEventReceiver(analytics, flagsState, showShareOutSheet, showFeedbackDialog, 6),
            ViewModelCallback(viewModel, 13),
            remember(navigateToSettingsDestination) { NavigationCallback(7, navigateToSettingsDestination) },
            modifier,
        )

        // The share sheet and the feedback dialog are composed only while their flags are true.
        // The actions passed to them receive the same state holders, so they can close them again.
        if (showShareOutSheet.value == true) {
            ShareOutSheet(
                SettingsDialogAction(viewModel, analytics, navigateToSettingsDestination, showShareOutSheet, 8),
                remember(showShareOutSheet) { MutableStateAction(showShareOutSheet, 4) },
            )
        }

        if (showFeedbackDialog.value == true) {
            FeedbackDialog(
                FeedbackAction(viewModel, navigateToSettingsDestination, showFeedbackDialog, 0),
                FeedbackAction(viewModel, navigateToSettingsDestination, showFeedbackDialog, 1),
                remember(showFeedbackDialog) { MutableStateAction(showFeedbackDialog, 5) },
            )
        }

        // Each effect is keyed on its event value. It restarts only when the view model emits a
        // different event, not on every recomposition.
        LaunchedEffect(
            flagsState.value.logoutEvent,
            remember(flagsState, logOut) { LogOutEffect(logOut, flagsState, null) },
        )
        LaunchedEffect(flagsState.value.authorizeEvent, AuthorizeEffect(authorize, viewModel, flagsState, null))
        LaunchedEffect(flagsState.value.contextEvent, ContextEffect(context, viewModel, flagsState, null))
    }

    /**
     * Drops every frame up to and including the last one whose class name exactly equals
     * packageName. For frames [A, P, B, P, C] with P matching, the trace becomes [C]. If nothing
     * matches, suffixIndex stays -1 and the whole trace is kept.
     */
    fun trimStackTrace(packageName: String, e: RuntimeException) {
        val copy = e.stackTrace
        var suffixIndex = -1
        for (i in copy.indices) {
            val element = copy[i]
            if (packageName == element.className) {
                suffixIndex = i
            }
        }
        // The range starts one past the last match, so the matching frame itself is removed too. A
        // match on the final frame leaves an empty trace.
        val resultArr = copy.copyOfRange(suffixIndex + 1, copy.size)
        e.stackTrace = resultArr
    }

    @Composable
    fun showPowerMessage(
        powerMessage: PowerMessage,
        simpleNavigation: Boolean,
        isSending: Boolean,
        onAvatarClick: () -> Unit,
        onAcceptClick: () -> Unit,
        onDeclineClick: () -> Unit,
        onScreenLoaded: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val showDeclineConfirmation = remember { mutableStateOf(false) }
        Column(
            modifier = modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only this inner column scrolls. Its weight(1f) takes the space left over, so the
            // content below it stays under the scrolling area.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                PowerMessageLargeHeader(
                    powerMessage.userName,
                    powerMessage.photo,
                    AvatarSize.PowerMessageLarge,
                    onClick = onAvatarClick,
                )
                // simpleNavigation picks the received-from wording over the sent-to wording. The
                // user name is the format argument in both.
                val label = stringResource(
                    if (simpleNavigation) R.string.power_message_received_from_label else R.string.power_message_sent_to_label,
                    powerMessage.userName,
                )
                val style = LocalAppTypography.current.body
                val color = textColor(LocalAppColors.current)
                Text(
                    text = label,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    color = color,
                    textAlign = TextAlign.Center,
                    style = style,
                )
                Spacer(Modifier.height(40.dp))
                DatePickerField(powerMessage, simpleNavigation, onAvatarClick, Modifier.padding(bottom = 32.dp))
                Spacer(Modifier.weight(1f))
            }
            Spacer(Modifier.height(8.dp))
            PowerMessageContent(
                simpleNavigation,
                isSending,
                powerMessage,
                onAcceptClick,
                remember(showDeclineConfirmation) { MutableStateCallback(showDeclineConfirmation, 9) },
            )
            // The decline dialog stays in composition, and its visibility is driven only by
            // showDeclineConfirmation.
            val isVisible = showDeclineConfirmation.value
            val title = TextResource(R.string.power_message_decline_alert_title, null)
            val description = TextResource(R.string.power_message_decline_alert_description, null)
            val confirmText = TextResource(R.string.power_message_decline_alert_confirm, null)
            val dismissText = TextResource(R.string.power_message_decline_alert_dismiss, null)
            showDecline(
                ConfirmationDialogState(isVisible, title, description, dismissText, confirmText),
                remember(showDeclineConfirmation) { MutableStateAction(showDeclineConfirmation, 13) },
                remember(showDeclineConfirmation, onDeclineClick) {
                    DeclineAction(onDeclineClick, showDeclineConfirmation, 1)
                },
            )
        }
        // Keyed on Unit, so onScreenLoaded runs once each time this screen enters composition, not
        // on recomposition.
        LaunchedEffect(Unit, remember(onScreenLoaded) { ScreenLoadedEffect(onScreenLoaded, null) })
    }

    /**
     * The title and items go into the arguments Bundle, so they are restored with the fragment.
     * onItemSelected is held only on this instance.
     */
    fun newListDialog(titleRes: String, items: Array<String>, callback: (Int) -> Unit): ListDialogFragment {
        val dialog = ListDialogFragment()
        val args = Bundle()
        args.putString("title", titleRes)
        args.putStringArray("items", items)
        dialog.arguments = args
        dialog.onItemSelected = callback
        return dialog
    }

    @Composable
    fun showPhotoLabel(opened: Boolean, onClick: () -> Unit) {
        val textRes = when (opened) {
            false -> R.string.photo
            true -> R.string.photo_opened
        }
        PhotoBadge(textRes, opened, onClick)
    }

    fun createCallbackFlow(block: Function2<Any, Any, Any>): EventChannel {
        val blockRunner = ScopedBlockRunner2(block, null)
        val flow = CollectableFlow(blockRunner)
        val capacity = -2
        return withBuffer(flow, capacity)
    }

    /**
     * Change flags in these functions use one 3-bit group per argument: argument k sits at bits
     * 3k+1..3k+3, so argument 0 masks with 14, argument 1 with 112, argument 2 with 896. Bit 0 is kept
     * apart from the groups.
     */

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

    /**
     * Holds only companion members; no instance state is declared.
     */

    @JvmField
    var storedInt: Int = 0

    lateinit var currentHolder: gj3

    lateinit var sharedHolder: we1

    @JvmStatic
    fun FullWidthButton(
        text: String,
        modifier: xu4?,
        color: Long,
        onClick: k63,
        composer: g51,
        changed: Int,
        defaults: Int,
    ) {
        var buttonColor = color
        val u = composer as u51
        u.Y(324137548)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (u.e(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefaulted = defaults and 2
        var currentModifier: xu4?
        if (modifierDefaulted != 0) {
            dirty = dirty or 0x30
            currentModifier = modifier
        } else if ((changed and 0x70) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (u.e(modifier)) 32 else 16)
        } else {
            currentModifier = modifier
        }
        if ((changed and 0x380) == 0) {
            val colorFlag: Int
            // A defaulted color never records a comparison, so its slot reads 2 even if u.d
            // would return true.
            if ((defaults and 4) == 0 && u.d(buttonColor)) {
                colorFlag = 256
            } else {
                colorFlag = 128
            }
            dirty = dirty or colorFlag
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (u.g(onClick)) 2048 else 1024)
        }
        // Skips only when every slot reads 2, meaning unchanged: 2 + 16 + 128 + 1024 = 1170,
        // and u.y() also agrees.
        if ((dirty and 0x16db) == 1170 && u.y()) {
            u.R()
        } else {
            u.T()
            // When bit 0 of changed is set and u.x() is false, default expressions are not
            // evaluated, so currentModifier and buttonColor keep the passed-in values.
            if ((changed and 1) != 0 && !u.x()) {
                u.R()
                if ((defaults and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                }
            } else {
                if (modifierDefaulted != 0) {
                    currentModifier = uu4.a
                }
                if ((defaults and 4) != 0) {
                    // A resolved default color has its three bits cleared, so they never
                    // describe the unused color argument.
                    buttonColor = zz0.n(u.k(a01.a) as yz0)
                    dirty = dirty and 0x380.inv()
                }
            }
            u.s()
            // (dirty shr 9) and 0xe moves onClick's bits 9..11 down to slot 0 for xw.V.
            xw.V(
                onClick, c77.i(c77.h(currentModifier), 56f), zn6.a, null, null,
                ti4.X(u, 1372684463, ButtonTextContent(text, buttonColor, dirty)), u,
                ((dirty shr 9) and 0xe) or 0x30000000, 476
            )
        }
        // The restart lambda captures the resolved modifier and color but the original changed
        // and defaults bits.
        val scope = u.t()
        if (scope != null) {
            scope.d = RestartFullWidthButton(text, currentModifier, buttonColor, onClick, changed, defaults)
        }
    }

    @JvmStatic
    fun throwLateinitNotInitialized(propertyName: String?) {
        // The message reads "lateinit property <name> has not been initialized".
        val message = hm7.s("lateinit property ", propertyName, " has not been initialized")
        val exception = eg8(message)
        // Every throw helper here passes this class name to trimStackTrace before throwing.
        trimStackTrace(AccountScreens::class.java.name, exception)
        throw exception
    }

    @JvmStatic
    fun createTimePicker(
        activity: NotificationsScheduleActivity,
        hourOfDay: Int,
        minute: Int,
        listener: TimePickedListener?,
    ): MaterialTimePicker {
        // d58 takes the 24-hour setting as 1 or 0, not as a Boolean.
        val is24HourFormat = if (DateFormat.is24HourFormat(activity)) 1 else 0
        val timePickerTimeModel = d58(is24HourFormat)
        timePickerTimeModel.e = 0 % 60
        timePickerTimeModel.g = 0
        timePickerTimeModel.d = 0
        // Hours from 12 on are marked as PM.
        timePickerTimeModel.g = if (hourOfDay >= 12) 1 else 0
        timePickerTimeModel.d = hourOfDay
        // Minutes wrap modulo 60, so 75 becomes 15; hourOfDay is stored without any range
        // check.
        timePickerTimeModel.e = minute % 60
        val picker: MaterialTimePicker = MaterialTimePicker()
        val args: Bundle = Bundle()
        args.putParcelable("TIME_PICKER_TIME_MODEL", timePickerTimeModel)
        args.putInt("TIME_PICKER_TITLE_RES", 0)
        args.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0)
        args.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0)
        args.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0)
        picker.setArguments(args)
        val clickListener = PickerButtonListener(2, listener, picker)
        picker.a.add(clickListener)
        return picker
    }

    @JvmStatic
    fun PaddedLabelText(
        changed: Int,
        defaults: Int,
        color: Long,
        composer: g51,
        modifier: xu4?,
        text: String?,
    ) {
        var textColor = color
        val u = composer as u51
        u.Y(747028250)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (u.e(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((defaults and 2) == 0 && u.d(textColor)) 32 else 16)
        }
        val modifierDefaulted = defaults and 4
        var currentModifier: xu4?
        if (modifierDefaulted != 0) {
            dirty = dirty or 0x180
            currentModifier = modifier
        } else if ((changed and 0x380) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (u.e(modifier)) 256 else 128)
        } else {
            currentModifier = modifier
        }
        // 146 is 2 + 16 + 128: text, color and modifier all unchanged.
        if ((dirty and 0x2db) == 146 && u.y()) {
            u.R()
        } else {
            u.T()
            if ((changed and 1) != 0 && !u.x()) {
                u.R()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
            } else {
                if ((defaults and 2) != 0) {
                    textColor = zz0.m(u.k(a01.a) as yz0)
                    dirty = dirty and 0x70.inv()
                }
                if (modifierDefaulted != 0) {
                    currentModifier = uu4.a
                }
            }
            u.s()
            // (dirty shl 3) and 0x380 moves color from bits 3..5 to 6..8, and text stays at
            // 0..2. The padded modifier is built here, so its slot is not forwarded.
            LabelText(
                ((dirty shl 3) and 0x380) or (dirty and 0xe), 0, textColor, u,
                ob6.Y(ob6.W(currentModifier, 16f, 0.0f, 2), 0.0f, 8f, 0.0f, 10f, 5), text
            )
        }
        val scope = u.t()
        if (scope != null) {
            scope.d = TextRestartAction(text, textColor, currentModifier, changed, defaults, 2)
        }
    }

    @JvmStatic
    val Context.twoDpInPixels: Int
        get() {
            val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // Adding 0.5 before truncation rounds to the nearest pixel: density 2.75 gives 5.5
            // + 0.5 = 6.
            return (2 * density + 0.5f).toInt()
        }

    @JvmStatic
    fun addSuppressedIfDifferent(throwable: Throwable, exception: Throwable) {
        // Compared by identity, so an exception is never attached to itself.
        if (throwable !== exception) {
            kq5.a.a(throwable, exception)
        }
    }

    @JvmStatic
    fun newArrayList(vararg elements: Any?): ArrayList<Any?> {
        // An empty vararg yields a fresh list without calling zv.
        return if (elements.isEmpty()) ArrayList() else ArrayList<Any?>(zv(elements, true))
    }

    @JvmStatic
    fun binarySearchIndex(list: ArrayList<*>, comparable: Comparable<*>?): Int {
        val size = list.size
        val listSize = list.size
        var low = 0
        checkRange(listSize, 0, size)
        var high = size - 1
        var mid: Int
        while (low <= high) {
            // An unsigned shift keeps the midpoint correct even when low + high overflows Int.
            mid = (low + high) ushr 1
            // The list must be ordered so that a negative result means the target lies above
            // mid.
            val comparison = ha9.X(list[mid] as Comparable<*>?, comparable)
            if (comparison < 0) {
                low = mid + 1
                continue
            }
            if (comparison <= 0) {
                return mid
            }
            high = mid - 1
        }
        // Not found: encode the insertion point as a negative value.
        low++
        mid = -low
        return mid
    }

    @JvmStatic
    fun markBuilt(builder: ia4): ia4 {
        // Throws IllegalStateException when e is already set. d becomes true only after j()
        // returns.
        if (builder.e != null) {
            throw IllegalStateException()
        }
        builder.j()
        builder.d = true
        return builder
    }

    @JvmStatic
    fun throwIseMustNotBeNull(value: Any?, expression: String?) {
        if (value == null) {
            // expression must be non-null whenever value is null; otherwise !! throws a
            // NullPointerException without this message.
            val exception = IllegalStateException(expression!! + " must not be null")
            trimStackTrace(AccountScreens::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun throwIfNull(value: Any?) {
        if (value == null) {
            val exception = NullPointerException()
            trimStackTrace(AccountScreens::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun throwNpeWithMessage(value: Any?, message: String?) {
        if (value == null) {
            val exception = NullPointerException(message)
            trimStackTrace(AccountScreens::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun throwNpeMustNotBeNull(value: Any?, expression: String?) {
        if (value == null) {
            val exception = NullPointerException(expression!! + " must not be null")
            trimStackTrace(AccountScreens::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String?) {
        if (value == null) {
            val exception = NullPointerException(buildNullParameterMessage(name.toString()))
            trimStackTrace(AccountScreens::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun checkIsNull(value: Any?, name: String?) {
        if (value == null) {
            // Throws IllegalArgumentException, not NullPointerException, for a null value.
            val exception = IllegalArgumentException(buildNullParameterMessage(name.toString()))
            trimStackTrace(AccountScreens::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun BlurHashImage(
        imageUrl: String?,
        blurHashString: String?,
        contentDescription: String?,
        modifier: xu4?,
        contentScale: xa1?,
        shouldBlurSecondImage: Boolean,
        placeholder: ui5?,
        fallbackPainter: ui5?,
        errorPainter: ui5?,
        composer: g51,
        changed: Int,
        defaults: Int,
    ) {
        var shouldBlur = shouldBlurSecondImage
        val u = composer as u51
        u.Y(612098148)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (u.e(imageUrl)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (u.e(blurHashString)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (u.e(contentDescription)) 256 else 128)
        }
        val modifierDefaulted = defaults and 8
        if (modifierDefaulted != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (u.e(modifier)) 2048 else 1024)
        }
        val contentScaleDefaulted = defaults and 0x10
        var currentContentScale: xa1?
        if (contentScaleDefaulted != 0) {
            dirty = dirty or 0x6000
            currentContentScale = contentScale
        } else if ((changed and 0xe000) == 0) {
            currentContentScale = contentScale
            dirty = dirty or (if (u.e(contentScale)) 16384 else 8192)
        } else {
            currentContentScale = contentScale
        }
        val blurDefaulted = defaults and 0x20
        if (blurDefaulted != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (u.f(shouldBlur)) 131072 else 65536)
        }
        val placeholderDefaulted = defaults and 0x40
        if (placeholderDefaulted != 0) {
            dirty = dirty or 0x80000
        }
        val fallbackDefaulted = defaults and 0x80
        if (fallbackDefaulted != 0) {
            dirty = dirty or 0x400000
        }
        val errorDefaulted = defaults and 0x100
        if (errorDefaulted != 0) {
            dirty = dirty or 0x2000000
        }
        val currentModifier: xu4?
        val currentPlaceholder: ui5?
        val currentFallback: ui5?
        val currentError: ui5?
        if ((defaults and 0x1c0) == 448 && (0xb6db6db and dirty) == 38347922 && u.y()) {
            u.R()
            currentModifier = modifier
            currentPlaceholder = placeholder
            currentFallback = fallbackPainter
            currentError = errorPainter
        } else {
            u.T()
            if ((changed and 1) != 0 && !u.x()) {
                u.R()
                if (placeholderDefaulted != 0) {
                    // Clearing a painter's bits whenever it is defaulted keeps skip-path and
                    // full-path dirty values alike.
                    dirty = dirty and 0x380000.inv()
                }
                if (fallbackDefaulted != 0) {
                    dirty = dirty and 0x1c00000.inv()
                }
                currentModifier = modifier
                currentPlaceholder = placeholder
                currentFallback = fallbackPainter
                dirty = if (errorDefaulted != 0) dirty and 0xe000000.inv() else dirty
                currentError = errorPainter
            } else {
                if (modifierDefaulted != 0) {
                    currentModifier = uu4.a
                } else {
                    currentModifier = modifier
                }
                if (contentScaleDefaulted != 0) {
                    currentContentScale = do2.h
                }
                if (blurDefaulted != 0) {
                    shouldBlur = false
                }
                if (placeholderDefaulted != 0) {
                    currentPlaceholder = ti4.E0(R.drawable.placeholder_avatar, u)
                    dirty = dirty and 0x380000.inv()
                } else {
                    currentPlaceholder = placeholder
                }
                // Missing fallback and error painters reuse the placeholder.
                if (fallbackDefaulted != 0) {
                    dirty = dirty and 0x1c00000.inv()
                    currentFallback = currentPlaceholder
                } else {
                    currentFallback = fallbackPainter
                }
                if (errorDefaulted != 0) {
                    currentError = currentPlaceholder
                    dirty = dirty and 0xe000000.inv()
                } else {
                    currentError = errorPainter
                }
            }
            u.s()
            val shiftedDirty = dirty shr 3
            u.X(1157296644)
            // The bitmap is decoded again only when blurHashString changes or nothing has been
            // stored yet (c81.b).
            val blurHashChanged = u.e(blurHashString)
            var remembered = u.B()
            if (blurHashChanged || remembered == c81.b) {
                remembered = BlurHashDecoder.decode(blurHashString)
                u.i0(remembered)
            }
            u.r(false)
            val blurHashBitmap = remembered as Bitmap?
            val requestBuilder = ui3(u.k(pj.b) as Context)
            requestBuilder.c = if (imageUrl == null) "" else imageUrl
            requestBuilder.c(v67.c)
            // (dirty shl 9) and 0x1c00000 moves contentScale's bits 12..14 to 21..23 for
            // sb3.E0.
            val painter = sb3.E0(
                requestBuilder.a(), currentPlaceholder, currentError, currentFallback, currentContentScale, u,
                ((dirty shl 9) and 0x1c00000) or 0x1248, 368
            )
            // A null decode result takes the plain image path with no blur layer.
            if (blurHashBitmap == null) {
                u.X(328671060)
                // shiftedDirty moves contentDescription to 3..5 and modifier to 6..8.
                // contentScale stays at 12..14, matching its fifth position in ky3.h.
                ky3.h(
                    painter, contentDescription, currentModifier, null, currentContentScale, 0.0f, null, u,
                    (shiftedDirty and 0x380) or (shiftedDirty and 0x70) or (dirty and 0xe000), 104
                )
                u.r(false)
            } else {
                u.X(328671256)
                pp1.r(
                    painter.j() is sx, null, null, "blurhash loading",
                    ti4.X(
                        u, -1701352927,
                        BlurHashContent(
                            shouldBlur, blurHashBitmap, contentDescription, currentModifier,
                            currentContentScale, dirty, painter
                        )
                    ),
                    u, 27648, 6
                )
                u.r(false)
            }
        }
        val scope = u.t()
        if (scope != null) {
            scope.d = RestartBlurHashImage(
                imageUrl, blurHashString, contentDescription, currentModifier, currentContentScale, shouldBlur,
                currentPlaceholder, currentFallback, currentError, changed, defaults
            )
        }
    }

    @JvmStatic
    fun LocalPhotoImage(
        photoFile: File,
        imageUrl: String?,
        isEnabled: Boolean,
        modifier: xu4?,
        onError: m63,
        onSuccess: m63,
        composer: g51,
        changed: Int,
        defaults: Int,
    ) {
        val u = composer as u51
        u.Y(961336093)
        val currentModifier: xu4?
        if ((defaults and 8) != 0) {
            currentModifier = uu4.a
        } else {
            currentModifier = modifier
        }
        // (changed shr 3) and 0xe moves imageUrl's bits 3..5 down to slot 0.
        val painter = sb3.D0(imageUrl, u, (changed shr 3) and 0xe)
        val model = jh3(photoFile)
        val spec = g47(80, 0, 22)
        val contentOption = yj0.a
        u.X(511388516)
        // The non-short-circuit or makes both u.e calls run every time. The callback is
        // rebuilt when either lambda changes.
        val callbacksChanged = u.e(onError) or u.e(onSuccess)
        var remembered = u.B()
        if (callbacksChanged || remembered == c81.b) {
            remembered = PhotoStateCallback(onError, onSuccess, 4)
            u.i0(remembered)
        }
        u.r(false)
        // (changed shr 6) and 0x70 moves modifier from bits 9..11 to 3..5, and changed and
        // 0x380 keeps isEnabled at 6..8, matching their positions in xw.j.
        xw.j(
            model, currentModifier, isEnabled, null, spec, contentOption, remembered as m63,
            ti4.X(u, -1738824509, PhotoContent(13, imageUrl, painter)), u,
            ((changed shr 6) and 0x70) or 0xc36000 or (changed and 0x380), 8
        )
        val scope = u.t()
        if (scope != null) {
            scope.d = RestartLocalPhotoImage(
                photoFile, imageUrl, isEnabled, currentModifier, onError, onSuccess, changed, defaults
            )
        }
    }

    @JvmStatic
    fun scrollExtent(
        state: ye6,
        helper: qb5?,
        startView: View?,
        endView: View?,
        layoutManager: androidx.recyclerview.widget.e,
        smoothScrollbar: Boolean,
    ): Int {
        // Returns 0 when there are no children, state.b() is 0, or either view is null. helper
        // is dereferenced only in smooth mode.
        if (layoutManager.w() != 0 && state.b() != 0 && startView != null && endView != null) {
            if (!smoothScrollbar) {
                // Counts the positions spanned, inclusive: positions 3 and 7 give 5.
                return Math.abs(
                    androidx.recyclerview.widget.e.K(startView) - androidx.recyclerview.widget.e.K(endView)
                ) + 1
            }
            val extent = helper!!.b(endView) - helper.d(startView)
            // In smooth mode the pixel distance is capped at helper.i().
            return Math.min(helper.i(), extent)
        }
        return 0
    }

    @JvmStatic
    fun TitledActionColumn(
        title: String?,
        subtitle: String?,
        modifier: xu4?,
        onBackClicked: k63,
        onCancelClicked: k63,
        composer: g51,
        changed: Int,
        defaults: Int,
    ) {
        val u = composer as u51
        u.Y(733263374)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (u.e(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (u.e(subtitle)) 32 else 16)
        }
        val modifierDefaulted = defaults and 4
        var currentModifier: xu4?
        if (modifierDefaulted != 0) {
            dirty = dirty or 0x180
            currentModifier = modifier
        } else if ((changed and 0x380) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (u.e(modifier)) 256 else 128)
        } else {
            currentModifier = modifier
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (u.g(onBackClicked)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (u.g(onCancelClicked)) 16384 else 8192)
        }
        // 9362 is 0x2492: all five slots read 2.
        if ((0xb6db and dirty) == 9362 && u.y()) {
            u.R()
        } else {
            val emptyModifier = uu4.a
            if (modifierDefaulted != 0) {
                currentModifier = emptyModifier
            }
            val alignment = ju2.n
            // After shr 6, onBackClicked sits at 3..5 and onCancelClicked at 6..8.
            val shiftedDirty = dirty shr 6
            u.X(-483455358)
            val measurePolicy = d01.a(yv.c, alignment, u)
            u.X(-1323940314)
            val density = u.k(h61.e) as px1
            val layoutDirection = u.k(h61.k) as p04
            val viewConfiguration = u.k(h61.p) as ws8
            val nodeFactory = d51.b
            val content = androidx.compose.ui.layout.a.k(currentModifier)
            val contentFlags =
                (((((((shiftedDirty and 0xe) or 0x180) shl 3) and 0x70) shl 9) and 0x1c00) or 6)
            // Stops with NullPointerException unless u.a is an lv.
            if (u.a !is lv) {
                eu.B()
                throw NullPointerException()
            }
            u.a0()
            if (u.L) {
                u.l(nodeFactory)
            } else {
                u.k0()
            }
            u.x = false
            eu.N(u, measurePolicy, d51.e)
            eu.N(u, density, d51.d)
            eu.N(u, layoutDirection, d51.f)
            h5.w((contentFlags shr 3) and 0x70, content, u00.g(u, viewConfiguration, d51.g, u), u, 2058660585)
            // (dirty shr 9) and 0xe hands onBackClicked's slot down as slot 0.
            BackButton(onBackClicked, u, (dirty shr 9) and 0xe)
            val padding = 16f
            HeaderImage(ob6.Y(ob6.W(emptyModifier, padding, 0.0f, 2), 0.0f, padding, 0.0f, 0.0f, 13), u, 6, 0)
            // 0x180 sets the modifier slot to 6, the same bits used for a defaulted parameter,
            // since the modifier is built here.
            HeaderTexts(
                title, subtitle, ob6.W(ob6.Y(emptyModifier, 0.0f, 24f, 0.0f, 0.0f, 13), padding, 0.0f, 2), u,
                (dirty and 0xe) or 0x180 or (dirty and 0x70), 0
            )
            ob6.j(u00.H(emptyModifier, 1.0f), u, 0)
            // The trailing 6 marks slot 0 in the same way for the padded modifier built in
            // this call.
            ActionButtons(
                (shiftedDirty and 0x380) or ((shiftedDirty and 0x70) or 6), 0, u,
                ob6.Y(ob6.W(emptyModifier, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7),
                onBackClicked, onCancelClicked
            )
            f71.z(u, false, true, false, false)
        }
        val scope = u.t()
        if (scope != null) {
            scope.d = RestartTitledActionColumn(
                title, subtitle, currentModifier, onBackClicked, onCancelClicked, changed, defaults
            )
        }
    }

    @JvmStatic
    fun scrollOffset(
        state: ye6,
        helper: qb5?,
        startView: View?,
        endView: View?,
        layoutManager: androidx.recyclerview.widget.e,
        smoothScrollbar: Boolean,
        reverseLayout: Boolean,
    ): Int {
        if (layoutManager.w() != 0 && state.b() != 0 && startView != null && endView != null) {
            val min = Math.min(
                androidx.recyclerview.widget.e.K(startView), androidx.recyclerview.widget.e.K(endView)
            )
            val max = Math.max(
                androidx.recyclerview.widget.e.K(startView), androidx.recyclerview.widget.e.K(endView)
            )
            val itemsBefore: Int
            if (reverseLayout) {
                // In reverse layout, counts the items after the last visible one: b() = 20 and
                // max = 15 give 4.
                itemsBefore = Math.max(0, state.b() - max - 1)
            } else {
                itemsBefore = Math.max(0, min)
            }
            if (!smoothScrollbar) {
                return itemsBefore
            }
            // Scales itemsBefore by the average pixels per visible item, then adds helper.h()
            // minus helper.d(startView). For example, 4 items before and 300 px over 3 items
            // give 400 plus that offset.
            return Math.round(
                itemsBefore * (Math.abs(helper!!.b(endView) - helper.d(startView)).toFloat()
                    / (Math.abs(
                        androidx.recyclerview.widget.e.K(startView) - androidx.recyclerview.widget.e.K(endView)
                    ) + 1))
                    + (helper.h() - helper.d(startView))
            )
        }
        return 0
    }


    var pendingCallback: StyleParams? = null

    lateinit var SharedProvider: SharedProvider

    fun CancelButton(changedFlags: Int, defaultFlags: Int, composer: Composer, modifier: Modifier2, onPrimaryClick: ClickCallback, onSecondaryClick: ClickCallback) {
        val composerImpl = composer as DefaultComposer
        composerImpl.startRestartGroup(-674581906)
        val defaultModifierBit = defaultFlags and 1
        var dirty: Int
        var resolvedModifier: Modifier2
        if (defaultModifierBit != 0) {
            dirty = changedFlags or 6
            resolvedModifier = modifier
        } else if ((changedFlags and 0xe) == 0) {
            resolvedModifier = modifier
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changedFlags
        } else {
            resolvedModifier = modifier
            dirty = changedFlags
        }
        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onPrimaryClick)) 32 else 16)
        }
        if ((defaultFlags and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changedFlags and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onSecondaryClick)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (defaultModifierBit != 0) {
                resolvedModifier = EmptyModifier.instance
            }
            val defaultArrangement = Arrangements.defaultSpec
            val spacing = Arrangements.spacedBy(8)
            val alignment = Alignments.columnAlignment
            composerImpl.startReplaceableGroup(-483455358)
            val policy = ColumnLayout.measurePolicy(spacing, alignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val density = composerImpl.consume(CompositionLocals.density) as ScreenDensity
            val layoutDirection = composerImpl.consume(CompositionLocals.layoutDirection) as LayoutDir
            val viewConfiguration = composerImpl.consume(CompositionLocals.viewConfiguration) as ViewConfig
            val factory = NodeOps.nodeConstructor
            val content = androidx.compose.ui.layout.a.k(resolvedModifier)
            val materializerFlags = ((((((dirty and 0xe) or 0x1b0) shl 3) and 0x70) shl 9) and 0x1c00) or 6
            if (composerImpl.applier !is UiApplier) {
                NodeUpdater.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            composerImpl.reusing = false
            NodeUpdater.set(composerImpl, policy, NodeOps.setPolicy)
            NodeUpdater.set(composerImpl, density, NodeOps.setDensity)
            NodeUpdater.set(composerImpl, layoutDirection, NodeOps.setLayoutDirection)
            LayoutHelpers.applyMaterializer((materializerFlags shr 3) and 0x70, content,
                NodeUpdates.skippableUpdate(composerImpl, viewConfiguration, NodeOps.setViewConfiguration, composerImpl), composerImpl, 2058660585)
            val colorsLocal = AppColorLocals.colors
            val firstColor = ThemeColors.gradientColor(composerImpl.consume(colorsLocal) as AppColors)
            val secondColor = ThemeColors.gradientColor(composerImpl.consume(colorsLocal) as AppColors)
            val colors = listOfItems(ColorValue(firstColor), ColorValue(secondColor))
            val gradientStart = Offsets.start
            val gradientEnd = Offsets.end
            val brush = GradientBrush(colors, gradientStart, gradientEnd, 0)
            AppButtons.gradientButton(onPrimaryClick, TextSource(R.string.chat_verification_cancel_button_primary, null), brush, null, null,
                ThemeColors.buttonContentColor(composerImpl.consume(colorsLocal) as AppColors), null, null, false, composerImpl,
                ((dirty shr 3) and 0xe) or 0x40, 472)
            val secondaryText = ResourceLookup.resourceText(R.string.chat_verification_cancel_button_secondary, composerImpl)
            ClickableText(secondaryText, null, 0L, onSecondaryClick, composerImpl, (dirty shl 3) and 0x1c00, 6)
            GroupEnds.endLayout(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ModifierCallbacksLambda(resolvedModifier, onPrimaryClick, onSecondaryClick, changedFlags, defaultFlags, 0)
        }
    }

    fun calculateScrollDistance(state: ListState, helper: EdgeHelper, startView: View?, endView: View?, layoutManager: androidx.recyclerview.widget.e, smoothScrollbar: Boolean): Int {
        if (layoutManager.w() != 0 && state.itemCount() != 0 && startView != null && endView != null) {
            if (!smoothScrollbar) {
                return state.itemCount()
            }
            // laid-out pixel span divided by the number of laid-out items, scaled to the whole list
            return ((helper.decoratedEnd(endView) - helper.decoratedStart(startView)).toFloat()
                    / (Math.abs(androidx.recyclerview.widget.e.K(startView) - androidx.recyclerview.widget.e.K(endView)) + 1)
                    * state.itemCount()).toInt()
        }
        return 0
    }

    fun BlurredImage(imageUrl: String, description: String, modifier: Modifier2, blur: Boolean, composer: Composer, changedFlags: Int, defaultFlags: Int) {
        val composerImpl = composer as DefaultComposer
        composerImpl.startRestartGroup(1451995896)
        var dirty: Int
        if ((defaultFlags and 1) != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 0xe) == 0) {
            dirty = (if (composerImpl.changed(imageUrl)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(description)) 32 else 16)
        }
        val defaultModifierBit = defaultFlags and 4
        var resolvedModifier: Modifier2
        if (defaultModifierBit != 0) {
            dirty = dirty or 0x180
            resolvedModifier = modifier
        } else if ((changedFlags and 0x380) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        } else {
            resolvedModifier = modifier
        }
        val defaultBlurBit = defaultFlags and 8
        var resolvedBlur = blur
        if (defaultBlurBit != 0) {
            dirty = dirty or 0xc00
        } else if ((changedFlags and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(resolvedBlur)) 2048 else 1024)
        }
        if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (defaultModifierBit != 0) {
                resolvedModifier = EmptyModifier.instance
            }
            if (defaultBlurBit != 0) {
                resolvedBlur = false
            }
            val contextLocal = ComposerContext.current
            val context = composerImpl.consume(contextLocal) as Context
            val request = ImageRequestBuilder(composerImpl.consume(contextLocal) as Context)
            request.data = imageUrl
            if (resolvedBlur) {
                request.transformations = ImageUtils.toConstraintValue(ArrayUtils.toList(arrayOf<Transformation>(BlurTransformation(context, 25.0f, 4))))
            }
            val painter = ImageLoader.painterFor(request.build(), composerImpl, 8)
            val scaleMode = ContentScales.fillMode
            ImageDefaults.labelFor(
                painter, description,
                ComposeUtils.background(
                    androidx.compose.ui.draw.a.b(SizeModifiers.padding(SizeModifiers.clip(resolvedModifier, 248), 0.0f, 180, 1), Shapes.rounded(16)),
                    (composerImpl.consume(AppColorLocals.colors) as AppColors).imageBackground()
                ),
                null, scaleMode, 0.0f, null, composerImpl, (dirty and 0x70) or 0x6000, 104
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ImageRestartLambda(imageUrl, description, resolvedModifier, resolvedBlur, changedFlags, defaultFlags)
        }
    }

    fun buildNullParameterMessage(paramName: String): String {
        val stackTrace = Thread.currentThread().stackTrace
        val name = AccountScreens::class.java.name
        var i = 0
        while (!stackTrace[i].className.equals(name)) i++
        while (stackTrace[i].className.equals(name)) i++
        val element = stackTrace[i]
        return "Parameter specified as non-null is null: method " + element.className + "." + element.methodName + ", parameter " + paramName
    }

    fun VerificationInstructions(gesturePhotoUrl: String, userPhotoUrl: String, modifier: Modifier2, composer: Composer, changedFlags: Int, defaultFlags: Int) {
        val composerImpl = composer as DefaultComposer
        composerImpl.startRestartGroup(-1852375623)
        var dirty: Int
        if ((defaultFlags and 1) != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 0xe) == 0) {
            dirty = (if (composerImpl.changed(gesturePhotoUrl)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(userPhotoUrl)) 32 else 16)
        }
        val defaultModifierBit = defaultFlags and 4
        var resolvedModifier: Modifier2
        if (defaultModifierBit != 0) {
            dirty = dirty or 0x180
            resolvedModifier = modifier
        } else if ((changedFlags and 0x380) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        } else {
            resolvedModifier = modifier
        }
        if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val emptyModifier = EmptyModifier.instance
            if (defaultModifierBit != 0) {
                resolvedModifier = emptyModifier
            }
            val defaultArrangement = Arrangements.defaultSpec
            val spacing = Arrangements.spacedBy(12)
            val alignment = Alignments.rowAlignment
            composerImpl.startReplaceableGroup(693286680)
            val policy = RowLayout.measurePolicy(spacing, alignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val density = composerImpl.consume(CompositionLocals.density) as ScreenDensity
            val layoutDirection = composerImpl.consume(CompositionLocals.layoutDirection) as LayoutDir
            val viewConfiguration = composerImpl.consume(CompositionLocals.viewConfiguration) as ViewConfig
            val factory = NodeOps.nodeConstructor
            val content = androidx.compose.ui.layout.a.k(resolvedModifier)
            val materializerFlags = (((((((dirty shr 6) and 0xe) or 0x1b0) shl 3) and 0x70) shl 9) and 0x1c00) or 6
            if (composerImpl.applier !is UiApplier) {
                NodeUpdater.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            composerImpl.reusing = false
            NodeUpdater.set(composerImpl, policy, NodeOps.setPolicy)
            NodeUpdater.set(composerImpl, density, NodeOps.setDensity)
            NodeUpdater.set(composerImpl, layoutDirection, NodeOps.setLayoutDirection)
            LayoutHelpers.applyMaterializer((materializerFlags shr 3) and 0x70, content,
                NodeUpdates.skippableUpdate(composerImpl, viewConfiguration, NodeOps.setViewConfiguration, composerImpl), composerImpl, 2058660585)
            val rowScope = RowItemScope.INSTANCE
            val gestureModifier = rowScope.weight(emptyModifier, false)
            BlurredImage(gesturePhotoUrl, ResourceLookup.resourceText(R.string.chat_verification_gesture_description, composerImpl),
                gestureModifier, false, composerImpl, dirty and 0xe, 8)
            val photoModifier = rowScope.weight(emptyModifier, false)
            BlurredImage(userPhotoUrl, ResourceLookup.resourceText(R.string.chat_verification_user_photo_description, composerImpl),
                photoModifier, true, composerImpl, ((dirty shr 3) and 0xe) or 0xc00, 0)
            GroupEnds.endLayout(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = StringPairLambda(gesturePhotoUrl, userPhotoUrl, resolvedModifier, changedFlags, defaultFlags, 1)
        }
    }

    fun createBirthdayPicker(date: Date?, defaultBirthday: Long, onDateSelected: DateCallback): DatePickerFragment<Long> {
        val pickerDefault = DatePickerFragment.defaultValue
        val currentTime = CalendarUtils.now().timeInMillis
        val sharedFormat = UtcFormats.shared

        val utcCalendar: Calendar = Calendar.getInstance(DesugarTimeZone.getTimeZone("UTC"))

        utcCalendar.clear()
        utcCalendar.timeInMillis = currentTime
        utcCalendar[1900, 0] = 1
        val validStartDate = utcCalendar.timeInMillis

        utcCalendar.timeInMillis = currentTime
        utcCalendar.roll(1, -defaultBirthday.toInt())
        val validEndDate = utcCalendar.timeInMillis

        val initialDate = if (date != null) {
            utcCalendar.time = date
            utcCalendar.timeInMillis
        } else {
            utcCalendar.timeInMillis = currentTime
            utcCalendar.timeInMillis
        }

        val clampedInitialDate = when {
            initialDate < validStartDate -> validStartDate
            initialDate < validEndDate -> initialDate
            else -> validEndDate
        }

        val constraintsBuilder = ConstraintsBuilder()
        constraintsBuilder.openAt = clampedInitialDate
        constraintsBuilder.start = validStartDate
        constraintsBuilder.end = validEndDate
        constraintsBuilder.validator = CalendarConstraintProvider(validEndDate)

        val dateSelector = DateSelection()
        val initialSelection: Long? = clampedInitialDate
        val calendarConstraints = constraintsBuilder.build()
        if (initialSelection != null) {
            dateSelector.selection = CalendarUtils.canonicalDay(initialSelection)
        }
        if (calendarConstraints.openAt == null) {
            val empty = dateSelector.selectedDays().isEmpty()
            val end = calendarConstraints.end
            var openAt = calendarConstraints.start
            // open at the selected month if it is in range, else at the current month if that is in range
            run {
                if (!empty) {
                    val selectedMonth = MonthValue.of(dateSelector.selectedDays().iterator().next() as Long)
                    if (selectedMonth.compareTo(openAt) >= 0 && selectedMonth.compareTo(end) <= 0) {
                        openAt = selectedMonth
                        return@run
                    }
                }
                val currentMonth = MonthValue(CalendarUtils.now())
                if (!(currentMonth.compareTo(openAt) < 0 || currentMonth.compareTo(end) > 0)) {
                    openAt = currentMonth
                }
            }
            calendarConstraints.openAt = openAt
        }

        val picker = DatePickerFragment<Long>()
        val bundle = Bundle()
        bundle.putInt("OVERRIDE_THEME_RES_ID", 0)
        bundle.putParcelable("DATE_SELECTOR_KEY", dateSelector)
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints)
        bundle.putParcelable("DAY_VIEW_DECORATOR_KEY", null)
        bundle.putInt("TITLE_TEXT_RES_ID_KEY", R.string.set_birthday)
        bundle.putCharSequence("TITLE_TEXT_KEY", null)
        bundle.putInt("INPUT_MODE_KEY", 0)
        bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0)
        bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null)
        bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0)
        bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null)
        picker.arguments = bundle
        val selectionCallback = IndexedCallbackLambda(17, onDateSelected)
        val listener = PositiveClickListener(selectionCallback)
        picker.positiveListeners.add(listener)
        return picker
    }

    fun CancelVerificationContent(modifier: Modifier2, composer: Composer, changedFlags: Int, defaultFlags: Int) {
        val composerImpl = composer as DefaultComposer
        composerImpl.startRestartGroup(-136349382)
        val defaultModifierBit = defaultFlags and 1
        var dirty: Int
        var resolvedModifier: Modifier2
        if (defaultModifierBit != 0) {
            dirty = changedFlags or 6
            resolvedModifier = modifier
        } else if ((changedFlags and 0xe) == 0) {
            resolvedModifier = modifier
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changedFlags
        } else {
            resolvedModifier = modifier
            dirty = changedFlags
        }
        if ((dirty and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (defaultModifierBit != 0) {
                resolvedModifier = EmptyModifier.instance
            }
            val defaultArrangement = Arrangements.defaultSpec
            val spacing = Arrangements.spacedBy(4)
            val alignment = Alignments.columnAlignment
            composerImpl.startReplaceableGroup(-483455358)
            val policy = ColumnLayout.measurePolicy(spacing, alignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val density = composerImpl.consume(CompositionLocals.density) as ScreenDensity
            val layoutDirection = composerImpl.consume(CompositionLocals.layoutDirection) as LayoutDir
            val viewConfiguration = composerImpl.consume(CompositionLocals.viewConfiguration) as ViewConfig
            val factory = NodeOps.nodeConstructor
            val content = androidx.compose.ui.layout.a.k(resolvedModifier)
            val materializerFlags = ((((((dirty and 0xe) or 0x1b0) shl 3) and 0x70) shl 9) and 0x1c00) or 6
            if (composerImpl.applier !is UiApplier) {
                NodeUpdater.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            composerImpl.reusing = false
            NodeUpdater.set(composerImpl, policy, NodeOps.setPolicy)
            NodeUpdater.set(composerImpl, density, NodeOps.setDensity)
            NodeUpdater.set(composerImpl, layoutDirection, NodeOps.setLayoutDirection)
            LayoutHelpers.applyMaterializer((materializerFlags shr 3) and 0x70, content,
                NodeUpdates.skippableUpdate(composerImpl, viewConfiguration, NodeOps.setViewConfiguration, composerImpl), composerImpl, 2058660585)
            val title = ResourceLookup.resourceText(R.string.chat_verification_cancel_title, composerImpl)
            val typographyLocal = TypographyLocals.typography
            val titleStyle = (composerImpl.consume(typographyLocal) as AppTypography).titleStyle
            val colorsLocal = AppColorLocals.colors
            TextViews.text(title, null, ThemeColors.titleTextColor(composerImpl.consume(colorsLocal) as AppColors), 0L, null, null, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65018)
            val description = ResourceLookup.resourceText(R.string.chat_verification_cancel_description, composerImpl)
            val descriptionStyle = TypographyStyles.bodyStyle(composerImpl.consume(typographyLocal) as AppTypography, composerImpl)
            TextViews.text(description, null, ThemeColors.descriptionTextColor(composerImpl.consume(colorsLocal) as AppColors), 0L, null, null, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 65018)
            GroupEnds.endLayout(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ModifierLambda(resolvedModifier, changedFlags, defaultFlags, 11)
        }
    }

    fun base64Encode(value: String): String {
        val bytes = value.toByteArray(CharsetHolder.utf8)
        // NO_PADDING | NO_WRAP | URL_SAFE
        return Base64.encodeToString(bytes, 11)
    }

    fun ActionSurface(content: ClickCallback, composer: Composer, changedFlags: Int) {
        val composerImpl = composer as DefaultComposer
        composerImpl.startRestartGroup(2128239398)
        val dirty: Int
        if ((changedFlags and 0xe) == 0) {
            dirty = (if (composerImpl.changedInstance(content)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((dirty and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val elevation = 0f
            val a1 = (composerImpl.consume(AppColorLocals.colors) as AppColors).surfaceColor()
            ComposeGroupSurface.render(ComposeColors.surface, null, ComposeUtils.composableLambda(composerImpl, 1330756972, CallbackLambda(content, dirty, 4)),
                null, a1, 0L, elevation, composerImpl, 1573254, 42)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = CallbackLambda(content, changedFlags, 5)
        }
    }

    fun writeChunkHeader(chunkSize: Int, writer: ByteArrayWriter) {
        writer.reserveBytes(7)
        val data = writer.data
        data[0] = -84
        data[1] = 64
        data[2] = -1
        data[3] = -1
        data[4] = ((chunkSize shr 16) and 0xFF).toByte()
        data[5] = ((chunkSize shr 8) and 0xFF).toByte()
        data[6] = (chunkSize and 0xFF).toByte()
    }




/**
 * Reading this before assignment throws UninitializedPropertyAccessException.
 */
lateinit var LambdaHolder: LambdaHolder

fun ChatInputSection(
  onInputTypeChanged: Mapper,
  onMessageSent: Mapper,
  verificationInputState: VerificationInputState,
  onTooltipDismiss: Mapper,
  modifier: Modifier?,
  onAction: ValueProvider?,
  composer: Composer,
  changed: Int,
  defaults: Int
) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(-862183998)
  // Bit flags record which parameters changed since the last composition.
  var dirty: Int
  // With the default bit set, the slot is forced to 6 and the argument is not compared. Otherwise
  // the composer is asked only if the caller left the slot unset (0): 4 means changed, 2
  // unchanged.
  if ((defaults and 1) != 0) {
    dirty = changed or 6
  } else if ((changed and 0xe) == 0) {
    dirty = (if (composerImpl.changedInstance(onInputTypeChanged)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((defaults and 2) != 0) {
    dirty = dirty or 0x30
  } else if ((changed and 0x70) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onMessageSent)) 32 else 16)
  }
  if ((defaults and 4) != 0) {
    dirty = dirty or 0x180
  } else if ((changed and 0x380) == 0) {
    dirty = dirty or (if (composerImpl.changed(verificationInputState)) 256 else 128)
  }
  if ((defaults and 8) != 0) {
    dirty = dirty or 0xc00
  } else if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onTooltipDismiss)) 2048 else 1024)
  }
  val modifierDefault = defaults and 0x10
  var actualModifier: Modifier?
  if (modifierDefault != 0) {
    dirty = dirty or 0x6000
    actualModifier = modifier
  } else if ((0xe000 and changed) == 0) {
    actualModifier = modifier
    dirty = dirty or (if (composerImpl.changed(modifier)) 16384 else 8192)
  } else {
    actualModifier = modifier
  }
  val actionDefault = defaults and 0x20
  var actualAction: ValueProvider?
  if (actionDefault != 0) {
    dirty = dirty or 0x30000
    actualAction = onAction
  } else if ((0x70000 and changed) == 0) {
    actualAction = onAction
    dirty = dirty or (if (composerImpl.changedInstance(onAction)) 131072 else 65536)
  } else {
    actualAction = onAction
  }
  // Each parameter owns a three-bit slot in dirty. The mask keeps the low two bits of every slot,
  // and 74898 (0x12492) is 0b010 in all six slots. The body is skipped only when every parameter
  // reads "unchanged" (2, not 4) and the composer allows skipping.
  if ((0x5b6db and dirty) == 74898 && composerImpl.skipping()) {
    composerImpl.skipToGroupEnd()
  } else {
    // Defaults are substituted only on the executed path. When the body is skipped, the passed
    // values go to the restart lambda unchanged.
    if (modifierDefault != 0) {
      actualModifier = EmptyModifier.instance
    }
    if (actionDefault != 0) {
      actualAction = NoOpAction.ZERO
    }
    val inputType = SaveableStates.rememberSaveable(arrayOf<Any>(), null, InitialInputType.INSTANCE, composerImpl, 6) as ItemTarget
    composerImpl.startReplaceableGroup(1157296644)
    val inputTypeChanged = composerImpl.changed(inputType)
    var closeAction = composerImpl.rememberedValue()
    val empty = ComposerSentinels.EMPTY
    // Rebuilt on first composition (EMPTY sentinel) or when the inputType state object itself
    // changes. The lambda then keeps pointing at the current state.
    if (inputTypeChanged || closeAction === empty) {
      closeAction = StateActionLambda(inputType, 14)
      composerImpl.updateRememberedValue(closeAction)
    }
    composerImpl.end(false)
    val onCloseRequested = closeAction as ValueProvider
    composerImpl.startReplaceableGroup(1029519898)
    val currentInputType = inputType.getValue() as InputType
    val none = InputType.NONE
    // The back handler is registered only while an input type other than NONE is open, so back
    // closes it first.
    if (currentInputType != none) {
      ComposableFunctions.backHandler(onCloseRequested, composerImpl, 0)
    }
    composerImpl.end(false)
    composerImpl.startReplaceableGroup(-492369756)
    var textFieldHolder = composerImpl.rememberedValue()
    if (textFieldHolder === empty) {
      textFieldHolder = StateFactory.mutableStateOf(TextFieldValue(null, 0L, 7))
      composerImpl.updateRememberedValue(textFieldHolder)
    }
    composerImpl.end(false)
    val textField = textFieldHolder as ItemTarget
    composerImpl.startReplaceableGroup(-492369756)
    var tooltipHolder = composerImpl.rememberedValue()
    if (tooltipHolder === empty) {
      tooltipHolder = StateFactory.mutableStateOf(false)
      composerImpl.updateRememberedValue(tooltipHolder)
    }
    composerImpl.end(false)
    val showTooltip = tooltipHolder as ItemTarget
    composerImpl.startReplaceableGroup(-483455358)
    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl)
    composerImpl.startReplaceableGroup(-1323940314)
    val density = composerImpl.consume(CompositionLocals.LOCAL_DENSITY) as Density
    val layoutDirection = composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) as LayoutDirection
    val playbackClock = composerImpl.consume(CompositionLocals.LOCAL_PLAYBACK_CLOCK) as PlaybackClock
    val constructor = UiNodeSetters.CONSTRUCTOR
    val materializer = androidx.compose.ui.layout.a.k(actualModifier)
    val materializerFlags = ((((((dirty shr 12) and 0xe) shl 3) and 0x70) shl 9) and 0x1c00) or 6
    // Nodes can be emitted only under a NodeApplier. Any other applier ends composition with an
    // exception.
    if (composerImpl.applier !is NodeApplier) {
      StateFactory.invalidApplier()
      throw NullPointerException()
    }
    composerImpl.startReusableNode()
    // A new node is created while inserting. Otherwise the node already at this slot is reused.
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    composerImpl.reusing = false
    StateFactory.update(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
    StateFactory.update(composerImpl, density, UiNodeSetters.SET_DENSITY)
    StateFactory.update(composerImpl, layoutDirection, UiNodeSetters.SET_LAYOUT_DIRECTION)
    materializer.materialize(
      DefinitionHelper.applyLast(composerImpl, playbackClock, UiNodeSetters.SET_PLAYBACK_CLOCK, composerImpl),
      composerImpl,
      (materializerFlags shr 3) and 0x70
    )
    composerImpl.startReplaceableGroup(2058660585)
    val textValue = textField.getValue() as TextFieldValue
    // The tooltip shows only when no input type is open and its flag is set.
    val tooltipVisible = (inputType.getValue() as InputType) == none && (showTooltip.getValue() as Boolean)
    // Whitespace-only text counts as blank and disables sending.
    val canSendMessage = !Strings.isBlank((textField.getValue() as TextFieldValue).annotatedString.text)
    composerImpl.startReplaceableGroup(1157296644)
    val textFieldChanged = composerImpl.changed(textField)
    var textChange = composerImpl.rememberedValue()
    if (textFieldChanged || textChange === empty) {
      textChange = TextChangeLambda(textField, 10)
      composerImpl.updateRememberedValue(textChange)
    }
    composerImpl.end(false)
    val onTextChange = textChange as Mapper
    composerImpl.startReplaceableGroup(1618982084)
    // Uses non-short-circuit "or" so every changed() call runs on each pass. The composer records
    // each key in its slot table, and "||" would skip the later calls whenever an earlier key
    // changed, shifting the slots that follow.
    val keyboardKeysChanged = composerImpl.changed(inputType) or composerImpl.changed(actualAction) or composerImpl.changed(showTooltip)
    var keyboardAction = composerImpl.rememberedValue()
    if (keyboardKeysChanged || keyboardAction === empty) {
      keyboardAction = KeyboardActionLambda(actualAction, inputType, showTooltip, 1)
      composerImpl.updateRememberedValue(keyboardAction)
    }
    composerImpl.end(false)
    val onKeyboardAction = keyboardAction as Mapper
    // All four keys feed one remembered send lambda. A change in any of them rebuilds it.
    val sendKeys = arrayOf<Any?>(onMessageSent, textField, actualAction, onCloseRequested)
    composerImpl.startReplaceableGroup(-568225417)
    var sendKeysChanged = false
    for (index in 0 until 4) {
      sendKeysChanged = sendKeysChanged or composerImpl.changed(sendKeys[index])
    }
    var sendAction = composerImpl.rememberedValue()
    if (sendKeysChanged || sendAction === empty) {
      sendAction = SendMessageLambda(onMessageSent, actualAction, onCloseRequested, textField, 7)
      composerImpl.updateRememberedValue(sendAction)
    }
    composerImpl.end(false)
    MessageInputs.inputBar(onTextChange, textValue, tooltipVisible, onKeyboardAction, canSendMessage, sendAction as ValueProvider, null, composerImpl, 0, 64)
    composerImpl.startReplaceableGroup(511388516)
    val typeKeysChanged = composerImpl.changed(onInputTypeChanged) or composerImpl.changed(inputType)
    var typeChange = composerImpl.rememberedValue()
    if (typeKeysChanged || typeChange === empty) {
      typeChange = InputTypeLambda(onInputTypeChanged, inputType, 2)
      composerImpl.updateRememberedValue(typeChange)
    }
    composerImpl.end(false)
    val onTypeChange = typeChange as Mapper
    val shiftedDirty = dirty shr 3
    // Moves the caller's slots to the callee's positions. verificationInputState's slot (0x380)
    // shifted right by 3 lands at 0x70, the callee's second parameter. onTooltipDismiss (0x1c00)
    // lands at 0x380, the third.
    Coroutines.verificationInput(onTypeChange, verificationInputState, onTooltipDismiss, null, composerImpl, (shiftedDirty and 0x380) or (shiftedDirty and 0x70), 8)
    InputTypeSheet(inputType.getValue() as InputType, onCloseRequested, composerImpl, 0)
    // Groups close in reverse order of opening: content group, node (end(true)), locals group,
    // column group.
    composerImpl.end(false)
    composerImpl.end(true)
    composerImpl.end(false)
    composerImpl.end(false)
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    // The restart lambda re-invokes this function with the same arguments, so recomposition can
    // rerun it alone.
    scope.block = InputSheetRestart(onInputTypeChanged, onMessageSent, verificationInputState, onTooltipDismiss, actualModifier, actualAction, changed, defaults, 7)
  }
}

/**
 * Returns -1 for an empty list.
 */
fun List<*>.lastItemIndex(): Int {
  return this.size - 1
}

/**
 * There is no dirty tracking here, so the body runs on every recomposition.
 */
fun TaskRow(onClick: ValueProvider, item: TaskItem, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(-1475516334)
  val emptyModifier: Modifier = EmptyModifier.instance
  val actualModifier: Modifier?
  if ((defaults and 4) != 0) {
    actualModifier = emptyModifier
  } else {
    actualModifier = modifier
  }
  val title = ContentRendererB.resolveText(item.title, composerImpl)
  val verticalAlignment = Alignments.CENTER_VERTICALLY
  val sizedModifier = SizeModifiers.minHeight(SizeModifiers.fillMaxWidth(actualModifier), 64f)
  val todo = TaskStatus.Todo
  val status = item.status
  val clickableModifier = ContentRendererA.clickable(sizedModifier, status == todo, ClickRole(0), onClick, 2)
  val horizontalPadding = 16f
  val paddedModifier = StateFactory2.padding(clickableModifier, horizontalPadding, 8f)
  composerImpl.startReplaceableGroup(1157296644)
  val titleChanged = composerImpl.changed(title)
  var semanticsBlock = composerImpl.rememberedValue()
  if (titleChanged || semanticsBlock === ComposerSentinels.EMPTY) {
    semanticsBlock = ContentDescriptionLambda(title, 9)
    composerImpl.updateRememberedValue(semanticsBlock)
  }
  composerImpl.end(false)
  val rowModifier = SemanticsModifiers.semantics(paddedModifier, true, semanticsBlock as Mapper)
  composerImpl.startReplaceableGroup(693286680)
  val measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.START, verticalAlignment, composerImpl)
  composerImpl.startReplaceableGroup(-1323940314)
  val density = composerImpl.consume(CompositionLocals.LOCAL_DENSITY) as Density
  val layoutDirection = composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) as LayoutDirection
  val playbackClock = composerImpl.consume(CompositionLocals.LOCAL_PLAYBACK_CLOCK) as PlaybackClock
  val constructor = UiNodeSetters.CONSTRUCTOR
  val materializer = androidx.compose.ui.layout.a.k(rowModifier)
  if (composerImpl.applier !is NodeApplier) {
    StateFactory.invalidApplier()
    throw NullPointerException()
  }
  composerImpl.startReusableNode()
  if (composerImpl.inserting) {
    composerImpl.createNode(constructor)
  } else {
    composerImpl.useNode()
  }
  composerImpl.reusing = false
  StateFactory.update(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
  StateFactory.update(composerImpl, density, UiNodeSetters.SET_DENSITY)
  StateFactory.update(composerImpl, layoutDirection, UiNodeSetters.SET_LAYOUT_DIRECTION)
  ComposeHelpers.materializeAndStart(0, materializer, DefinitionHelper.applyLast(composerImpl, playbackClock, UiNodeSetters.SET_PLAYBACK_CLOCK, composerImpl), composerImpl, 2058660585)
  TextRangeUtils.image(StateFactory2.painter(item.icon, composerImpl), null, SizeModifiers.size(emptyModifier, 48f), null, null, 0.0f, null, composerImpl, 440, 120)
  val textColor: Long
  // Each branch opens its own group key so the slot table tells the two colour paths apart.
  if (status == TaskStatus.InProgress) {
    composerImpl.startReplaceableGroup(782949615)
    textColor = ThemeColors.primaryText(composerImpl.consume(ThemeLocals.COLORS) as AppColors)
    composerImpl.end(false)
  } else {
    composerImpl.startReplaceableGroup(782949678)
    textColor = ThemeColors.secondaryText(composerImpl.consume(ThemeLocals.COLORS) as AppColors)
    composerImpl.end(false)
  }
  val textStyle = TypographyDefaults.body(composerImpl.consume(TypographyLocals.TYPOGRAPHY) as AppTypography)
  // Weight must be greater than zero; the literal 1.0 always passes.
  if ((if (1.0f > 0.0) 1 else 0) == 0) {
    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
  }
  val weight = LayoutWeight(1.0f, true)
  emptyModifier.then(weight)
  TextViews.text(title, StateFactory2.paddingHorizontal(weight, horizontalPadding, 0.0f, 2), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65528)
  val statusIcon = status.statusIcon
  composerImpl.startReplaceableGroup(-637265960)
  // The status icon is drawn only for statuses that define one.
  if (statusIcon != null) {
    TextRangeUtils.image(StateFactory2.painter(statusIcon, composerImpl), null, null, null, null, 0.0f, null, composerImpl, 56, 124)
  }
  CommonUtils.endGroups(composerImpl, false, false, true, false)
  composerImpl.end(false)
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.block = TaskRowRestart(onClick, item, actualModifier, changed, defaults, 11)
  }
}

// Builds a 304 response, adding cached headers that the network headers do not already name.
fun notModifiedResponse(request: CachingRequest, networkTimeMs: Long, networkHeaders: List<HttpHeader>): HttpResult {
  // Without a cache entry the 304 has no body and carries only the network headers.
  val cacheEntry = request.getCacheEntry() ?: return HttpResult(304, null, true, networkTimeMs, networkHeaders)
  // Names are compared case-insensitively, as HTTP header names are, so a cached "etag" is dropped
  // when the network sent "ETag".
  val headerNames = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
  if (!networkHeaders.isEmpty()) {
    for (header in networkHeaders) {
      headerNames.add(header.name)
    }
  }
  // Network headers go first and win over cached ones. Cached headers are added only if their name
  // is absent. For example, network [ETag: "b"] with cached [etag: "a", Content-Type: text/html]
  // gives [ETag: "b", Content-Type: text/html].
  val combinedHeaders = ArrayList<HttpHeader>(networkHeaders)
  val cachedHeaders = cacheEntry.allResponseHeaders
  // The header list is preferred over the map because it can hold repeated names. headerNames is
  // never updated inside the loop, so several cached headers with the same name all survive.
  if (cachedHeaders != null) {
    if (!cachedHeaders.isEmpty()) {
      for (header in cacheEntry.allResponseHeaders) {
        if (!headerNames.contains(header.name)) {
          combinedHeaders.add(header)
        }
      }
    }
  } else if (!cacheEntry.responseHeaders.isEmpty()) {
    for (entry in cacheEntry.responseHeaders.entries) {
      if (!headerNames.contains(entry.key)) {
        combinedHeaders.add(HttpHeader(entry.key as String?, entry.value as String?))
      }
    }
  }
  return HttpResult(304, cacheEntry.data, true, networkTimeMs, combinedHeaders)
}

fun MatchesScreen(
  onEnableNotificationsClick: ValueProvider,
  onConversationClick: Mapper,
  onSeeAllClick: ValueProvider,
  onMatchClick: Mapper,
  onPowerMessageClick: Mapper,
  onLikesClick: ValueProvider,
  onWhoLikesMeClick: ValueProvider,
  onStartSwiping: ValueProvider,
  onShortcutsUpdate: Mapper,
  modifier: Modifier?,
  viewModel: ListStateViewModel?,
  composer: Composer,
  changed: Int,
  changed1: Int,
  defaults: Int
) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(1916816871)
  // Bit flags record which parameters changed since the last composition.
  var dirty: Int
  if ((defaults and 1) != 0) {
    dirty = changed or 6
  } else if ((changed and 0xe) == 0) {
    dirty = (if (composerImpl.changedInstance(onEnableNotificationsClick)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((defaults and 2) != 0) {
    dirty = dirty or 0x30
  } else if ((changed and 0x70) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onConversationClick)) 32 else 16)
  }
  if ((defaults and 4) != 0) {
    dirty = dirty or 0x180
  } else if ((changed and 0x380) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onSeeAllClick)) 256 else 128)
  }
  if ((defaults and 8) != 0) {
    dirty = dirty or 0xc00
  } else if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onMatchClick)) 2048 else 1024)
  }
  if ((defaults and 0x10) != 0) {
    dirty = dirty or 0x6000
  } else if ((changed and 0xe000) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onPowerMessageClick)) 16384 else 8192)
  }
  if ((defaults and 0x20) != 0) {
    dirty = dirty or 196608
  } else if ((changed and 0x70000) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onLikesClick)) 131072 else 65536)
  }
  if ((defaults and 0x40) != 0) {
    dirty = dirty or 1572864
  } else if ((changed and 0x380000) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onWhoLikesMeClick)) 1048576 else 524288)
  }
  if ((defaults and 0x80) != 0) {
    dirty = dirty or 12582912
  } else if ((changed and 0x1c00000) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onStartSwiping)) 8388608 else 4194304)
  }
  if ((defaults and 0x100) != 0) {
    dirty = dirty or 100663296
  } else if ((changed and 0xe000000) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onShortcutsUpdate)) 67108864 else 33554432)
  }
  val modifierDefault = defaults and 0x200
  if (modifierDefault != 0) {
    dirty = dirty or 0x30000000
  } else if ((changed and 0x70000000) == 0) {
    dirty = dirty or (if (composerImpl.changed(modifier)) 536870912 else 268435456)
  }
  val viewModelDefault = defaults and 0x400
  val actualModifier: Modifier?
  val actualViewModel: ListStateViewModel?
  if (viewModelDefault == 1024 && (dirty and 0x5b6db6db) == 306783378 && ((if (viewModelDefault != 0) changed1 or 2 else changed1) and 0xb) == 2 && composerImpl.skipping()) {
    composerImpl.skipToGroupEnd()
    actualModifier = modifier
    actualViewModel = viewModel
  } else {
    composerImpl.startDefaults()
    val emptyModifier = EmptyModifier.instance
    // When bit 0 of changed is set and the composer's stored defaults are still valid, the passed
    // values are kept and default evaluation is skipped.
    if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
      composerImpl.skipToGroupEnd()
      actualModifier = modifier
      actualViewModel = viewModel
    } else {
      actualModifier = if (modifierDefault != 0) emptyModifier else modifier
      if (viewModelDefault != 0) {
        composerImpl.startReplaceableGroup(667488325)
        // Composition fails when no ViewModelStoreOwner is in scope.
        val storeOwner = ViewModelOwners.current(composerImpl)
          ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = ExtrasFactory.defaultExtras(storeOwner, composerImpl)
        val diScope = composerImpl.consume(ScopeLocals.SCOPE) as DiScope
        composerImpl.startReplaceableGroup(-1614864554)
        // Created through the owner's store, so the same instance is returned across
        // recompositions for that owner.
        val createdViewModel = Helpers.createViewModel(KotlinClasses.of(ListStateViewModel::class.java), storeOwner.getViewModelStore(), null, extras, null, diScope, null)
        composerImpl.end(false)
        composerImpl.end(false)
        actualViewModel = createdViewModel as ListStateViewModel
      } else {
        actualViewModel = viewModel
      }
    }
    composerImpl.endDefaults()
    composerImpl.startReplaceableGroup(733328855)
    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false, composerImpl)
    composerImpl.startReplaceableGroup(-1323940314)
    val densityLocal = CompositionLocals.LOCAL_DENSITY
    val density = composerImpl.consume(densityLocal) as Density
    val layoutDirectionLocal = CompositionLocals.LOCAL_LAYOUT_DIRECTION
    val layoutDirection = composerImpl.consume(layoutDirectionLocal) as LayoutDirection
    val playbackClockLocal = CompositionLocals.LOCAL_PLAYBACK_CLOCK
    val playbackClock = composerImpl.consume(playbackClockLocal) as PlaybackClock
    val constructor = UiNodeSetters.CONSTRUCTOR
    val boxMaterializer = androidx.compose.ui.layout.a.k(actualModifier)
    val materializerFlags = ((((((dirty shr 27) and 0xe) shl 3) and 0x70) shl 9) and 0x1c00) or 6
    if (composerImpl.applier !is NodeApplier) {
      StateFactory.invalidApplier()
      throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    composerImpl.reusing = false
    val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
    StateFactory.update(composerImpl, boxPolicy, setMeasurePolicy)
    val setDensity = UiNodeSetters.SET_DENSITY
    StateFactory.update(composerImpl, density, setDensity)
    val setLayoutDirection = UiNodeSetters.SET_LAYOUT_DIRECTION
    StateFactory.update(composerImpl, layoutDirection, setLayoutDirection)
    val setPlaybackClock = UiNodeSetters.SET_PLAYBACK_CLOCK
    ComposeHelpers.materializeAndStart((materializerFlags shr 3) and 0x70, boxMaterializer, DefinitionHelper.applyLast(composerImpl, playbackClock, setPlaybackClock, composerImpl), composerImpl, 2058660585)
    // The "!!" throws when a null viewModel is passed without its default bit set. A defaulted
    // view model is never null here because a missing owner throws earlier.
    val uiState = StateFactory.collectAsState(actualViewModel!!.uiState, composerImpl)
    composerImpl.startReplaceableGroup(-492369756)
    var snackbarHolder = composerImpl.rememberedValue()
    val empty = ComposerSentinels.EMPTY
    if (snackbarHolder === empty) {
      snackbarHolder = SnackbarState()
      composerImpl.updateRememberedValue(snackbarHolder)
    }
    composerImpl.end(false)
    val snackbarState = snackbarHolder as SnackbarState
    val rememberedScope = GroupHelpers.startAndRemember(composerImpl, 773894976, -492369756)
    // The coroutine scope is remembered, so it lives as long as this point in the composition.
    val scopeHolder = if (rememberedScope === empty) ComposeHelpers.rememberScopeHolder(Effects.coroutineContext(composerImpl), composerImpl) else rememberedScope
    composerImpl.end(false)
    val coroutineScope = (scopeHolder as ScopeHolder).scope
    composerImpl.end(false)
    composerImpl.startReplaceableGroup(-492369756)
    var dialogHolder = composerImpl.rememberedValue()
    if (dialogHolder === empty) {
      dialogHolder = StateFactory.mutableStateOf(false)
      composerImpl.updateRememberedValue(dialogHolder)
    }
    composerImpl.end(false)
    val showUnmatchDialog = dialogHolder as ItemTarget
    val shortcuts = (uiState.getValue() as ConversationsState).shortcuts
    composerImpl.startReplaceableGroup(511388516)
    // Rebuilt when the callback or the state object changes. The effect itself restarts when
    // shortcuts changes.
    val effectKeysChanged = composerImpl.changed(onShortcutsUpdate) or composerImpl.changed(uiState)
    var shortcutsEffect = composerImpl.rememberedValue()
    if (effectKeysChanged || shortcutsEffect === empty) {
      shortcutsEffect = ShortcutsEffect(onShortcutsUpdate, uiState, null)
      composerImpl.updateRememberedValue(shortcutsEffect)
    }
    composerImpl.end(false)
    Effects.launchedEffect(shortcuts, shortcutsEffect as SuspendBlock, composerImpl)
    val unmatchedText = StringResources.string(R.string.user_was_unmatched, composerImpl)
    val undoText = StringResources.string(R.string.undo, composerImpl)
    composerImpl.startReplaceableGroup(-483455358)
    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl)
    composerImpl.startReplaceableGroup(-1323940314)
    val columnDensity = composerImpl.consume(densityLocal) as Density
    val columnLayoutDirection = composerImpl.consume(layoutDirectionLocal) as LayoutDirection
    val columnPlaybackClock = composerImpl.consume(playbackClockLocal) as PlaybackClock
    val columnMaterializer = androidx.compose.ui.layout.a.k(emptyModifier)
    if (composerImpl.applier !is NodeApplier) {
      StateFactory.invalidApplier()
      throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
      composerImpl.createNode(constructor)
    } else {
      composerImpl.useNode()
    }
    composerImpl.reusing = false
    ComposeHelpers.materializeAndStartGroups(
      0,
      columnMaterializer,
      ComposeHelpers.setNodeLocals(
        composerImpl, columnPolicy, setMeasurePolicy,
        composerImpl, columnDensity, setDensity,
        composerImpl, columnLayoutDirection, setLayoutDirection,
        composerImpl, columnPlaybackClock, setPlaybackClock,
        composerImpl
      ),
      composerImpl,
      2058660585,
      1514246290
    )
    // The banner appears only while notifications are disabled. The shift moves
    // onEnableNotificationsClick's slot (0xe) to 0x1c00, the banner's fourth parameter.
    if (!(uiState.getValue() as ConversationsState).notificationsEnabled) {
      Helpers.permissionBanner(
        StringResources.string(R.string.notification_permission_banner, composerImpl),
        R.drawable.ic_notification_bell,
        StateFactory2.paddingEdges(emptyModifier, 0.0f, 0.0f, 0.0f, 16f, 7),
        onEnableNotificationsClick,
        composerImpl,
        ((dirty shl 9) and 0x1c00) or 0x180,
        0
      )
    }
    composerImpl.end(false)
    // Order matters. An empty list shows the empty state only once loading has finished. Any load
    // or reload falls through to the loading view, even when conversations are already present.
    if ((uiState.getValue() as ConversationsState).conversations.isEmpty() && !(uiState.getValue() as ConversationsState).isLoading) {
      composerImpl.startReplaceableGroup(1514246817)
      Coroutines.emptyState((dirty shr 21) and 0xe, 2, composerImpl, null, onStartSwiping)
      composerImpl.end(false)
    } else if (!(uiState.getValue() as ConversationsState).isLoading && !(uiState.getValue() as ConversationsState).isReloading) {
      if ((uiState.getValue() as ConversationsState).error != null) {
        composerImpl.startReplaceableGroup(1514247033)
        val error = (uiState.getValue() as ConversationsState).error
        StateFactory2.errorView(if (error == null) PlainErrorMessage("This should never happen.") else error, NoOpRetry.INSTANCE, composerImpl, 56)
        composerImpl.end(false)
      } else {
        composerImpl.startReplaceableGroup(1514247290)
        val state = uiState.getValue() as ConversationsState
        val onUnmatchRequest = ViewModelStateLambda(24, actualViewModel, showUnmatchDialog)
        // For example, onSeeAllClick's slot (0x380) shifted left by 3 lands at 0x1c00 for the
        // callee.
        val shiftedDirty = dirty shl 3
        ChatUiSupport.ConversationsScreen(
          (dirty and 0x70) or 8 or (shiftedDirty and 0x1c00) or (shiftedDirty and 0xe000) or (dirty and 0x70000) or (dirty and 0x380000) or (dirty and 0x1c00000)
            or ((dirty shl 12) and 0xe000000) or (dirty and 0x70000000),
          0,
          composerImpl,
          actualModifier,
          state,
          onSeeAllClick,
          onLikesClick,
          onWhoLikesMeClick,
          onStartSwiping,
          onConversationClick,
          onUnmatchRequest,
          onMatchClick,
          onPowerMessageClick
        )
        composerImpl.end(false)
      }
    } else {
      composerImpl.startReplaceableGroup(1514246975)
      LoadingViews.loading(null, composerImpl, 0, 1)
      composerImpl.end(false)
    }
    CommonUtils.endGroups(composerImpl, false, true, false, false)
    // The dialog is composed every time, and visibility comes from the remembered flag.
    val dialogVisible = showUnmatchDialog.getValue() as Boolean
    val dialogTitle = TextRes(R.string.unmatch, null)
    val unmatchTarget = (uiState.getValue() as ConversationsState).unmatchTarget
    val partnerName: String = unmatchTarget?.name ?: ""
    val messageArgs = singletonListOf(partnerName)
    val dialogMessage = TextRes(R.string.unmatch_message, messageArgs)
    val confirmText = TextRes(R.string.unmatch, null)
    val dismissText = TextRes(R.string.discard, null)
    ContentRendererB.confirmDialog(
      DialogParams(dialogVisible, dialogTitle, dialogMessage, dismissText, confirmText),
      UnmatchDismissLambda(showUnmatchDialog, uiState, actualViewModel),
      UnmatchConfirmLambda(coroutineScope, showUnmatchDialog, snackbarState, unmatchedText, undoText, uiState, actualViewModel),
      composerImpl,
      8
    )
    val bottomCenter = Alignments.BOTTOM_CENTER
    // Composed after the column inside the box, so the snackbar draws over the list at the bottom
    // centre.
    ContentRendererA.snackbarHost(snackbarState, AlignedModifier(bottomCenter, false), null, composerImpl, 6, 4)
    CommonUtils.endGroups(composerImpl, false, true, false, false)
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.block = MatchesScreenRestart(
      onEnableNotificationsClick,
      onConversationClick,
      onSeeAllClick,
      onMatchClick,
      onPowerMessageClick,
      onLikesClick,
      onWhoLikesMeClick,
      onStartSwiping,
      onShortcutsUpdate,
      actualModifier,
      actualViewModel,
      changed,
      changed1,
      defaults
    )
  }
}

/**
 * Returns null when offers is empty.
 */
fun SwipingProfile.firstOffer(): OfferResponse? {
  return Lists.getOrNull(0, this.offers) as OfferResponse?
}


    /**
     * Must be assigned before first read, or the read throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var sharedConfig: SharedConfig

    @JvmStatic
    fun openProfileDetail(navigator: ActivityNavigator, profileDetailKey: ProfileDetailKey, value: String?) {
        // Any other ActivityNavigator type makes this cast throw ClassCastException.
        val navigatorImpl = navigator as ActivityNavigatorImpl
        val profileDetail = ProfileDetails.profileDetail(profileDetailKey)
        // A key with no matching profile detail opens nothing and gives the caller no signal.
        if (profileDetail != null) {
            val context: Context = navigatorImpl.activity
            val intent = Intent(context, ProfileDetailSingleActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("extra-single-selection-item", profileDetail)
            // This path always opens the editor outside onboarding; the value may be null.
            bundle.putBoolean("extra-single-selection-on-boarding", false)
            bundle.putString("extra-single-selection-value", value)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun MyProfileRoute(
        navigateToMyProfileDestination: (Any?) -> Unit,
        modifier: Modifier?,
        viewModel: ProfileViewModel?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Each parameter owns a three-bit slot in changed/dirty: navigateToMyProfileDestination
        // bits 1-3 (0xe), modifier bits 4-6 (0x70), viewModel bits 7-9 (0x380). Bit 0 is kept
        // clear of them.
        val impl = composer as ComposerImpl
        impl.startRestartGroup(2061812214)
        var dirty: Int
        // A defaulted argument gets 6 in its slot, so changedInstance is never called for it.
        if ((default and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = changed or (if (impl.changedInstance(navigateToMyProfileDestination)) 4 else 2)
        } else {
            dirty = changed
        }

        val modifierDefault = default and 2
        var modifier1: Modifier? = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
        }

        val viewModelDefault = default and 4
        if (viewModelDefault != 0) {
            dirty = dirty or 0x80
        }

        var viewModel1: ProfileViewModel?
        if (viewModelDefault == 4 && (dirty and 0x2db) == 146 && impl.skipping) {
            impl.skipToGroupEnd()
            viewModel1 = viewModel
        } else {
            impl.startDefaults()
            // Bit 0 of changed with valid defaults means the defaults were already computed, so
            // the default group is skipped and the passed arguments are used.
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                if (viewModelDefault != 0) {
                    // Clears the viewModel slot so the caller's flags do not describe an instance
                    // this call picks.
                    dirty = dirty and 0x380.inv()
                }
                viewModel1 = viewModel
            } else {
                if (modifierDefault != 0) {
                    modifier1 = Modifier
                }

                if (viewModelDefault != 0) {
                    // No view model was passed: resolve it from the current owner
                    impl.startReplaceableGroup(-1614864554)
                    // Resolution needs a store owner; without one this call throws instead of
                    // building a view model.
                    val storeOwner = ViewModelOwners.current(impl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = ViewModelExtras.defaultExtras(storeOwner, impl)
                    val scope = impl.consume(KoinLocals.localScope)
                    val resolved = ViewModelResolver.resolveViewModel(
                        ProfileViewModel::class,
                        storeOwner.viewModelStore,
                        null,
                        extras,
                        null,
                        scope,
                        null,
                    )
                    impl.end(false)
                    viewModel1 = resolved as ProfileViewModel
                    // The resolved instance is new to this call, so its slot is cleared in the
                    // same way.
                    dirty = dirty and 0x380.inv()
                } else {
                    viewModel1 = viewModel
                }
            }

            impl.endDefaults()
            // By here viewModel1 is either passed or resolved; a null passed without its default
            // bit throws NullPointerException.
            val uiState = FlowStates.collectAsState(viewModel1!!.uiState, impl)
            impl.startReplaceableGroup(-492369756)
            // The Empty sentinel marks a first composition, so the dialog flag is created once as
            // false and kept across recompositions.
            var visibleValue: Any? = impl.nextSlot()
            val empty = Composer.Empty
            if (visibleValue === empty) {
                visibleValue = ComposeRuntime.mutableStateOf(false)
                impl.updateValue(visibleValue)
            }

            impl.end(false)
            val visibleState = visibleValue as State<*>
            val screenState = (uiState.value as ProfileUiState).screenState
            // Every branch, even the empty ones, opens its own group key, so switching screen
            // state never makes one branch's slots reused by another.
            if (screenState == ScreenStates.loading) {
                impl.startReplaceableGroup(1535945251)
                CommonComponents.LoadingIndicator(null, impl, 0, 1)
                impl.end(false)
            } else if (screenState == ScreenStates.idle) {
                impl.startReplaceableGroup(1535945295)
                impl.end(false)
            } else if (screenState is ScreenState.Error) {
                impl.startReplaceableGroup(1535945330)
                val errorState = (uiState.value as ProfileUiState).screenState as ScreenState.Error
                LayoutHelpers.ErrorContent(errorState.error, ProfileErrorActions.onRetry, impl, 56)
                impl.end(false)
            } else if (screenState is ScreenState.Content) {
                impl.startReplaceableGroup(1535945431)
                MyProfileScreens.MyProfileContent(
                    uiState.value as ProfileUiState,
                    navigateToMyProfileDestination,
                    MyProfileActions(
                        viewModel1,
                        navigateToMyProfileDestination,
                        uiState,
                        visibleState,
                    ),
                    modifier1,
                    null,
                    impl,
                    ((dirty shl 3) and 0x70) or 8 or ((dirty shl 6) and 0x1c00),
                    16,
                )
                impl.end(false)
            } else {
                impl.startReplaceableGroup(1535946136)
                impl.end(false)
            }

            // The confirm dialog exists only while the remembered flag is true.
            if (visibleState.value as Boolean) {
                impl.startReplaceableGroup(511388516)
                // The confirm lambda is rebuilt only when the flag state or the navigation lambda
                // changes, so it never holds a stale callback.
                val confirmInvalid: Boolean =
                    impl.changed(visibleState) or impl.changed(navigateToMyProfileDestination)
                var confirmAction: Any? = impl.nextSlot()
                if (confirmInvalid || confirmAction === empty) {
                    confirmAction = DialogConfirmAction(navigateToMyProfileDestination, visibleState, 0)
                    impl.updateValue(confirmAction)
                }

                impl.end(false)
                val onConfirm = confirmAction as (Any?) -> Unit
                impl.startReplaceableGroup(1157296644)
                // The dismiss lambda depends only on the flag state, so that is its only key.
                val dismissInvalid: Boolean = impl.changed(visibleState)
                var dismissAction: Any? = impl.nextSlot()
                if (dismissInvalid || dismissAction === empty) {
                    dismissAction = VisibilityReset(visibleState, 1)
                    impl.updateValue(dismissAction)
                }

                impl.end(false)
                ProfileComponents.ConfirmDialog(onConfirm, dismissAction as () -> Unit, impl, 0)
            }
        }

        // A null scope means nothing here can trigger recomposition; otherwise the block re-runs
        // this function with the resolved modifier and view model.
        val block: RecomposeScopeImpl? = impl.endRestartGroup()
        if (block != null) {
            block.block = ScopeBlock(
                navigateToMyProfileDestination,
                modifier1,
                viewModel1,
                changed,
                default,
                12,
            )
        }
    }

    @JvmStatic
    fun openTrialOffer(navigator: ActivityNavigator) {
        val navigatorImpl = navigator as ActivityNavigatorImpl
        // Does nothing when the user is not eligible, so callers may call it unconditionally.
        if ((navigatorImpl.trialEligibility as TrialEligibility).isEligible()) {
            val context: Context = navigatorImpl.activity
            context.startActivity(TrialOfferActivity.newIntent(context, null, null))
        }
    }

    @JvmStatic
    fun PhotoButton(photoUrl: String?, onClick: () -> Unit, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-1671577185)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (impl.changed(photoUrl)) 4 else 2) or changed
        } else {
            dirty = changed
        }

        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
        }

        // 0x5b tests bit 0 and the low bits of both slots; 18 (2 + 16) means photoUrl and onClick
        // both read unchanged.
        if ((dirty and 0x5b) == 18 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            // dirty and 0xe hands photoUrl's slot straight through, since photoUrl is the
            // painter's first argument too.
            val painter = ProfileComponents.rememberPhotoPainter(photoUrl, impl, dirty and 0xe)
            val description = StringResources.stringResource(R.string.photo, impl)
            val contentScale = ContentScales.crop
            val photoModifier = androidx.compose.ui.draw.a.b(
                SizeModifiers.height(
                    SizeModifiers.width(LayoutHelpers.paddingAll(Modifier, 6f), 240f),
                    316f,
                ),
                RoundedShapes.rounded(12f),
            )
            impl.startReplaceableGroup(1157296644)
            val invalid: Boolean = impl.changed(onClick)
            var clickAction: Any? = impl.nextSlot()
            // The click wrapper is remembered and rebuilt only when onClick changes.
            if (invalid || clickAction === Composer.Empty) {
                clickAction = ValueLambda(19, onClick)
                impl.updateValue(clickAction)
            }

            impl.end(false)
            ComposeBasics.Image(
                painter,
                description,
                ClickableComponents.clickableDefault(photoModifier, false, null, clickAction as () -> Unit, 7),
                null,
                contentScale,
                0.0f,
                null,
                impl,
                24576,
                104,
            )
        }

        val block: RecomposeScopeImpl? = impl.endRestartGroup()
        if (block != null) {
            block.block = PhotoButtonBlock(
                changed,
                1,
                photoUrl,
                onClick,
            )
        }
    }

    @JvmStatic
    fun launchPhotoPicker(
        navigator: ActivityNavigator,
        isOnboarding: Boolean = false,
        onActivityResult: (Any?) -> Unit = DefaultLambdas.activityResultCallback,
    ) {
        val navigatorImpl = navigator as ActivityNavigatorImpl
        val activity: androidx.appcompat.app.a = navigatorImpl.activity
        ActivityResults.startForResult(activity, ProfilePhotosActivity.newIntent(activity, isOnboarding), onActivityResult)
    }

    @JvmStatic
    fun PhotoSection(
        photoUrl: String?,
        isPlaceholder: Boolean,
        isHighlighted: Boolean,
        onPhotoClicked: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-1950129671)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (impl.changed(photoUrl)) 4 else 2) or changed
        } else {
            dirty = changed
        }

        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changed(isPlaceholder)) 32 else 16)
        }

        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.changed(isHighlighted)) 256 else 128)
        }

        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (impl.changedInstance(onPhotoClicked)) 2048 else 1024)
        }

        // 0x16db covers bit 0 and all four slots, and 1170 (2 + 16 + 128 + 1024) means every
        // argument reads unchanged.
        if ((dirty and 0x16db) == 1170 && impl.skipping) {
            impl.skipToGroupEnd()
        } else if (isPlaceholder) {
            impl.startReplaceableGroup(528219228)
            val labelChanged = dirty shr 6
            // Shifting by 6 moves isHighlighted (bits 7-9) and onPhotoClicked (bits 10-12) to bits
            // 1-3 and 4-6, the first two slots of showPhotoLabel.
            showPhotoLabel(isHighlighted, onPhotoClicked, impl, (labelChanged and 0x70) or (labelChanged and 0xe))
            impl.end(false)
        } else {
            impl.startReplaceableGroup(528219347)
            PhotoButton(
                photoUrl,
                onPhotoClicked,
                impl,
                ((dirty shr 6) and 0x70) or (dirty and 0xe),
            )
            impl.end(false)
        }

        val block: RecomposeScopeImpl? = impl.endRestartGroup()
        if (block != null) {
            block.block = PhotoSectionBlock(
                photoUrl,
                isPlaceholder,
                isHighlighted,
                onPhotoClicked,
                changed,
                0,
            )
        }
    }

    @JvmStatic
    fun createDialogModel(
        title: String,
        message: String,
        cancelable: Boolean,
        closeable: Boolean,
        iconRes: Int,
        imageRes: Int?,
        positiveAction: () -> Unit,
        negativeAction: (() -> Unit)?,
    ): DialogModel {
        // Both actions are set after the factory builds the model; negativeAction may be null.
        val dialogModel: DialogModel = DialogModelFactory.create(title, message, cancelable, closeable, iconRes, imageRes)
        dialogModel.positiveAction = positiveAction
        dialogModel.negativeAction = negativeAction
        return dialogModel
    }

    @JvmStatic
    fun PowerMessageContent(
        isReceived: Boolean,
        isDeclined: Boolean,
        powerMessage: PowerMessageData,
        onMatchAndChat: () -> Unit,
        onDecline: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // There is no skip check here, so every recomposition draws one of the three variants
        // again.
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-1782333402)
        val emptyModifier = Modifier
        // isDeclined is tested first, so a declined message never shows the received variant even
        // when isReceived is true.
        if (isDeclined) {
            impl.startReplaceableGroup(-1645031051)
            val title = StringResources.stringResource(R.string.changed_your_mind, impl)
            val colorSchemeLocal = ColorLocals.localColorScheme
            val titleColor = ColorSchemeColors.subtitleColor(impl.consume(colorSchemeLocal))
            val textAlign = TextAlignmentOverride(3)
            val fontSize = ComposeBasics.sp(13)
            val lineHeight = ComposeBasics.sp(16)
            val letterSpacing = ComposeBasics.em(0.01)
            val fontWeight = FontWeights.heading
            TextComponents.Text(
                title,
                null,
                titleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                textAlign,
                0L,
                0,
                false,
                0,
                0,
                null,
                TextStyleSpec(0L, fontSize, fontWeight, null, null, letterSpacing, null, null, lineHeight, 4128633),
                impl,
                0,
                0,
                65018,
            )
            val matchAndChat = StringResources.stringResource(R.string.power_message_match_and_chat, impl)
            val accentColor = impl.consume(colorSchemeLocal).accentColor()
            ClickableText(
                matchAndChat,
                LayoutHelpers.paddingSymmetricDefault(
                    LayoutHelpers.paddingEachDefault(emptyModifier, 0.0f, 8f, 0.0f, 0.0f, 13),
                    20f,
                    0.0f,
                    2,
                ),
                accentColor,
                onMatchAndChat,
                impl,
                (changed and 0x1c00) or 0x30,
                0,
            )
            impl.end(false)
        } else if (isReceived) {
            impl.startReplaceableGroup(-1645030152)
            // With showButton the label carries the sender's name; otherwise the plain
            // match-and-chat text is used.
            val buttonText = if (powerMessage.showButton) {
                ResourceText(
                    R.string.power_message_match_and_chat_button_label,
                    singletonListOf(powerMessage.name),
                )
            } else {
                ResourceText(R.string.power_message_match_and_chat, null)
            }

            val topPadding = 8f
            val buttonModifier = LayoutHelpers.paddingEachDefault(emptyModifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
            val horizontalPadding = 20f
            CommonComponents.PrimaryButton(
                buttonText,
                LayoutHelpers.paddingSymmetricDefault(buttonModifier, horizontalPadding, 0.0f, 2),
                null,
                null,
                false,
                onMatchAndChat,
                impl,
                ((changed shl 6) and 0x70000) or 0x38,
                28,
            )
            val declineText = StringResources.stringResource(R.string.power_message_decline_dismiss, impl)
            val declineModifier = LayoutHelpers.paddingSymmetricDefault(
                LayoutHelpers.paddingEachDefault(emptyModifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                horizontalPadding,
                0.0f,
                2,
            )
            impl.startReplaceableGroup(1157296644)
            val invalid: Boolean = impl.changed(onDecline)
            var declineAction: Any? = impl.nextSlot()
            // The decline wrapper is remembered and rebuilt only when onDecline changes.
            if (invalid || declineAction === Composer.Empty) {
                declineAction = DismissLambda(12, onDecline)
                impl.updateValue(declineAction)
            }

            impl.end(false)
            ClickableText(
                declineText,
                declineModifier,
                0L,
                declineAction as () -> Unit,
                impl,
                48,
                4,
            )
            impl.end(false)
        } else {
            impl.startReplaceableGroup(-1645029280)
            val sentInfo = StringResources.formattedStringResource(
                R.string.power_message_sent_info,
                arrayOf<Any?>(powerMessage.name),
                impl,
            )
            InfoTexts.InfoText(
                48,
                12,
                0L,
                0L,
                impl,
                LayoutHelpers.paddingSymmetricDefault(emptyModifier, 16f, 0.0f, 2),
                sentInfo,
            )
            impl.end(false)
        }

        val block: RecomposeScopeImpl? = impl.endRestartGroup()
        if (block != null) {
            block.block = PowerMessageBlock(
                isReceived,
                isDeclined,
                powerMessage,
                onMatchAndChat,
                onDecline,
                changed,
            )
        }
    }

    @JvmStatic
    fun DescriptionScreen(
        item: PremiumFeatureItem,
        navigator: ActivityNavigator,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-886078367)
        val emptyModifier = Modifier
        val modifier1: Modifier?
        if ((default and 4) != 0) {
            modifier1 = emptyModifier
        } else {
            modifier1 = modifier
        }

        val columnChanged = (changed shr 6) and 0xe
        impl.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, impl)
        impl.startReplaceableGroup(-1323940314)
        val density = impl.consume(UiLocals.localDensity)
        val layoutDirection = impl.consume(UiLocals.localLayoutDirection)
        val viewConfiguration = impl.consume(UiLocals.localViewConfiguration)
        val nodeFactory = UiNodeSetters.nodeFactory
        val materializer = androidx.compose.ui.layout.a.k(modifier1)
        // The shifts push the modifier slot past bits 10-12, so nodeChanged is always 6. Example:
        // columnChanged 0xe gives 0x70, shifted to 0xE000, and 0xE000 and 0x1c00 = 0. The
        // materializer thus always gets 0.
        val nodeChanged = ((((columnChanged shl 3) and 0x70) shl 9) and 0x1c00) or 6
        if (impl.applier !is Applier<*>) {
            ComposeRuntime.invalidApplier()
        }

        // A node is created only while inserting; on recomposition the existing node is reused,
        // and the setters below must run after this so they act on that node.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }

        impl.reusing = false
        // updaterSet pushes each value onto the current node, and only when it differs from the
        // last one applied.
        ComposeRuntime.updaterSet(impl, measurePolicy, UiNodeSetters.setMeasurePolicy)
        ComposeRuntime.updaterSet(impl, density, UiNodeSetters.setDensity)
        ComposeRuntime.updaterSet(impl, layoutDirection, UiNodeSetters.setLayoutDirection)
        materializer.invoke(
            LayoutUpdaters.skippableUpdater(impl, viewConfiguration, UiNodeSetters.setViewConfiguration, impl),
            impl,
            (nodeChanged shr 3) and 0x70,
        )
        impl.startReplaceableGroup(2058660585)
        val headline = StringResources.stringResource(item.descriptionHeadline, impl)
        val typographyLocal = TypographyLocals.localTypography
        val headlineStyle = impl.consume(typographyLocal).headline
        val horizontalPadding = 20f
        val topPadding = 24f
        TextComponents.Text(
            headline,
            LayoutHelpers.paddingEach(emptyModifier, horizontalPadding, topPadding, horizontalPadding, 8f),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignmentOverride(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            headlineStyle,
            impl,
            0,
            0,
            65020,
        )
        val description = StringResources.stringResource(item.description, impl)
        val descriptionStyle = impl.consume(typographyLocal).body
        val bottomPadding = 16f
        TextComponents.Text(
            description,
            LayoutHelpers.paddingEachDefault(emptyModifier, horizontalPadding, 0.0f, horizontalPadding, bottomPadding, 2),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignmentOverride(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            descriptionStyle,
            impl,
            48,
            0,
            65020,
        )
        val followUp = item.followUp
        // The optional follow-up text sits in its own group, so the card's slots stay put whether
        // followUp is null or not.
        impl.startReplaceableGroup(628912467)
        if (followUp != null) {
            val followUpText = StringResources.stringResource(followUp, impl)
            val followUpStyle = impl.consume(typographyLocal).body
            TextComponents.Text(
                followUpText,
                LayoutHelpers.paddingSymmetricDefault(emptyModifier, horizontalPadding, 0.0f, 2),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignmentOverride(5),
                0L,
                0,
                false,
                0,
                0,
                null,
                followUpStyle,
                impl,
                48,
                0,
                65020,
            )
        }

        impl.end(false)
        // The 16 used for the bottom padding is also the card's corner radius; the card sits 16 in
        // from each side and 24 from top and bottom.
        val cardShape = RoundedShapes.rounded(bottomPadding)
        val cardPadding = 4f
        val contentPadding = PaddingInsets(cardPadding, cardPadding, cardPadding, cardPadding)
        val cardModifier = LayoutHelpers.paddingSymmetric(emptyModifier, bottomPadding, topPadding)
        ClickableComponents.ClickableCard(
            FeatureClickLambda(17, item, navigator),
            cardModifier,
            cardShape,
            null,
            contentPadding,
            ComposableLambdas.composableLambda(impl, 1433226004, FeatureCardContent(item, 14)),
            impl,
            905969712,
            220,
        )
        // Closes the column node and the restart group together; a non-null scope re-runs this
        // function with the resolved modifier.
        val block: RecomposeScopeImpl? = RestartNodeGroups.endNodeGroupAndRestart(impl, false, true, false, false)
        if (block != null) {
            block.block = DescriptionBlock(item, navigator, modifier1, changed, default, 0)
        }
    }

    @JvmStatic
    fun optimizeReadOnlyList(list: List<*>): List<*> {
        return when (list.size) {
            // Empty input becomes a shared empty list and one item becomes a singleton list;
            // larger lists are returned as given, not copied.
            0 -> emptyList<Any?>()
            1 -> singletonListOf(list[0])
            else -> list
        }
    }

    @JvmStatic
    fun HeaderCard(
        item: PremiumFeatureItem,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1320862445)
        var dirty: Int
        if ((default and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = changed or (if (impl.changed(item)) 4 else 2)
        } else {
            dirty = changed
        }

        val modifierDefault = default and 2
        var modifier1: Modifier? = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
        }

        // As in PhotoButton, 18 means both item and modifier read unchanged and bit 0 is clear.
        if ((dirty and 0x5b) == 18 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val emptyModifier = Modifier
            if (modifierDefault != 0) {
                modifier1 = emptyModifier
            }

            // The modifier slot (bits 4-6) is moved down to bits 1-3, its place in the box's own
            // flags.
            val boxChanged = (dirty shr 3) and 0xe
            impl.startReplaceableGroup(733328855)
            val boxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.topStart, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val densityLocal = UiLocals.localDensity
            val density = impl.consume(densityLocal)
            val layoutDirectionLocal = UiLocals.localLayoutDirection
            val layoutDirection = impl.consume(layoutDirectionLocal)
            val viewConfigurationLocal = UiLocals.localViewConfiguration
            val viewConfiguration = impl.consume(viewConfigurationLocal)
            val nodeFactory = UiNodeSetters.nodeFactory
            val boxMaterializer = androidx.compose.ui.layout.a.k(modifier1)
            // As in DescriptionScreen, these shifts always give 6, so the box materializer gets 0.
            val nodeChanged = ((((boxChanged shl 3) and 0x70) shl 9) and 0x1c00) or 6
            // Checked once and reused for the nested column, since both nodes share this composer.
            val hasApplier = impl.applier is Applier<*>
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
            }

            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }

            impl.reusing = false
            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            ComposeRuntime.updaterSet(impl, boxMeasurePolicy, setMeasurePolicy)
            val setDensity = UiNodeSetters.setDensity
            ComposeRuntime.updaterSet(impl, density, setDensity)
            val setLayoutDirection = UiNodeSetters.setLayoutDirection
            ComposeRuntime.updaterSet(impl, layoutDirection, setLayoutDirection)
            val setViewConfiguration = UiNodeSetters.setViewConfiguration
            boxMaterializer.invoke(
                LayoutUpdaters.skippableUpdater(impl, viewConfiguration, setViewConfiguration, impl),
                impl,
                (nodeChanged shr 3) and 0x70,
            )
            impl.startReplaceableGroup(2058660585)
            val painter = ComposableLambdas.painterResource(item.image, impl)
            val contentScale = ContentScales.fillWidth
            ComposeBasics.Image(
                painter,
                null,
                SizeModifiers.fillMaxWidth(emptyModifier, 1.0f),
                null,
                contentScale,
                0.0f,
                null,
                impl,
                25016,
                104,
            )
            val bottomPadded = LayoutHelpers.paddingEachDefault(emptyModifier, 0.0f, 0.0f, 0.0f, 24f, 7)
            val bottomAlignment = Alignments.bottomCenter
            // Pins the column to the bottom center of the box, so the texts overlay the lower part
            // of the full-width image, 24 above its bottom edge.
            val columnModifier = bottomPadded.then(BoxChildAlignment(bottomAlignment, false))
            val horizontalAlignment = Alignments.centerHorizontally
            impl.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, horizontalAlignment, impl)
            impl.startReplaceableGroup(-1323940314)
            val columnDensity = impl.consume(densityLocal)
            val columnLayoutDirection = impl.consume(layoutDirectionLocal)
            val columnViewConfiguration = impl.consume(viewConfigurationLocal)
            val columnMaterializer = androidx.compose.ui.layout.a.k(columnModifier)
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
            }

            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }

            impl.reusing = false
            columnMaterializer.invoke(
                NodeUpdaters.applyNodeSetters(
                    impl,
                    columnMeasurePolicy,
                    setMeasurePolicy,
                    impl,
                    columnDensity,
                    setDensity,
                    impl,
                    columnLayoutDirection,
                    setLayoutDirection,
                    impl,
                    columnViewConfiguration,
                    setViewConfiguration,
                    impl,
                ),
                impl,
                0,
            )
            impl.startReplaceableGroup(2058660585)
            val headline = StringResources.stringResource(item.headerHeadline, impl)
            val typographyLocal = TypographyLocals.localTypography
            val headlineStyle = impl.consume(typographyLocal).title
            val textColor = Palette.white
            val headlinePadding = 32f
            TextComponents.Text(
                headline,
                LayoutHelpers.paddingEachDefault(emptyModifier, headlinePadding, 0.0f, headlinePadding, 4f, 2),
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignmentOverride(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                headlineStyle,
                impl,
                432,
                0,
                65016,
            )
            val headerDescription = StringResources.stringResource(item.headerDescription, impl)
            val descriptionStyle = impl.consume(typographyLocal).body
            val descriptionPadding = 40f
            TextComponents.Text(
                headerDescription,
                LayoutHelpers.paddingEachDefault(emptyModifier, descriptionPadding, 0.0f, descriptionPadding, 20f, 2),
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignmentOverride(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                descriptionStyle,
                impl,
                432,
                0,
                65016,
            )
            // The first call closes the column and the second the box; the count must match the
            // two nodes opened above.
            NodeGroups.endNodeGroup(impl, false, true, false, false)
            NodeGroups.endNodeGroup(impl, false, true, false, false)
        }

        val block: RecomposeScopeImpl? = impl.endRestartGroup()
        if (block != null) {
            block.block = ComposeCallWrapper(item, modifier1, changed, default, 16)
        }
    }

    @JvmStatic
    fun provideImageLoader(composer: Composer): ImageLoader {
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(1809802212)
        impl.startReplaceableGroup(-81138291)
        val context = impl.consume(AndroidLocals.localContext)
        val overscrollConfig = impl.consume(OverscrollLocals.localOverscrollConfig)
        val imageLoader: ImageLoader
        // With a non-null config the loader is remembered and rebuilt only when context or config
        // changes; with null the shared default instance is used.
        if (overscrollConfig != null) {
            impl.startReplaceableGroup(511388516)
            val invalid: Boolean = impl.changed(context) or impl.changed(overscrollConfig)
            var remembered: Any? = impl.nextSlot()
            if (invalid || remembered === Composer.Empty) {
                remembered = ImageLoaderProvider(context, overscrollConfig)
                impl.updateValue(remembered)
            }

            impl.end(false)
            imageLoader = remembered as ImageLoader
        } else {
            imageLoader = DefaultImageLoader.instance
        }

        // Closes the two groups opened at the start, in reverse order.
        impl.end(false)
        impl.end(false)
        return imageLoader
    }

    @JvmStatic
    fun stringPlus(o: Any?, s: String?): String {
        // s comes first and o is appended; a null s gives the text "null". Example: stringPlus(3,
        // null) is "null3".
        return s + o
    }

    @JvmStatic
    fun throwIndexOverflow() {
        // Always throws; it never returns normally.
        throw ArithmeticException("Index overflow has happened.")
    }

    @JvmStatic
    fun currentValue(source: ValueSource): ScreenStateValue {
        // Any value that is not a ScreenStateValue throws ClassCastException here.
        return source.value as ScreenStateValue
    }

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean {
        // Two nulls are equal; a null and a non-null never are.
        return if (first == null) second == null else first.equals(second)
    }

    @JvmStatic
    fun compare(first: Int, second: Int): Int {
        // Uses comparisons only, so no overflow: compare(Int.MIN_VALUE, 1) is -1, where first -
        // second would wrap to a positive number.
        return if (first < second) -1 else if (first == second) 0 else 1
    }

    @JvmStatic
    fun singletonListOf(o: Any?): List<*> {
        // The list is immutable and may hold a single null.
        return Collections.singletonList(o)
    }

    // Bits of mask pick the default value for the matching argument of createDialogModel
    @JvmStatic
    fun createDialogModelWithDefaults(
        title: String,
        message: String,
        cancelable: Boolean,
        iconRes: Int,
        imageRes: Int?,
        positiveAction: () -> Unit,
        negativeAction: (() -> Unit)?,
        mask: Int,
    ): DialogModel {
        // Bit 4 forces cancelable to true; closeable comes from bit 8 alone and is false when it
        // is clear; bits 0x20 and 0x80 drop imageRes and negativeAction to null. Example: mask
        // 0xA4 gives cancelable true, closeable false, no image, no negative action.
        return createDialogModel(
            title,
            message,
            if ((mask and 4) != 0) true else cancelable,
            (mask and 8) != 0,
            iconRes,
            if ((mask and 0x20) != 0) null else imageRes,
            positiveAction,
            if ((mask and 0x80) != 0) null else negativeAction,
        )
    }
}
