/*
 * Context helpers that build Material dialogs and notifications from a setup lambda, read a theme
 * attribute, return the ANDROID_ID and choose the app theme from stored preferences.
 */
package com.selvevan.zoe.extensions

import android.app.Notification
import android.content.Context
import android.provider.Settings
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.enums.Theme
import com.selvevan.zoe.model.enums.theme

fun Context.alertDialog(
    setup: MaterialAlertDialogBuilder.() -> Unit
): AlertDialog {
    val dialogBuilder = MaterialAlertDialogBuilder(this)
    setup(dialogBuilder)
    return dialogBuilder.create()
}

fun Context.alertDialog(
    @StyleRes themeResId: Int,
    setup: MaterialAlertDialogBuilder.() -> Unit
): AlertDialog = MaterialAlertDialogBuilder(this, themeResId).apply(setup).create()

fun Context.notification(channelId: String, setup: NotificationCompat.Builder.() -> Unit): Notification {
    val builder = NotificationCompat.Builder(this, channelId)
    setup(builder)
    return builder.build()
}

fun Context.themedAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs set to true, references are followed to their final value, and an attribute
    // that does not resolve throws with its resource name instead of returning a default.
    if (!theme.resolveAttribute(attr, typedValue, true)) {
        throw IllegalArgumentException(resources.getResourceName(attr))
    }
    return typedValue.data
}
fun Context.deviceId(): String {
    return Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
}


fun Context.currentTheme(preferences: Preferences): Theme {
    // The darkTheme preference is used unless it maps to SYSTEM or BATTERY_SAVER, in which case
    // systemTheme decides.
    return if (theme(preferences.darkTheme) != Theme.SYSTEM && theme(preferences.darkTheme) != Theme.BATTERY_SAVER) {
        theme(preferences.darkTheme)
    } else {
        theme(preferences.systemTheme)
    }
}
