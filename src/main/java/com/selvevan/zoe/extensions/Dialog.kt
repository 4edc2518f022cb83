/*
 * Helpers that build the app's dialogs. Write-only extension properties let
 * MaterialAlertDialogBuilder and BiometricPrompt.PromptInfo.Builder be set up with assignment
 * syntax inside apply blocks. Factory functions call each dialog fragment's newInstance, then
 * attach click callbacks as properties on the returned fragment. The time and date helpers build
 * Material pickers and pass the chosen value to a callback only when the positive button is
 * pressed.
 */
package com.selvevan.zoe.extensions

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.annotation.StringRes
import androidx.biometric.BiometricPrompt
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.model.entity.view.PhotoVerification
import com.selvevan.zoe.ui.dialog.ItemListDialogFragment
import com.selvevan.zoe.ui.dialog.NormalDialogFragment
import com.selvevan.zoe.ui.dialog.ProgressDialogFragment
import com.selvevan.zoe.ui.dialog.SimpleDialogFragment
import com.selvevan.zoe.ui.dialog.ThemeDialog
import com.selvevan.zoe.ui.dialog.UnmatchDialogFragment
import com.selvevan.zoe.ui.dialog.VerificationRequiredDialog
import java.util.Calendar
import java.util.Date

/**
 * Each constant below holds a distinct string, so no two names collide.
 */
const val DIALOG_LOGOUT = "logout"
const val DIALOG_DELETE_ACCOUNT = "delete_account"
const val DIALOG_RESET_PASSWORD = "reset_password"
const val DIALOG_PROGRESS = "progressDialog"
const val DIALOG_PHOTO_PICKER = "photo_picker"
const val DIALOG_VIDEO_PICKER = "video_picker"
const val DIALOG_TIME_PICKER = "time_picker"
const val DIALOG_DATE_PICKER = "date_picker"
const val DIALOG_NOTIFICATION_PERMISSION = "notification_permission"
const val DIALOG_WITHDRAW_CONSENT = "withdraw_consent"
const val DIALOG_VERIFICATION_REQUIRED = "verification_required"
const val DIALOG_ONGOING_CHAT_VERIFICATION = "ongoing_chat_verification"
const val DIALOG_CANCEL_CHAT_VERIFICATION = "cancel_chat_verification"
const val DIALOG_DECLINE_CHAT_VERIFICATION = "decline_chat_verification"
const val DIALOG_ALBUM_PHOTO_OPTIONS = "album_photo_options"
const val DIALOG_PHOTO_DELETE = "photo_delete"
const val DIALOG_FACE_DETECTION = "face_detection"
const val DIALOG_LOCATION_SETTINGS = "location_settings"

const val UNMATCH_DIALOG = "unmatch_dialog"

/**
 * Write-only property: the getter always throws UnsupportedOperationException, so it exists only
 * to let `title = ...` inside a builder block forward to setTitle. The other builder properties in
 * this file follow the same pattern.
 */
inline var BiometricPrompt.PromptInfo.Builder.title: String
    get() = throw UnsupportedOperationException("")
    set(value) {
        setTitle(value)
    }

inline var BiometricPrompt.PromptInfo.Builder.description: String
    get() = throw UnsupportedOperationException("")
    set(value) {
        setDescription(value)
    }

inline var BiometricPrompt.PromptInfo.Builder.negativeButtonText: String
    get() = throw UnsupportedOperationException("")
    set(value) {
        setNegativeButtonText(value)
    }

inline var BiometricPrompt.PromptInfo.Builder.subTitle: String
    get() = throw UnsupportedOperationException("")
    set(value) {
        setSubtitle(value)
    }

/**
 * Runs init against a fresh builder and then builds it; build() throws if the collected settings
 * are incomplete, for example when no title was set.
 */
inline fun promptInfo(init: BiometricPrompt.PromptInfo.Builder.() -> Unit): BiometricPrompt.PromptInfo {
    return BiometricPrompt.PromptInfo.Builder()
        .apply(init)
        .build()
}

inline var MaterialAlertDialogBuilder.customView: View
    get() = throw UnsupportedOperationException("")
    set(value) {
        setView(value)
    }

inline var MaterialAlertDialogBuilder.title: String
    get() = throw UnsupportedOperationException("")
    set(value) {
        setTitle(value)
    }

inline var MaterialAlertDialogBuilder.message: String
    get() = throw UnsupportedOperationException("")
    set(value) {
        setMessage(value)
    }

/**
 * Fills a PositiveButton from setup and hands its text and listener to setPositiveButton; a second
 * call replaces the earlier button on the builder.
 */
fun MaterialAlertDialogBuilder.positiveButton(setup: PositiveButton.() -> Unit) {
    PositiveButton().apply(setup).let {
        setPositiveButton(it.text, it.listener)
    }
}

/**
 * When show is false, setup never runs and no negative button is added, so callers can toggle the
 * button without wrapping the call in an if.
 */
fun MaterialAlertDialogBuilder.negativeButton(show: Boolean = true, setup: NegativeButton.() -> Unit) {
    if (show) {
        NegativeButton().apply(setup).let {
            setNegativeButton(it.text, it.listener)
        }
    }
}

