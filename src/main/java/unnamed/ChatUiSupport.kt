/*
 * Gathers UI helpers for a chat app: composables for the chat room, message rows, verification
 * banners, the voice bar, the premium tutorial pager and the profile screens; View helpers that
 * pick a StateWrapperView state or fill a ChipGroup; camera2 capture-request building; and small
 * numeric tools such as frame sizes from rate tables, 3x3 matrix work, float packing and binary
 * search. Many composables drive the composer by hand. They fold each argument into three bits of
 * a dirty mask (4 or 2 from a change test, 6 when defaulted) and skip when no slot reports a
 * change. Otherwise they emit their nodes, and in both cases they store a lambda that reruns them.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.provider.Settings
import android.view.LayoutInflater
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.view.StateWrapperView
import java.util.Date
import android.app.Application
import android.content.ContextWrapper
import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import org.koin.androidx.compose.koinViewModel
import android.graphics.ColorMatrixColorFilter
import java.util.Arrays
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.paging.compose.collectAsLazyPagingItems
import org.koin.compose.koinInject
import java.util.UUID
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import androidx.activity.result.ActivityResultRegistry
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import android.content.res.Resources
import android.view.View
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.util.AbstractList
import kotlin.math.abs

object ChatUiSupport {

    @JvmField
    var activeSpec: s39? = null

    @JvmField
    val mpegVersionCodes = intArrayOf(1, 2, 3, 6)

    /**
     * Indexed by sampling-rate mode 0 to 2; getFrameSize reads the top-level table of the same
     * name and tests the looked-up rate against 44100 and 32000 to pick its formula.
     */
    @JvmField
    val mpegSampleRates = intArrayOf(48000, 44100, 32000)

    /**
     * Each entry is half the matching entry of mpegSampleRates: 48000 to 24000, 44100 to 22050,
     * 32000 to 16000.
     */
    @JvmField
    val mpeg2SampleRates = intArrayOf(24000, 22050, 16000)

    /**
     * Eight counts indexed by a channel mode; 2, 3 and 4 each appear twice, so a count alone does
     * not give back its mode.
     */
    @JvmField
    val channelCounts = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

    /**
     * Nineteen rates indexed by half of a rate code: codes 0 and 1 both map to 32, codes 36 and 37
     * to 640.
     */
    @JvmField
    val bitRates = intArrayOf(
        32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512,
        576, 640
    )

    /**
     * Nineteen lengths parallel to bitRates; getFrameSize uses them only for the 44100 rate, where
     * it adds the code's low bit and doubles.
     */
    @JvmField
    val frameLengths = intArrayOf(
        69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696,
        835, 975, 1114, 1253, 1393
    )

    /**
     * Each qg2 call builds a separate instance from a name and the numbers 6 and 0, so this marker
     * and the CLOSED_EMPTY ones declared elsewhere are distinct objects.
     */
    @JvmField
    val removedTask = qg2("REMOVED_TASK", 6, 0)

    @JvmField
    val closedEmpty = qg2("CLOSED_EMPTY", 6, 0)

    /**
     * One instance built from three nulls and 27; every reader of defaultSpec gets this same
     * object.
     */
    @JvmField
    val defaultSpec = s39(null, null, null, 27)

    /**
     * Inflates R.layout.layout_empty_screen through co1.d with an inflater from the wrapper's own
     * context and no parent. It hands the optional lifecycle owner and variables to the binding,
     * then adds binding.e to the wrapper under the state key "empty". A null argument just skips
     * its step, so a call with both null still adds the inflated layout.
     */
    @JvmStatic
    fun StateWrapperView.showEmptyLayout(variables: HashMap<*, *>?, lifecycleOwner: j84?) {
        val binding: androidx.databinding.a =
            co1.d(LayoutInflater.from(context), R.layout.layout_empty_screen, null)
        if (lifecycleOwner != null) {
            binding.s(lifecycleOwner)
        }
        if (variables != null) {
            // Keys are binding variable ids.
            for ((key, value) in variables) {
                // Keys are cast to Number and narrowed with toInt, so a Long key of 3 acts like
                // Int 3; a non-numeric key throws ClassCastException after the earlier entries
                // were already set.
                binding.t((key as Number).toInt(), value)
            }
        }
        // applyLoadState and applyCardsState pass the same "empty" key to setCurrentState, which
        // is how they switch to this layout.
        addStateView(binding.e, "empty")
    }

    /**
     * Removes the leading whitespace that all non-blank lines share and drops a blank first and
     * last line. Example: "\n    a\n      b\n" has non-blank widths 4 and 6; the minimum 4 is cut
     * from each line, giving "a\n  b".
     */
    @JvmStatic
    fun String.trimCommonIndent(): String {
        val lines = lines()
        // Blank lines do not take part in the minimum; with no non-blank line at all, minOrNull
        // gives null and the indent falls back to 0, so nothing is cut.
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
        // The result is never longer than the input, since lines are only trimmed or removed and
        // then rejoined with single newlines, so the input length is enough capacity.
        val capacity = length + lines.size * 0
        // Hook applied to each trimmed line; as written it returns the line it gets.
        val indentFunction: (String) -> String? = { line -> line }
        val lastIndex = lines.lastIndex
        // Only index 0 and the last index are dropped when blank; blank lines in between stay and
        // come out empty or shortened.
        return lines.mapIndexedNotNull { index, line ->
            if ((index == 0 || index == lastIndex) && line.isBlank()) {
                null
            } else {
                // drop stops at the line length, so a blank middle line of two spaces with an
                // indent of 4 becomes "" rather than throwing; a tab counts as one character, like
                // a space.
                indentFunction(line.drop(minCommonIndent)) ?: line
            }
        }.joinTo(StringBuilder(capacity), "\n").toString()
    }

    /**
     * Returns "1" or "0" only when both ids "0" and "1" are listed. A request for 1 returns "1"
     * when camera "0" reports LENS_FACING 1, and a request for 0 returns "0" when camera "1"
     * reports LENS_FACING 0. A null lensFacing, any other value, or a report that does not match
     * gives null.
     */
    @JvmStatic
    @Throws(wi0::class)
    fun findLensCameraId(cameraManager: uk0, lensFacing: Int?, cameraIds: List<String>): String? {
        var cameraId: String? = null
        if (lensFacing == null) {
            return null
        }
        // A list that lacks either id never matches, whatever lensFacing asks for.
        if (cameraIds.contains("0") && cameraIds.contains("1")) {
            if (lensFacing == 1) {
                // The characteristic value is cast with as Int, so a null for LENS_FACING throws
                // instead of comparing false.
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

    /**
     * Strips a "|" margin from each line and drops a blank first and last line. Example: "  |a\n
     * b" becomes "a\n b". The first line loses everything up to and including the bar, and the
     * second has no bar after its indent, so it is kept whole.
     */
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
                // indexOfFirst gives -1 for an all-whitespace middle line, and such a line keeps
                // its text through the null branch below.
                val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
                val stripped = if (firstNonWhitespace != -1 && line.startsWith("|", firstNonWhitespace, false)) {
                    // Text after the bar is kept exactly, spaces included: "  | x" becomes " x".
                    line.substring("|".length + firstNonWhitespace)
                } else {
                    null
                }
                // A line whose first non-whitespace character is not a bar keeps its leading
                // whitespace.
                stripped?.let(indentFunction) ?: line
            }
        }.joinTo(StringBuilder(capacity), "\n").toString()
    }

    /**
     * Shows the image that sb3.D0 builds for mapUrl, with a click handler that calls
     * onLocationClicked. The arguments fill three-bit slots of dirty: mapUrl in 0xe, modifier in
     * 0x70 and onLocationClicked in 0x380. When no slot reports a change and u.y() is true, the
     * call goes straight to u.R(); otherwise the image is laid out with the resolved modifier.
     */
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
        // defaults bit 1 marks mapUrl as defaulted and sets its slot to 6 without testing it.
        // Otherwise, when the caller sent nothing for the slot, u.e(mapUrl) makes it 4 when true
        // and 2 when false; slot bits the caller did send are kept.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (u.e(mapUrl)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // defaults bit 2 covers modifier: slot 0x70 becomes 0x30, or, when the caller left it
        // blank, 32 or 16 from u.e(modifier).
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
        // defaults bit 4 covers onLocationClicked and fills 0x380 with 0x180; otherwise u.g tests
        // the lambda, giving 256 or 128.
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (u.g(onLocationClicked)) 256 else 128)
        }
        // Within each slot, 0x2db keeps the bits worth 2 and 8, plus bit 0; 146 is 2 + 16 + 128. A
        // slot of 2 or 6 leaves its 2 and a slot of 4 leaves nothing, so a changed argument or a
        // set bit 0 fails the test. Example: mapUrl at 4 gives 0 + 16 + 128 = 144, so the body
        // runs.
        if ((dirty and 0x2db) == 146 && u.y()) {
            u.R()
        } else {
            // uu4.a is filled in only on this branch; on a skipped pass resolvedModifier keeps the
            // caller's value for the rerun lambda.
            if (modifierDefault != 0) {
                resolvedModifier = uu4.a
            }
            val painter = sb3.D0(mapUrl, u, dirty and 0xe)
            val contentScale = do2.g
            // With defaults bit 2 clear, a null modifier reaches !! here and throws
            // NullPointerException.
            val imageModifier = androidx.compose.ui.draw.a.b(
                c77.i(c77.n(ob6.U(resolvedModifier!!, 6f), 250f), 172f),
                zn6.a(12f)
            )
            // A new click lambda is made and passed to u.i0 only when u.e(onLocationClicked) is
            // true or u.B() returned the c81.b sentinel; otherwise the stored lambda is reused, so
            // an unchanged callback keeps the same handler object.
            u.X(1157296644)
            val clickChanged = u.e(onLocationClicked)
            var clickAction = u.B()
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
        // When u.t() returns a scope, its d gets a lambda that calls MapPreview again with the
        // same arguments and bit 0 of changed set. That bit is inside the 0x2db mask, so the rerun
        // never takes the skip branch.
        val scope = u.t()
        if (scope != null) {
            val recomposeModifier = resolvedModifier
            scope.d = { nextComposer: g51, _: Int ->
                MapPreview(changed or 1, defaults, nextComposer, recomposeModifier, mapUrl, onLocationClicked)
            }
        }
    }

    /**
     * Suspends for timeMillis. A value of 0 or less returns Unit at once without suspending.
     * Otherwise mm0 wraps the intercepted continuation, cancellable.r() runs, and unless the time
     * is Long.MAX_VALUE, the delay from getDelay for cancellable.e is given the time and the task.
     * COROUTINE_SUSPENDED from cancellable.q() is passed back so the caller waits; any other
     * result becomes Unit.
     */
    @JvmStatic
    fun delayMillis(timeMillis: Long, continuation: tb1): Any? {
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
        if (result == nf1.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Lays out the chat room in a box: ChatBackgroundLayout gets the title, photo and background
     * URLs plus the animated parallax offset, and wraps ChatScreenContent, which gets the animated
     * title scale. Two remembered targets, a Float for the scale and an s12 for the offset, start
     * at 0 and feed the rn.c and rn.a animations labelled "title scale" and "background parallax".
     * This function only reads the targets; both go to ScreenAnimationEffect with the IME flag
     * from ob6.N.
     */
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
        // defaults bit 0x10 selects uu4.a; with it clear the caller must pass a non-null modifier,
        // or !! throws.
        val screenModifier: xu4 = if ((defaults and 0x10) != 0) {
            uu4.a
        } else {
            modifier!!
        }
        val isImeVisible = ob6.N(u)
        u.X(-492369756)
        var titleScaleState = u.B()
        val empty = c81.b
        // The target is created only when u.B() returns the c81.b sentinel, so later passes reuse
        // the same state and its current value instead of starting again from 0f.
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
        // Same pattern for the background: one s12 state, created once from s12(0f), whose value
        // sets the parallax animation's target.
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
        // Unless u.a is an lv, eu.B() runs and a NullPointerException is thrown before any node
        // work starts.
        if (u.a !is lv<*>) {
            eu.B()
            throw NullPointerException()
        }
        u.a0()
        // u.L chooses between u.l(nodeFactory) and u.k0(); u.x is then cleared before eu.N applies
        // the measure policy, density and layout direction.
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
        // ChatBackgroundLayout gets the offset as a plain value read from backgroundOffset, while
        // the title scale animation object goes into ChatScreenContent unread.
        ChatBackgroundLayout(
            viewState.title, viewState.photoUrl, viewState.backgroundUrl, (backgroundOffset.value as s12).a,
            ti4.X(
                u, -1239370794,
                ChatScreenContent(viewState, onMessageChange, onMessageSend, changed, onEmojiSend, titleScale)
            ),
            u, 24576, 0
        )
        ComposeGroupOutlines.endGroups(u, false, true, false, false)
        // The effect is keyed on the IME flag. A new ScreenAnimationEffect is built on the first
        // pass, or when u.e reports a change in that flag or in either target state, and cu.d
        // receives it with the flag as key.
        val effectKey: Any = isImeVisible
        u.X(1618982084)
        val titleChanged = u.e(titleScaleTarget)
        val keysChanged = u.e(effectKey) or titleChanged or u.e(parallaxTarget)
        var effect = u.B()
        if (keysChanged || effect === empty) {
            effect = ScreenAnimationEffect(isImeVisible, titleScaleTarget, parallaxTarget, null)
            u.i0(effect)
        }
        u.r(false)
        cu.d(effectKey, effect as Function2<Any?, Any?, Any?>, u)
        val scope = u.t()
        if (scope != null) {
            // The rerun keeps the original defaults, so with bit 0x10 set it resolves uu4.a again
            // instead of using the stored screenModifier.
            scope.d = { nextComposer: g51, _: Int ->
                ChatRoomScreen(
                    viewState, onMessageChange, onMessageSend, onEmojiSend, screenModifier, nextComposer,
                    changed or 1, defaults
                )
            }
        }
    }

    /**
     * Reads the Settings.Secure.ANDROID_ID value through this context's content resolver on every
     * call; nothing is cached here.
     */
    @JvmStatic
    fun Context.getAndroidId(): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Returns whatever k builds; the receiver context is not consulted, so the lambda must capture
     * any context it needs.
     */
    @JvmStatic
    fun Context.buildIntent(k: () -> Intent): Intent {
        return k()
    }

    /**
     * Draws nf3.a with onClick and the shared iconContent from ChatComposableSingletons. Only
     * onClick is tracked: u.g(onClick) gives 4 or 2, and the call skips when (dirty and 0xb) is 2
     * and u.y() is true.
     */
    @JvmStatic
    fun IconActionButton(onClick: () -> Unit, composer: g51, changed: Int) {
        val u = composer as u51
        u.Y(1359022248)
        val dirty = if ((changed and 0xe) == 0) {
            (if (u.g(onClick)) 4 else 2) or changed
        } else {
            changed
        }
        if ((dirty and 0xb) == 2 && u.y()) {
            u.R()
        } else {
            // dirty and 0xe passes onClick's slot on in the first position; the 0x6000 part is
            // constant.
            nf3.a(onClick, null, false, null, ChatComposableSingletons.iconContent, u, dirty and 0xe or 0x6000, 14)
        }
        val scope = u.t()
        if (scope != null) {
            // The rerun sets bit 0 of changed, which 0xb includes, so that call always draws.
            scope.d = { nextComposer: g51, _: Int ->
                IconActionButton(onClick, nextComposer, changed or 1)
            }
        }
    }

    /**
     * Lays out a received message: an outer padded row holding an inner row with the avatar and
     * the message, then either the sent-date text or a spacer. The avatar loads otherUserPhotoUrl
     * with placeholder_avatar and calls onOtherProfileClicked on tap. The message is content,
     * inside a rounded bubble when showBubble is true and bare otherwise. This function has no
     * skip test, so every call lays everything out.
     */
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
        // defaults bit 4 picks uu4.a; otherwise the caller's modifier must be non-null because of
        // !!.
        val rowModifier: xu4 = if ((defaults and 4) != 0) {
            emptyModifier
        } else {
            modifier!!
        }
        val context = u.k(pj.b) as Context
        // The date flag is read as .value == true further down, so a null value counts as false.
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
        // The applier is checked once here, and the result is reused for the inner row and the
        // bubble box; each failed check runs eu.B() and throws NullPointerException.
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
        // rowScope.b is applied to the inner row only when the date is shown; otherwise the inner
        // row gets the plain empty modifier.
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
        // The tap handler is built once per distinct onOtherProfileClicked, or while u.B() still
        // holds the c81.b sentinel, and is reused otherwise.
        if (clickChanged || clickAction === c81.b) {
            clickAction = { onOtherProfileClicked() }
            u.i0(clickAction)
        }
        u.r(false)
        ky3.h(
            avatarPainter, null, xw.x0(avatarModifier, false, null, clickAction as () -> Unit, 7), null,
            contentScale, 0.0f, null, u, 24624, 104
        )
        // The bubble is shaped from 16f on three corners and 4f on the fourth and coloured from
        // the theme's zz0.g colour. The other branch passes content no wrapper.
        if (showBubble) {
            u.X(-1295693919)
            val bubbleColor = zz0.g(u.k(a01.a) as yz0)
            u.X(1591007416)
            val corner = 16f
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
            // changed shr 12 and 0xe moves the fifth slot, content's bits 13 to 15, down to bits 1
            // to 3, the first slot of the call made with it. Example: content bits 0x4000 become
            // 4.
            ComposeLayoutOutlines.invokeContent(changed shr 12 and 0xe, content, u, false, true, false)
            u.r(false)
            u.r(false)
        } else {
            u.X(-1295693613)
            content.invoke(u, changed shr 12 and 0xe)
            u.r(false)
        }
        ComposeGroupOutlines.endGroups(u, false, true, false, false)
        // The date branch adds a 12f spacer and a relative time from DateTextFormatter, which is
        // given the localized R.string.now text. Without a date, ob6.j gets
        // rowScope.b(emptyModifier, true) instead.
        if (showSentDate.value == true) {
            u.X(-2128837356)
            ob6.j(c77.n(emptyModifier, spacing), u, 6)
            val sentDate: Date = messageView.message.sentDate
            val now = context.getString(R.string.now)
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
        // The rerun passes rowModifier, already uu4.a when defaults bit 4 was set, together with
        // changed or 1 and the original defaults.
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

    /**
     * Creates an sp4, adds this source to it through result.b with a FunctionObserver around
     * MappedValueCallback(mapper, result, 2), and returns it; each call attaches the source again,
     * so two calls give two independent results.
     */
    @JvmStatic
    fun androidx.lifecycle.c<*>.mapSource(mapper: pf6): sp4<Any?> {
        val result = sp4<Any?>()
        val callback = MappedValueCallback(mapper, result, 2)
        result.b(this, FunctionObserver(3, callback))
        return result
    }

    /**
     * Draws a 40f spacer through ob6.j, then the remaining time as hh:mm:ss in gradient text
     * running from aqua to dodger_blue. The single timerViewState slot is tested with u.e, and the
     * call skips when the masked value is 2 and u.y() is true.
     */
    @JvmStatic
    fun TimerCountdown(timerViewState: TimerViewState, composer: g51, changed: Int) {
        val u = composer as u51
        u.Y(876012781)
        if (((if ((changed and 0xe) == 0) (if (u.e(timerViewState)) 4 else 2) or changed else changed) and 0xb) == 2
            && u.y()
        ) {
            u.R()
        } else {
            val emptyModifier = uu4.a
            ob6.j(c77.i(emptyModifier, 40f), u, 6)
            // %02d pads to at least two digits and never truncates: 1 h 5 min 9 s gives
            // "01:05:09", while 123 hours give "123:05:09"; String.format formats with the default
            // locale.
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

    /**
     * Reads ks4.c from the context through Q; when the result is an mv3 whose a() is false, the
     * Throwable from s() is thrown. A missing element lets the call return normally.
     */
    @JvmStatic
    fun checkJobActive(context: ze1) {
        val job = context.Q(ks4.c) as mv3?
        if (job != null && !job.a()) {
            throw job.s()
        }
    }



/**
 * The button and the link both call goPremium; only the Boolean differs, false for the button and
 * true for the explore-features link.
 */
@Composable
fun GoPremiumSection(goPremium: (Boolean) -> Unit) {
    Spacer(modifier = Modifier.height(24.dp))
    TextButton(
        text = ResourceText(R.string.go_premium_now, null),
        onClick = { goPremium(false) }
    )

    ClickableText(
        text = stringResource(R.string.explore_premium_features),
        modifier = Modifier.padding(top = 8.dp),
        onClick = { goPremium(true) }
    )
}

/**
 * One card whose title and body follow renews: the renewal title with RenewalTimer for
 * timerViewState, or the get-with-premium title with GoPremiumSection. timerViewState only matters
 * when renews is true.
 */
@Composable
fun PowerMessage(goPremium: (Boolean) -> Unit, timerViewState: TimerViewState, renews: Boolean) {
    ProfileCardContent(
        title = if (renews) stringResource(R.string.power_message_renews_in) else stringResource(
            id = R.string.power_message_get_with_premium
        ),
        label = stringResource(R.string.power_message),
        icon = ResourceIcon(R.drawable.ic_power_message),
        iconSize = IconSize.LARGE,
    ) {
        if (renews) {
            RenewalTimer(timerViewState)
        } else {
            GoPremiumSection(goPremium)
        }
    }
}

/**
 * Read by getFrameSize below; index i of bitRates and frameLengths line up for the same rate code
 * halved.
 */
@JvmField
val mpegSampleRates = intArrayOf(48000, 44100, 32000)

@JvmField
val bitRates = intArrayOf(
    32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640
)

@JvmField
val frameLengths =
    intArrayOf(69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393)

/**
 * Gives a size for a sampling-rate mode and a rate code, or -1 when either is out of range. bits /
 * 2 picks the row in bitRates and frameLengths. At 44100 the low bit of bits counts; at 48000 and
 * 32000, codes 2k and 2k + 1 give the same result.
 */
fun getFrameSize(samplingRateMode: Int, bits: Int): Int {
    val bitRateIndex = bits / 2
    // Modes outside 0 to 2, negative bits, and bits of 38 or more (38 / 2 = 19, one past the 19
    // entries) all return -1.
    if (samplingRateMode < 0 || samplingRateMode >= 3 || bits < 0 || bitRateIndex >= 19) return -1
    val sampleRate = mpegSampleRates[samplingRateMode]
    // Example: mode 1, bits 5 gives index 2 and frameLengths[2] = 104, so (1 + 104) * 2 = 210;
    // bits 4 gives 208.
    if (sampleRate == 44100) {
        // at 44.1 kHz the low bit of the code adds one unit to the tabulated length
        return (bits % 2 + frameLengths[bitRateIndex]) * 2
    }
    val bitRate = bitRates[bitRateIndex]
    // Example with bits 4, index 2 and bitRates[2] = 48: mode 2 (32000) returns 48 * 6 = 288, and
    // mode 0 (48000) falls through to 48 * 4 = 192.
    if (sampleRate == 32000) return bitRate * 6
    return bitRate * 4
}

/**
 * Picks the indicator colour from the theme: primary while selected, otherwise Grey2 on a light
 * scheme and Grey7 on a dark one. The card is enabled exactly when isSelected is true and calls
 * onEnabledChange on tap.
 */
@Composable
fun ToggleHighlight(isSelected: State<Boolean>, onEnabledChange: () -> Unit) {
    val color = if (isSelected.value) {
        LocalColorScheme.current.primary
    } else if (LocalColorScheme.current.isLight) {
        Colors.Grey2
    } else {
        Colors.Grey7
    }
    NotificationCard(
        onClick = onEnabledChange,
        enabled = isSelected.value,
    ) {
        HighlightIndicator(color)
    }
}

/**
 * Shows tooltip in a Popup placed by TooltipPositionProvider and bounces its content between 4 dp
 * and -4 dp with a linear 600 tween. Dismiss requests pass the same tooltip to onDismiss.
 */
@Composable
fun Tooltip(
    tooltip: Tooltip2,
    offset: Float = 12f,
    onDismiss: (Tooltip2) -> Unit
) {
    val positionProvider = TooltipPositionProvider(tooltip)
    var bounced by remember { mutableStateOf(false) }
    // finishedListener flips bounced each time an animation ends, which flips the target, so the
    // offset keeps swinging between the two ends for as long as the tooltip is composed.
    val animatedOffset = animateDpAsState(
        targetValue = if (bounced) (-4).dp else 4.dp,
        animationSpec = tween(600, easing = { it }),
        label = "popup - animated dp",
        finishedListener = { bounced = !bounced }
    )

    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = { onDismiss(tooltip) },
    ) {
        TooltipContent(tooltip, offset, onDismiss, animatedOffset)
    }

    // The first target is 4.dp and the start value is also 4.dp, so nothing animates until this
    // effect sets bounced to true once; after that, finishedListener keeps it going.
    LaunchedEffect(Unit) {
        bounced = true
    }
}

/**
 * Slides and fades the content in while notification is non-null and out when it becomes null. The
 * enter uses a 400 slide with an 83 fade, the exit uses 150 for both, and all easings are linear.
 */
@Composable
fun AnimatedNotification(
    notification: Notification?,
    onNotificationDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (NotificationDismissState) -> Unit
) {
    // The wrapper lambda is rebuilt only when onNotificationDismiss changes, and it ignores its
    // own argument.
    val dismissState = rememberNotificationDismissState(
        remember(onNotificationDismiss) { { _ -> onNotificationDismiss() } }
    )
    // Each new notification value resets the dismiss state, so state from the previous
    // notification does not carry over.
    LaunchedEffect(notification) {
        dismissState.reset()
    }
    // Starting from false means the first non-null notification animates in rather than appearing
    // at once.
    val visibleState = remember { MutableTransitionState(false) }
    // The target is written on every composition; AnimatedVisibility runs the enter or exit when
    // its value differs from the current state.
    visibleState.targetState = notification != null

    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = slideInVertically(tween(400, easing = { it })) + fadeIn(tween(83, easing = { it })),
        exit = slideOutVertically(tween(150, easing = { it })) + fadeOut(tween(150, easing = { it }))
    ) {
        content(dismissState)
    }
}

/**
 * Wraps LabeledButtonContent in a ClickableCard with 8 dp rounded corners; backgroundColor
 * defaults to the current scheme's surface colour.
 */
@Composable
fun LabeledButton(
    text: String,
    supportingText: String,
    supportingIcon: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variantButton: VariantAsset? = null,
    backgroundColor: Color = LocalColorScheme.current.surface
) {
    ClickableCard(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = backgroundColor,
    ) {
        LabeledButtonContent(text, supportingText, supportingIcon, variantButton)
    }
}

/**
 * Draws a painter resource with no content description and appends a 96 dp size after whatever the
 * caller's modifier already holds.
 */
@Composable
fun ResourceImage(
    resourceId: Int,
    modifier: Modifier = Modifier
) {
    Image(painter = painterResource(resourceId), contentDescription = null, modifier = modifier.size(96.dp))
}

/**
 * Finds the Application behind context. It starts from the application context, tagged on API 30
 * and later when a tag exists, then follows baseContext through each ContextWrapper until an
 * Application appears. Returns null when the chain reaches a context that is not a wrapper.
 */
fun findApplication(context: Context): Application? {
    var ctx = getAppContext(context)
    // A context that is both a wrapper and an Application returns at once, before any unwrapping.
    while (ctx is ContextWrapper) {
        if (ctx is Application) return ctx
        val wrapper: ContextWrapper = ctx
        ctx = wrapper.baseContext
        // keep the attribution tag of the wrapper on the unwrapped context
        if (Build.VERSION.SDK_INT >= 30) {
            val attributionTag = wrapper.attributionTag
            if (attributionTag != null) {
                ctx = ctx.createAttributionContext(attributionTag)
            }
        }
    }
    return null
}

/**
 * Returns the application context re-tagged with this context's attribution tag on API 30 and
 * later, so attribution stays with the caller; below 30, or without a tag, it is returned as is.
 */
fun getAppContext(context: Context): Context {
    val applicationContext = context.applicationContext
    if (Build.VERSION.SDK_INT >= 30) {
        val attributionTag = context.attributionTag
        if (attributionTag != null) {
            return applicationContext.createAttributionContext(attributionTag)
        }
    }
    return applicationContext
}

/**
 * Every annotation instance on the JVM implements java.lang.annotation.Annotation, so the cast
 * succeeds, and annotationType gives its declared type as a KClass.
 */
fun Annotation.getAnnotationClass(): KClass<out Annotation> =
    (this as java.lang.annotation.Annotation).annotationType().kotlin

/**
 * Collects the view model's redeem state and reacts once per distinct value. Error calls subscribe
 * with its fail value, Redeemed calls onSkipped, RedeemFailed calls onSubscribed, and Redeeming or
 * Success do nothing. TrialOfferScreen draws the state and gets the view model through a lambda.
 */
@Composable
internal fun SubscriptionGate(
    onSkipped: () -> Unit,
    subscribe: (String) -> Unit,
    onSubscribed: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SubscriptionViewModel = koinViewModel()
) {
    val state by viewModel.state.collectAsState()

    // The effect is keyed on state, so it runs again only when the state value changes; onDispose
    // has nothing to release.
    DisposableEffect(state) {
        when (val v = state) {
            is SubscriptionViewModel.RedeemState.Error -> subscribe(v.fail)
            SubscriptionViewModel.RedeemState.Redeemed -> onSkipped()
            SubscriptionViewModel.RedeemState.RedeemFailed -> onSubscribed()
            SubscriptionViewModel.RedeemState.Redeeming, SubscriptionViewModel.RedeemState.Success -> Unit

        }
        onDispose { }
    }

    TrialOfferScreen(state, { viewModel }, onSkipped, onRetry, modifier)
}

/**
 * Uses the context's interceptor when it implements DelayProvider; no interceptor, or one of any
 * other type, falls back to DefaultDelayProvider.
 */
internal fun delayProviderOf(context: CoroutineContext): DelayProvider =
    context[ContinuationInterceptor] as? DelayProvider ?: DefaultDelayProvider

/**
 * Gives alphaForContrast 0.38f in both positions; highContentAlpha below passes 1.0f and 0.87f.
 */
@Composable
fun disabledContentAlpha(): Float = alphaForContrast(0.38f, 0.38f)

@Composable
fun highContentAlpha(): Float = alphaForContrast(1.0f, 0.87f)



/**
 * Top-level tables with the same contents as those in ChatUiSupport: eight channel counts, then
 * nineteen rates and nineteen lengths.
 */
val channelCounts: IntArray = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)
val bitRates: IntArray = intArrayOf(32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640)
val frameLengths: IntArray = intArrayOf(
    69,
    87,
    104,
    121,
    139,
    174,
    208,
    243,
    278,
    348,
    417,
    487,
    557,
    696,
    835,
    975,
    1114,
    1253,
    1393
)
/**
 * Two more marker instances, each built from its name with 6 and 0.
 */
val REMOVED_TASK = SymbolMarker("REMOVED_TASK", 6, 0)
val CLOSED_EMPTY = SymbolMarker("CLOSED_EMPTY", 6, 0)

/**
 * Casts this to ClassContainer and returns its Java class; a KotlinClass that is not a
 * ClassContainer throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
public inline fun <T : Any> KotlinClass<T>.toJavaClass(): Class<T> {
    val jClass = (this as ClassContainer).getJClass() as Class<T>
    return jClass
}

/**
 * Returns the boxed class for a primitive and the class itself otherwise. Example: the primitive
 * int maps to Int::class.javaObjectType, that is java.lang.Integer; String is returned unchanged
 * because isPrimitive is false.
 */
public inline fun <T : Any> KotlinClass<T>.toWrapperClass(): Class<*> {
    var jClass: Class<*> = (this as ClassContainer).getJClass()
    if (!jClass.isPrimitive) return jClass

    // Only the nine primitive names are mapped. void has no wrapper and maps to Void::class.java,
    // and any other name keeps jClass.
    jClass = when (jClass.name) {
        "int" -> Int::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "boolean" -> Boolean::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "void" -> Void::class.java
        else -> jClass
    }
    return jClass
}

/**
 * Shows the unknown-error message through SourceUtil.showErrorText and tracks only the modifier:
 * defaults bit 1 sets its slot to 6, otherwise composer.changed gives 4 or 2.
 */
fun ShowUnknownError(
    modifier: Modifier,
    composerIn: Composer?,
    changed: Int,
    defaults: Int
) {
    var dirty: Int
    val defaultModifier: Int
    val composer = composerIn as ComposerImpl
    composer.startRestartGroup(2098387671)
    var currentModifier: Modifier = modifier
    defaultModifier = defaults and 1
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // 0xb keeps bit 0 and the slot bits worth 2 and 8. Both 2 and 6 leave 2 and 4 leaves 0, so a
    // defaulted modifier can skip as well as an unchanged one.
    if ((dirty and 0xb) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        if (defaultModifier != 0) {
            currentModifier = ModifierCompanion.instance
        }
        val message = FontUtils.getString(R.string.error_unknown_message, composer)
        // dirty shl 3 and 0x70 moves the modifier's slot from first to second position, matching
        // showErrorText's second argument; a slot of 4 becomes 32.
        SourceUtil.showErrorText(message, currentModifier, composer, dirty shl 3 and 0x70, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // RestartWithModifier gets currentModifier, already ModifierCompanion.instance when
        // defaulted, plus the caller's changed and defaults.
        scope.listener = RestartWithModifier(currentModifier, changed, defaults, 10)
    }
}

/**
 * Draws a 65f circular async image of imageUrl with ic_avatar as placeholder. It can add a start
 * badge offset -12f at centre-start and an end badge offset -2f at bottom-end. Six arguments fill
 * six slots: the string and modifier are tested with composer.changed and the Booleans with
 * changedBoolean, and each defaults bit from 1 to 0x20 sets its slot to 6.
 */
fun ChatAvatar(
    imageUrl: String,
    modifier: Modifier,
    overlayText: String?,
    imageOption: Boolean,
    showStartBadge: Boolean,
    showEndBadge: Boolean,
    composerIn: Composer?,
    changed: Int,
    defaults: Int
) {
    var dirty: Int
    val defaultUrl: Int
    val composer = composerIn as ComposerImpl
    composer.startRestartGroup(-666082599)
    var currentModifier: Modifier = modifier
    defaultUrl = defaults and 1
    if (defaultUrl != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(imageUrl)) 4 else 2) or changed
    } else {
        dirty = changed
    }

    val defaultModifier: Int = defaults and 2

    if (defaultModifier != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }

    val defaultText: Int = defaults and 4

    var text = overlayText
    if (defaultText != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(text)) 256 else 128)
    }

    val defaultOption: Int = defaults and 8
    if (defaultOption != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(imageOption)) 2048 else 1024)
    }

    val defaultStartBadge: Int = defaults and 0x10
    if (defaultStartBadge != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(showStartBadge)) 16384 else 8192)
    }

    val defaultEndBadge: Int = defaults and 0x20
    if (defaultEndBadge != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(showEndBadge)) 131072 else 65536)
    }

    var option = imageOption
    var startBadge = showStartBadge
    var endBadge = showEndBadge

    // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the value 2 in all six slots; under 0x5b6db a
    // defaulted 6 also reduces to 2.
    if ((dirty and 0x5b6db) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val empty = ModifierCompanion.instance
        // Defaults are applied only when drawing: the empty modifier, no overlay text, option
        // false and both badges hidden; the rerun listener then stores these resolved values.
        if (defaultModifier != 0) currentModifier = empty
        if (defaultText != 0) text = null
        if (defaultOption != 0) option = false
        if (defaultStartBadge != 0) startBadge = false
        if (defaultEndBadge != 0) endBadge = false

        val shifted = dirty shr 3
        val modifierBits = shifted and 0xe

        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxKit.rememberBoxMeasurePolicy(Alignments.topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val density = composer.consume(UiLocals.density)
        val layoutDirection = composer.consume(UiLocals.layoutDirection)
        val viewConfiguration = composer.consume(UiLocals.viewConfiguration)
        val factory = UiNodeOps.nodeFactory
        val materializer = androidx.compose.ui.layout.a.k(currentModifier)
        val contentBits = (((modifierBits shl 3) and 0x70) shl 9) and 0x1c00 or 6
        if (composer.applier is NodeApplier) {
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.reusing = false
            NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, density, UiNodeOps.setDensity)
            NodeUpdater.set(composer, layoutDirection, UiNodeOps.setLayoutDirection)
            ContentHelpers.materialize(
                contentBits shr 3 and 0x70,
                materializer,
                NodeSetters.updateLast(composer, viewConfiguration, UiNodeOps.setViewConfiguration, composer),
                composer,
                2058660585
            )

            val placeholder = PainterResources.painterResource(R.drawable.ic_avatar, composer)
            val scale = ContentScales.crop
            // The flag word moves caller slots to asyncImage's positions. imageUrl stays in 0xe,
            // and text's slot (third, bits 7 to 9) shifts right 3 into 0x70. option's slot
            // (fourth, bits 10 to 12) shifts left 6 into 0x70000, the sixth slot; the rest is
            // constant.
            AsyncImages.asyncImage(
                imageUrl,
                text,
                null,
                ModifierSize.size(androidx.compose.ui.draw.a.b(empty, RoundShapes.circle), 65f),
                scale,
                option,
                placeholder,
                placeholder,
                placeholder,
                composer,
                0x9206180 or (dirty and 0xe) or (shifted and 0x70) or ((dirty shl 6) and 0x70000),
                0
            )

            composer.startReplaceableGroup(-147005559)
            if (startBadge) {
                val startAlignment = Alignments.centerStart
                ChatComponents.startBadge(
                    ModifierOps.offsetWithDefaults(BoxChildAlignment(startAlignment, false), -12f, 0f, 2),
                    composer,
                    0,
                    0
                )
            }
            composer.end(false)

            composer.startReplaceableGroup(-1325809872)
            if (endBadge) {
                val endAlignment = Alignments.bottomEnd
                val real1 = BoxChildAlignment(endAlignment, false)
                val real2 = (-2f)
                ChatComponents.endBadge(ModifierOps.offset(real1, real2, real2), composer, 0, 0)
            }
            GroupEnds.endGroups(composer, false, false, true, false)
            composer.end(false)
        } else {
            // Reached when the applier is not a NodeApplier; no node of the box is emitted.
            NodeUpdater.invalidApplier()
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.listener = AvatarRestart(imageUrl, currentModifier, text, option, startBadge, endBadge, changed, defaults)
    }
}

