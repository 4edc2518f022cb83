package com.selvevan.zoe.ui.preferences.spotify.picker.song

import android.content.Context
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.selvevan.common.ui.style.ZoeTheme
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

fun favoriteSongPickerIntent(context: Context): Intent = Intent(context, FavoriteSongPickerActivity::class.java)

/** The screen's view model; the Compose screen gets the same instance from the activity's store. */
fun favoriteSongPickerViewModel(activity: FavoriteSongPickerActivity): Lazy<FavoriteSongPickerViewModel> = activity.viewModel()

/** Shows the picker; saving or going back finishes the activity. */
fun setFavoriteSongContent(activity: FavoriteSongPickerActivity) =
    activity.setContent {
        ZoeTheme {
            FavoriteSongScreen(onSongSaved = activity::finish, onBackPressed = activity::finish)
        }
    }

/**
 * While the screen is resumed, the song of the own profile becomes the picked one; none when it has
 * none (a deleted song is stored as a song without id).
 */
fun loadFavoriteSong(activity: FavoriteSongPickerActivity, state: Lifecycle.State, model: FavoriteSongPickerViewModel) {
    activity.lifecycleScope.launch {
        activity.repeatOnLifecycle(state) {
            model.getFavoriteSong().collect { song ->
                if (song?.id != null) model.addSongToFavorites(song) else model.removeFavoriteSong()
            }
        }
    }
}
