/*
 * Three tests of the favorite song picker against StubSpotify. The first searches, adds and saves
 * through the view model, then expects the picker to finish and the cached profile to hold the
 * chosen song. The second sets up a race: an older search's answer arrives after a newer search
 * has shown its results, and it must not replace them. The third lets the token expire between two
 * searches, and the second search must still return songs. The race test builds its own view model
 * around a FavoriteMusicRepository that delegates to SpotifyRepository but holds back the "harbor"
 * query on three CompletableDeferred gates.
 */
package com.selvevan.zoe.ui.preferences.spotify

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selbevan.core.data.FavoriteMusicRepository
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.repository.SpotifyRepository
import com.selbevan.core.model.music.Song
import com.selvevan.zoe.ui.preferences.spotify.picker.song.FavoriteSongPickerActivity
import com.selvevan.zoe.ui.preferences.spotify.picker.song.FavoriteSongPickerViewModel
import kotlinx.coroutines.CompletableDeferred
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
import stubs.host.Host

/** Music on profile: an anthem found on stubs/spotify, by its title or its artist, is saved to the profile on stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class FavoriteSongTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    init { StubSpotify.start() }
    private val kit = FeatureTestKit()

    @Test fun aFoundSongIsSavedAsTheAnthemAndThePickerCloses() {
        forgetKoinComposeDefaults()
        Host.install()
        kit.signUp("Ann")
        ActivityScenario.launch(FavoriteSongPickerActivity::class.java).use { scenario ->
            lateinit var activity: FavoriteSongPickerActivity
            scenario.onActivity { activity = it }
            val model = activity.viewModel.value
            // Waits until the profile is cached, as the picker's own profile fetch stores it,
            // before searching.
            kit.await({ runBlocking { kit.koin.get<ProfileRepository>().getMyProfileDb() } }) { it != null }

            model.searchSong(TextFieldValue("harbor"))
            val found = kit.await({ model.viewState.value }) { it.songs.isNotEmpty() }.songs
            // "Lights Over Water" is found through its artist, The Harbor Lights.
            assertEquals(listOf("Lights Over Water", "Summer Harbor", "Blue in Green Harbor"), found.map { it.name })
            // found[1] is "Summer Harbor", the song expected in the profile below.
            model.addSongToFavorites(found[1])
            model.saveFavoriteSong()

            kit.await({ model.viewState.value }) { it.songSaved }
            compose.waitForIdle()
            assertTrue(activity.isFinishing)
            val profile = runBlocking { kit.koin.get<ProfileRepository>().getMyProfileDb() }
            assertEquals("Summer Harbor", profile?.favoriteSong?.name)
        }
    }

    @Test fun anEarlierSearchAnsweredLastLeavesTheLaterResults() {
        forgetKoinComposeDefaults()
        Host.install()
        kit.signUp("Ann")
        val spotify = kit.koin.get<SpotifyRepository>()
        // asked completes when the held search starts, answer releases it, and answered completes
        // once it returns or throws.
        val (asked, answer, answered) = List(3) { CompletableDeferred<Unit>() }
        // The search for "harbor" comes back only after the later search for "static" has shown its songs.
        val slow = object : FavoriteMusicRepository by spotify {
            // Every query other than "harbor" goes straight to the repository. The finally
            // completes answered whether the held search returns or throws.
            override suspend fun searchForSongs(query: String): List<Song> = if (query != "harbor") spotify.searchForSongs(query)
                else try { asked.complete(Unit); spotify.searchForSongs(query).also { answer.await() } } finally { answered.complete(Unit) }
        }
        // The second argument is the slowed repository; the other two are resolved from Koin by
        // type.
        val model = FavoriteSongPickerViewModel(kit.koin.get(), slow, kit.koin.get())
        model.searchSong(TextFieldValue("harbor"))
        // Waiting on asked makes sure the "harbor" search is in flight before "static" starts;
        // without it the two could start in either order.
        kit.await({ asked.isCompleted }) { it }
        model.searchSong(TextFieldValue("static"))
        kit.await({ model.viewState.value }) { it.songs.isNotEmpty() }
        // Only now does the older "harbor" search get its answer, after "static" has already shown
        // songs.
        answer.complete(Unit)
        kit.await({ answered.isCompleted }) { it }
        // answered marks only the end of the repository call, not the view model's handling of it,
        // so the sleep gives a late state update time to land.
        Thread.sleep(200)
        // Once loading is off, the list must still be the "static" result alone.
        assertEquals(listOf("Static Night Drive"), kit.await({ model.viewState.value }) { !it.isLoading }.songs.map { it.name })
    }

    @Test fun aSearchAfterTheTokenExpiredGetsANewToken() {
        forgetKoinComposeDefaults()
        Host.install()
        kit.signUp("Ann")
        val spotify = kit.koin.get<SpotifyRepository>()
        // A one-second token lifetime makes the token from the first search stale by the second.
        StubSpotify.tokenSeconds = 1
        try {
            assertEquals(listOf("Static Night Drive"), runBlocking { spotify.searchForSongs("static") }.map { it.name })
            // 1.5 s is past the 1 s lifetime set above.
            Thread.sleep(1_500)
            assertEquals(listOf("Warehouse 4am"), runBlocking { spotify.searchForSongs("warehouse") }.map { it.name })
        } finally {
            // Restored in finally so later tests, which share the StubSpotify object, get the
            // usual lifetime even after a failed assertion.
            StubSpotify.tokenSeconds = 3600
        }
    }
}
