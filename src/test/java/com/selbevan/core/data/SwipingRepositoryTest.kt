/*
 * Tests swipes, matches and the who-likes-me list through the Koin-built repositories against the
 * stub backend. Each user is created with signUp. signedIn saves that user's auth token and then
 * runs a suspend block, so every repository call is made as whoever was saved last. The order of
 * the signedIn calls decides who swipes whom.
 */
package com.selbevan.core.data

import androidx.paging.PagingSource
import com.selbevan.core.model.AuthResponse
import com.selbevan.core.model.LikeSwipe
import com.selbevan.core.model.LikesItem
import com.selbevan.core.model.PowerMessageSwipe
import com.selvevan.core.AccessTokenProvider
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

/** Swipes, matches and likes through the repositories as Koin builds them, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class SwipingRepositoryTest {
    @After fun tearDown() = stopKoin()

    private val backend = StubBackend.start()
    private val koin = GlobalContext.get()
    private val tokens = koin.get<AccessTokenProvider>()
    private val swiping = koin.get<SwipingRepository>()

    /**
     * Each user gets a random email and a device id derived from the name, so Ann and Bea are
     * separate accounts.
     */
    private fun signUp(name: String): AuthResponse = runBlocking {
        koin.get<AuthRepository>().signUpWithEmail("${UUID.randomUUID()}@example.com", name, "secret1", "1990-04-02", "en", "d-$name", null)
    }

    /**
     * The saved token stays in place after the block ends. A call made without its own signedIn
     * runs as the last user saved.
     */
    private fun <T> signedIn(account: AuthResponse, block: suspend () -> T): T {
        tokens.saveAuthToken(account.authToken)
        return runBlocking { block() }
    }

    @Test fun aLikeBackIsAMatch() {
        val ann = signUp("Ann")
        val bea = signUp("Bea")
        // Bea likes Ann first. Ann has not swiped yet, so sendSwipe returns no match.
        assertNull(signedIn(bea) { swiping.sendSwipe(LikeSwipe(ann.id)) })
        // Ann's power-message swipe back completes the pair. sendSwipe returns the match with
        // Bea's id and name.
        val match = signedIn(ann) { swiping.sendSwipe(PowerMessageSwipe(bea.id, "Hi Bea")) }
        assertEquals(bea.id to "Bea", match?.id to match?.name)
    }

    @Test fun whoLikesMeListsTheLikesInPages() {
        val ann = signUp("Ann")
        val bea = signUp("Bea")
        signedIn(ann) { swiping.sendSwipe(LikeSwipe(bea.id)) }
        val page = signedIn(bea) {
            // Calls the PagingSource directly with a Refresh load: no key, page size 20, no
            // placeholders.
            koin.get<WhoLikesMeRepository>().getLikesPaginated(null, false).load(PagingSource.LoadParams.Refresh(null, 20, false))
        }
        // The cast assumes a Page result; an error result would fail here.
        val items = (page as PagingSource.LoadResult.Page<Int, LikesItem>).data
        assertEquals(listOf(ann.id), items.map { it.id })
        // The next page's key is 1 after the first page.
        assertEquals(1, page.nextKey)
    }
}
