/*
 * Checks how the feed model's items derive their shown title and icon from the values they are
 * built with. The tests run under Robolectric so that string resources resolve to real text.
 */
package co.telsaren.feature.feed

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import co.telsaren.feature.feed.model.PremiumFeed
import co.telsaren.feature.feed.model.ProfileVerificationFeed
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.model.enums.VerificationReasonEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/** The activity feed's items pick their texts by the rules in the feed model. */
@RunWith(RobolectricTestRunner::class)
class FeedModelTest {
    /**
     * Stops Koin after each test, because Koin will not start again while a context is still
     * running.
     */
    @After fun tearDown() = stopKoin()

    /**
     * Only months and days vary here; the key, both flags and the time are fixed.
     */
    private fun premium(months: Int, days: Int) = PremiumFeed("k", true, true, LocalDateTime.now(), months, days)

    @Test fun premiumTitleTakesLifetimeThenDaysThenMonths() {
        // With 1200 months and 5 days, the lifetime text wins, so lifetime is checked before the
        // day count.
        assertEquals(UiText.ResourceText(R.string.lifetime_premium_received), premium(1200, 5).title)
        val days = premium(3, 7).title as UiText.ResourceText
        val context = ApplicationProvider.getApplicationContext<Context>()
        // With 3 months and 7 days, days win over months. The resource is resolved with its format
        // arguments to check the final sentence.
        assertEquals("You received 7 days of Premium", context.getString(days.id, *days.formatArgs!!.toTypedArray()))
        // With 0 days, the title falls back to a plural on the month count, with 3 as both
        // quantity and argument.
        assertEquals(UiText.PluralResourceText(R.plurals.feed_item_premium_title, 3, listOf(3)), premium(3, 0).title)
    }

    @Test fun rejectedVerificationNamesTheReason() {
        // The icon passed in is resource 0, yet the icon asserted below is the red cross, so the
        // rejected state picks the icon.
        val feed = ProfileVerificationFeed("k", UiImage.ResourceImage(0), true, true, LocalDateTime.now(),
            RequestState.REJECTED, VerificationReasonEnum.WRONG_GESTURE)
        // The title joins two resources in order: the general rejection text, then the text for
        // the given reason.
        assertEquals(UiText.ResourceTexts(listOf(R.string.photo_verification_rejected,
            R.string.photo_verification_rejected_wrong_gesture)), feed.title)
        assertEquals(UiImage.ResourceImage(R.drawable.ic_cross_red), feed.icon)
    }
}
