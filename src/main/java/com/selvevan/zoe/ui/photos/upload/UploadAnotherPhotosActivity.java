/*
 * Lets the user add more photos: the chosen photos appear in a three-column grid, a picked photo
 * is sent to a crop screen, and the toolbar offers a Skip action. The constructor builds the image
 * picker, the crop launcher, the adapter and the layout manager at once. Analytics, two injected
 * objects and the view model are resolved lazily through Koin. A successful pick that comes back
 * through onActivityResult with a "photo_url" extra ends in cropPhoto. initViews subscribes to the
 * view model's uriToEdit and photosToUpload streams, and onCreate sets up the grid and toolbar and
 * records an analytics event.
 */
package com.selvevan.zoe.ui.photos.upload;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.zoe.R;

import unnamed.ActivityUploadAnotherPhotosBinding;
import unnamed.Analytics;
import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.ChatUiSupport;
import unnamed.ContextSwitcher;
import unnamed.CropPhotoContract;
import unnamed.CropRequest;
import unnamed.CropResultCallbacks;
import unnamed.ItemClickHandler;
import unnamed.ItemMapper;
import unnamed.IntentFactory;
import unnamed.KoinLazyGet;
import unnamed.LazyDelegate;
import unnamed.Observers;
import unnamed.Reflection;
import unnamed.ResultHandler;
import unnamed.ResultListener4;
import unnamed.UploadAnotherPhotosCallback;
import unnamed.UploadAnotherPhotosLambda;
import unnamed.UploadAnotherPhotosView;
import unnamed.UploadAnotherPhotosViewModel;
import unnamed.ActivityFactoryLambda;

public final class UploadAnotherPhotosActivity extends BaseActivity implements UploadAnotherPhotosView {
    public static final IntentFactory Companion = new IntentFactory(6, 0);
    public final ImagePicker imagePicker;
    public final ResultListener4 cropPhotoLauncher;
    public final LazyDelegate analytics = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, null, 13));
    public final LazyDelegate injectedService;
    public final LazyDelegate injectedHelper;
    public final LazyDelegate viewModel;
    public final ResultHandler photosAdapter;
    public final GridLayoutManager layoutManager;

    public UploadAnotherPhotosActivity() {
        super(R.layout.activity_upload_another_photos, 1);
        UploadAnotherPhotosLambda serviceParameters = new UploadAnotherPhotosLambda(this, 0);
        injectedService = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, serviceParameters, 14));
        UploadAnotherPhotosLambda helperParameters = new UploadAnotherPhotosLambda(this, 2);
        injectedHelper = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, helperParameters, 15));
        UploadAnotherPhotosLambda pickerParameters = new UploadAnotherPhotosLambda(this, 1);
        // Unlike the lazy fields, the image picker is fetched from Koin right away at
        // construction, with parameters built from this activity.
        imagePicker = (ImagePicker) ContextSwitcher.getKoin(this).get(pickerParameters, Reflection.getOrCreateKotlinClass(ImagePicker.class), null);
        // AndroidX allows registerForActivityResult only before the activity is started, so the
        // launcher has to be created here. The crop result goes to
        // CropResultCallbacks.emptyResult.
        cropPhotoLauncher = registerForActivityResult(new CropPhotoContract(), CropResultCallbacks.emptyResult);
        viewModel = AvatarComponentsKt.lazy(3, new ActivityFactoryLambda(this, 26));
        // The click handler is attached before the adapter is stored in its field, so every row
        // bound later already has it.
        ResultHandler adapter = new ResultHandler(this, ItemMapper.photoLayout);
        adapter.setItemClickHandler(new ItemClickHandler(this, 4));
        photosAdapter = adapter;
        // The grid shows three photos per row.
        layoutManager = new GridLayoutManager(this, 3);
    }

    @Override
    public final void initViews() {
        // Each URI the view model posts to uriToEdit reaches the callback. Using this activity as
        // the owner stops delivery once it is destroyed.
        Observers.observe(this, ((UploadAnotherPhotosViewModel) this.viewModel.getValue()).uriToEdit, new UploadAnotherPhotosCallback(this, 0));
        // Changes to the list of photos to upload are passed to ItemMapper.photoCountChange.
        Observers.observe(this, ((UploadAnotherPhotosViewModel) this.viewModel.getValue()).photosToUpload, ItemMapper.photoCountChange);
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (UploadAnotherPhotosViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityUploadAnotherPhotosBinding activityUploadAnotherPhotosBinding = (ActivityUploadAnotherPhotosBinding) getBinding();
        // With no item animator, changes to the grid are redrawn without animation.
        activityUploadAnotherPhotosBinding.rvPhotos.setItemAnimator(null);
        MaterialToolbar materialToolbar = (MaterialToolbar) activityUploadAnotherPhotosBinding.appbar.toolbar;
        // The menu is cleared before menu_skip is inflated, so the toolbar ends up with only the
        // skip action even if the layout had already put items there.
        materialToolbar.getMenu().clear();
        materialToolbar.inflateMenu(R.menu.menu_skip);
        Menu menu = materialToolbar.getMenu();
        AvatarComponentsKt.onMenuItemClick(menu, R.id.action_skip, new UploadAnotherPhotosCallback(this, 1));
        RecyclerView recyclerView = activityUploadAnotherPhotosBinding.rvPhotos;
        // The callback is not run now but handed over with the grid, to be run when its layout is
        // ready.
        ChatUiSupport.onLayoutReady(recyclerView, new UploadAnotherPhotosCallback(this, 2));
        ((Analytics) this.analytics.getValue()).track(5);
    }

    // Opens the crop screen for the picked photo.
    public final void cropPhoto(Uri uri) {
        // The picked URI is wrapped in a request with fixed flags, and only the sixth flag is
        // true.
        this.cropPhotoLauncher.launch(new CropRequest(uri, false, false, false, false, true, 20));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Both request codes return the picked photo's URL.
        if (i2 == -1 && (i == 1003 || i == 1004)) {
            BaseBundle extras;
            // A null intent, missing extras and a missing "photo_url" key all give null here.
            String string = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.getString("photo_url");
            if (string != null) {
                Uri parse = Uri.parse(string);
                cropPhoto(parse);
                return;
            }
            // A successful result without a URL is still consumed and does not reach the base
            // class.
            return;
        }
        // Any other request code, and any result that is not OK, is left to the base class.
        super.onActivityResult(i, i2, intent);
    }
}