/**
 * Shows the chat verification icon at 62f beside a column holding title and subTitle. The title
 * uses titleStyle and the primary text colour, the subtitle the body style and the secondary
 * colour. Both strings are tracked.
 */
fun VerificationPanel(
    title: String,
    subTitle: String,
    composerIn: Composer?,
    changed: Int
) {
    var dirty: Int
    val composer = composerIn as ComposerImpl
    composer.startRestartGroup(2003085276)
    dirty = if ((changed and 0xe) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    dirty = if ((changed and 0x70) == 0) dirty or (if (composer.changed(subTitle)) 32 else 16) else dirty
    // 0x5b covers bit 0 and the two slots; 18 is 2 + 16, so both slots must read unchanged (2, or
    // a defaulted 6) for the skip.
    if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val empty = ModifierCompanion.instance
        val spacing = 8f
        val real = ModifierOps.paddingSymmetricWithDefaults(empty, spacing, 0f, 2)
        val verticalAlignment = Alignments.centerVertically
        val arrangement = Arrangements.spacedBy(spacing)
        composer.startReplaceableGroup(693286680)
        val measurePolicy = RowKit.rowMeasurePolicy(arrangement, verticalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val densityLocal = UiLocals.density
        val density = composer.consume(densityLocal)
        val layoutDirectionLocal = UiLocals.layoutDirection
        val layoutDirection = composer.consume(layoutDirectionLocal)
        val viewConfigurationLocal = UiLocals.viewConfiguration
        val viewConfiguration = composer.consume(viewConfigurationLocal)
        val factory = UiNodeOps.nodeFactory
        val materializer = androidx.compose.ui.layout.a.k(real)
        val validApplier = composer.applier is NodeApplier
        // The result of the applier test is stored and used again for the nested column instead of
        // reading composer.applier a second time.
        if (!validApplier) {
            NodeUpdater.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        val setMeasurePolicy = UiNodeOps.setMeasurePolicy
        NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
        val setDensity = UiNodeOps.setDensity
        NodeUpdater.set(composer, density, setDensity)
        val setLayoutDirection = UiNodeOps.setLayoutDirection
        NodeUpdater.set(composer, layoutDirection, setLayoutDirection)
        val setViewConfiguration = UiNodeOps.setViewConfiguration
        ContentHelpers.materialize(
            0,
            materializer,
            NodeSetters.updateLast(composer, viewConfiguration, setViewConfiguration, composer),
            composer,
            2058660585
        )

        val icon = PainterResources.painterResource(R.drawable.il_chat_verification, composer)
        Images.image(icon, null, ModifierSize.size(empty, 62f), null, null, 0f, null, composer, 440, 120)

        val columnArrangement = Arrangements.spacedBy(2f)
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnKit.columnMeasurePolicy(columnArrangement, Alignments.start, composer)
        composer.startReplaceableGroup(-1323940314)

        val columnDensity = composer.consume(densityLocal)
        val columnLayoutDirection = composer.consume(layoutDirectionLocal)
        val columnViewConfiguration = composer.consume(viewConfigurationLocal)
        val columnMaterializer = androidx.compose.ui.layout.a.k(empty)
        if (!validApplier) {
            NodeUpdater.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        ContentHelpers.materialize(
            0,
            columnMaterializer,
            ContentHelpers.updateNode(
                composer, columnPolicy, setMeasurePolicy,
                composer, columnDensity, setDensity,
                composer, columnLayoutDirection, setLayoutDirection,
                composer, columnViewConfiguration, setViewConfiguration,
                composer
            ),
            composer,
            2058660585
        )

        val typographyLocal = TypographyLocals.localTypography
        val titleTextStyle = TypographyStyles.titleStyle(composer.consume(typographyLocal) as AppTypography, composer)
        val colorsLocal = ColorLocals.localColors
        val titleColor = ChatColors.primaryTextColor(composer.consume(colorsLocal) as AppColors)
        Texts.text(
            title,
            null,
            titleColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleTextStyle,
            composer,
            dirty and 0xe,
            0,
            65530
        )

        val bodyTextStyle = (composer.consume(typographyLocal) as AppTypography).body
        val subTitleColor = ChatColors.secondaryTextColor(composer.consume(colorsLocal) as AppColors)
        // dirty shr 3 and 0xe moves subTitle's slot (0x70) into the first position, where
        // Texts.text takes the text; a changed subtitle's 32 becomes 4.
        Texts.text(
            subTitle,
            null,
            subTitleColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyTextStyle,
            composer,
            dirty shr 3 and 0xe,
            0,
            65530
        )

        // The two endGroups calls close the column and then the row, in the reverse order of
        // opening.
        GroupEnds.endGroups(composer, false, true, false, false)

        GroupEnds.endGroups(composer, false, true, false, false)
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.listener = TextPairRestart(changed, 0, title, subTitle)
    }
}

/**
 * Shows two SMALL buttons filling equal weight in a row padded 16f and spaced 6f apart. The
 * secondary one runs VerificationClick(callbacks, 0) and the primary one
 * VerificationClick(callbacks, 1). Each handler is remembered in its own group and rebuilt when
 * callbacks changes.
 */
fun VerificationActions(
    callbacks: VerificationCallbacks,
    composerIn: Composer?,
    changed: Int
) {
    val composer = composerIn as ComposerImpl
    composer.startRestartGroup(-1866838001)
    var dirty = changed

    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(callbacks)) 4 else 2) or changed
    }

    if ((dirty and 0xb) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val empty = ModifierCompanion.instance
        val real = ModifierOps.paddingSymmetricWithDefaults(empty, 16f, 0.0f, 2)
        val arrangement = Arrangements.spacedBy(6f)
        composer.startReplaceableGroup(693286680)
        val measurePolicy = RowKit.rowMeasurePolicy(arrangement, Alignments.top, composer)
        composer.startReplaceableGroup(-1323940314)
        val density = composer.consume(UiLocals.density)
        val layoutDirection = composer.consume(UiLocals.layoutDirection)
        val viewConfiguration = composer.consume(UiLocals.viewConfiguration)
        val factory = UiNodeOps.nodeFactory
        val materializer = androidx.compose.ui.layout.a.k(real)
        if (composer.applier is NodeApplier) {
            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            composer.reusing = false
            NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, density, UiNodeOps.setDensity)
            NodeUpdater.set(composer, layoutDirection, UiNodeOps.setLayoutDirection)
            ContentHelpers.materialize(
                0,
                materializer,
                NodeSetters.updateLast(composer, viewConfiguration, UiNodeOps.setViewConfiguration, composer),
                composer,
                2058660585
            )

            val rowScope = RowScopeImpl.instance
            val message = TextSource(R.string.chat_verification_banner_received_button_secondary, null)
            val size = ButtonSize.SMALL
            val secondaryModifier = rowScope.fillWeight(empty, true)

            composer.startReplaceableGroup(1157296644)

            val callbacksChanged = composer.changed(callbacks)
            var secondaryClick = composer.rememberedValue()
            val emptySlot = SlotDefaults.empty

            // Built on the first composition or when callbacks changes; otherwise the remembered
            // handler is kept.
            if (callbacksChanged || secondaryClick === emptySlot) {
                secondaryClick = VerificationClick(callbacks, 0)
                composer.updateRememberedValue(secondaryClick)
            }

            composer.end(false)
            SecondaryButtons.secondaryButton(message, secondaryModifier, size, secondaryClick as ClickHandler, composer, 392, 0)

            val primaryMessage = TextSource(R.string.chat_verification_banner_received_button_primary, null)
            val primaryModifier = rowScope.fillWeight(empty, true)
            composer.startReplaceableGroup(1157296644)

            val callbacksChangedAgain = composer.changed(callbacks)
            var primaryClick = composer.rememberedValue()

            // Index 1 tells the primary action from the secondary action's 0; both handlers wrap
            // the same callbacks object.
            if (callbacksChangedAgain || primaryClick === emptySlot) {
                primaryClick = VerificationClick(callbacks, 1)
                composer.updateRememberedValue(primaryClick)
            }

            composer.end(false)
            ChatComponents.primaryButton(primaryMessage, primaryModifier, null, size, false, primaryClick as ClickHandler, composer, 3080, 20)

            GroupEnds.endGroups(composer, false, true, false, false)
        } else {
            NodeUpdater.invalidApplier()
        }
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.listener = RestartWithValue(changed, 11, callbacks)
    }
}

