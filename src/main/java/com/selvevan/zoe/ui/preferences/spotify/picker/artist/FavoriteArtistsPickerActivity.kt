package com.selvevan.zoe.ui.preferences.spotify.picker.artist

import android.content.Context
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.selvevan.common.ui.style.ZoeTheme
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

fun favoriteArtistsPickerIntent(context: Context): Intent = Intent(context, FavoriteArtistsPickerActivity::class.java)

/** The screen's view model; the Compose screen gets the same instance from the activity's store. */
fun favoriteArtistsPickerViewModel(activity: FavoriteArtistsPickerActivity): Lazy<FavoriteArtistsPickerViewModel> = activity.viewModel()

/** Shows the picker; saving or going back finishes the activity. */
fun setFavoriteArtistsContent(activity: FavoriteArtistsPickerActivity) =
    activity.setContent {
        ZoeTheme {
            FavoriteArtistsScreen(onArtistsSaved = activity::finish, onBackPressed = activity::finish)
        }
    }

/** While the screen is resumed, the artists of the own profile become the picked favourites. */
fun collectFavoriteArtists(activity: FavoriteArtistsPickerActivity, state: Lifecycle.State, model: FavoriteArtistsPickerViewModel) {
    activity.lifecycleScope.launch {
        activity.repeatOnLifecycle(state) {
            model.favoriteArtists.collect { model.updateFavoriteArtists(it) }
        }
    }
}
