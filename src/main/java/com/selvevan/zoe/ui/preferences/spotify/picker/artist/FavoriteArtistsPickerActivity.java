package com.selvevan.zoe.ui.preferences.spotify.picker.artist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.WindowCompat;
import androidx.lifecycle.Lifecycle;

import co.telsaren.core.security.ScreenLockActivity;

import kotlin.Lazy;

/**
 * Picker screen built with Compose; it lays out edge to edge and takes the profile's artists into
 * the view model through a coroutine.
 */
public final class FavoriteArtistsPickerActivity extends ScreenLockActivity {

    public final Lazy<FavoriteArtistsPickerViewModel> viewModel = FavoriteArtistsPickerActivityKt.favoriteArtistsPickerViewModel(this);

    public static Intent newIntent(Context context) {
        return FavoriteArtistsPickerActivityKt.favoriteArtistsPickerIntent(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false lets the content draw behind the system bars, so the Compose UI has to
        // handle the insets itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        FavoriteArtistsPickerActivityKt.setFavoriteArtistsContent(this);
        FavoriteArtistsPickerActivityKt.collectFavoriteArtists(this, Lifecycle.State.RESUMED, this.viewModel.getValue());
    }
}
