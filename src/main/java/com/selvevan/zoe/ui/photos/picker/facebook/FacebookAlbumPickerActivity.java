package com.selvevan.zoe.ui.photos.picker.facebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.selvevan.zoe.business.FacebookManager;
import com.selvevan.zoe.model.entity.view.FacebookAlbum;

import kotlin.Lazy;
import kotlin.Unit;
import org.koin.java.KoinJavaComponent;

import unnamed.ScreenLockActivity;

/**
 * Album picker. It ensures a login, lists albums, and returns the chosen "photo_url" to its
 * caller.
 */
public final class FacebookAlbumPickerActivity extends ScreenLockActivity {

    public final Lazy<FacebookManager> facebookManager = KoinJavaComponent.inject(FacebookManager.class);
    public final Lazy<FacebookPhotoPickerViewModel> viewModel = FacebookPickerScreenKt.facebookPhotoPickerViewModel(this);

    public static Intent newIntent(Context context) {
        return new Intent(context, FacebookAlbumPickerActivity.class);
    }

    /** An album opens its photos; the photo picked there comes back under request 123. */
    public final void openAlbum(FacebookAlbum album) {
        startActivityForResult(FacebookPhotoPickerActivity.newIntent(this, album.getId(), album.getName()), 123);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A successful request 123 passes "photo_url" through unchanged and closes this picker. A
        // RESULT_OK without that extra throws IllegalArgumentException instead.
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            if (!data.hasExtra("photo_url")) {
                throw new IllegalArgumentException("No URL in result bundle at FacebookAlbumPickerActivity");
            }
            String photoUrl = data.getStringExtra("photo_url");
            setResult(RESULT_OK, new Intent().putExtra("photo_url", photoUrl));
            finish();
        } else {
            // All other results go to super first, then to FacebookManager.handleActivityResult.
            super.onActivityResult(requestCode, resultCode, data);
            getFacebookManager().handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is handed to getLifecycle() before the token check or any login starts.
        getLifecycle().addObserver(getFacebookManager());
        // A token counts only when the current access token and its token string are both
        // non-null. In every other case startLogin runs.
        final AccessToken access = getFacebookManager().getCurrentAccessToken();
        if (access == null || access.getToken() == null) {
            startLogin();
        }
        FacebookPickerScreenKt.setFacebookAlbumPickerContent(this);
    }

    public final void startLogin() {
        final FacebookManager facebookManager = getFacebookManager();
        // Login requests extraPermissions. The success and failure callbacks are registered after
        // logIn is called, and each call to startLogin registers a new pair. A login reloads the
        // albums; a cancelled or failed one closes the picker.
        facebookManager.logIn(this, facebookManager.extraPermissions);
        getFacebookManager().registerCallback(result -> {
            viewModel.getValue().refresh();
            return Unit.INSTANCE;
        }, error -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    /**
     * Every call reads facebookManager; callers never hold a separate copy.
     */
    public final FacebookManager getFacebookManager() {
        return facebookManager.getValue();
    }
}
