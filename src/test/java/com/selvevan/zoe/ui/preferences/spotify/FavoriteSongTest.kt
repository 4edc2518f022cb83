package com.selvevan.zoe.ui.preferences.spotify

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selbevan.core.data.ProfileRepository
import com.selvevan.zoe.ui.preferences.spotify.picker.song.FavoriteSongPickerActivity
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

/** Music on profile (job 43): an anthem found on stubs/spotify, by its title or its artist, is saved to the profile on stubs/backend. */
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
            kit.await({ runBlocking { kit.koin.get<ProfileRepository>().getMyProfileDb() } }) { it != null }

            model.searchSong(TextFieldValue("harbor"))
            val found = kit.await({ model.viewState.value }) { it.songs.isNotEmpty() }.songs
            // "Lights Over Water" is found through its artist, The Harbor Lights.
            assertEquals(listOf("Lights Over Water", "Summer Harbor", "Blue in Green Harbor"), found.map { it.name })
            model.addSongToFavorites(found[1])
            model.saveFavoriteSong()

            kit.await({ model.viewState.value }) { it.songSaved }
            compose.waitForIdle()
            assertTrue(activity.isFinishing)
            val profile = runBlocking { kit.koin.get<ProfileRepository>().getMyProfileDb() }
            assertEquals("Summer Harbor", profile?.favoriteSong?.name)
        }
    }
}
