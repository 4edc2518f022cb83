package unnamed

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.provider.Settings
import android.view.LayoutInflater
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.view.StateWrapperView
import java.util.Date

object ChatUiSupport {

    /**
     * This shared mutable field is not synchronized here.
     */
    @JvmField
    var activeSpec: s39? = null

    @JvmField
    val mpegVersionCodes = intArrayOf(1, 2, 3, 6)

    @JvmField
    val mpegSampleRates = intArrayOf(48000, 44100, 32000)

    /**
     * Each rate is exactly half of the matching entry in mpegSampleRates, e.g. 48000 / 2 = 24000.
     */
    @JvmField
    val mpeg2SampleRates = intArrayOf(24000, 22050, 16000)

    @JvmField
    val channelCounts = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

    @JvmField
    val bitRates = intArrayOf(
        32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512,
        576, 640
    )

    /**
     * Both tables have 19 entries, one per entry of bitRates.
     */
    @JvmField
    val frameLengths = intArrayOf(
        69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696,
        835, 975, 1114, 1253, 1393
    )

    @JvmField
    val removedTask = qg2("REMOVED_TASK", 6, 0)

    @JvmField
    val closedEmpty = qg2("CLOSED_EMPTY", 6, 0)

    @JvmField
    val defaultSpec = s39(null, null, null, 27)

    @JvmStatic
    fun StateWrapperView.showEmptyLayout(variables: HashMap<*, *>?, lifecycleOwner: j84?) {
        val binding: androidx.databinding.a =
            co1.d(LayoutInflater.from(context), R.layout.layout_empty_screen, null)
        // The lifecycle owner is attached before any variable is set.
        if (lifecycleOwner != null) {
            binding.s(lifecycleOwner)
        }
        // Every key must be a Number, or the cast below throws ClassCastException.
        if (variables != null) {
            // Keys are binding variable ids.
            for ((key, value) in variables) {
                binding.t((key as Number).toInt(), value)
            }
        }
        // The view is registered under the "empty" state name.
        addStateView(binding.e, "empty")
    }

    @JvmStatic
    fun String.trimCommonIndent(): String {
        val lines = lines()
        // Blank lines do not count toward the common indent. Example: "\n    a\n      b\n" has
        // indents 4 and 6, so 4 is removed and the result is "a\n  b".
        val minCommonIndent = lines
            .filter { !it.isBlank() }
            .map { line ->
                var indent = line.indexOfFirst { !it.isWhitespace() }
                if (indent == -1) {
                    indent = line.length
                }
                indent
            }
            .minOrNull() ?: 0
        val capacity = length + lines.size * 0
        val indentFunction: (String) -> String? = { line -> line }
        val lastIndex = lines.lastIndex
        return lines.mapIndexedNotNull { index, line ->
            if ((index == 0 || index == lastIndex) && line.isBlank()) {
                null
            } else {
                // drop removes at most the line's length, so a blank line shorter than the indent
                // becomes empty.
                indentFunction(line.drop(minCommonIndent)) ?: line
            }
        }.joinTo(StringBuilder(capacity), "\n").toString()
    }