/**
 * Returns pickContrastingValue(0.74f, 0.6f) inside its own replaceable group.
 */
fun defaultBannerRatio(composerIn: Composer?): Float {
    val composer = composerIn as ComposerImpl
    composer.startReplaceableGroup(1999054879)
    val ratio = pickContrastingValue(0.74f, 0.6f, composer)
    composer.end(false)
    return ratio
}

/**
 * Draws the chat verification icon in greyscale with ic_cross_red at its bottom-end corner, beside
 * the declined message. With no arguments, the only input is changed, and the call skips when
 * changed is 0 and the composer is skipping.
 */
fun DeclinedBanner(
    composerIn: Composer?,
    changed: Int
) {
    val composer = composerIn as ComposerImpl
    composer.startRestartGroup(1489108159)
    if (changed == 0 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Greyscale colour matrix (saturation 0) for the declined illustration
        val m = floatArrayOf(
            1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        )

        // Sets all 20 entries to zero, then 1 on the diagonal at 0, 6, 12 and 18; entries 0, 6 and
        // 12 are replaced below, so only 18, the alpha scale, keeps its 1.
        Arrays.fill(m, 0, 20, 0.0f)
        m[0] = 1.0f
        m[12] = 1.0f
        m[6] = 1.0f
        m[18] = 1.0f

        // saturation here is 1 - 0, that is 1, so the weights stay 0.213, 0.715 and 0.072. The
        // three colour rows become identical, so each channel gets the same weighted sum of red,
        // green and blue.
        val saturation = 1 - 0.0f
        val red = 0.213f * saturation
        val green = 0.715f * saturation
        val blue = saturation * 0.072f
        m[0] = red + 0.0f
        m[1] = green
        m[2] = blue
        m[5] = red
        m[6] = green + 0.0f
        m[7] = blue
        m[10] = red
        m[11] = green
        m[12] = blue + 0.0f

        val empty = ModifierCompanion.instance
        val spacing = 8f
        val real1 = ModifierOps.paddingSymmetric(empty, 12f, spacing)

        val measurePolicy = GroupHelpers.rowMeasurePolicyInGroup(
            composer,
            693286680,
            Arrangements.spacedBy(spacing),
            Alignments.centerVertically,
            composer,
            -1323940314
        )

        val densityLocal = UiLocals.density
        val density = composer.consume(densityLocal)
        val layoutDirectionLocal = UiLocals.layoutDirection
        val layoutDirection = composer.consume(layoutDirectionLocal)
        val viewConfigurationLocal = UiLocals.viewConfiguration
        val viewConfiguration = composer.consume(viewConfigurationLocal)
        val factory = UiNodeOps.nodeFactory
        val materializer = androidx.compose.ui.layout.a.k(real1)
        val validApplier = composer.applier is NodeApplier
        if (!validApplier) {
            NodeUpdater.invalidApplier()
        }
        composer.startReusableNode()

        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }

        composer.reusing = false
        val setMeasurePolicy = UiNodeOps.setMeasurePolicy
        NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
        val setDensity = UiNodeOps.setDensity
        NodeUpdater.set(composer, density, setDensity)
        val setLayoutDirection = UiNodeOps.setLayoutDirection
        NodeUpdater.set(composer, layoutDirection, setLayoutDirection)
        val setViewConfiguration = UiNodeOps.setViewConfiguration
        ContentHelpers.materializeAndStartGroup(
            0,
            materializer,
            NodeSetters.updateLast(composer, viewConfiguration, setViewConfiguration, composer),
            composer,
            2058660585,
            733328855
        )

        val boxPolicy = BoxKit.rememberBoxMeasurePolicy(Alignments.topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxDensity = composer.consume(densityLocal)
        val boxLayoutDirection = composer.consume(layoutDirectionLocal)
        val boxViewConfiguration = composer.consume(viewConfigurationLocal)
        val boxMaterializer = androidx.compose.ui.layout.a.k(empty)
        if (!validApplier) {
            NodeUpdater.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }

        composer.reusing = false
        ContentHelpers.materialize(
            0,
            boxMaterializer,
            ContentHelpers.updateNode(
                composer, boxPolicy, setMeasurePolicy,
                composer, boxDensity, setDensity,
                composer, boxLayoutDirection, setLayoutDirection,
                composer, boxViewConfiguration, setViewConfiguration,
                composer
            ),
            composer,
            2058660585
        )

        val icon = PainterResources.painterResource(R.drawable.il_chat_verification, composer)
        // Only this image gets the matrix filter; the red cross drawn next keeps its colours.
        Images.image(icon, null, null, null, null, 0f, NativeColorFilter(ColorMatrixColorFilter(m)), composer, 56, 60)

        val icon1 = PainterResources.painterResource(R.drawable.ic_cross_red, composer)
        val crossAlignment = Alignments.bottomEnd
        val real2 = BoxChildAlignment(crossAlignment, false)
        Images.image(icon1, null, real2, null, null, 0.0f, null, composer, 56, 120)

        // Closes the box holding the two images before the message text is added to the row.
        GroupEnds.endGroups(composer, false, true, false, false)

        val message = FontUtils.getString(R.string.chat_verification_declined_message, composer)
        val textStyle = TypographyStyles.titleStyle(composer.consume(TypographyLocals.localTypography) as AppTypography, composer)
        val textColor = ChatColors.primaryTextColor(composer.consume(ColorLocals.localColors) as AppColors)
        val real3 = ModifierOps.paddingEdges(empty, 0f, 0f, 4f, 0f, 11)
        Texts.text(
            message,
            real3,
            textColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            48,
            0,
            65528
        )

        // Closes the outer row opened before the image box.
        GroupEnds.endGroups(composer, false, true, false, false)
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.listener = RestartWithIndex(changed, 4)
    }
}

