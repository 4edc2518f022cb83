package com.selvevan.zoe.ui.auth.social.instagram

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.TextView
import co.telsaren.feature.FeatureTestKit
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.databinding.ActivityInstagramLoginBinding
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.State
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.Host
import stubs.instagram.StubInstagram
import java.net.HttpURLConnection
import java.net.URL

/**
 * The user's sign-in on the login page that [activity]'s web view was asked to load (Robolectric's web view loads
 * nothing itself): the page is fetched from stubs/instagram, its form is posted with [form], and the redirect that
 * answers it goes to the activity's WebViewClient, as the web view hands it on. Returns the redirect.
 */
internal fun signInToInstagram(activity: InstagramLoginActivity, form: String): String {
    val webView = (activity.getBinding() as ActivityInstagramLoginBinding).webview
    val page = URL(shadowOf(webView).lastLoadedUrl)
    assertTrue(page.readText().contains("<input name=\"password\""))
    val redirect = (page.openConnection() as HttpURLConnection).run {
        instanceFollowRedirects = false
        doOutput = true
        outputStream.use { it.write(form.toByteArray()) }
        getHeaderField("Location")
    }
    val request = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(redirect)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    assertTrue(activity.webViewClient.shouldOverrideUrlLoading(webView, request))
    return redirect
}

/** Instagram login on stubs/instagram: its login page opens in the web view, and the redirect of the sign-in there hands the code back to the caller. */
@RunWith(RobolectricTestRunner::class)
class InstagramLoginTest {
    private val kit = FeatureTestKit().also {
        it.flags
        Host.install()
        StubInstagram.start()
        StubInstagram.addUser("ann", "ann-password", "ig-ann")
    }

    @After fun tearDown() {
        stopKoin()
    }

    private fun open() = Robolectric.buildActivity(InstagramLoginActivity::class.java, Intent(RuntimeEnvironment.getApplication(), InstagramLoginActivity::class.java)).setup().get()

    @Test fun theRedirectsCodeGoesBackToTheCaller() {
        val activity = open()
        val redirect = signInToInstagram(activity, "username=ann&password=ann-password&allow=yes")
        kit.await({ activity.isFinishing }) { it }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(Uri.parse(redirect).getQueryParameter("code"), shadowOf(activity).resultIntent.getStringExtra("extra_code"))
    }

    @Test fun aRefusedLoginIsShownAndTheScreenStays() {
        kit.koin.get<Preferences>().userId = kit.signUp("Ann").value.toInt()
        val activity = open()
        signInToInstagram(activity, "username=ann&allow=no")
        kit.await({ texts(activity.window.decorView) }) { "user_denied" in it }
        assertFalse(activity.isFinishing)
        // Nothing is linked: Ann's profile on stubs/backend still has no Instagram.
        val profile = kit.koin.get<ProfileFirebase>().currentUser.apply { observeForever {} }
        assertTrue((kit.await({ profile.value }) { it is State.Success } as State.Success).responseData.profileData.social?.instagramId.isNullOrBlank())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
