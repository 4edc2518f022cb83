package com.selvevan.zoe.ui.preferences;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.zoe.R;

import java.util.HashMap;

import unnamed.AccountScreens;
import unnamed.ActivityAlbumPhotosBinding;
import unnamed.Analytics;
import unnamed.AlbumPhotosAction;
import unnamed.AlbumPhotosLambda;
import unnamed.AlbumPhotosView;
import unnamed.AlbumPhotosViewModel;
import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.BaseViewModel;
import unnamed.CompanionFactory;
import unnamed.ContextSwitcher;
import unnamed.CropPhotoContract;
import unnamed.CropRequest;
import unnamed.CropResultCallbacks;
import unnamed.ItemClickHandler;
import unnamed.ItemMapper;
import unnamed.KoinLazyGet;
import unnamed.LazyDelegate;
import unnamed.LazyValue;
import unnamed.Observers;
import unnamed.PhotoPickerDialog;
import unnamed.Pair2;
import unnamed.MapExtensions;
import unnamed.AnalyticsEvent;
import unnamed.Reflection;
import unnamed.ResultHandler;
import unnamed.ResultListener4;
import unnamed.ActivityFactoryLambda;

public final class AlbumPhotosActivity extends BaseActivity implements AlbumPhotosView {
    public static final CompanionFactory Companion = new CompanionFactory(8, 0);
    public final ImagePicker imagePicker;
    public final ResultListener4 cropPhotoLauncher;
    /**
     * The view model is created on first getValue, which happens at the latest when the base class
     * calls createViewModel.
     */
    public final LazyDelegate viewModel = AvatarComponentsKt.lazy(3, new ActivityFactoryLambda(this, 29));
    public final ResultHandler photosAdapter;
    public final GridLayoutManager layoutManager;
    public final HashMap itemsByViewType;
    public final LazyDelegate analytics;

    public AlbumPhotosActivity() {
        super(R.layout.activity_album_photos, 2);
        ResultHandler adapter = new ResultHandler(this, ItemMapper.albumLayout);
        adapter.setItemClickHandler(new ItemClickHandler(this, 5));
        photosAdapter = adapter;
        layoutManager = new GridLayoutManager();
        Pair2[] pairs = new Pair2[1];
        // The map holds a single entry, view type 5. Its value is wrapped in LazyValue, so the
        // action is built on first access, not during construction.
        Integer viewType = 5;
        LazyValue lazyValue = new LazyValue(new AlbumPhotosAction(this, 0));
        pairs[0] = new Pair2(viewType, lazyValue);
        itemsByViewType = MapExtensions.hashMapOf(pairs);
        AlbumPhotosAction pickerParameters = new AlbumPhotosAction(this, 2);
        // The image picker is resolved immediately from Koin, unlike the analytics field, which is
        // lazy.
        imagePicker = (ImagePicker) ContextSwitcher.getKoin(this).get(pickerParameters, Reflection.getOrCreateKotlinClass(ImagePicker.class), null);
        // Crop results go to albumCropResult. The launcher is registered in the constructor
        // because AndroidX requires registration before the activity starts.
        cropPhotoLauncher = registerForActivityResult(new CropPhotoContract(), CropResultCallbacks.albumCropResult);
        AlbumPhotosAction serviceParameters = new AlbumPhotosAction(this, 1);
        AvatarComponentsKt.lazy(1, new KoinLazyGet(this, serviceParameters, 19));
        analytics = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, null, 20));
    }

    @Override
    public final void initViews() {
        // The album observer follows this activity's lifecycle and stops delivering once it is
        // destroyed.
        Observers.observe(this, ((AlbumPhotosViewModel) this.viewModel.getValue()).album, new AlbumPhotosLambda(this, 0));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (AlbumPhotosViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityAlbumPhotosBinding activityAlbumPhotosBinding = (ActivityAlbumPhotosBinding) getBinding();
        MaterialToolbar materialToolbar = (MaterialToolbar) activityAlbumPhotosBinding.appbar.toolbar;
        // Clearing first keeps the add-photo action from appearing twice if the toolbar already
        // has a menu.
        materialToolbar.getMenu().clear();
        materialToolbar.inflateMenu(R.menu.menu_add_photo);
        Menu menu = materialToolbar.getMenu();
        // The add-photo menu item's click is handled by AlbumPhotosLambda with mode 1.
        AvatarComponentsKt.onMenuItemClick(menu, R.id.action_add_photo, new AlbumPhotosLambda(this, 1));
        ((Analytics) this.analytics.getValue()).track(12);
    }

    // Opens the crop screen for the picked photo.
    public final void cropPhoto(Uri uri) {
        // Every crop launched from this screen uses the same fixed request flags. Only the URI
        // changes.
        this.cropPhotoLauncher.launch(new CropRequest(uri, false, true, false, false, false, 48));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Both request codes return the picked photo's URL.
        if (i2 == -1 && (i == 1003 || i == 1004)) {
            BaseBundle extras;
            // A null intent, null extras or an absent photo_url key all produce null.
            String string = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.getString("photo_url");
            if (string != null) {
                Uri parse = Uri.parse(string);
                cropPhoto(parse);
                return;
            }
            // An OK result without a URL is swallowed: no crop is started and the superclass is
            // not called.
            return;
        }
        // Only results that are not RESULT_OK, or that use other request codes, reach the
        // superclass.
        super.onActivityResult(i, i2, intent);
    }

    /**
     * This is static and takes the activity explicitly. The analytics event is tracked before the
     * dialog is shown, so it is recorded even if the dialog is dismissed at once.
     */
    public static final void showPhotoPicker(AlbumPhotosActivity albumPhotosActivity) {
        ((Analytics) albumPhotosActivity.analytics.getValue()).trackEvent(AnalyticsEvent.PHOTO_PICKER_OPENED);
        String string = albumPhotosActivity.getString(R.string.choose_photo);
        // The dialog lists the photo_picker_options entries in resource order.
        String[] stringArray = albumPhotosActivity.getResources().getStringArray(R.array.photo_picker_options);
        PhotoPickerDialog newListDialog = AccountScreens.newListDialog(string, stringArray, new AlbumPhotosLambda(albumPhotosActivity, 2));
        FragmentManager supportFragmentManager = albumPhotosActivity.getSupportFragmentManager();
        // The "photo_picker" tag lets the fragment manager find this dialog again by tag.
        newListDialog.show(supportFragmentManager, "photo_picker");
    }
}
