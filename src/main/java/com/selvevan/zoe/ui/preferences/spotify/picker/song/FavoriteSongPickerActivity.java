package com.selvevan.zoe.ui.preferences.spotify.picker.song;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.WindowCompat;
import androidx.lifecycle.Lifecycle;

import co.telsaren.core.security.ScreenLockActivity;

import kotlin.Lazy;

/**
 * Song picker counterpart of the artist picker: the same edge-to-edge Compose setup, but it reads
 * the profile's song into a FavoriteSongPickerViewModel.
 */
public final class FavoriteSongPickerActivity extends ScreenLockActivity {

    public final Lazy<FavoriteSongPickerViewModel> viewModel = FavoriteSongPickerActivityKt.favoriteSongPickerViewModel(this);

    public static Intent newIntent(Context context) {
        return FavoriteSongPickerActivityKt.favoriteSongPickerIntent(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With false, the window stops applying system bar insets, so the Compose content is
        // responsible for padding around them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        FavoriteSongPickerActivityKt.setFavoriteSongContent(this);
        // The view model is resolved on first getValue().
        FavoriteSongPickerActivityKt.loadFavoriteSong(this, Lifecycle.State.RESUMED, this.viewModel.getValue());
    }
}
