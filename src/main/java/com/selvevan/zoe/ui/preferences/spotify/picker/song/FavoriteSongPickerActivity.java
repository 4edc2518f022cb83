package com.selvevan.zoe.ui.preferences.spotify.picker.song;

import android.os.Bundle;

import unnamed.LifecycleState;
import unnamed.ViewModelInitializerFactory;
import unnamed.ScreenLockActivity;
import unnamed.AvatarComponentsKt;
import unnamed.IntentFactory;
import unnamed.LazyDelegate;
import unnamed.LoadFavoriteSongsCoroutine;
import unnamed.SongPickerContent;
import unnamed.AndroidExtensions;
import unnamed.Coroutines;
import unnamed.SearchViewModel;
import unnamed.ComposeContent;

/**
 * Song picker counterpart of the artist picker: the same edge-to-edge Compose setup, but it reads
 * events from a SearchViewModel.
 */
public final class FavoriteSongPickerActivity extends ScreenLockActivity {

    public static final IntentFactory Companion = new IntentFactory(14, 0);
    public final LazyDelegate viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializerFactory(this, 10));


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With false, the window stops applying system bar insets, so the Compose content is
        // responsible for padding around them.
        AndroidExtensions.setDecorFitsSystemWindows(getWindow(), false);
        ComposeContent.setContent(this, Coroutines.composableLambda(new SongPickerContent(this, 2), true, 1572361647));
        // The view model is resolved on first getValue(), and the cast requires a SearchViewModel;
        // another type throws ClassCastException.
        Coroutines.launch(AndroidExtensions.getLifecycleScope(this), null, 0, new LoadFavoriteSongsCoroutine(this, LifecycleState.RESUMED, ((SearchViewModel) this.viewModel.getValue()).eventFlow, null, this), 3);
    }
}