/**
 * Returns a CancellableTask for continuation, reusing one left in a ReusableDispatchedContinuation
 * when it can. A plain continuation gets CancellableTask(1, continuation). Otherwise the loop
 * takes the slot: an empty slot is marked claimed, and a CancellableTask found there is swapped
 * for the marker. A reclaimed task is reset and returned unless its state is a CompletedState with
 * a resume token; every other path builds CancellableTask(2, continuation).
 */
fun acquireSuspendedResult(continuation: Continuation2): CancellableTask {
    val isDispatched = continuation is ReusableDispatchedContinuation
    var reusable = 1
    if (!isDispatched) {
        return CancellableTask(1, continuation)
    }

    val dispatched = continuation as ReusableDispatchedContinuation

    var result: CancellableTask?
    var claimed: CancellableTask?
    while (true) { // CAS loop
        val updater = ReusableDispatchedContinuation.reusableUpdater
        val state = updater.get(dispatched)
        val claimedMarker = ModifierOps.reusableClaimed
        result = null
        // An empty slot is marked claimed with a plain set and nothing is reused, so the method
        // falls through to a new task.
        if (state == null) {
            updater.set(dispatched, claimedMarker)
            claimed = null
            break
        }
        if (state is CancellableTask) {
            // retry the swap while the slot still holds the same continuation
            var swapped: Int
            // compareAndSet is retried while the slot still holds state; once another thread puts
            // something else there, the outer loop reads the new value.
            while (true) {
                if (updater.compareAndSet(dispatched, state, claimedMarker)) {
                    swapped = 1
                    break
                }
                if (updater.get(dispatched) !== state) {
                    swapped = 0
                    break
                }
            }
            if (swapped != 0) {
                claimed = state
                break
            }
            continue
        }
        // A slot holding the claimed marker or a Throwable passes this check, so the loop reads
        // again and spins until another thread changes the slot; any other value throws
        // IllegalStateException.
        if (state !== claimedMarker && state !is Throwable) {
            throw IllegalStateException(("Inconsistent state $state").toString())
        }
    }
    if (claimed != null) {
        val stateUpdater = CancellableTask.stateUpdater
        val currentState = stateUpdater.get(claimed)
        // A completed task with a resume token is not reused: it is detached and the code goes on
        // to build a fresh task.
        if (currentState is CompletedState && currentState.resumeToken != null) {
            claimed.detach()
            reusable = 0
        } else {
            // Otherwise the decision field is reset to 536870911 and the state to
            // ActiveState.instance before the task is handed out again.
            CancellableTask.decisionUpdater.set(claimed, 536870911)
            stateUpdater.set(claimed, ActiveState.instance)
        }
        if (reusable != 0) {
            result = claimed
        }
        if (result != null) {
            return result
        }
    }

    return CancellableTask(2, continuation)
}

/**
 * Draws a divider in the light or dark divider colour, chosen from the current AppColors, then the
 * sent-banner action text in the body style and the secondary colour. Both sit in a column centred
 * horizontally. Skips when changed is 0 and the composer is skipping.
 */
fun SentBanner(
    composerIn: Composer?,
    changed: Int
) {
    val composer = composerIn as ComposerImpl
    composer.startRestartGroup(-661142698)
    if (changed == 0 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val horizontalAlignment = Alignments.centerHorizontally
        composer.startReplaceableGroup(-483455358)
        val real = ModifierCompanion.instance
        val measurePolicy = ColumnKit.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val density = composer.consume(UiLocals.density)
        val layoutDirection = composer.consume(UiLocals.layoutDirection)
        val viewConfiguration = composer.consume(UiLocals.viewConfiguration)
        val factory = UiNodeOps.nodeFactory
        val materializer = androidx.compose.ui.layout.a.k(real)
        if (composer.applier is NodeApplier) {
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.reusing = false
            NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, density, UiNodeOps.setDensity)
            NodeUpdater.set(composer, layoutDirection, UiNodeOps.setLayoutDirection)
            ContentHelpers.materialize(
                0,
                materializer,
                NodeSetters.updateLast(composer, viewConfiguration, UiNodeOps.setViewConfiguration, composer),
                composer,
                2058660585
            )

            val colorsLocal = ColorLocals.localColors
            val colors = composer.consume(colorsLocal) as AppColors

            Dividers.divider(
                null,
                if (colors.isLight()) {
                    ChatColors.dividerLight
                } else {
                    ChatColors.dividerDark
                },
                0f,
                0f,
                composer,
                0,
                13
            )

            val message = FontUtils.getString(R.string.chat_verification_banner_sent_description_action, composer)
            val textStyle = (composer.consume(TypographyLocals.localTypography) as AppTypography).body
            val textColor = ChatColors.secondaryTextColor(composer.consume(colorsLocal) as AppColors)

            val real1 = ModifierOps.paddingEdges(
                real,
                0f,
                10f,
                0f,
                0f,
                13
            )

            Texts.text(
                message,
                real1,
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                48,
                0,
                65528
            )

            GroupEnds.endGroups(composer, false, true, false, false)
        } else {
            NodeUpdater.invalidApplier()
        }
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.listener = RestartWithIndex(changed, 3)
    }
}

/**
 * A null value throws IllegalArgumentException with "Required value was null.", not
 * NullPointerException.
 */
