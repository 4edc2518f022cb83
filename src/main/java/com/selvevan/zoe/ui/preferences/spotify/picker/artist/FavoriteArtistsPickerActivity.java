package com.selvevan.zoe.ui.preferences.spotify.picker.artist;

import android.os.Bundle;

import unnamed.LifecycleState;
import unnamed.FavoriteArtistsViewModel;
import unnamed.ActivityCompanion;
import unnamed.ViewModelInitializerFactory;
import unnamed.ScreenLockActivity;
import unnamed.AvatarComponentsKt;
import unnamed.LazyDelegate;
import unnamed.AndroidExtensions;
import unnamed.Coroutines;
import unnamed.CollectArtistsEventsCoroutine;
import unnamed.ArtistsPickerContent;
import unnamed.ComposeContent;

/**
 * Picker screen built with Compose; it lays out edge to edge and handles view model events through
 * a coroutine.
 */
public final class FavoriteArtistsPickerActivity extends ScreenLockActivity {

    public static final ActivityCompanion Companion = new ActivityCompanion(13, 0);
    public final LazyDelegate viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializerFactory(this, 9));


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false lets the content draw behind the system bars, so the Compose UI has to
        // handle the insets itself.
        AndroidExtensions.setDecorFitsSystemWindows(getWindow(), false);
        ComposeContent.setContent(this, Coroutines.composableLambda(new ArtistsPickerContent(this, 2), true, 1195227291));
        // This cast assumes the delegate yields a FavoriteArtistsViewModel; any other type throws
        // ClassCastException here.
        Coroutines.launch(AndroidExtensions.getLifecycleScope(this), null, 0, new CollectArtistsEventsCoroutine(this, LifecycleState.RESUMED, ((FavoriteArtistsViewModel) this.viewModel.getValue()).eventFlow, null, this), 3);
    }
}
