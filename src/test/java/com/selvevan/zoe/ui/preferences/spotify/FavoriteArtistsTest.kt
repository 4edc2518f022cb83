/*
 * Signs a user up, opens the favorite artists picker, searches "harbor" through its view model,
 * adds the second result and saves it. It then checks three things: the picker finishes, the
 * cached profile holds that artist, and the ProfileFirebase record gives the artist's cover URL on
 * the StubSpotify server. The test drives the view model rather than the Compose nodes, and
 * kit.await waits until each asynchronous step shows up in viewState or the repository and returns
 * the value it waited for. StubSpotify starts in init, and forgetKoinComposeDefaults runs both
 * before the test and after stopKoin.
 */
package com.selvevan.zoe.ui.preferences.spotify

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.FeatureTestKit
import com.selbevan.core.data.ProfileRepository
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.State
import com.selvevan.zoe.ui.preferences.spotify.picker.artist.FavoriteArtistsPickerActivity
import com.selvevan.zoe.ui.preferences.spotify.picker.artist.FavoriteArtistsPickerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.spotify.StubSpotify
import co.telsaren.feature.forgetKoinComposeDefaults
import stubs.host.Host

/** Music on profile: an artist found on stubs/spotify is picked and saved to the profile on stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class FavoriteArtistsTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    /**
     * Init blocks and property initializers run in the order written, so StubSpotify has started
     * before kit below is built.
     */
    init { StubSpotify.start() }
    private val kit = FeatureTestKit()

    @Test fun aFoundArtistIsSavedToTheProfileAndThePickerCloses() {
        forgetKoinComposeDefaults()
        Host.install()
        // The signed-up user's id is stored as the Int userId in Preferences before the picker
        // launches.
        kit.koin.get<Preferences>().userId = kit.signUp("Ann").value.toInt()
        ActivityScenario.launch(FavoriteArtistsPickerActivity::class.java).use { scenario -> pick(scenario) }
    }

    private fun pick(scenario: ActivityScenario<FavoriteArtistsPickerActivity>) {
        lateinit var activity: FavoriteArtistsPickerActivity
        // onActivity runs the block on the main thread and returns after it, so activity is
        // assigned before the next line reads it.
        scenario.onActivity { activity = it }
        // The test acts on the same view model instance the screen shows.
        val model: FavoriteArtistsPickerViewModel = activity.viewModel.value
        // The saved artists update the cached profile, which the picker's own profile fetch stores first.
        kit.await({ runBlocking { kit.koin.get<ProfileRepository>().getMyProfileDb() } }) { it != null }

        model.searchArtists(TextFieldValue("harbor"))
        // found is the artists list from the first viewState that has any; the assertion fixes the
        // order in which the search returns the two matches.
        val found = kit.await({ model.viewState.value }) { it.artists.isNotEmpty() }.artists
        assertEquals(listOf("The Harbor Lights", "Blue Harbor Trio"), found.map { it.name })
        // found[1] is "Blue Harbor Trio", the artist later expected in the saved profile.
        model.addArtistToFavorites(found[1])
        model.saveArtists()

        kit.await({ model.viewState.value }) { it.artistsSaved }
        // The next frame composes the saved state, which closes the picker.
        compose.waitForIdle()
        assertTrue(activity.isFinishing)
        val profile = runBlocking { kit.koin.get<ProfileRepository>().getMyProfileDb() }
        assertEquals(listOf("Blue Harbor Trio"), profile?.favoriteArtists?.map { it.name })
        // The profile's record in the database gives the saved artist's picture as its cover.
        val record = kit.koin.get<ProfileFirebase>().currentUser.apply { observeForever {} }
        // observeForever on the line above keeps the LiveData active so its value updates while
        // this waits. The safe cast gives null for any state other than Success, so the wait
        // continues until favoriteArtists is non-empty.
        val saved = kit.await({ (record.value as? State.Success)?.responseData?.profileData?.favoriteArtists }) { !it.isNullOrEmpty() }
        assertEquals(listOf("${StubSpotify.url}images/0stub4artist.jpg"), saved?.map { it.coverUrl })
    }
}
