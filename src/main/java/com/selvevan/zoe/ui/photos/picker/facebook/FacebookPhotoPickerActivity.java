package com.selvevan.zoe.ui.photos.picker.facebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selvevan.zoe.model.entity.view.FacebookPhoto;

import kotlin.Lazy;

import unnamed.ScreenLockActivity;

/**
 * Photo picker. It shows the photos of the album it is opened with, with no login or token
 * handling, and returns the tapped photo's "photo_url". Its activity results fall through to the
 * base activity.
 */
public final class FacebookPhotoPickerActivity extends ScreenLockActivity {

    public final Lazy<FacebookPhotoPickerViewModel> viewModel = FacebookPickerScreenKt.facebookPhotoPickerViewModel(this);

    public static Intent newIntent(Context context, String albumId, String albumName) {
        return new Intent(context, FacebookPhotoPickerActivity.class).putExtra("album_id", albumId).putExtra("album_name", albumName);
    }

    /** The tapped photo goes back to the album picker. */
    public final void pickPhoto(FacebookPhoto photo) {
        setResult(RESULT_OK, new Intent().putExtra("photo_url", photo.getUrl()));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String albumId = getIntent().getStringExtra("album_id");
        if (albumId == null) {
            throw new IllegalArgumentException("Facebook albumId must not be null!");
        }
        String albumName = getIntent().getStringExtra("album_name");
        viewModel.getValue().setScreen(new FacebookPickerScreen.PhotoGrid(albumId, albumName != null ? albumName : ""));
        FacebookPickerScreenKt.setFacebookPhotoPickerContent(this, albumName != null ? albumName : "");
    }
}
