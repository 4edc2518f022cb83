package co.telsaren.feature.swiping

import co.telsaren.feature.FeatureTestKit
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.DislikeSwipe
import com.selbevan.core.model.LikeSwipe
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Swipe cards against stubs/backend, through the SwipingRepository the swiping screen's
 * view model is given: a like, a like back that makes a match, and a dislike that takes the card away.
 */
@RunWith(RobolectricTestRunner::class)
class SwipingTest {
    @After fun tearDown() = stopKoin()

    @Test fun twoUsersWhoLikeEachOtherMatch() = runBlocking {
        val kit = FeatureTestKit()
        val swipes = kit.koin.get<SwipingRepository>()
        val ann = kit.signUp("Ann")
        val ben = kit.signUp("Ben")

        assertNull(swipes.sendSwipe(LikeSwipe(ann)))

        kit.signIn(ann)
        assertEquals(ben, swipes.sendSwipe(LikeSwipe(ben))?.id)
    }

    @Test fun aDislikeMakesNoMatchAndTheCardIsGone() = runBlocking {
        val kit = FeatureTestKit()
        val swipes = kit.koin.get<SwipingRepository>()
        val ann = kit.signUp("Ann")
        val ben = kit.signUp("Ben")
        assertNull(swipes.sendSwipe(DislikeSwipe(ann)))

        kit.signIn(ann)
        assertNull(swipes.sendSwipe(LikeSwipe(ben)))
        kit.signIn(ben)
        assertTrue(swipes.getSwipes(false, 0.0, 0.0, 0).none { it.id == ann })
    }
}
