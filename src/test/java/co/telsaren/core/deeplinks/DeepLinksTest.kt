package co.telsaren.core.deeplinks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import co.telsaren.core.recordingNavigator
import co.telsaren.core.unused
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.selvevan.core.ApplicationSettingsProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Deep links open a screen (job 66): the link's first path segment names the screen the navigator opens. */
@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {
    @After fun tearDown() = stopKoin()

    private val calls = mutableListOf<String>()
    private val settings = object : ApplicationSettingsProvider { override var deepLink: String? = "https://zoe.app/liked_by" }
    private val deepLinks = DeepLinks(unused(), DeepLinkHandler(), NoDynamicLinks, settings)

    private fun open(link: String): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).get()
        deepLinks.processUri(activity.intent.data!!, activity, recordingNavigator(calls))
        return activity
    }

    @Test fun aMessageLinkOpensTheChatWithThatUserAndIsHandledOnce() {
        val activity = open("https://zoe.app/MESSAGE?user_id=42")
        assertEquals(listOf("navigateToChat(42)"), calls)
        assertNull(activity.intent.data)
        assertNull(settings.deepLink)
    }

    @Test fun anOfferLinkPassesItsSku() {
        open("https://zoe.app/special_offer?android_sku=zoe.premium.1m")
        assertEquals(listOf("navigateToOffer(DeepLink, zoe.premium.1m)"), calls)
    }

    @Test fun aLinkNamingNoKnownScreenOpensNothing() {
        open("https://zoe.app/nowhere?user_id=42")
        assertEquals(emptyList<String>(), calls)
    }

    /** processUri reads no dynamic link. */
    private object NoDynamicLinks : FirebaseDynamicLinks() {
        override fun createDynamicLink() = throw AssertionError()
        override fun getDynamicLink(intent: Intent) = throw AssertionError()
        override fun getDynamicLink(uri: Uri) = throw AssertionError()
    }
}
