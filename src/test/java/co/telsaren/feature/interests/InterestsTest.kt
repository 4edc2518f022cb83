/*
 * Runs InterestsViewModel against stubs/backend. One test signs up and lets the model's own
 * profile fetch settle. It then adds and saves an interest and reads it back from the stored
 * profile. The other test checks searching and clearing the interest list.
 */
package co.telsaren.feature.interests

import co.telsaren.core.OnboardingDataSource
import co.telsaren.feature.FeatureTestKit
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.model.Interest
import com.selbevan.core.model.State
import com.selbevan.featureflags.model.OnboardingScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Onboarding interests and the interests editor against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class InterestsTest {
    @After fun tearDown() = stopKoin()

    /**
     * JUnit builds a new instance per test, so each test gets its own kit.
     */
    private val kit = FeatureTestKit()
    /**
     * Resolved from the kit's Koin on every call.
     */
    private fun model(): InterestsViewModel = kit.koin.get()

    @Test fun pickedInterestsAreSavedToTheAccount() {
        kit.signUp("Ann")
        val profiles = kit.koin.get<ProfileRepository>()
        val mine = runBlocking { profiles.getMyProfile(true) }
        kit.await({ mine.data.value }) { it is State.Success && it.responseData != null }
        // Reset here, so the wait below only ends on the view model's own fetch, not on the one
        // above.
        kit.user.ageVerificationFetched = false
        val model = model()
        // The view model's own profile fetch would replace the picks: it is answered first (it sets this on its way to
        // Room), then its Room writes settle.
        kit.await({ kit.user.ageVerificationFetched }) { it }
        // Twenty-five waits of 20 ms each, about half a second, let the Room writes finish; each
        // await's condition is always true.
        repeat(25) { kit.await({ Thread.sleep(20) }) { true } }
        // By now the onboarding source has saved the Interests route as its screen.
        assertEquals(OnboardingScreen.Interests.route, kit.koin.get<OnboardingDataSource>().savedScreen)

        model.addToMyInterests(Interest("acting"))
        // Adding the same interest twice leaves one copy, as the final assertion shows: the second
        // add neither duplicates it nor removes it.
        model.addToMyInterests(Interest("acting"))
        model.saveInterests()

        kit.await({ model.viewState.value }) { it.interestsSaved }
        // Read from the local database rather than fetched again.
        val profile = runBlocking { profiles.getMyProfileDb() }
        assertEquals(listOf(Interest("acting")), profile?.interests)
    }

    @Test fun searchMatchesTheShownNamesAndClearingShowsAllAgain() {
        val model = model()
        val all = model.viewState.value.interests
        assertTrue(all.isNotEmpty())

        // The query is upper case; matching ignores case, as the contains check with ignoreCase
        // below expects.
        model.searchInterests(androidx.compose.ui.text.input.TextFieldValue("ACT"))
        val found = model.viewState.value.filteredInterests
        // Matches must be fewer than all interests, and each must contain the query.
        assertTrue(found.isNotEmpty() && found.size < all.size && found.all { it.value.contains("act", true) })

        model.clearQuery()
        // Clearing restores the full list, equal to the one read before searching.
        assertEquals(all, model.viewState.value.filteredInterests)
    }
}
