package com.selvevan.zoe.ui.feed

import co.telsaren.feature.FeatureTestKit
import com.selvevan.zoe.ui.view.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.KeyStore

/** The activity feed (job 23) and the screens its items open. */
@RunWith(RobolectricTestRunner::class)
class FeedsTest {
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit().also {
        // No AndroidKeyStore on the host (the screen lock of ZoeActivity reads it).
        loadKoinModules(module { single { KeyStore.getInstance("PKCS12").apply { load(null) } } })
    }

    @Test fun theWebScreenLoadsTheLinkOfARemoteFeedUnderItsHost() {
        val intent = WebViewActivity.newIntent(kit.koin.get(), "https://news.example.com/offer")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals("https://news.example.com/offer", shadowOf(activity.binding.webview).lastLoadedUrl)
        assertEquals("news.example.com", activity.binding.mViewModel!!.toolbarTitle.value)
    }
}
