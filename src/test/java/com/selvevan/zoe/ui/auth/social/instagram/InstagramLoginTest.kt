package com.selvevan.zoe.ui.auth.social.instagram

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.TextView
import co.telsaren.feature.FeatureTestKit
import com.selvevan.zoe.databinding.ActivityInstagramLoginBinding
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

/** Instagram login (job 9): the OAuth page opens in the web view and its redirect hands the code back to the caller. */
@RunWith(RobolectricTestRunner::class)
class InstagramLoginTest {
    private val kit = FeatureTestKit().also {
        it.flags
        Host.install()
        System.setProperty("zoe.instagramAuthUrl", "https://instagram.example/oauth/authorize?client_id=%s&redirect_uri=%s&response_type=code")
        System.setProperty("zoe.instagramClientId", "client-1")
        System.setProperty("zoe.instagramRedirectUrl", "https://zoe.example/instagram")
    }

    @After fun tearDown() {
        listOf("instagramAuthUrl", "instagramClientId", "instagramRedirectUrl").forEach { System.clearProperty("zoe.$it") }
        stopKoin()
    }

    private fun redirect(url: String): InstagramLoginActivity {
        val activity = Robolectric.buildActivity(InstagramLoginActivity::class.java, Intent(RuntimeEnvironment.getApplication(), InstagramLoginActivity::class.java)).setup().get()
        val webView = (activity.getBinding() as ActivityInstagramLoginBinding).webview
        assertEquals("https://instagram.example/oauth/authorize?client_id=client-1&redirect_uri=https://zoe.example/instagram&response_type=code",
            shadowOf(webView).lastLoadedUrl)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(activity.webViewClient.shouldOverrideUrlLoading(webView, request))
        return activity
    }

    @Test fun theRedirectsCodeGoesBackToTheCaller() {
        val activity = redirect("https://zoe.example/instagram?code=abc#_")
        kit.await({ activity.isFinishing }) { it }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("abc", shadowOf(activity).resultIntent.getStringExtra("extra_code"))
    }

    @Test fun aRefusedLoginIsShownAndTheScreenStays() {
        val activity = redirect("https://zoe.example/instagram?error=access_denied&error_reason=user_denied")
        kit.await({ texts(activity.window.decorView) }) { "user_denied" in it }
        assertFalse(activity.isFinishing)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
