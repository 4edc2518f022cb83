/*
 * Lets the user upload a profile photo: a picked photo's URL is sent to a crop screen, and the
 * crop result goes back to a callback on this activity. The view model decides how the toolbar
 * looks. When going back is not allowed, the up icon is removed. If in addition there are more
 * photos, a Skip action replaces the menu. The image picker and crop launcher are created in the
 * constructor, while analytics, an injected object and the view model are resolved lazily.
 * initViews watches the view model's photo path.
 */
package com.selvevan.zoe.ui.photos.upload;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.zoe.R;

import unnamed.ActivityUploadProfilePhotoBinding;
import unnamed.Analytics;
import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.CompanionFactory;
import unnamed.ContextSwitcher;
import unnamed.CropPhotoContract;
import unnamed.CropRequest;
import unnamed.KoinLazyGet;
import unnamed.LazyDelegate;
import unnamed.Observers;
import unnamed.Reflection;
import unnamed.ResultListener4;
import unnamed.UploadProfilePhotoLambda;
import unnamed.UploadProfilePhotoView;
import unnamed.UploadProfilePhotoViewModel;
import unnamed.UploadProfileCallback;
import unnamed.UploadProfileClickCallback;
import unnamed.ActivityFactoryLambda;

public final class UploadProfilePhotoActivity extends BaseActivity implements UploadProfilePhotoView {
    public static final int DEFAULT_REQUEST = 0;
    public final ImagePicker imagePicker;
    public final ResultListener4 cropPhotoLauncher;
    public final LazyDelegate analytics = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, null, 16));
    public final LazyDelegate injectedService;
    public final LazyDelegate viewModel;

    static {
        new CompanionFactory(7, 0);
    }

    public UploadProfilePhotoActivity() {
        super(R.layout.activity_upload_profile_photo, 2);
        UploadProfilePhotoLambda serviceParameters = new UploadProfilePhotoLambda(this, 1);
        injectedService = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, serviceParameters, 17));
        viewModel = AvatarComponentsKt.lazy(3, new ActivityFactoryLambda(this, 27));
        UploadProfilePhotoLambda pickerParameters = new UploadProfilePhotoLambda(this, 0);
        // Fetched from Koin right away during construction, unlike the lazy fields.
        imagePicker = (ImagePicker) ContextSwitcher.getKoin(this).get(pickerParameters, Reflection.getOrCreateKotlinClass(ImagePicker.class), null);
        // Registered in the constructor because AndroidX requires it before start. The crop result
        // is handled by UploadProfileCallback, which is given this activity.
        cropPhotoLauncher = registerForActivityResult(new CropPhotoContract(), new UploadProfileCallback(this, 0));
    }

    @Override
    public final void initViews() {
        // Every new photoPath value from the view model goes to the callback while this activity
        // is alive.
        Observers.observe(this, createViewModel().photoPath, new UploadProfileClickCallback(this, 0));
    }

    @Override
    public final UploadProfilePhotoViewModel createViewModel() {
        return (UploadProfilePhotoViewModel) this.viewModel.getValue();
    }

    // Opens the crop screen for the picked photo.
    public final void cropPhoto(Uri uri) {
        // Only the fourth and fifth flags vary: the fourth is true and the fifth is the view
        // model's isFree, read at the moment cropPhoto is called.
        CropRequest cropRequest = new CropRequest(uri, false, false, true, createViewModel().isFree, true, 4);
        this.cropPhotoLauncher.launch(cropRequest);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Both request codes return the picked photo's URL.
        if (i2 == -1 && (i == 1003 || i == 1004)) {
            BaseBundle extras;
            // A null intent, missing extras or a missing key all give null.
            String string = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.getString("photo_url");
            if (string != null) {
                Uri parse = Uri.parse(string);
                cropPhoto(parse);
                return;
            }
            // A successful result with no URL is consumed here and not passed on to the base
            // class.
            return;
        }
        // Other request codes and results that are not OK go to the base class.
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the view model does not allow going back, the up arrow is removed from the toolbar.
        if (!createViewModel().canNavigateBack) {
            ((ActivityUploadProfilePhotoBinding) getBinding()).appbar.toolbar.setNavigationIcon(null);
        }
        // Skip is shown only when both conditions hold. Example: canNavigateBack false with
        // hasMorePhotos true gives Skip, and any other pair keeps the layout's own menu.
        if (!createViewModel().canNavigateBack && createViewModel().hasMorePhotos) {
            MaterialToolbar materialToolbar = ((ActivityUploadProfilePhotoBinding) getBinding()).appbar.toolbar;
            // The existing items are cleared first, so Skip ends up as the only action.
            materialToolbar.getMenu().clear();
            materialToolbar.inflateMenu(R.menu.menu_skip);
            Menu menu = materialToolbar.getMenu();
            AvatarComponentsKt.onMenuItemClick(menu, R.id.action_skip, new UploadProfileClickCallback(this, 1));
        }
        ((Analytics) this.analytics.getValue()).track(2);
    }
}
