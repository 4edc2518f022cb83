package com.selvevan.zoe.ui.preferences;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.selbevan.core.model.crop.CropOptions;
import com.selvevan.core.media.MediaManagerKt;
import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.zoe.BR;
import com.selvevan.zoe.R;
import com.selvevan.zoe.databinding.ActivityAlbumPhotosBinding;
import com.selvevan.zoe.extensions.DialogKt;
import com.selvevan.zoe.model.entity.view.AlbumPhotoView;
import com.selvevan.zoe.model.entity.view.EmptyView;
import com.selvevan.zoe.ui.DataBoundAdapter;
import com.selvevan.zoe.ui.DefaultComparatorCallbackKt;
import com.selvevan.zoe.ui.base.Navigation;
import com.selvevan.zoe.ui.base.ZoeActivity;
import com.selvevan.zoe.ui.binding.OnItemClickListener;
import com.selvevan.zoe.ui.photos.crop.CropPhoto;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class AlbumPhotosActivity extends ZoeActivity<AlbumPhotosViewModel, ActivityAlbumPhotosBinding> implements AlbumPhotosView {
    public final ImagePicker imagePicker;
    public final ActivityResultLauncher<CropOptions> cropPhotoLauncher;
    private final ActivityResultLauncher<String> cameraPermissionLauncher;
    /**
     * The view model is created on first getValue, which happens at the latest when the base class
     * binds it.
     */
    public final Lazy<AlbumPhotosViewModel> viewModel = AlbumPhotosViewModelKt.albumPhotosViewModel(this);
    public final DataBoundAdapter<AlbumPhotoView> photosAdapter;
    public final GridLayoutManager layoutManager;
    public final HashMap<Integer, Object> itemsByViewType;

    public static Intent newIntent(Context context) {
        return new Intent(context, AlbumPhotosActivity.class);
    }

    public AlbumPhotosActivity() {
        super(R.layout.activity_album_photos, Navigation.up);
        // A tapped photo opens its detail screen.
        photosAdapter = new DataBoundAdapter<AlbumPhotoView>(this, R.layout.item_album, BR.item, DefaultComparatorCallbackKt.defaultComparatorCallback())
                .bindExtra(BR.listener, (OnItemClickListener<AlbumPhotoView>) item -> startActivity(AlbumPhotoActivity.Companion.newIntent(this, item)));
        layoutManager = new GridLayoutManager(this, 3);
        // The empty album offers to add a photo, which opens the photo sources.
        itemsByViewType = new HashMap<>();
        itemsByViewType.put(BR.item, new EmptyView.Album(() -> {
            showPhotoPicker(this);
            return Unit.INSTANCE;
        }));
        // A picked photo, from the camera or the library, goes to the crop screen. The image picker
        // is resolved immediately from Koin.
        imagePicker = (ImagePicker) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ImagePicker.class), null,
                () -> ParametersHolderKt.parametersOf(this, (Function2<Uri, Boolean, Unit>) (uri, snapped) -> {
                    cropPhoto(uri);
                    return Unit.INSTANCE;
                }));
        // The album follows the profile, so a cropped and uploaded photo shows up on its own. The
        // launcher is registered in the constructor because AndroidX requires registration before
        // the activity starts.
        cropPhotoLauncher = registerForActivityResult(new CropPhoto(), result -> { });
        cameraPermissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                imagePicker.snapped = false;
                imagePicker.cameraUri = imagePicker.listener.getMediaUri();
                imagePicker.cameraLauncher.launch(imagePicker.cameraUri);
            }
        });
    }

    @Override
    public final AlbumPhotosViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    @Override
    public final DataBoundAdapter<AlbumPhotoView> getAdapter() {
        return this.photosAdapter;
    }

    @Override
    public final HashMap<Integer, Object> getEmptyExtras() {
        return this.itemsByViewType;
    }

    @Override
    public final void observe() {
        // A failed request shows the error; the photos themselves are bound from the view model.
        getViewModel().getEvent().observe(this, event -> {
            if (event instanceof AlbumPhotosEvent.ApiError) {
                Snackbar.make(getBinding().getRoot(), R.string.error_message, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MaterialToolbar materialToolbar = findViewById(R.id.toolbar);
        // Clearing first keeps the add-photo action from appearing twice if the toolbar already
        // has a menu.
        materialToolbar.getMenu().clear();
        materialToolbar.inflateMenu(R.menu.menu_add_photo);
        Menu menu = materialToolbar.getMenu();
        // The add-photo menu item opens the photo sources.
        materialToolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() != R.id.action_add_photo) {
                return false;
            }
            showPhotoPicker(this);
            return true;
        });
        // The legacy screen view (12) has no entry in AnalyticsEvent.ScreenView.Screen, so none is sent.
    }

    // Opens the crop screen for the picked photo.
    public final void cropPhoto(Uri uri) {
        // Every crop launched from this screen uses the same fixed request flags. Only the URI
        // changes.
        this.cropPhotoLauncher.launch(new CropOptions(uri.toString(), false, true, false, false, false));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes return the picked photo's URL.
        if (resultCode == RESULT_OK && (requestCode == 1003 || requestCode == MediaManagerKt.REQUEST_CODE_PHOTO_FACEBOOK)) {
            BaseBundle extras;
            // A null intent, null extras or an absent photo_url key all produce null.
            String photoUrl = (data == null || (extras = data.getExtras()) == null) ? null : extras.getString("photo_url");
            if (photoUrl != null) {
                cropPhoto(Uri.parse(photoUrl));
                return;
            }
            // An OK result without a URL is swallowed: no crop is started and the superclass is
            // not called.
            return;
        }
        // Only results that are not RESULT_OK, or that use other request codes, reach the
        // superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This is static and takes the activity explicitly. Source 0 is the camera (after its
     * permission), 1 the library.
     */
    public static final void showPhotoPicker(AlbumPhotosActivity albumPhotosActivity) {
        String string = albumPhotosActivity.getString(R.string.choose_photo);
        // The dialog lists the photo_picker_options entries in resource order.
        String[] stringArray = albumPhotosActivity.getResources().getStringArray(R.array.photo_picker_options);
        ImagePicker imagePicker = albumPhotosActivity.imagePicker;
        // The "photo_picker" tag lets the fragment manager find this dialog again by tag.
        DialogKt.selector(string, stringArray, index -> {
            if (index == 0) {
                albumPhotosActivity.cameraPermissionLauncher.launch("android.permission.CAMERA");
            } else if (index == 1) {
                ImagePicker.launchImagePicker(imagePicker);
            }
            return Unit.INSTANCE;
        }).show(albumPhotosActivity.getSupportFragmentManager(), "photo_picker");
    }
}
