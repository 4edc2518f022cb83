package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.view.Surface
import androidx.activity.result.ActivityResultRegistry
import com.selvevan.zoe.R
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

/**
 * The two tables below are index-aligned: each has 19 entries, and entry i of one goes with entry
 * i of the other.
 */
abstract class ChatUiSupport {
    companion object {
        @JvmField
        var cachedValue: s39? = null

        /**
         * Ascending order is kept, so binarySearch can locate a value here.
         */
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

        /**
         * Must keep the same length and order as bitrates.
         */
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

        @JvmField
        val defaultValue = s39(null, null, null, 27)

        // Adapts an RGB colour space to the fixed white point, leaving other colour spaces as they are.
        @JvmStatic
        fun withColorSpace(colorSpace: sz0): sz0 {
            val dstWhitePoint = v01.k
            val adaptation = aa.b
            var result = colorSpace
            if (oz0.a(colorSpace.b, oz0.a)) {
                val sz = colorSpace as km6
                // Near-equal white points skip the conversion and return the input object
                // unchanged.
                if (!isApproximatelyEqual(sz.d, dstWhitePoint)) {
                    val dst = dstWhitePoint.a()
                    val src = sz.d.a()
                    // The adaptation matrix is applied on the left of the original matrix, so the
                    // old transform runs first. Swapping the operands gives a different result.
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

        @JvmStatic
        fun ProfileImage(changed: Int, composer: g51, url: String) {
            val u = composer as u51
            u.Y(-319005086)
            val dirty: Int
            // Each parameter owns a 3-bit slot in the flags. When the caller left the slot empty,
            // it becomes 4 if u.e(url) is true and 2 otherwise.
            if ((changed and 0xe) == 0) {
                dirty = (if (u.e(url)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Skipping is allowed only when the slot's low two bits equal 2 and u.y() agrees.
            // Otherwise the image is emitted again.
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
                // Stores a call back into this function with the same url and flags, so the scope
                // can re-run it.
                scope.d = ed2(url, changed, 3)
            }
        }

        @JvmStatic
        fun rememberActivityLauncher(k: n8, onResult: m63, composer: g51): vi4 {
            val u = composer as u51
            u.X(-1408504823)
            val latestContractState = eu.K(k, u)
            val onResultLatest = eu.K(onResult, u)
            var ownerContext: Context? = null
            // The key has no inputs, so it is created once and reused.
            val key = v01.K(arrayOfNulls<Any>(0), null, a9.a, u, 6) as String
            u.X(1418020823)
            var owner = u.k(tc4.a) as b9?
            if (owner == null) {
                var c = u.k(pj.b) as Context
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
            // No owner from either source is an error, since a registry is required.
            if (owner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val registry: ActivityResultRegistry = owner.activityResultRegistry
            u.X(-3687241)
            // The holder and launcher are created only on first use and then reused, so callers
            // always get the same launcher object back.
            var cachedHolder = u.B()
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
            val registration = z8(activityResultLauncherHolder, registry, key, k, onResultLatest, 0)
            u.X(-1239538271)
            u.X(1618982084)
            // The registration is rebuilt whenever the registry, the key or the contract changes.
            val registryChanged = u.e(registry) or u.e(key)
            val changed = u.e(k) or registryChanged
            val cachedEffect = u.B()
            if (changed || cachedEffect === c81.b) {
                u.i0(x02(registration))
            }
            u00.s(u, false, false, false)
            return launcher
        }

        @JvmStatic
        fun TitleText(text: String, modifier: xu4?, composer: g51, changed: Int, defaults: Int) {
            val u = composer as u51
            u.Y(790716285)
            var dirty: Int
            // Bit 1 of defaults means the text argument was omitted.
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
            // 0x5b keeps the low two bits of the text and modifier slots. 18 is 2 | 16, the "same"
            // marker in both slots.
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
                // mod here is the resolved modifier, so a re-run does not resolve the default
                // again.
                scope.d = c04(changed, defaults, 9, mod, text)
            }
        }

        @JvmStatic
        fun createImageLoader(context: Context, block: m63): vb {
            val builder = pk4(context)
            // The block configures the builder before create(), so its settings apply to the
            // returned loader.
            block.invoke(builder)
            return builder.create()
        }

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
                // The finally blocks restore previous first and then call snapshot.c(). This order
                // holds even when reading the lambdas throws.
                val snapshot = bb7.g(bb7.a.get() as wa7?, null, false)
                val range: jj5 = try {
                    val previous = snapshot.i()
                    try {
                        val index = (firstVisibleItemIndex.invoke() as Number).toInt()
                        val size = (pageSize.invoke() as Number).toInt()
                        val extra = (padding.invoke() as Number).toInt()
                        // Integer division rounds down to the start of the page. For index 23,
                        // size 10 and extra 5, the page starts at 20 and the range spans 15 to 35.
                        // A size of 0 throws ArithmeticException.
                        val firstVisibleItemPage = index / size * size
                        eu.G(
                            eu.T(
                                Math.max(firstVisibleItemPage - extra, 0),
                                firstVisibleItemPage + size + extra
                            )
                        )
                    } finally {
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
            // The effect is keyed on all three inputs plus the cached range, so it restarts when
            // any of them changes.
            val keys = arrayOf<Any?>(firstVisibleItemIndex, pageSize, padding, visibleItemRange)
            u.X(-568225417)
            var keysChanged = false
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
            // Bit 4 of defaults means onClicked was omitted. Its slot is 0x380, where 256 and 128
            // are the two markers.
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (u.g(onClicked)) 256 else 128)
            }
            // 146 is 2 | 16 | 128, the "same" marker in all three slots.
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
                    // Any state other than sent or received throws before any node is emitted.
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
                // The click wrapper is rebuilt only when u.e(onClicked) is true, or on first use.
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
                // A composer whose u.a is not an lv cannot host this layout node, so it fails
                // here.
                if (u.a !is lv) {
                    eu.B()
                    throw NullPointerException()
                }
                u.a0()
                // u.L picks between creating a new node through nodeFactory and reusing the
                // existing one.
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
                // Received is tested first, so a state of that type never reaches the sent branch.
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

        @JvmStatic
        fun clearRange(from: Int, to: Int, array: Array<Any?>) {
            // from is inclusive and to is exclusive. When from >= to, nothing changes. Indexes
            // outside the array throw.
            for (i in from until to) {
                array[i] = null
            }
        }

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
            // The top slot of changed is moved down to become the flags for the box content.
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
            // The scroll effect restarts whenever this key or the list state changes.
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
            val scope = jn4.p(u, false, true, false, false)
            if (scope != null) {
                scope.d = lc1(
                    viewState, onConversationClick, onConversationDismiss, onSeeAllClick, onMatchClick,
                    onPowerMessageClick, onLikesClick, onWhoLikesMeClick, onStartSwiping, mod, changed, defaults
                )
            }
        }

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
            // The filled modifier is passed explicitly, so defaults is 0 below and
            // ConversationsContent never substitutes its own default.
            val filled = c77.f(mod)
            val shifted = changed shl 3
            // This remaps parameter slots to ConversationsContent's order. The low slot is
            // replaced by 8. Slots 0x70 through 0xe000 pass through unchanged. The 0xe000000 slot
            // moves down to 0x70000, and the 0x70000, 0x380000 and 0x1c00000 slots move up by 3
            // bits.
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
                    onLikesClick, onWhoLikesMeClick, onStartSwiping, onPowerMessageClick, mod, changed, defaults
                )
            }
        }

        @JvmStatic
        fun createArray(size: Int): Array<Any?> {
            // A size of 0 is allowed and gives an empty array.
            if (size < 0) {
                throw IllegalArgumentException("capacity must be non-negative.")
            }
            return arrayOfNulls<Any>(size)
        }

        @JvmStatic
        fun publishSelectionCounts(s: s3, tw: tw6) {
            // When the node carries xw6.f, its two values are published as-is and the children are
            // not counted.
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
            // No flagged children means nothing is published.
            if (!all.isEmpty()) {
                val horizontal = isLaidOutHorizontally(all)
                // Horizontal gives (1, n). Otherwise it gives (n, 1). For 3 children stacked
                // vertically, that is (3, 1).
                s.m(r3.c(if (horizontal) 1 else all.size, if (horizontal) all.size else 1, 0))
            }
        }

        // Packs the bits of both floats into one long, the first in the high half.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToIntBits(first).toLong()
            // The mask stops sign extension of a negative bit pattern from overwriting the high
            // half. For example, packFloats(1f, 2f) gives 0x3F80000040000000.
            return (java.lang.Float.floatToIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        // Returns the index of the value, or -(insertion point + 1) when it is absent.
        @JvmStatic
        fun binarySearch(array: IntArray, value: Int): Int {
            // The array must be sorted ascending. An empty array returns -1.
            var high = array.size - 1
            var low = 0
            while (low <= high) {
                // The unsigned shift keeps mid correct even when low + high exceeds Int.MAX_VALUE.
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
            // For [32, 40, 48] and the value 44, low ends at 2 and the result is -3.
            low++
            return -low
        }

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
                // position counts the flagged siblings whose y is smaller than this node's. For
                // example, two siblings above gives position 2.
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
                    // A missing xw6.x entry falls back to zx1.y0.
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

        @JvmStatic
        fun applyCaptureOptions(builder: CaptureRequest.Builder, u: u61) {
            val camera2Config = ri0.a(u)
            val options = o83(kb5.a(camera2Config.a), 14)
            for (option in options.j() as Set<v20<*>>) {
                val key = option.c as CaptureRequest.Key<Any?>
                // An unsupported key is logged and skipped. The remaining options are still
                // applied.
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

        @JvmStatic
        fun runWithContext(block: k63, continuation: vb1): Any? {
            return ti4.V0(vc2.a, xr3(block, null), continuation)
        }

        @JvmStatic
        @Throws(CameraAccessException::class)
        fun buildCaptureRequest(dn: dn0, device: CameraDevice?, map: HashMap<lw1, Surface>): CaptureRequest? {
            // A null device gives null instead of throwing.
            if (device == null) {
                return null
            }
            val surfaceList = ArrayList<Surface>()
            for (deferrableSurface in dn.a() as List<lw1>) {
                // Every surface in dn must have been configured. One missing from the map fails
                // the whole request.
                val surface = map[deferrableSurface]
                    ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
                surfaceList.add(surface)
            }
            // A request with no targets is not built, and null is returned.
            if (surfaceList.isEmpty()) {
                return null
            }
            val template = dn.c
            val captureResult = dn.g
            val builder: CaptureRequest.Builder
            // The reprocess path needs API 23, template 5, and a TotalCaptureResult. Anything else
            // gets a fresh request from the template.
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
            // The general options are applied first, so the explicit JPEG values below override
            // the same keys.
            applyCaptureOptions(builder, options)

            val orientationOption = dn0.h
            if (options.t(orientationOption)) {
                builder.set(CaptureRequest.JPEG_ORIENTATION, options.k(orientationOption) as Int?)
            }

            val qualityOption = dn0.i
            if (options.t(qualityOption)) {
                // JPEG_QUALITY takes a Byte. toByte keeps only the low 8 bits, so values above 127
                // wrap to negative.
                builder.set(CaptureRequest.JPEG_QUALITY, (options.k(qualityOption) as Int).toByte())
            }

            // Targets are added after all options have been set. The tag is attached just before
            // build.
            for (surface in surfaceList) {
                builder.addTarget(surface)
            }

            builder.setTag(dn.f)

            return builder.build()
        }
    }
}
