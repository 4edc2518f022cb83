/*
 * Activity extensions for screen size, the soft keyboard, LiveData binding and opening external
 * links. External profile links try the owning app's package first, then reopen the URL with no
 * package set. verificationIntent reads flags and user state from the global Koin container, so
 * Koin must be started before it is called.
 */
package com.selvevan.zoe.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import co.telsaren.verification.age.AgeVerificationActivity
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.core.UserProvider
import com.selvevan.zoe.R
import org.koin.core.context.GlobalContext

/**
 * The activity is the LifecycleOwner, so observation ends when the activity is destroyed.
 */
fun <T> AppCompatActivity.bind(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this, Observer { value ->
        observer(value)
    })
}

fun Activity.screenWidth() =
    Point().apply {
        // Fills the Point with the default display's size in pixels and keeps only the width.
        windowManager.defaultDisplay.getSize(this)
    }.x

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus, a new View stands in, so the call never receives a null view.
    val view = currentFocus ?: View(this)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.hideKeyboardClearFocus() {
    // Hides first, while the focused view can still be found, then clears focus.
    hideKeyboard()
    currentFocus?.clearFocus()
}

fun Activity.showKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Activity.startChromeActivity(customTabIntent: CustomTabsIntent, uri: String, fallback: (uri: String) -> Unit) {
    val pkg = getCustomTabsPackage()
    // Null means no installed browser supports Custom Tabs, so the fallback receives the untouched
    // URI string.
    if (pkg == null) {
        fallback(uri)
    } else {
        customTabIntent.intent.setPackage(pkg)
        customTabIntent.launchUrl(this, Uri.parse(uri))
    }
}

fun Activity.checkGooglePlayServices(showDialog: Boolean = true, onNotAvailable: (resultCode: Int) -> Unit) {
    val instance = GoogleApiAvailability.getInstance()
    val resCode = instance.isGooglePlayServicesAvailable(this)
    // Nothing happens on SUCCESS. 8943 is the request code the error dialog reports back with, and
    // onNotAvailable runs whether or not a dialog is shown.
    if (resCode != ConnectionResult.SUCCESS) {
        if (showDialog) {
            instance.getErrorDialog(this, resCode, 8943)?.show()
        }
        onNotAvailable(resCode)
    }
}

fun Activity.autocompleteIntent(mode: AutocompleteActivityMode, fields: List<Place.Field>): Intent {
    val wrapper = ContextThemeWrapper(this, R.style.ThemeOverlay_Lesbos_SearchView)
    return Autocomplete.IntentBuilder(mode, fields).build(wrapper)
}

fun Activity.openInstagramProfile(instagramName: String) {
    // The _u path is sent to the Instagram package. If that app is absent,
    // ActivityNotFoundException leads to the plain web profile URL.
    val uri = "https://instagram.com/_u/$instagramName"
    val likeIng = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    likeIng.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    likeIng.setPackage("com.instagram.android")
    try {
        startActivity(likeIng)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/$instagramName")))
    }
}

fun Activity.openKikProfile(username: String) {
    try {
        // The same URL is used twice: first restricted to the app's package, then, after any
        // exception, opened with no package set.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://kik.me/$username"))
        intent.setPackage("kik.android")
        startActivity(intent)
    } catch (e: Exception) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://kik.me/$username")))
    }
}

fun Activity.openSnapchatProfile(snapchatId: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://snapchat.com/add/$snapchatId"))
        intent.setPackage("com.snapchat.android")
        startActivity(intent)
    } catch (e: Exception) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://snapchat.com/add/$snapchatId")))
    }
}

fun device(): String {
    return Build.MODEL
}

/**
 * The intent that [intent] builds, or the age verification screen while age verification is
 * required and not yet done (the same gate as the navigator's chat launches).
 */
fun verificationIntent(context: Context, intent: () -> Intent): Intent {
    val koin = GlobalContext.get()
    // Both values are read on every call, and the intent lambda runs only when the age gate does
    // not apply.
    return if (koin.get<FeatureFlags>().ageVerificationRequired && !koin.get<UserProvider>().ageVerified) {
        AgeVerificationActivity.newIntent(context)
    } else {
        intent()
    }
}