/** Normal dialog */
inline fun normalDialog(
    title: String,
    message: String,
    negativeButton: Boolean = true,
    cancelable: Boolean = true,
    @StringRes positiveButtonTextRes: Int,
    @StringRes negativeButtonTextRes: Int? = null,
    noinline positiveAction: (() -> Unit),
    noinline negativeAction: (() -> Unit)? = null
): NormalDialogFragment = NormalDialogFragment.newInstance(
    title = title,
    message = message,
    showNegative = negativeButton,
    isCancelable = cancelable,
    positiveString = positiveButtonTextRes,
    negativeString = negativeButtonTextRes
).apply {
    // The callbacks are set on the fragment after newInstance returns; negativeAction defaults to
    // null.
    onPositiveClick = positiveAction
    onNegativeClick = negativeAction
}

fun simpleDialog(title: String, message: String, negativeButton: Boolean = true, positiveAction: (() -> Unit)): SimpleDialogFragment =
    SimpleDialogFragment.newInstance(
        title = title,
        message = message,
        showNegative = negativeButton
    ).apply {
        onPositiveClick = positiveAction
    }

fun progressDialog(message: String): ProgressDialogFragment =
    ProgressDialogFragment.newInstance(message)

inline fun selector(title: String?, list: Array<String>, noinline onItemClicked: ((Int) -> Unit)): ItemListDialogFragment =
    ItemListDialogFragment.newInstance(title, list, onItemClicked)

inline fun themeDialog(): ThemeDialog = ThemeDialog.newInstance()

inline fun unmatchDialog(message: String, noinline positiveAction: (() -> Unit), noinline dismissAction: (() -> Unit)? = null): UnmatchDialogFragment =
    UnmatchDialogFragment.newInstance(message).apply {
        onPositiveClick = positiveAction
        onDismissClick = dismissAction
    }

inline fun verificationRequiredDialog(
    photoVerification: PhotoVerification,
    noinline onVerify: () -> Unit,
    noinline onDismiss: () -> Unit
): VerificationRequiredDialog =
    VerificationRequiredDialog.newInstance(photoVerification).apply {
        verifyAction = onVerify
        dismissAction = onDismiss
    }

inline fun timePickerDialog(context: Context, initialHour: Int, initialMinute: Int, noinline timeChanged: (Int, Int) -> Unit): MaterialTimePicker {
    // Follows the device's 12/24-hour setting, so the picker's clock face matches the system time
    // format.
    val timeFormat = if (DateFormat.is24HourFormat(context)) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H

    return MaterialTimePicker.Builder()
        .setTimeFormat(timeFormat)
        .setHour(initialHour)
        .setMinute(initialMinute)
        .build()
        .apply {
            // Reads hour and minute from the picker only when the user confirms; cancelling or
            // dismissing never calls timeChanged.
            addOnPositiveButtonClickListener {
                timeChanged.invoke(hour, minute)
            }
        }
}

/**
 * Builds a birthday picker limited to days between the start of 1900 and minAge years before
 * today, opened on the given date clamped into that range.
 */
fun datePicker(date: Date?, minAge: Long, onSelected: (Date) -> Unit): MaterialDatePicker<*> {
    val today = MaterialDatePicker.todayInUtcMilliseconds()
    // clear() resets every field, and then the calendar is set to today's millis from the picker.
    val calendar = utcCalendar().apply {
        clear()
        timeInMillis = today
    }

    // Calendar months are zero-based, so this is the first day of 1900, the earliest selectable
    // day; all other fields keep the values taken from today.
    calendar.set(1900, 0, 1)
    val minAllowedMillis = calendar.timeInMillis
    calendar.timeInMillis = today
    // roll changes only the year field, so with minAge 18 the upper bound is today's day and month
    // 18 years back.
    calendar.roll(Calendar.YEAR, -minAge.toInt())
    val maxAllowedMillis = calendar.timeInMillis

    // A null date falls back to today, which is never earlier than the upper bound when minAge is
    // zero or more, so the picker then opens at maxAllowedMillis.
    if (date != null) {
        calendar.time = date
    } else {
        calendar.timeInMillis = today
    }

    // Clamp example: a stored date before 1900 opens at minAllowedMillis, a date inside the range
    // opens as it is, and a date on or after the upper bound opens at maxAllowedMillis.
    val openAtMillis = if (calendar.timeInMillis < minAllowedMillis) {
        minAllowedMillis
    } else if (calendar.timeInMillis < maxAllowedMillis) {
        calendar.timeInMillis
    } else {
        maxAllowedMillis
    }

    // setStart and setEnd limit which months can be shown; the validator also keeps days after
    // maxAllowedMillis within the last month from being chosen.
    val boundsConstraints: CalendarConstraints.Builder = CalendarConstraints.Builder()
        .setOpenAt(openAtMillis)
        .setStart(minAllowedMillis)
        .setEnd(maxAllowedMillis)
        .setValidator(DateValidatorPointBackward.before(maxAllowedMillis))

    // The clamped value is also preselected, so confirming without a tap returns it; the Long
    // selection is a millisecond value wrapped in a Date.
    return MaterialDatePicker.Builder.datePicker()
        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        .setTitleText(R.string.set_birthday)
        .setSelection(openAtMillis)
        .setCalendarConstraints(boundsConstraints.build())
        .build()
        .apply { addOnPositiveButtonClickListener { selection -> onSelected(Date(selection)) } }
}