    @JvmStatic
    @Throws(wi0::class)
    fun findLensCameraId(cameraManager: uk0, lensFacing: Int?, cameraIds: List<String>): String? {
        var cameraId: String? = null
        if (lensFacing == null) {
            return null
        }
        // A decision is made only when both "0" and "1" are listed. Any other camera set, or a
        // failed check, returns null.
        if (cameraIds.contains("0") && cameraIds.contains("1")) {
            if (lensFacing == 1) {
                // The cast throws if the characteristic is missing.
                if ((cameraManager.b("0").a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                    cameraId = "1"
                }
            } else if (lensFacing == 0
                && (cameraManager.b("1").a(CameraCharacteristics.LENS_FACING) as Int) == 0
            ) {
                cameraId = "0"
            }
        }
        return cameraId
    }

    @JvmStatic
    fun String.trimPipeMargin(): String {
        require(!"|".isBlank()) { "marginPrefix must be non-blank string." }
        val lines = lines()
        val capacity = length + lines.size * 0
        val indentFunction: (String) -> String? = { line -> line }
        val lastIndex = lines.lastIndex
        return lines.mapIndexedNotNull { index, line ->
            if ((index == 0 || index == lastIndex) && line.isBlank()) {
                null
            } else {
                // The margin is found after leading whitespace. "   |ab" becomes "ab", and a space
                // after the pipe is kept, so "  | x" becomes " x".
                val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
                val stripped = if (firstNonWhitespace != -1 && line.startsWith("|", firstNonWhitespace, false)) {
                    line.substring("|".length + firstNonWhitespace)
                } else {
                    null
                }
                // Lines without the margin character are kept unchanged, indentation included.
                stripped?.let(indentFunction) ?: line
            }
        }.joinTo(StringBuilder(capacity), "\n").toString()
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MapPreview(
        changed: Int,
        defaults: Int,
        composer: g51,
        modifier: xu4?,
        mapUrl: String,
        onLocationClicked: () -> Unit
    ) {
        val u = composer as u51
        u.Y(2129484334)
        var dirty: Int
        // Bit 1 of defaults marks mapUrl as defaulted. Setting 6 in its slot means it is never
        // compared.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            // When the caller gave no stability information, comparing with the remembered value
            // puts 4 (changed) or 2 (same) in bits 1-3.
            dirty = (if (u.e(mapUrl)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var resolvedModifier: xu4?
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
            resolvedModifier = modifier
        } else if ((changed and 0x70) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (u.e(modifier)) 32 else 16)
        } else {
            resolvedModifier = modifier
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (u.g(onLocationClicked)) 256 else 128)
        }
        // Each parameter owns three bits of dirty. 0x2db masks the state bits of all three, and
        // 146 (2 | 16 | 128) means every one compared equal. In that case the body is skipped only
        // if the composer also allows skipping.
        if ((dirty and 0x2db) == 146 && u.y()) {
            u.R()
        } else {
            if (modifierDefault != 0) {
                // The default modifier is substituted only when the body runs. A skipped call
                // keeps the null it was given, and the restart lambda gets that null.
                resolvedModifier = uu4.a
            }
            val painter = sb3.D0(mapUrl, u, dirty and 0xe)
            val contentScale = do2.g
            val imageModifier = androidx.compose.ui.draw.a.b(
                c77.i(c77.n(ob6.U(resolvedModifier!!, 6f), 250f), 172f),
                zn6.a(12f)
            )
            u.X(1157296644)
            val clickChanged = u.e(onLocationClicked)
            var clickAction = u.B()
            // The remembered lambda is rebuilt only when onLocationClicked differs or the slot
            // still holds the sentinel c81.b. Otherwise the same instance survives recompositions.
            if (clickChanged || clickAction === c81.b) {
                clickAction = { onLocationClicked() }
                u.i0(clickAction)
            }
            u.r(false)
            ky3.h(
                painter, null, xw.x0(imageModifier, false, null, clickAction as () -> Unit, 7), null,
                contentScale, 0.0f, null, u, 24624, 104
            )
        }
        val scope = u.t()
        if (scope != null) {
            val recomposeModifier = resolvedModifier
            // Passing changed or 1 sets bit 0, so the restarted call does not reuse the caller's
            // stability bits for its own decisions.
            scope.d = { nextComposer: g51, _: Int ->
                MapPreview(changed or 1, defaults, nextComposer, recomposeModifier, mapUrl, onLocationClicked)
            }
        }
    }

    @JvmStatic
    fun delayMillis(timeMillis: Long, continuation: tb1): Any? {
        // Zero or negative waits return at once without suspending or creating a continuation.
        if (timeMillis <= 0L) {
            return Unit
        }
        val cancellable = mm0(1, rj7.G(continuation))
        cancellable.r()
        // Long.MAX_VALUE means waiting forever, so nothing is scheduled.
        if (timeMillis < Long.MAX_VALUE) {
            getDelay(cancellable.e).K(timeMillis, cancellable)
        }
        val result = cancellable.q()
        // COROUTINE_SUSPENDED is passed up so the caller suspends. Any other result means the wait
        // already finished, and Unit is returned.
        if (result == nf1.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ChatRoomScreen(
        viewState: ChatViewState,
        onMessageChange: (String) -> Unit,
        onMessageSend: (String) -> Unit,
        onEmojiSend: (String, String) -> Unit,
        modifier: xu4?,
        composer: g51,
        changed: Int,
        defaults: Int
    ) {
        val u = composer as u51
        u.Y(1876360315)
        // Bit 0x10 of defaults marks modifier as defaulted; otherwise a null modifier throws.
        val screenModifier: xu4 = if ((defaults and 0x10) != 0) {
            uu4.a
        } else {
            modifier!!
        }
        val isImeVisible = ob6.N(u)
        u.X(-492369756)
        var titleScaleState = u.B()
        val empty = c81.b
        // Both animation targets are created once and remembered. Later recompositions read the
        // same state objects instead of resetting them to 0.
        if (titleScaleState === empty) {
            titleScaleState = eu.G(0.0f)
            u.i0(titleScaleState)
        }
        u.r(false)
        val titleScaleTarget = titleScaleState as ky4<*>
        val titleScale = rn.c(
            (titleScaleTarget.value as Number).toFloat(), gb5.s0(600, 0, null, 6), 0.0f, "title scale", null, u,
            3120, 20
        )
        u.X(-492369756)
        var parallaxState = u.B()
        if (parallaxState === empty) {
            parallaxState = eu.G(s12(0f))
            u.i0(parallaxState)
        }
        u.r(false)
        val parallaxTarget = parallaxState as ky4<*>
        val backgroundOffset = rn.a(
            (parallaxTarget.value as s12).a, gb5.s0(350, 0, null, 6), "background parallax", null, u, 432, 8
        )
        val boxModifier = c77.f(screenModifier)
        u.X(733328855)
        val boxPolicy = sc0.c(ju2.a, false, u)
        u.X(-1323940314)
        val density = u.k(h61.e) as px1
        val layoutDirection = u.k(h61.k) as p04
        val viewConfiguration = u.k(h61.p) as ws8
        val nodeFactory = d51.b
        val boxMaterializer = androidx.compose.ui.layout.a.k(boxModifier)
        // The node can only be emitted into the expected applier type; anything else throws before
        // any node is created.
        if (u.a !is lv<*>) {
            eu.B()
            throw NullPointerException()
        }
        u.a0()
        // While inserting, a new node is created. Otherwise the existing node is reused and only
        // its properties are updated.
        if (u.L) {
            u.l(nodeFactory)
        } else {
            u.k0()
        }
        u.x = false
        eu.N(u, boxPolicy, d51.e)
        eu.N(u, density, d51.d)
        eu.N(u, layoutDirection, d51.f)
        ComposeLayoutOutlines.materialize(
            0, boxMaterializer,
            ComposeUpdaterOutlines.setViewConfiguration(u, viewConfiguration, d51.g, u), u, 2058660585
        )
        ChatBackgroundLayout(
            viewState.title, viewState.photoUrl, viewState.backgroundUrl, (backgroundOffset.value as s12).a,
            ti4.X(
                u, -1239370794,
                ChatScreenContent(viewState, onMessageChange, onMessageSend, changed, onEmojiSend, titleScale)
            ),
            u, 24576, 0
        )
        ComposeGroupOutlines.endGroups(u, false, true, false, false)
        val effectKey: Any = isImeVisible
        u.X(1618982084)
        val titleChanged = u.e(titleScaleTarget)
        val keysChanged = u.e(effectKey) or titleChanged or u.e(parallaxTarget)
        var effect = u.B()
        // The effect is rebuilt when IME visibility or either state object changes, but it is
        // launched keyed on IME visibility alone.
        if (keysChanged || effect === empty) {
            effect = ScreenAnimationEffect(isImeVisible, titleScaleTarget, parallaxTarget, null)
            u.i0(effect)
        }
        u.r(false)
        cu.d(effectKey, effect as Function2<Any?, Any?, Any?>, u)
        val scope = u.t()
        if (scope != null) {
            scope.d = { nextComposer: g51, _: Int ->
                ChatRoomScreen(
                    viewState, onMessageChange, onMessageSend, onEmojiSend, screenModifier, nextComposer,
                    changed or 1, defaults
                )
            }
        }
    }

    @JvmStatic
    fun Context.getAndroidId(): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    @JvmStatic
    fun Context.buildIntent(k: () -> Intent): Intent {
        return k()
    }

    @JvmStatic
    fun IconActionButton(onClick: () -> Unit, composer: g51, changed: Int) {
        val u = composer as u51
        u.Y(1359022248)
        val dirty = if ((changed and 0xe) == 0) {
            (if (u.g(onClick)) 4 else 2) or changed
        } else {
            changed
        }
        // Only onClick is a parameter, so mask 0xb covers the force bit and its slot. A value of 2
        // means unchanged and allows skipping.
        if ((dirty and 0xb) == 2 && u.y()) {
            u.R()
        } else {
            nf3.a(onClick, null, false, null, ChatComposableSingletons.iconContent, u, dirty and 0xe or 0x6000, 14)
        }
        val scope = u.t()
        if (scope != null) {
            scope.d = { nextComposer: g51, _: Int ->
                IconActionButton(onClick, nextComposer, changed or 1)
            }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ReceivedMessageRow(
        messageView: MessageView,
        showBubble: Boolean,
        modifier: xu4?,
        onOtherProfileClicked: () -> Unit,
        content: (g51, Int) -> Unit,
        composer: g51,
        changed: Int,
        defaults: Int
    ) {
        val u = composer as u51
        u.Y(2065291908)
        val emptyModifier = uu4.a
        // Bit 4 of defaults marks modifier as defaulted; a null modifier passed without that bit
        // throws.
        val rowModifier: xu4 = if ((defaults and 4) != 0) {
            emptyModifier
        } else {
            modifier!!
        }
        val context = u.k(pj.b) as Context
        val showSentDate = eu.t(ky3.u(messageView.showSentDate), false, null, u, 2)
        val paddedModifier = ob6.Y(rowModifier, 20f, 0.0f, 10f, 0.0f, 10)
        val centerVertically = ju2.l
        val start = yv.g
        u.X(693286680)
        val rowPolicy = ko6.a(start, centerVertically, u)
        u.X(-1323940314)
        val densityLocal = h61.e
        val density = u.k(densityLocal) as px1
        val layoutDirectionLocal = h61.k
        val layoutDirection = u.k(layoutDirectionLocal) as p04
        val viewConfigurationLocal = h61.p
        val viewConfiguration = u.k(viewConfigurationLocal) as ws8
        val nodeFactory = d51.b
        val rowMaterializer = androidx.compose.ui.layout.a.k(paddedModifier)
        val hasApplier = u.a is lv<*>
        if (!hasApplier) {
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
        val setMeasurePolicy = d51.e
        eu.N(u, rowPolicy, setMeasurePolicy)
        val setDensity = d51.d
        eu.N(u, density, setDensity)
        val setLayoutDirection = d51.f
        eu.N(u, layoutDirection, setLayoutDirection)
        val setViewConfiguration = d51.g
        ComposeLayoutOutlines.materialize(
            0, rowMaterializer,
            ComposeUpdaterOutlines.setViewConfiguration(u, viewConfiguration, setViewConfiguration, u), u,
            2058660585
        )
        val rowScope = mo6.a
        // The avatar row is laid out differently only while the sent date is shown.
        val avatarRowModifier = if (showSentDate.value == true) rowScope.b(emptyModifier, false) else emptyModifier
        val spacing = 12f
        val itemSpacing = yv.g(spacing)
        u.X(693286680)
        val innerRowPolicy = ko6.a(itemSpacing, centerVertically, u)
        u.X(-1323940314)
        val innerDensity = u.k(densityLocal) as px1
        val innerLayoutDirection = u.k(layoutDirectionLocal) as p04
        val innerViewConfiguration = u.k(viewConfigurationLocal) as ws8
        val innerMaterializer = androidx.compose.ui.layout.a.k(avatarRowModifier)
        if (!hasApplier) {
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
        innerMaterializer.o(
            ComposeLayoutOutlines.applyNodeUpdates(
                u, innerRowPolicy, setMeasurePolicy, u, innerDensity, setDensity, u, innerLayoutDirection,
                setLayoutDirection, u, innerViewConfiguration, setViewConfiguration, u
            ),
            u, 0
        )
        u.X(2058660585)
        val avatarPainter = sb3.E0(
            messageView.otherUserPhotoUrl, null, ti4.E0(R.drawable.placeholder_avatar, u), null, null,
            u, 512, 506
        )
        val contentScale = do2.g
        val avatarModifier = androidx.compose.ui.draw.a.b(c77.k(emptyModifier, 32f), zn6.a)
        u.X(1157296644)
        val clickChanged = u.e(onOtherProfileClicked)
        var clickAction = u.B()
        if (clickChanged || clickAction === c81.b) {
            clickAction = { onOtherProfileClicked() }
            u.i0(clickAction)
        }
        u.r(false)
        ky3.h(
            avatarPainter, null, xw.x0(avatarModifier, false, null, clickAction as () -> Unit, 7), null,
            contentScale, 0.0f, null, u, 24624, 104
        )
        if (showBubble) {
            // The two branches use different group keys so the composer can tell bubble and
            // no-bubble layouts apart when showBubble flips.
            u.X(-1295693919)
            val bubbleColor = zz0.g(u.k(a01.a) as yz0)
            u.X(1591007416)
            val corner = 16f
            // Three corners use 16 and one uses 4.
            val bubbleShape = zn6.b(corner, corner, corner, 4f)
            u.r(false)
            val bubbleModifier = ti4.M(emptyModifier, bubbleColor, bubbleShape)
            u.X(733328855)
            val boxPolicy = sc0.c(ju2.a, false, u)
            u.X(-1323940314)
            val boxDensity = u.k(densityLocal) as px1
            val boxLayoutDirection = u.k(layoutDirectionLocal) as p04
            val boxViewConfiguration = u.k(viewConfigurationLocal) as ws8
            val boxMaterializer = androidx.compose.ui.layout.a.k(bubbleModifier)
            if (!hasApplier) {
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
            ComposeLayoutOutlines.materialize(
                0, boxMaterializer,
                ComposeLayoutOutlines.applyNodeUpdates(
                    u, boxPolicy, setMeasurePolicy, u, boxDensity, setDensity, u, boxLayoutDirection,
                    setLayoutDirection, u, boxViewConfiguration, setViewConfiguration, u
                ),
                u, 2058660585
            )
            // content is the fifth parameter, so its bits start at 3 * 4 + 1 = 13. Shifting right
            // by 12 and masking 0xe moves them into the first parameter's slot.
            ComposeLayoutOutlines.invokeContent(changed shr 12 and 0xe, content, u, false, true, false)
            u.r(false)
            u.r(false)
        } else {
            u.X(-1295693613)
            content.invoke(u, changed shr 12 and 0xe)
            u.r(false)
        }
        ComposeGroupOutlines.endGroups(u, false, true, false, false)
        if (showSentDate.value == true) {
            // Each branch of showSentDate opens its own keyed group for the same reason as the
            // bubble branches.
            u.X(-2128837356)
            ob6.j(c77.n(emptyModifier, spacing), u, 6)
            val sentDate: Date = messageView.message.sentDate
            val now = context.getString(R.string.now)
            // The localized "now" string is passed in so the formatter does not need a Context.
            val sentText = DateTextFormatter.formatRelative(now, sentDate)
            val dateStyle = f38.a((u.k(if8.a) as gf8).l, 0L, 0L, p13.f, null, null, 0L, 4194299)
            m28.b(
                sentText, null, zz0.o(u.k(a01.a) as yz0), 0L, null, null, null, 0L, null, gy7(6), 0L, 0, false,
                0, 0, null, dateStyle, u, 0, 0, 65018
            )
            u.r(false)
        } else {
            u.X(-2128836980)
            ob6.j(rowScope.b(emptyModifier, true), u, 0)
            u.r(false)
        }
        val scope = ComposeScopeOutlines.endGroupsAndRestart(u, false, true, false, false)
        if (scope != null) {
            scope.d = { nextComposer: g51, _: Int ->
                ReceivedMessageRow(
                    messageView, showBubble, rowModifier, onOtherProfileClicked, content, nextComposer,
                    changed or 1, defaults
                )
            }
        }
    }

    @JvmStatic
    fun androidx.lifecycle.c<*>.mapSource(mapper: pf6): sp4<Any?> {
        val result = sp4<Any?>()
        // Every value the source emits goes through mapper before reaching result.
        val callback = MappedValueCallback(mapper, result, 2)
        result.b(this, FunctionObserver(3, callback))
        return result
    }

    @JvmStatic
    fun TimerCountdown(timerViewState: TimerViewState, composer: g51, changed: Int) {
        val u = composer as u51
        u.Y(876012781)
        // The skip test inlines the same dirty computation as IconActionButton for the single
        // timerViewState parameter.
        if (((if ((changed and 0xe) == 0) (if (u.e(timerViewState)) 4 else 2) or changed else changed) and 0xb) == 2
            && u.y()
        ) {
            u.R()
        } else {
            val emptyModifier = uu4.a
            ob6.j(c77.i(emptyModifier, 40f), u, 6)
            // Each field is zero-padded to two digits, so 1 h 5 min 9 s gives "01:05:09". Values
            // of 100 or more print all their digits.
            val time = String.format(
                "%02d:%02d:%02d", timerViewState.hours, timerViewState.minutes, timerViewState.seconds
            )
            val textModifier = c77.i(c77.h(ob6.Y(emptyModifier, 0.0f, 0.0f, 0.0f, 68f, 7)), 50f)
            val gradientColors = listOf(
                jz0(xw.y0(R.color.aqua, u)),
                jz0(xw.y0(R.color.dodger_blue, u))
            )
            gb5.e(time, gradientColors, textModifier, u, 384, 0)
        }
        val scope = u.t()
        if (scope != null) {
            scope.d = { nextComposer: g51, _: Int ->
                TimerCountdown(timerViewState, nextComposer, changed or 1)
            }
        }
    }

    @JvmStatic
    fun checkJobActive(context: ze1) {
        // With no job in the context this returns normally. An inactive job throws the exception
        // the job itself reports.
        val job = context.Q(ks4.c) as mv3?
        if (job != null && !job.a()) {
            throw job.s()
        }
    }
}