public inline fun <T : Any> MutableState2<T?>.requireValue(): T {
    return value ?: throw IllegalArgumentException("Required value was null.")
}


    /**
     * Nullable CachedEntry slot; starts empty and is shared by all callers.
     */
    @JvmField
    var cachedEntry: CachedEntry? = null

    /** Sample rates in Hz, indexed by sample rate code. */
    @JvmField
    val SAMPLE_RATES = intArrayOf(48000, 44100, 32000)

    /** Channel counts, indexed by channel mode. */
    @JvmField
    val CHANNEL_COUNTS = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

    /** Bitrates in kbit/s, indexed by bitrate code. */
    @JvmField
    val BITRATES = intArrayOf(
        32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576,
        640
    )

    /** Frame sizes at 44.1 kHz, indexed by bitrate code. */
    @JvmField
    val FRAME_SIZES_44_1_KHZ = intArrayOf(
        69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
        1253, 1393
    )

    /**
     * Another CLOSED_EMPTY marker, a NamedMarker and a separate object from the other CLOSED_EMPTY
     * instances.
     */
    @JvmField
    val CLOSED_EMPTY = NamedMarker("CLOSED_EMPTY", 6, 0)

    /**
     * Draws a voice player row: a play or pause button, a seek slider with weight 1f, and the
     * elapsed time. Progress, the playing flag and the length come from voice's flows, and
     * progress reads 0L until its first value. The background depends on selection and on whether
     * the palette is light; a tap runs PlaybackToggle, which holds selected and both click
     * callbacks.
     */
    @JvmStatic
    @Composable
    fun PlayerProgressBar(
        voice: VoiceDetail,
        selected: State<Boolean>,
        seekPosition: State<Float>,
        modifier: Modifier = Modifier,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
    ) {
        val progress = voice.progressMillis.collectAsState(0L)
        val playing = voice.isPlaying.collectAsState()
        // remember has no keys, so the derived state keeps reading the selected and playing State
        // objects from the first composition; changes to their values still reach it.
        val playbackState = remember { derivedStateOf(ItemTarget(selected, playing, 0)) }

        val background = if (selected.value) {
            if (ThemeLocals.palette.current.isLight) AppColors.selectedLight else AppColors.selectedDark
        } else {
            if (ThemeLocals.palette.current.isLight) AppColors.idleLight else AppColors.idleDark
        }

        val clipped = modifier.clip(CornerShapes.full).background(background)
        // The handler is rebuilt when selected, onPrimaryClick or onSecondaryClick changes, so a
        // new callback reaches it on the next composition.
        val clickAction = remember(selected, onPrimaryClick, onSecondaryClick) {
            PlaybackToggle(selected, onPrimaryClick, onSecondaryClick, 17)
        }
        val clickable = clipped.clickable(onClick = clickAction)
        val padded = clickable.padding(8.dp)
        Row(
            modifier = padded,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CommonWidgets.PlayPauseButton(playbackState, selected)
            SharedComponents.ProgressSlider(
                seekPosition,
                selected,
                progress,
                voice.length.collectAsState(),
                Modifier.weight(1f)
            )
            // progress.value is read inside the row content, so that content recomposes each time
            // the progress flow emits.
            TimeLabels.ElapsedTime(progress.value)
        }
    }

    /**
     * True when the tag's config has an entry for primaryTag or secondaryTag; the secondary lookup
     * runs only when the primary one is absent.
     */
    @JvmStatic
    fun hasTagMatch(tag: TagWrapper): Boolean =
        ConfigLookup.getOrNull(tag.config(), TagKeys.primaryTag) != null ||
            ConfigLookup.getOrNull(tag.config(), TagKeys.secondaryTag) != null

    /**
     * Shows likes or history from LikesHistoryViewModel depending on selectedTab(): WhoLikesMe
     * shows the likes list, any other tab the history list. Both lists and both paging flows are
     * collected whatever the tab. The floating button gets the list state and a coroutine scope
     * for scrolling back to the top.
     */
    @JvmStatic
    @Composable
    fun LikesAndHistoryScreen(
        onLikesItemClick: (Any?) -> Unit,
        onHistoryItemClick: (Any?) -> Unit,
        viewModel: LikesHistoryViewModel = koinViewModel(),
    ) {
        val historyItems = viewModel.historyItems.collectAsState()
        val historyPaging = viewModel.pagedHistory.collectAsLazyPagingItems()
        val likesItems = viewModel.likesItems.collectAsState()
        val likesPaging = viewModel.pagedLikes.collectAsLazyPagingItems()
        val enabled = viewModel.isEnabled
        // The chosen list is cast to List<*>; a value that is not a list throws
        // ClassCastException.
        val list = if (viewModel.selectedTab() == LikesTab.WhoLikesMe) {
            likesItems.value as List<*>
        } else {
            historyItems.value as List<*>
        }
        val listState = ScrollStates.rememberListState(false)
        val scope = rememberCoroutineScope()

        ScreenScaffold.Layout(
            floatingActionButton = { ScrollToTopButton(listState, viewModel, enabled, scope) },
        ) {
            LikesHistoryContent(
                listState,
                list,
                viewModel,
                likesPaging,
                historyPaging,
                onLikesItemClick,
                onHistoryItemClick,
                enabled
            )
        }
    }

    /** Inverts a 3x3 matrix stored column-major, using its adjugate. */
    @JvmStatic
    fun invertMatrix(m: FloatArray): FloatArray {
        // Example: the diagonal matrix 2, 4, 8 gives cofactor0 = 32, determinant = 2 * 32 = 64 and
        // result[0] = 0.5, with 0.25 and 0.125 on the rest of the diagonal. A determinant of 0
        // makes the entries infinite or NaN instead of throwing.
        val m00 = m[0]
        val m01 = m[3]
        val m02 = m[6]
        val m10 = m[1]
        val m11 = m[4]
        val m12 = m[7]
        val m20 = m[2]
        val m21 = m[5]
        val m22 = m[8]
        val cofactor0 = m11 * m22 - m12 * m21
        val cofactor1 = m12 * m20 - m10 * m22
        val cofactor2 = m10 * m21 - m11 * m20
        val determinant = m02 * cofactor2 + (m01 * cofactor1 + m00 * cofactor0)
        // The result has the input's length, but only its first nine entries are written; an input
        // shorter than nine throws ArrayIndexOutOfBoundsException above.
        val result = FloatArray(m.size)
        result[0] = cofactor0 / determinant
        result[1] = cofactor1 / determinant
        result[2] = cofactor2 / determinant
        result[3] = (m02 * m21 - m01 * m22) / determinant
        result[4] = (m22 * m00 - m02 * m20) / determinant
        result[5] = (m20 * m01 - m21 * m00) / determinant
        result[6] = (m01 * m12 - m02 * m11) / determinant
        result[7] = (m02 * m10 - m12 * m00) / determinant
        result[8] = (m00 * m11 - m01 * m10) / determinant
        return result
    }

    /**
     * Draws a rounded clickable row with the summary's image, its title, and either its detail or
     * a loading indicator. While summary.isLoading is true the row is not clickable and the
     * indicator replaces the detail. The click handler is rebuilt when onToggle or summary
     * changes.
     */
    @JvmStatic
    @Composable
    fun ToggleRow(summary: UserSummary, modifier: Modifier = Modifier, onToggle: (Boolean) -> Unit) {
        val clipped = modifier.clip(CornerShapes.rounded(16))
        val enabled = !summary.isLoading
        val clickAction = remember(onToggle, summary) { SummaryClick(onToggle, summary, 3) }
        val rowModifier = clipped.clickable(enabled = enabled, onClick = clickAction).padding(4.dp)
        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SummaryImage(summary.image)
            Column(modifier = Modifier.weight(1f)) {
                SummaryTitle(summary.title)
                if (summary.isLoading) {
                    CommonWidgets.LoadingIndicator()
                } else {
                    SummaryDetail(summary.detail)
                }
            }
        }
    }

    /**
     * accessState is recreated whenever access changes, so the banner starts from the latest
     * access value. TrueWrapper shows the revoke label and FalseWrapper the grant label. The when
     * has no else branch, so it compiles only if these are the only two kinds of StateWrapper.
     */
    @JvmStatic
    @Composable
    fun PrivatePhotosAccessRow(
        access: StateWrapper,
        modifier: Modifier = Modifier,
        onAccessClick: () -> Unit,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onTertiaryClick: () -> Unit,
    ) {
        val accessState = remember(access) { mutableStateOf(access) }
        val labelRes: Int = when (accessState.value) {
            is TrueWrapper -> R.string.revoke_access_to_private_photos
            is FalseWrapper -> R.string.grant_access_to_private_photos
        }
        Containers.Panel(modifier) {
            VerificationBanner(onAccessClick, labelRes, accessState, onPrimaryClick, onSecondaryClick, onTertiaryClick)
        }
    }

    /**
     * Lays the items out as tag chips spread evenly across the full width; each chip's handler is
     * remembered per callback, index and item, so it reports its own position and text.
     */
    @JvmStatic
    @Composable
    fun IndexedItemList(items: List<String>, onItemClick: (Int, String) -> Unit, modifier: Modifier = Modifier) {
        Row(
            modifier = LayoutSizing.fillWidth(modifier),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            items.forEachIndexed { index, item ->
                val onClick = remember(onItemClick, index, item) { IndexedClick(onItemClick, index, item, 2) }
                Chips.TagChip(text = item, onClick = onClick)
            }
        }
    }

    /**
     * Registers a launcher under a fresh key built from a random UUID, so each call gets its own
     * registration, and launches it with input at once. The launcher is stored in launcherRef
     * before launch, so the ResultCallback holding that reference can reach it when the result
     * arrives.
     */
    @JvmStatic
    fun androidx.activity.b.registerForActivityResult(
        input: Any?,
        contract: ResultContract,
        onResult: (Any?) -> Unit,
    ) {
        val key = "contract_" + UUID.randomUUID().toString()
        val launcherRef = LauncherRef()
        val launcher = getActivityResultRegistry().register(key, contract, ResultCallback(launcherRef, onResult))
        launcherRef.launcher = launcher

        launcher.launch(input)
    }

    /**
     * Stacks the nav bar with its skip action above a shared info screen showing the notification
     * icon, title, description and button text; the button calls onAllowNotificationsClicked.
     */
    @JvmStatic
    @Composable
    fun NotificationPermissionScreen(
        modifier: Modifier = Modifier,
        onSkipClicked: () -> Unit,
        onAllowNotificationsClicked: () -> Unit,
    ) {
        Column(modifier = modifier) {
            showNotificationPermissionNavBar(onSkipClicked = onSkipClicked)
            SharedComponents.InfoScreen(
                InfoScreenContent(
                    IconResource(R.drawable.ic_notification),
                    TextResource(R.string.notification_permission_onboarding_title, null),
                    TextResource(R.string.notification_permission_onboarding_description, null),
                    TextResource(R.string.notification_permission_onboarding_button, null),
                    onAllowNotificationsClicked
                )
            )
        }
    }

    @JvmStatic
    @Composable
    fun HistoryEmptyState() {
        // The composition's context must be an androidx.appcompat.app.a; any other context throws
        // ClassCastException here.
        val activity = LocalContext.current as androidx.appcompat.app.a
        val parameters = ActivityParams(activity, 0)
        // The navigator is injected with ActivityParams built from that activity, and the
        // empty-state button runs EmptyStateAction over it.
        val navigator = koinInject<ActivityNavigator>(parameters = parameters)
        SharedComponents.InfoScreen(
            InfoScreenContent(
                IconResource(R.drawable.ic_swipes),
                TextResource(R.string.history_empty_title, null),
                TextResource(R.string.history_empty_description, null),
                TextResource(R.string.history_empty_button, null),
                EmptyStateAction(navigator, 0)
            )
        )
    }


    /**
     * Creates a new MutableLiveState and hands it value through postValue before returning it.
     */
    @JvmStatic
    fun liveDataOf(value: Any?): MutableLiveState {
        val observable = MutableLiveState()
        observable.postValue(value)
        return observable
    }

    /**
     * Shows the presence label for status. Ordinals 1 to 4 map to active now, active recently, a
     * few hours ago and a few days; ordinal 0 shows nothing, and any higher ordinal throws
     * NoWhenBranchError. Only ACTIVE adds an 8f round dot in the active colour before the
     * medium-weight label.
     */
    @JvmStatic
    fun presenceStatusText(status: RecencyStatus, composer: Composer, changed: Int) {
        val composer1 = composer as GroupComposer
        composer1.startRestartGroup(879708259)
        val dirty = if ((changed and 0xe) == 0) (if (composer1.changed(status)) 4 else 2) or changed else changed
        if ((dirty and 0xb) == 2 && composer1.skipping()) {
            composer1.skipToGroupEnd()
        } else {
            val textRes = when (status.ordinal) {
                0 -> null
                1 -> R.string.user_presence_active_now
                2 -> R.string.presence_active_recently
                3 -> R.string.presence_active_few_hours_ago
                4 -> R.string.presence_active_few_days
                else -> throw NoWhenBranchError(null)
            }
            // The empty case closes the restart group early, registers its own rerun with the flag
            // 1 and returns before any node is started.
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
            // 196608 is 0x30000, the value 6 in the sixth slot, where medium is passed.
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
        // Builds the info banner: a clickable column, padded 16f, holding a bubble row at 0.75
        // width with a 4f shadow and the bubble colour. The row contains an optional 48f animation
        // or 52f image and a text column with the item's title and subtitle. The resolved onAction
        // goes to withHandler on the column and onClick becomes the tap handler. There is no skip
        // test, so every call lays out again.
        val composer1 = composer as GroupComposer
        composer1.startRestartGroup(775358707)
        var padding1 = padding
        // Bit 2 of changed1 replaces padding with 12f and bit 4 replaces onAction with
        // EmptyMapper.instance; the rerun receives the resolved values and the same bits.
        if ((changed1 and 2) != 0) {
            padding1 = 12f
        }
        val action: Mapper? = if ((changed1 and 4) != 0) EmptyMapper.instance else onAction
        val smallSpacing = 8f
        val mediumSpacing = 12f
        val shape = BubbleShape(smallSpacing, mediumSpacing, padding1, item.anchor)
        val base = EmptyModifier.INSTANCE
        val actionModifier = ModifierExtensions.withHandler(base, ItemActionLambda(action, item, 1))
        val largeSpacing = 16f
        val paddedModifier = ModifierUtils.paddingSymmetricWithDefaults(actionModifier, 0.0f, largeSpacing, 1)
        composer1.startReplaceableGroup(1157296644)
        val clickChanged = composer1.changed(onClick)
        var clickHandler = composer1.rememberedValue()
        // The click handler is rebuilt only when onClick changes or nothing is stored yet.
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
        // One applier check serves the column, the bubble row and the text column.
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
        // An animation wins over an image when both are set; each of the three cases has its own
        // group key, including an empty group when neither is present.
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
        // A null title or subtitle is simply left out; the text column is still created when both
        // are null.
        if (title != null) {
            val titleText = ResourceUtils.resolveText(title, composer1)
            val typography = composer1.consume(TypographyLocals.typography)
            // Copies the body style with the semiBold weight, passing the remaining arguments as
            // defaults.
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
        GroupOutlines.endFourGroups(composer1, false, false, true, false)
        GroupOutlines.endFourGroups(composer1, false, false, true, false)
        GroupOutlines.endFourGroups(composer1, false, false, true, false)
        composer1.endGroup(false)
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = InfoBannerRestart(item, padding1, action, onClick, changed, changed1)
        }
    }

    /**
     * Returns the y component of the column-major 3x3 matrix lhs times (x, y, z), using row 1 at
     * indices 1, 4 and 7. With the identity matrix the result is y.
     */
    @JvmStatic
    fun transformY(lhs: FloatArray, x: Float, y: Float, z: Float): Float {
        val partial = lhs[1] * x
        val sum = lhs[4] * y + partial
        return lhs[7] * z + sum
    }

    /**
     * Shows the recording bar: a padded row with a close button, the voice playback area with
     * weight 1f, and a send button showing the formatted length. isRecording starts true and is
     * remembered once. The stop handler, rebuilt when onStopRecording or isRecording changes,
     * holds both. Bit 4 of changed1 replaces modifier with the empty modifier.
     */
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
        val modifier1 = if ((changed1 and 4) != 0) base else modifier
        composer1.startReplaceableGroup(-492369756)
        var recordingState = composer1.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (recordingState === empty) {
            recordingState = ComposeRuntime.mutableStateOf(true)
            composer1.updateRememberedValue(recordingState)
        }
        composer1.endGroup(false)
        val isRecording = recordingState as MutableValueState
        // rememberUpdatedState keeps the latest voice.length readable by the derived formatted
        // length, which is built only once.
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
        val shiftedFlags = changed shr 9
        // changed shr 9 brings the fourth slot, onCloseClicked at bits 10 to 12, down to bits 1 to
        // 3, the first slot of closeButton.
        closeButton(onCloseClicked, composer1, shiftedFlags and 0xe)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
        }
        val weight = WeightModifier(1.0f, true)
        base.then(weight)
        composer1.startReplaceableGroup(511388516)
        val stopChanged = composer1.changed(onStopRecording) or composer1.changed(isRecording)
        var stopHandler = composer1.rememberedValue()
        if (stopChanged || stopHandler === empty) {
            stopHandler = StopRecordingLambda(onStopRecording, isRecording, 3)
            composer1.updateRememberedValue(stopHandler)
        }
        composer1.endGroup(false)
        // Flags for voicePlayback: amplitudeHeights' slot moves from second to third by shl 3,
        // onPreviewVoice's slot moves from seventh to sixth by shr 3, and 0x38 sets fixed bits in
        // the first two slots.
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
        // The same shift puts onSendClicked's fifth slot into the second position, and 6 fills the
        // first slot for formattedLength.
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
        // Lays out a page indicator above a horizontal pager. Each page is drawn by
        // TutorialPageContent with both click pairs, the options, pageStyle, the navigator, the
        // tracker and the pride-banner flag. A PageTrackingEffect keyed on pagerState reports to
        // the tracker. While showDialog is true, a follow-up dialog shows, with title, message and
        // icon chosen by whether the current page is WhoLikesMe.
        val composer1 = composer as GroupComposer
        composer1.startRestartGroup(1133335352)
        val empty = ComposerSentinels.EMPTY
        val tracker1: TutorialTracker?
        val flags: Int
        // With bit 0x200 the tracker comes from the dependency scope and is remembered until the
        // scope changes. flags drops bits 28 to 30 of changed, the tenth slot, since the caller
        // did not supply tracker.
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
            tracker1 = resolved as TutorialTracker?
            flags = changed and 0x8fffffff.toInt()
        } else {
            tracker1 = tracker
            flags = changed
        }
        val featureFlags1: FeatureFlags?
        if ((defaults and 0x400) != 0) {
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
        // Cast to FeatureFlagsImpl, so a null or any other FeatureFlags implementation throws
        // here.
        val featureFlagsImpl = featureFlags1 as FeatureFlagsImpl
        // The pride-banner flag is read from the config on every composition and passed down as a
        // plain Boolean.
        val showPrideBanners = ResourceUtils.remoteFlag(featureFlagsImpl.config, "android_show_pride_banners").isEnabled()
        composer1.startReplaceableGroup(-492369756)
        var dialogState = composer1.rememberedValue()
        if (dialogState === empty) {
            dialogState = ComposeRuntime.mutableStateOf(false)
            composer1.updateRememberedValue(dialogState)
        }
        composer1.endGroup(false)
        val showDialog = dialogState as MutableValueState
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
        // (flags and 0x70) keeps pagerState's second slot in place for pageIndicator, and 8 sets
        // the top bit of the first slot, used for pages.
        TutorialIndicators.pageIndicator(pages, pagerState, composer1, (flags and 0x70) or 8)
        // (flags shl 3) and 0x380 moves pagerState from the second slot to the third, its position
        // in horizontalPager.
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
        if (showDialog.value as Boolean) {
            // The current page is looked up by index and compared by identity with
            // TutorialPage.WhoLikesMe; any other page gets the history texts and icon.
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
            // FollowUpAction holds pages, pagerState, the navigator and showDialog; the dismiss
            // handler is remembered per showDialog.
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
            // The rerun gets the resolved tracker and featureFlagsImpl but the original defaults,
            // so with those bits set the dependency scope is asked again.
            scope.updateBlock = TutorialPagerRestart(
                pages, pagerState, onPrimaryClick, onPrimaryItem, onSecondaryClick, onSecondaryItem, firstOption,
                secondOption, pageStyle, tracker1, featureFlagsImpl, changed, changed1, defaults,
            )
        }
    }

    /**
     * Returns the z component, row 2 of the column-major matrix at indices 2, 5 and 8. Example:
     * lhs all zero except lhs[8] = 2 gives 2 * z.
     */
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
        // Shows the match profile inside a Surface with the background colour; MatchProfileContent
        // gets the user, the state and every callback. Eight arguments fill eight slots: lambdas
        // are tested with changedInstance, the rest with changed, and each changed1 bit from 1 to
        // 0x80 marks its argument as defaulted.
        val composer1 = composer as GroupComposer
        composer1.startRestartGroup(1823918614)
        // Collects which arguments changed so the group can be skipped.
        var dirty = if ((changed1 and 1) != 0) {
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
        // 4793490 is the value 2 in all eight slots (2, 16, 128 and so on up to 4194304); under
        // 0x16db6db a defaulted 6 also matches.
        if ((dirty and 0x16db6db) == 4793490 && composer1.skipping()) {
            composer1.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                modifier1 = EmptyModifier.INSTANCE
            }
            // ((dirty shr 6) and 0xe) moves the modifier from the third slot to the first, where
            // Surfaces.surface takes it.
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

    @JvmField
    var cachedValue: s39? = null

    @JvmField
    val bitrates = intArrayOf(
        32,
        40,
        48,
        56,
        64,
        80,
        96,
        112,
        128,
        160,
        192,
        224,
        256,
        320,
        384,
        448,
        512,
        576,
        640
    )

    @JvmField
    val frameSizes = intArrayOf(
        69,
        87,
        104,
        121,
        139,
        174,
        208,
        243,
        278,
        348,
        417,
        487,
        557,
        696,
        835,
        975,
        1114,
        1253,
        1393
    )

    /**
     * Built from three nulls and 27, the same arguments as defaultSpec but a separate instance.
     */
    @JvmField
    val defaultValue = s39(null, null, null, 27)

    // Adapts an RGB colour space to the fixed white point, leaving other colour spaces as they are.
    @JvmStatic
    fun withColorSpace(colorSpace: sz0): sz0 {
        // When colorSpace.b matches oz0.a, the space is treated as a km6 and its white point is
        // compared with v01.k, and a near-equal one returns the input. Otherwise a new km6 is
        // built with v01.k and the matrix multiplyMatrix3x3 gives for scaleWhitePoint(aa.b.a,
        // source, destination) and sz.i, copying the other fields.
        val dstWhitePoint = v01.k
        val adaptation = aa.b
        var result = colorSpace
        // Spaces that fail this test are returned as given.
        if (oz0.a(colorSpace.b, oz0.a)) {
            val sz = colorSpace as km6
            if (!isApproximatelyEqual(sz.d, dstWhitePoint)) {
                val dst = dstWhitePoint.a()
                val src = sz.d.a()
                val matrix = multiplyMatrix3x3(
                    scaleWhitePoint(
                        adaptation.a,
                        src,
                        dst
                    ), sz.i
                )
                result = km6(
                    sz.a_3, sz.h,
                    dstWhitePoint,
                    matrix,
                    sz.k,
                    sz.m,
                    sz.e,
                    sz.f,
                    sz.g,
                    -1
                )
            }
        }
        return result
    }

    /**
     * Draws url as a 40f circular image with placeholder_avatar passed as the placeholder. url is
     * the single tracked argument, and the call skips when its masked slot is 2 and u.y() is true.
     */
    @JvmStatic
    fun ProfileImage(changed: Int, composer: g51, url: String) {
        val u = composer as u51
        u.Y(-319005086)
        val dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (u.e(url)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((dirty and 0xb) == 2 && u.y()) {
            u.R()
        } else {
            val painter = sb3.E0(
                url, null, ti4.E0(R.drawable.placeholder_avatar, u), null, null, u,
                (dirty and 0xe) or 0x200, 506
            )
            val contentScale = do2.g
            ky3.h(
                painter, null, androidx.compose.ui.draw.a.b(c77.k(uu4.a, 40f), zn6.a), null, contentScale,
                0.0f, null, u, 24624, 104
            )
        }
        val scope = u.t()
        if (scope != null) {
            scope.d = ed2(url, changed, 3)
        }
    }

    /**
     * Returns a launcher object that stays the same across compositions. The registry owner comes
     * from the tc4.a local or, failing that, from the first b9 found by walking
     * ContextWrapper.baseContext from the composition's context. With neither,
     * IllegalStateException is thrown. x02(registration) is stored again whenever u.e reports a
     * change in registry, key or k.
     */
    @JvmStatic
    fun rememberActivityLauncher(k: n8, onResult: m63, composer: g51): vi4 {
        val u = composer as u51
        u.X(-1408504823)
        val latestContractState = eu.K(k, u)
        val onResultLatest = eu.K(onResult, u)
        var ownerContext: Context? = null
        val key = v01.K(arrayOfNulls<Any>(0), null, a9.a, u, 6) as String
        u.X(1418020823)
        var owner = u.k(tc4.a) as b9?
        if (owner == null) {
            var c = u.k(pj.b) as Context
            // The walk ends at the first context that is not a ContextWrapper; ownerContext stays
            // null if no b9 was met.
            while (c is ContextWrapper) {
                if (c is b9) {
                    ownerContext = c
                    break
                }
                c = c.baseContext
            }
            owner = ownerContext as b9?
        }
        u.r(false)
        if (owner == null) {
            throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
        }
        val registry: ActivityResultRegistry = owner.activityResultRegistry
        u.X(-3687241)
        var cachedHolder = u.B()
        // The holder and the launcher are each created once and reused later, so callers may keep
        // the returned launcher.
        if (cachedHolder === c81.b) {
            cachedHolder = t8()
            u.i0(cachedHolder)
        }
        u.r(false)
        val activityResultLauncherHolder = cachedHolder as t8
        u.X(-3687241)
        var cachedLauncher = u.B()
        if (cachedLauncher === c81.b) {
            cachedLauncher = vi4(activityResultLauncherHolder, latestContractState)
            u.i0(cachedLauncher)
        }
        u.r(false)
        val launcher = cachedLauncher as vi4
        // registration is built on every pass, but it is only wrapped and stored when a key
        // changed or nothing is stored yet.
        val registration = z8(activityResultLauncherHolder, registry, key, k, onResultLatest, 0)
        u.X(-1239538271)
        u.X(1618982084)
        val registryChanged = u.e(registry) or u.e(key)
        val changed = u.e(k) or registryChanged
        val cachedEffect = u.B()
        if (changed || cachedEffect === c81.b) {
            u.i0(x02(registration))
        }
        u00.s(u, false, false, false)
        return launcher
    }

    /**
     * Draws text with the theme's f style and the zz0.m colour. text and modifier are tracked, and
     * defaults bit 2 swaps in uu4.a for the modifier.
     */
    @JvmStatic
    fun TitleText(text: String, modifier: xu4?, composer: g51, changed: Int, defaults: Int) {
        val u = composer as u51
        u.Y(790716285)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = changed or (if (u.e(text)) 4 else 2)
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var mod = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (u.e(modifier)) 32 else 16)
        }
        // 0x5b covers bit 0 and both slots; 18 is 2 + 16, so both slots must read unchanged, or
        // the defaulted 6, to skip.
        if ((dirty and 0x5b) == 18 && u.y()) {
            u.R()
        } else {
            if (modifierDefault != 0) {
                mod = uu4.a
            }
            val style = (u.k(if8.a) as gf8).f
            m28.b(
                text, mod, zz0.m(u.k(a01.a) as yz0), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, style, u, (dirty and 0xe) or (dirty and 0x70), 3120, 55288
            )
        }
        val scope = u.t()
        if (scope != null) {
            scope.d = c04(changed, defaults, 9, mod, text)
        }
    }

    /**
     * Creates a pk4 for context, lets block configure it, then builds; block runs before create,
     * so what it sets is part of the result.
     */
    @JvmStatic
    fun createImageLoader(context: Context, block: m63): vb {
        val builder = pk4(context)
        block.invoke(builder)
        return builder.create()
    }

    /**
     * Returns a remembered state with the item range around the page holding the first visible
     * item, widened by padding on both sides and clamped at 0. Example: index 23, page size 10 and
     * padding 5 put the page start at 20, giving 15 to 35; index 3 gives 0 to 15. The q64 effect
     * is keyed on all three providers and the state.
     */
    @JvmStatic
    fun rememberVisibleItemRange(
        firstVisibleItemIndex: k63,
        pageSize: k63,
        padding: k63,
        composer: g51
    ): ky4 {
        val u = composer as u51
        u.X(429733345)
        u.X(1618982084)
        val changed = u.e(firstVisibleItemIndex) or u.e(pageSize) or u.e(padding)
        var cached = u.B()
        if (changed || cached === c81.b) {
            val snapshot = bb7.g(bb7.a.get() as wa7?, null, false)
            val range: jj5 = try {
                val previous = snapshot.i()
                try {
                    val index = (firstVisibleItemIndex.invoke() as Number).toInt()
                    val size = (pageSize.invoke() as Number).toInt()
                    val extra = (padding.invoke() as Number).toInt()
                    // Integer division rounds down to the page start, so 23 / 10 * 10 is 20; a
                    // page size of 0 throws ArithmeticException here.
                    val firstVisibleItemPage = index / size * size
                    eu.G(
                        eu.T(
                            Math.max(firstVisibleItemPage - extra, 0),
                            firstVisibleItemPage + size + extra
                        )
                    )
                } finally {
                    // The providers are invoked between snapshot.i() and wa7.o(previous), and
                    // snapshot.c() runs in a finally block, so both steps happen even when a
                    // provider throws.
                    wa7.o(previous)
                }
            } finally {
                snapshot.c()
            }
            u.i0(range)
            cached = range
        }
        u.r(false)
        val visibleItemRange = cached as ky4
        val keys = arrayOf<Any?>(firstVisibleItemIndex, pageSize, padding, visibleItemRange)
        u.X(-568225417)
        var keysChanged = false
        // The four keys are combined with or, which does not short-circuit, so u.e sees every key
        // on every pass.
        for (index in 0 until 4) {
            keysChanged = keysChanged or u.e(keys[index])
        }
        var effect = u.B()
        if (keysChanged || effect === c81.b) {
            effect = q64(firstVisibleItemIndex, pageSize, padding, visibleItemRange, null)
            u.i0(effect)
        }
        u.r(false)
        cu.d(visibleItemRange, effect as p63, u)
        u.r(false)
        return visibleItemRange
    }

    /**
     * Shows a verification banner as a column: a title and description chosen by subtype, then the
     * matching content. VerificationSentState uses the sent strings and SentVerificationContent,
     * VerificationReceivedState the received ones and ReceivedVerificationContent, and any other
     * subtype throws b33. The background is zz0.d or zz0.l depending on colors.l(), and taps run
     * jx0(22, onClicked).
     */
    @JvmStatic
    fun VerificationBanner(
        au: VerificationBannerState,
        modifier: xu4?,
        onClicked: k63,
        composer: g51,
        changed: Int,
        defaults: Int
    ) {
        val u = composer as u51
        u.Y(-2107919602)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (u.e(au)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var mod = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (u.e(modifier)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (u.g(onClicked)) 256 else 128)
        }
        // Same skip rule as MapPreview: 146 is 2 + 16 + 128 across the three slots.
        if ((dirty and 0x2db) == 146 && u.y()) {
            u.R()
        } else {
            if (modifierDefault != 0) {
                mod = uu4.a
            }
            val isSent = au is VerificationSentState
            val texts: xi5
            if (isSent) {
                texts = xi5(
                    R.string.chat_verification_banner_sent_title,
                    R.string.chat_verification_banner_sent_description
                )
            } else {
                if (au !is VerificationReceivedState) {
                    throw b33(null as Any?)
                }
                texts = xi5(
                    R.string.chat_verification_banner_received_title,
                    R.string.chat_verification_banner_received_description
                )
            }
            val titleRes = (texts.a as Number).toInt()
            val descriptionRes = (texts.b as Number).toInt()
            val filled = c77.h(mod)
            val colors = u.k(a01.a) as yz0
            val background = ti4.N(filled, if (colors.l()) zz0.d else zz0.l)
            u.X(1157296644)
            val clickChanged = u.e(onClicked)
            var onClick = u.B()
            if (clickChanged || onClick === c81.b) {
                onClick = jx0(22, onClicked)
                u.i0(onClick)
            }
            u.r(false)
            val clickable = xw.x0(background, isSent, null, onClick as k63, 6)
            val spacing = 12f
            val padded = ob6.W(clickable, 0.0f, spacing, 1)
            val arrangement = yv.g(spacing)
            u.X(-483455358)
            val measurePolicy = d01.a(arrangement, ju2.m, u)
            u.X(-1323940314)
            val density = u.k(h61.e) as px1
            val layoutDirection = u.k(h61.k) as p04
            val viewConfiguration = u.k(h61.p) as ws8
            val nodeFactory = d51.b
            val content = androidx.compose.ui.layout.a.k(padded)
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
            h5.w(0, content, u00.g(u, viewConfiguration, d51.g, u), u, 2058660585)
            VerificationBannerTexts(fs3.I(titleRes, u), fs3.I(descriptionRes, u), u, 0)
            if (au is VerificationReceivedState) {
                u.X(43630689)
                ReceivedVerificationContent(au, u, 0)
                u.r(false)
            } else if (isSent) {
                u.X(43630811)
                SentVerificationContent(u, 0)
                u.r(false)
            } else {
                u.X(43630851)
                u.r(false)
            }
            f71.z(u, false, true, false, false)
        }
        val scope = u.t()
        if (scope != null) {
            scope.d = r44(au, mod, onClicked, changed, defaults, 26)
        }
    }

    /**
     * Appends value to builder: through transform when one is given, directly when the value is
     * null or a CharSequence, as one character for a Char, and via toString otherwise. A null with
     * no transform appends "null", as StringBuilder.append does for a null CharSequence. Example:
     * 42 appends "42".
     */
    @JvmStatic
    @Throws(IOException::class)
    fun appendValue(builder: StringBuilder, value: Any?, transform: m63?) {
        if (transform != null) {
            builder.append(transform.invoke(value) as CharSequence?)
        } else if (value == null || value is CharSequence) {
            builder.append(value as CharSequence?)
        } else if (value is Char) {
            builder.append(value)
        } else {
            builder.append(value.toString() as CharSequence)
        }
    }

    /**
     * Nulls indices from inclusive to exclusive; from >= to does nothing, and an index outside the
     * array throws ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun clearRange(from: Int, to: Int, array: Array<Any?>) {
        for (i in from until to) {
            array[i] = null
        }
    }

    /**
     * Lays out the conversations list inside a box: a list state from ky3.m0 drives fs3.b, whose
     * content kc1 gets the view state and every callback. gc1 is rebuilt when the list state
     * changes and is launched through cu.e keyed on the list state and viewState.e.a. There is no
     * skip test, and bit 0x200 of defaults swaps in uu4.a.
     */
    @JvmStatic
    fun ConversationsContent(
        changed: Int,
        defaults: Int,
        composer: g51,
        modifier: xu4?,
        viewState: ConversationsViewState,
        onSeeAllClick: k63,
        onLikesClick: k63,
        onWhoLikesMeClick: k63,
        onStartSwiping: k63,
        onConversationClick: m63,
        onConversationDismiss: m63,
        onMatchClick: m63,
        onPowerMessageClick: m63
    ) {
        val u = composer as u51
        u.Y(579612516)
        val mod: xu4?
        if ((defaults and 0x200) != 0) {
            mod = uu4.a
        } else {
            mod = modifier
        }
        val boxFlags = (changed shr 27) and 0xe
        u.X(733328855)
        val measurePolicy = sc0.c(ju2.a, false, u)
        u.X(-1323940314)
        val density = u.k(h61.e) as px1
        val layoutDirection = u.k(h61.k) as p04
        val viewConfiguration = u.k(h61.p) as ws8
        val nodeFactory = d51.b
        val content = androidx.compose.ui.layout.a.k(mod)
        val contentFlags = ((((boxFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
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
        content.o(u00.g(u, viewConfiguration, d51.g, u), u, (contentFlags shr 3) and 0x70)
        u.X(2058660585)
        val listState = ky3.m0(u)
        val scrollKey = viewState.e.a
        u.X(1157296644)
        val stateChanged = u.e(listState)
        var scrollEffect = u.B()
        if (stateChanged || scrollEffect === c81.b) {
            scrollEffect = gc1(listState, null)
            u.i0(scrollEffect)
        }
        u.r(false)
        cu.e(listState, scrollKey, scrollEffect as p63, u)
        fs3.b(
            null, listState, null, false, null, null, null, false,
            kc1(
                viewState, onStartSwiping, changed, onLikesClick, onSeeAllClick, onMatchClick,
                onPowerMessageClick, onWhoLikesMeClick, mod, onConversationClick, onConversationDismiss
            ),
            u, 0, 253
        )
        // The rerun built here passes changed and defaults as they came in, with bit 0 not set.
        val scope = jn4.p(u, false, true, false, false)
        if (scope != null) {
            scope.d = lc1(
                viewState, onConversationClick, onConversationDismiss, onSeeAllClick, onMatchClick,
                onPowerMessageClick, onLikesClick, onWhoLikesMeClick, onStartSwiping, mod, changed, defaults
            )
        }
    }

    /**
     * Passes everything to ConversationsContent with c77.f applied to the modifier and defaults
     * set to 0, rearranging the changed bits. The first slot becomes 8 and slots two to five stay
     * put. Slot six takes the ninth slot's bits through shr 9, and slots seven to nine take the
     * sixth to eighth through shl 3. Example: bits 25 to 27 land on 16 to 18.
     */
    @JvmStatic
    fun ConversationsScreen(
        changed: Int,
        defaults: Int,
        composer: g51,
        modifier: xu4?,
        viewState: ConversationsViewState,
        onSeeAllClick: k63,
        onLikesClick: k63,
        onWhoLikesMeClick: k63,
        onStartSwiping: k63,
        onConversationClick: m63,
        onConversationDismiss: m63,
        onMatchClick: m63,
        onPowerMessageClick: m63
    ) {
        val u = composer as u51
        u.Y(877710831)
        val mod: xu4?
        if ((defaults and 0x200) != 0) {
            mod = uu4.a
        } else {
            mod = modifier
        }
        val filled = c77.f(mod)
        val shifted = changed shl 3
        ConversationsContent(
            (changed and 0x70) or 8 or (changed and 0x380) or (changed and 0x1c00) or (0xe000 and changed) or
                ((changed shr 9) and 0x70000) or (0x380000 and shifted) or (0x1c00000 and shifted) or
                (shifted and 0xe000000),
            0,
            u,
            filled,
            viewState,
            onSeeAllClick,
            onLikesClick,
            onWhoLikesMeClick,
            onStartSwiping,
            onConversationClick,
            onConversationDismiss,
            onMatchClick,
            onPowerMessageClick
        )
        val scope = u.t()
        if (scope != null) {
            scope.d = lc1(
                viewState, onConversationClick, onConversationDismiss, onSeeAllClick, onMatchClick,
                onPowerMessageClick, onLikesClick, onWhoLikesMeClick, onStartSwiping, mod, changed, defaults
            )
        }
    }

    /**
     * Rejects a negative size with IllegalArgumentException; 0 gives an empty array and any other
     * size an array of nulls.
     */
    @JvmStatic
    fun createArray(size: Int): Array<Any?> {
        if (size < 0) {
            throw IllegalArgumentException("capacity must be non-negative.")
        }
        return arrayOfNulls<Any>(size)
    }

    /**
     * Publishes row and column counts to s. An xw6.f entry of type bz0 on tw supplies them
     * directly as a and b. Otherwise, if tw has an xw6.e entry, children whose config holds xw6.x
     * are collected: three such children laid out horizontally give 1 by 3, vertically 3 by 1.
     * With no such child nothing is published.
     */
    @JvmStatic
    fun publishSelectionCounts(s: s3, tw: tw6) {
        val bz = sb3.h0(tw.g(), xw6.f) as bz0?
        if (bz != null) {
            s.m(r3.c(bz.a, bz.b, 0))
            return
        }
        val all = ArrayList<tw6>()
        if (sb3.h0(tw.g(), xw6.e) != null) {
            val children = tw.i()
            val size = children.size
            for (index in 0 until size) {
                val child = children[index] as tw6
                if (child.g().a(xw6.x)) {
                    all.add(child)
                }
            }
        }
        if (!all.isEmpty()) {
            val horizontal = isLaidOutHorizontally(all)
            s.m(r3.c(if (horizontal) 1 else all.size, if (horizontal) all.size else 1, 0))
        }
    }

    // Packs the bits of both floats into one long, the first in the high half.
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long {
        // Example: a negative second value has negative int bits, which toLong sign-extends; the
        // 0xffffffffL mask keeps only the low 32 bits, so the first value in the high half
        // survives.
        val high = java.lang.Float.floatToIntBits(first).toLong()
        return (java.lang.Float.floatToIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
    }

    // Returns the index of the value, or -(insertion point + 1) when it is absent.
    @JvmStatic
    fun binarySearch(array: IntArray, value: Int): Int {
        // The array must be sorted ascending. Example: [1, 3, 5] and 4: mid 1 holds 3, so low
        // becomes 2; mid 2 holds 5, so high becomes 1; the loop ends with low 2 and returns -(2 +
        // 1) = -3. With duplicates, any matching index may come back.
        var high = array.size - 1
        var low = 0
        while (low <= high) {
            // ushr 1 halves the sum as an unsigned value, so a low + high that overflows Int still
            // yields the right middle.
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (value > midValue) {
                low = mid + 1
                continue
            }
            if (value >= midValue) {
                return mid
            }
            high = mid - 1
        }
        low++
        return -low
    }

    /**
     * Publishes tw's row and column within its parent to s, only when the parent has an xw6.e
     * entry. It returns early when there is no parent, when the parent's xw6.f counts are
     * negative, or when tw lacks xw6.x. position counts siblings with xw6.x whose c.y is smaller:
     * at y 0, 50 and 100, the last item is row 2. The selected flag is xw6.x's value or the zx1.y0
     * fallback.
     */
    @JvmStatic
    fun publishSelectionPosition(s: s3, tw: tw6) {
        hm7.A(sb3.h0(tw.g(), xw6.g))
        val parent = tw.h() ?: return
        if (sb3.h0(parent.g(), xw6.e) != null) {
            val bz = sb3.h0(parent.g(), xw6.f) as bz0?
            if (bz != null && (bz.a < 0 || bz.b < 0)) {
                return
            }
            if (!tw.g().a(xw6.x)) {
                return
            }
            val all = ArrayList<tw6>()
            val children = parent.i()
            val size = children.size
            var position = 0
            for (index in 0 until size) {
                val child = children[index] as tw6
                if (child.g().a(xw6.x)) {
                    all.add(child)
                    if (child.c.y < tw.c.y) {
                        position++
                    }
                }
            }
            if (!all.isEmpty()) {
                val horizontal = isLaidOutHorizontally(all)
                val rowIndex = if (horizontal) 0 else position
                val columnIndex = if (horizontal) position else 0
                val config = tw.g()
                val key = xw6.x
                val fallback = zx1.y0
                val selected = config.a.get(key)
                s.n(
                    r3.d(
                        rowIndex, 1, columnIndex, 1,
                        (if (selected == null) fallback.invoke() else selected) as Boolean?
                    )
                )
            }
        }
    }

    /**
     * Copies every option from u's camera2 config onto builder. A key the builder rejects with
     * IllegalArgumentException is logged through rj7.x and skipped, so the remaining options are
     * still applied.
     */
    @JvmStatic
    fun applyCaptureOptions(builder: CaptureRequest.Builder, u: u61) {
        val camera2Config = ri0.a(u)
        val options = o83(kb5.a(camera2Config.a), 14)
        for (option in options.j() as Set<v20<*>>) {
            val key = option.c as CaptureRequest.Key<Any?>
            try {
                builder.set(key, options.k(option))
            } catch (e: IllegalArgumentException) {
                rj7.x(
                    "Camera2CaptureRequestBuilder",
                    "CaptureRequest.Key is not supported: $key"
                )
            }
        }
    }

    /**
     * Hands block wrapped in xr3 to ti4.V0 with vc2.a and continuation, and returns whatever that
     * call returns.
     */
    @JvmStatic
    fun runWithContext(block: k63, continuation: vb1): Any? {
        return ti4.V0(vc2.a, xr3(block, null), continuation)
    }

    /**
     * Builds a capture request for dn on device, or returns null when device is null or dn lists
     * no surfaces. Every surface dn lists must be in map, or IllegalArgumentException is thrown.
     * Template 5 on API 23 and later, with a TotalCaptureResult in dn.g, builds through oi0.a from
     * that result; everything else uses createCaptureRequest(template).
     */
    @JvmStatic
    @Throws(CameraAccessException::class)
    fun buildCaptureRequest(dn: dn0, device: CameraDevice?, map: HashMap<lw1, Surface>): CaptureRequest? {
        if (device == null) {
            return null
        }
        val surfaceList = ArrayList<Surface>()
        for (deferrableSurface in dn.a() as List<lw1>) {
            val surface = map[deferrableSurface]
                ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
            surfaceList.add(surface)
        }
        if (surfaceList.isEmpty()) {
            return null
        }
        val template = dn.c
        val captureResult = dn.g
        val builder: CaptureRequest.Builder
        if (Build.VERSION.SDK_INT >= 23 && template == 5 && captureResult != null &&
            (captureResult.b as CaptureResult?) is TotalCaptureResult
        ) {
            rj7.w(
                "Camera2CaptureRequestBuilder",
                "createReprocessCaptureRequest"
            )
            builder = oi0.a(device, captureResult.b as CaptureResult as TotalCaptureResult)
        } else {
            rj7.w(
                "Camera2CaptureRequestBuilder",
                "createCaptureRequest"
            )
            builder = device.createCaptureRequest(template)
        }

        val options = dn.b
        // The options go on before the explicit JPEG keys, so those keys win when the options also
        // set them.
        applyCaptureOptions(builder, options)

        val orientationOption = dn0.h
        if (options.t(orientationOption)) {
            builder.set(CaptureRequest.JPEG_ORIENTATION, options.k(orientationOption) as Int?)
        }

        val qualityOption = dn0.i
        if (options.t(qualityOption)) {
            // Quality is narrowed to Byte, the type JPEG_QUALITY takes; values above 127 wrap, so
            // 200 becomes -56.
            builder.set(CaptureRequest.JPEG_QUALITY, (options.k(qualityOption) as Int).toByte())
        }

        for (surface in surfaceList) {
            builder.addTarget(surface)
        }

        // dn.f becomes the request tag, so capture results for this request carry the same tag.
        builder.setTag(dn.f)

        return builder.build()
    }



/**
 * Top-level values: nineteen rates, a FullScreenState marker, and a SpecHolder built from three
 * nulls and 27.
 */
@JvmField
val bitRates = intArrayOf(
    32,
    40,
    48,
    56,
    64,
    80,
    96,
    112,
    128,
    160,
    192,
    224,
    256,
    320,
    384,
    448,
    512,
    576,
    640,
)

@JvmField
val closedEmptyState = FullScreenState("CLOSED_EMPTY", 6, 0)

@JvmField
val defaultSpec = SpecHolder(null, null, null, 27)

/**
 * Applies the raw dark map style to map. A style that setMapStyle rejects returns false and is
 * logged; a missing resource throws Resources.NotFoundException, which is caught and logged with
 * the exception text. Other exceptions are not caught.
 */
fun setDarkMapStyle(map: GoogleMap, context: Context, remoteLogger: LogDispatcher) {
    try {
        val success =
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_dark_mode))

        if (!success) {
            remoteLogger.logError("Map style parsing failed.", null)
        }
    } catch (exception: Resources.NotFoundException) {
        remoteLogger.logError("Can't find style. Error: $exception", null)
    }
}

/**
 * Cross-fades between this transition's states. currentlyVisible lists the states on screen in
 * insertion order. contentMap holds one composable per listed state, and its alpha animates to 1
 * for the target and to 0 for the rest. The map is rebuilt whenever the target is not yet in it,
 * and the list is drawn in a Box with each entry keyed by targetStateToKey, so later entries draw
 * on top.
 */
@Composable
fun <T> Transition<T>.ShowSpeedSelector(
    modifier: Modifier = Modifier,
    transitionSpec: FiniteAnimationSpec<Float> = tween(),
    targetStateToKey: (T) -> Any? = { it },
    content: @Composable (T) -> Unit,
) {
    val currentlyVisible = remember { mutableStateListOf<T>().apply { add(currentState) } }
    val contentMap = remember { mutableMapOf<T, @Composable () -> Unit>() }

    // Once the transition has settled, only the target state stays visible
    if (currentState == targetState) {
        if (currentlyVisible.size != 1 || currentlyVisible[0] != targetState) {
            // targetState inside the predicate is read when removeAll runs, so the lambda
            // remembered for this transition still tests against the current target.
            val isNotTarget = remember(this) { { state: T -> state != targetState } }
            currentlyVisible.removeAll(isNotTarget)
            // Clearing the map makes the block below rebuild it, now for the single remaining
            // target.
            contentMap.clear()
        }
    }

    if (!contentMap.containsKey(targetState)) {
        // A state with the same key is replaced in place instead of being added
        val replacementIndex =
            currentlyVisible.indexOfFirst { targetStateToKey(it) == targetStateToKey(targetState) }
        if (replacementIndex == -1) {
            currentlyVisible.add(targetState)
        } else {
            currentlyVisible[replacementIndex] = targetState
        }
        // The whole map is rebuilt, so every listed state's lambda is recreated with the current
        // content and transitionSpec.
        contentMap.clear()
        for (index in currentlyVisible.indices) {
            val stateForContent = currentlyVisible[index]
            // Each lambda animates with this transition: alpha is 1 while stateForContent is the
            // target and 0 otherwise, and it is applied through graphicsLayer.
            contentMap[stateForContent] = {
                val alpha by animateFloat(transitionSpec = { transitionSpec }) {
                    if (it == stateForContent) 1f else 0f
                }
                Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                    content(stateForContent)
                }
            }
        }
    }

    Box(modifier) {
        for (index in currentlyVisible.indices) {
            val stateForContent = currentlyVisible[index]
            // key ties each state's composition to its key, so replacing or removing an entry does
            // not hand one state's content to another.
            key(targetStateToKey(stateForContent)) {
                contentMap[stateForContent]?.invoke()
            }
        }
    }
}

/**
 * Returns how far item is from its snap point along the list axis. The space left after both
 * content paddings and the item size go to DefaultSnapPosition, and its result is subtracted from
 * item.offset. Example: a vertical viewport 1000 high with no padding, an item at offset 300, and
 * a snap position of 400 give -100.
 */
fun Density.distanceToSnapPosition(layoutInfo: LazyListLayoutInfo, item: LazyListItemInfo): Float {
    val snapPosition: Density.(Float, Float) -> Float = DefaultSnapPosition
    val containerSize =
        if (layoutInfo.orientation == Orientation.Vertical) {
            layoutInfo.viewportSize.height
        } else {
            layoutInfo.viewportSize.width
        }
    val desiredDistance = snapPosition(
        this,
        (containerSize - layoutInfo.beforeContentPadding - layoutInfo.afterContentPadding).toFloat(),
        item.size.toFloat(),
    )
    return item.offset - desiredDistance
}

/**
 * Replaces the chips: removes every view, then for each item inflates item_chip_group without
 * attaching it, sets its text and adds it. A null list leaves the group empty.
 */
fun ChipGroup.setChips(items: List<ChipItem>?) {
    removeAllViews()
    items?.forEach { item ->
        val chip = LayoutInflater.from(context).inflate(R.layout.item_chip_group, this, false) as Chip
        chip.text = item.text
        addView(chip)
    }
}

/**
 * Cross-fades content for value through ShowSpeedSelector with an unlabelled transition, each
 * value acting as its own key.
 */
@Composable
fun <T> SingleValueContent(
    value: T,
    modifier: Modifier = Modifier,
    transitionSpec: FiniteAnimationSpec<Float> = tween(),
    content: @Composable (T) -> Unit,
) {
    updateTransition(value, label = null).ShowSpeedSelector(
        modifier = modifier,
        transitionSpec = transitionSpec,
        content = content,
    )
}

// Sums the absolute steps between consecutive positions and compares the two axes
val ArrayList<Message>.isSpacingUniform: Boolean
    get() {
        // Fewer than two messages count as true. Example: timestamps (0, 0), (3, 1) and (5, 1)
        // give steps (3, 1) and (2, 0), totalling (5, 1); 1 < 5, so the result is true, while
        // equal totals give false.
        if (size < 2) return true

        val total = zipWithNext { prev, next ->
            Offset(
                abs(prev.index.timestamp.x - next.index.timestamp.x),
                abs(prev.index.timestamp.y - next.index.timestamp.y),
            )
        }.reduce { sum, step -> sum + step }

        return total.y < total.x
    }

/**
 * Maps the load state to a StateWrapperView key and switches to it; null leaves the current state.
 * Loading stays on "content" when keepContent is set. A load shows "empty" only when nothing more
 * is expected and the result is empty. A failure shows "offline" or "error" by error type, and any
 * other error keeps "content".
 */
fun StateWrapperView.applyLoadState(state: LoadState?) {
    if (state == null) return
    val stateId =
        when (state) {
            is LoadingState -> if (!state.keepContent) "loading" else "content"
            is LoadedState -> if (!state.hasMore && state.isEmpty) "empty" else "content"
            is FailedState ->
                when (state.error) {
                    is OfflineError -> "offline"
                    is GenericError -> "error"
                    else -> "content"
                }
        }
    setCurrentState(stateId)
}

/**
 * Same as SingleValueContent except that the transition gets key as its label, "Crossfade" unless
 * one is given.
 */
@Composable
fun <T> KeyedContent(
    value: T,
    modifier: Modifier = Modifier,
    transitionSpec: FiniteAnimationSpec<Float> = tween(),
    key: String = "Crossfade",
    content: @Composable (T) -> Unit,
) {
    updateTransition(value, label = key).ShowSpeedSelector(
        modifier = modifier,
        transitionSpec = transitionSpec,
        content = content,
    )
}

/**
 * Cards version of applyLoadState: a loaded state with null items or an empty list shows "empty",
 * any other items "content"; loading shows "loading", and errors map the same way as there.
 */
fun StateWrapperView.applyCardsState(state: CardsState?) {
    if (state == null) return
    val stateId =
        when (state) {
            is CardsLoaded -> {
                val items = state.items
                if (items == null ||
                    items is List<*> && items.isEmpty() ||
                    items is AbstractList<*> && items.isEmpty()
                ) {
                    "empty"
                } else {
                    "content"
                }
            }
            is LoadingEvent -> "loading"
            is CardsError ->
                when (state.error) {
                    is OfflineError -> "offline"
                    is GenericError -> "error"
                    else -> "content"
                }
        }
    setCurrentState(stateId)
}

/**
 * Cross-fades the recover view whenever viewState.screen changes. The content ignores the faded
 * value and reads viewState directly, so a copy that is fading out also shows the current state.
 */
@Composable
fun FacebookRecoverScreen(
    viewState: FacebookRecoverViewState,
    onEmailChangeWithValidation: (String) -> Unit,
    onSendEmail: () -> Unit,
    onLoginClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    KeyedContent(value = viewState.screen, modifier = modifier, key = "FacebookRecoverScreen") { _ ->
        FacebookRecoverView(
            viewState = viewState,
            onEmailChangeWithValidation = onEmailChangeWithValidation,
            onSendEmail = onSendEmail,
            onLoginClick = onLoginClick,
            onBackClick = onBackClick,
        )
    }
}

/**
 * Cancels the Job in the scope's context; a scope with no Job throws IllegalStateException naming
 * the scope.
 */
fun cancelScope(targetState: CoroutineScope) {
    val job = targetState.coroutineContext[Job]
    checkNotNull(job) { "Scope cannot be cancelled because it does not have a job: $targetState" }

    job.cancel(null)
}

/**
 * Sets the view to VISIBLE when true and to GONE, not INVISIBLE, when false.
 */
fun setVisible(view: View, visible: Boolean) {
    view.isVisible = visible
}

/**
 * Passes the three strings and onClick to LabeledButton, adding the delete-blocked painter and the
 * icon tint from LocalAppColors as the last two arguments.
 */
@Composable
fun DeleteBlockedButton(
    background: String,
    content: String,
    icon: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LabeledButton(
        background,
        content,
        icon,
        onClick,
        modifier,
        painterResource(R.drawable.ic_photo_delete_blocked),
        iconTint(LocalAppColors.current),
    )
}

/**
 * Throws IllegalStateException when the maximum along the scroll axis is Int.MAX_VALUE: height for
 * Vertical, width for any other orientation.
 */
fun requireBoundedScrollConstraints(constraints: Constraints, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        check(constraints.maxHeight != Int.MAX_VALUE) {
            "Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
        }
    } else {
        check(constraints.maxWidth != Int.MAX_VALUE) {
            "Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
        }
    }
}

/**
 * Same as setVisible, applied to a ConstraintLayout Group.
 */
fun setGroupVisible(group: Group, visible: Boolean) {
    group.isVisible = visible
}
}

// Chat UI helpers and lookup tables: bit-rate and frame-length tables, task-state
// markers, 3x3 matrix row products, and composables for the info banner, presence
// text, the voice recording bar, the premium tutorial pager and the match profile screen.
