package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.google.android.material.timepicker.MaterialTimePicker
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.preferences.NotificationsScheduleActivity
import java.io.File
import java.util.ArrayList

/**
 * Holds only companion members; no instance state is declared.
 */
abstract class AccountScreens {

    companion object {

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
                val exception = NullPointerException(buildNullParameterMessage(name))
                trimStackTrace(AccountScreens::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkIsNull(value: Any?, name: String?) {
            if (value == null) {
                // Throws IllegalArgumentException, not NullPointerException, for a null value.
                val exception = IllegalArgumentException(buildNullParameterMessage(name))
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
    }
}
