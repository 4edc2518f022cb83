/*
 * Manages the user's public and private profile photo grids. Tapping a photo either asks to delete
 * it or toggles a hint, and tapping an empty slot opens a list of photo sources. Camera, library,
 * Facebook and Instagram photos all reach uploadPhoto, which launches the crop contract, and a
 * successful crop is logged with its method and photo count. The view model holds the photo lists,
 * the private flag for the next upload and the error events, and each grid's touch helper gets the
 * same view model. The toolbar's album item opens the album for premium users.
 */
package com.selvevan.zoe.ui.preferences;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import co.telsaren.feature.paywall.standard.PaywallActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.selbevan.core.model.crop.CropOptions;
import com.selbevan.core.model.crop.CropResult;
import com.selbevan.core.model.subscription.PaidFeatureKey;
import com.selvevan.analytics.AnalyticsEvent;
import com.selvevan.analytics.EventTracker;
import com.selvevan.core.PremiumProvider;
import com.selvevan.core.media.MediaManagerKt;
import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.zoe.BR;
import com.selvevan.zoe.R;
import com.selvevan.zoe.databinding.ActivityProfilePhotosBinding;
import com.selvevan.zoe.extensions.DialogKt;
import com.selvevan.zoe.model.entity.view.MyProfile;
import com.selvevan.zoe.model.entity.view.ProfilePhotoView;
import com.selvevan.zoe.ui.DataBoundAdapter;
import com.selvevan.zoe.ui.DefaultComparatorCallbackKt;
import com.selvevan.zoe.ui.base.Navigation;
import com.selvevan.zoe.ui.base.ZoeActivity;
import com.selvevan.zoe.ui.binding.OnItemClickListener;
import com.selvevan.zoe.ui.photos.crop.CropPhoto;
import com.selvevan.zoe.ui.photos.picker.InstagramPhotoPickerActivity;
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookAlbumPickerActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * The ProfilePhotosView getters hand out the adapters and layout managers built in the
 * constructor, so every call returns the same instances.
 */
public final class ProfilePhotosActivity extends ZoeActivity<ProfilePhotosViewModel, ActivityProfilePhotosBinding> implements ProfilePhotosView {
    public boolean fromFacePicDialog;
    public final DataBoundAdapter<ProfilePhotoView> publicPhotosAdapter;
    /**
     * Resolved from the Koin scope on first use. It is read only when the album menu item is
     * clicked, to choose between the album screen and the paywall.
     */
    public final Lazy<PremiumProvider> photoSheetViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(PremiumProvider.class), null, null));
    public final DataBoundAdapter<ProfilePhotoView> privatePhotosAdapter;
    public final ActivityResultLauncher<CropOptions> photoPickerLauncher;
    private final ActivityResultLauncher<String> cameraPermissionLauncher;
    public final GridLayoutManager publicLayoutManager;
    public final GridLayoutManager privateLayoutManager;
    public final Lazy<EventTracker> eventLogger = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));

    // A picked photo, from the camera (snapped) or the library, goes to the crop screen.
    public final ImagePicker imagePicker = (ImagePicker) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ImagePicker.class), null,
            () -> ParametersHolderKt.parametersOf(this, (Function2<Uri, Boolean, Unit>) (uri, snapped) -> {
                // The snapped flag passed here is ignored. The crop callback reads
                // imagePicker.snapped instead.
                uploadPhoto(uri);
                return Unit.INSTANCE;
            }));

    /**
     * getViewModel and createViewModel both return this lazy's value, so all callers share one
     * view model.
     */
    public final Lazy<ProfilePhotosViewModel> viewModel = ProfilePhotosViewModelKt.profilePhotosViewModel(this);

    /** Opens the photos screen; from the face-pic dialog it opens the photo picker at once. */
    public static Intent newIntent(Context context, boolean fromFacePicDialog) {
        // The key must match the one read in onCreate.
        return new Intent(context, ProfilePhotosActivity.class).putExtra("from_face_pic_dialog", fromFacePicDialog);
    }

    /**
     * Opens the screen without showing the source picker.
     */
    public static Intent newIntent(Context context) {
        return newIntent(context, false);
    }

    public ProfilePhotosActivity() {
        // Navigation.up is handed to the base activity together with the layout.
        super(R.layout.activity_profile_photos, Navigation.up);

        this.photoPickerLauncher = registerForActivityResult(new CropPhoto(), result -> {
            if (result instanceof CropResult.Success) {
                // The count is read when the crop result arrives and falls back to 0 when the
                // LiveData is empty. With two public photos listed, the event carries 2.
                List<ProfilePhotoView> photos = createViewModel().getPublicPhotos().getValue();
                getEventLogger().trackEvent(new AnalyticsEvent.EditProfileSetPhotoUploaded(imagePicker.snapped ? AnalyticsEvent.EditProfileSetPhotoUploaded.Method.CAMERA : AnalyticsEvent.EditProfileSetPhotoUploaded.Method.LIBRARY,
                        photos != null ? photos.size() : 0));
            }
        });
        // The camera first asks for its permission; a denied permission does nothing.
        this.cameraPermissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                imagePicker.snapped = false;
                // The media URI is stored on the picker before the camera is launched with it.
                imagePicker.cameraUri = imagePicker.listener.getMediaUri();
                imagePicker.cameraLauncher.launch(imagePicker.cameraUri);
            }
        });
        // The two adapters differ only in the listener argument; keep each paired with its own
        // RecyclerView and drag callback below.
        this.publicPhotosAdapter = new DataBoundAdapter<ProfilePhotoView>(this, R.layout.item_profile_photo, BR.item, DefaultComparatorCallbackKt.defaultComparatorCallback())
                .bindExtra(BR.listener, (OnItemClickListener<ProfilePhotoView>) item -> onPhotoClick(this, item, false));
        // The flag is true only for this adapter, so taps here delete or add in the private list.
        this.privatePhotosAdapter = new DataBoundAdapter<ProfilePhotoView>(this, R.layout.item_profile_photo, BR.item, DefaultComparatorCallbackKt.defaultComparatorCallback())
                .bindExtra(BR.listener, (OnItemClickListener<ProfilePhotoView>) item -> onPhotoClick(this, item, true));
        // Three columns per grid. Each RecyclerView needs its own LayoutManager, so the two grids
        // cannot share one.
        this.publicLayoutManager = new GridLayoutManager(this, 3);
        this.privateLayoutManager = new GridLayoutManager(this, 3);
    }

    @Override
    public final ProfilePhotosViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    @Override
    public final RecyclerView.LayoutManager getPublicPhotosLayoutManager() {
        return this.publicLayoutManager;
    }

    @Override
    public final RecyclerView.LayoutManager getPrivatePhotosLayoutManager() {
        return this.privateLayoutManager;
    }

    @Override
    public final DataBoundAdapter<ProfilePhotoView> getPublicPhotosAdapter() {
        return this.publicPhotosAdapter;
    }

    @Override
    public final DataBoundAdapter<ProfilePhotoView> getPrivatePhotosAdapter() {
        return this.privatePhotosAdapter;
    }

    /**
     * Chooses one of three cases. An empty slot (null photo) records in the view model whether the
     * next photo is private and opens the sources, and uploadPhoto later reads that flag. A
     * deletable photo asks for confirmation first. Any other photo flips the delete hint.
     */
    public static final void onPhotoClick(ProfilePhotosActivity activity, ProfilePhotoView item, boolean isPrivate) {
        if (item.getPhoto() != null) {
            if (item.getCanDelete()) {
                // The id is captured now, so the confirm callback deletes this photo even if the
                // list changes meanwhile.
                long id = item.getPhoto().getId();
                String title = activity.getString(R.string.are_you_sure);
                Intrinsics.checkNotNullExpressionValue(title, "getString(UiResourcesR.string.are_you_sure)");
                String subtitle = activity.getString(R.string.photos_delete_subtitle);
                Intrinsics.checkNotNullExpressionValue(subtitle, "getString(\n            U…g.photos_delete_subtitle)");
                DialogKt.simpleDialog(title, subtitle, true, () -> {
                    activity.createViewModel().deletePhoto(id, isPrivate);
                    return Unit.INSTANCE;
                }).show(activity.getSupportFragmentManager(), "photo_delete");
            } else {
                // Photos that cannot be deleted toggle the hint instead.
                androidx.lifecycle.MutableLiveData<Boolean> hintVisible = activity.createViewModel().getShowDeleteInfo();
                Boolean value = activity.createViewModel().getShowDeleteInfo().getValue();
                // True becomes false and false becomes true. A null value stays null, so the hint
                // is not shown.
                hintVisible.setValue(value != null ? Boolean.valueOf(!value.booleanValue()) : null);
            }
        } else {
            activity.createViewModel().setNewPrivatePhoto(isPrivate);
            activity.showPhotoPicker();
        }
    }

    /**
     * Shows the list of photo sources: 0 camera, 1 library, 2 Facebook, 3 Instagram. The tag lets the fragment manager
     * find the dialog again.
     */
    public final void showPhotoPicker() {
        String string = getString(R.string.choose_photo);
        Intrinsics.checkNotNullExpressionValue(string, "getString(UiResourcesR.string.choose_photo)");
        String[] stringArray = getResources().getStringArray(R.array.photo_picker_options);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray…ray.photo_picker_options)");
        // Indices outside 0 to 3 fall through and do nothing.
        DialogKt.selector(string, stringArray, index -> {
            if (index == 0) {
                // The camera first asks for its permission; a denied permission does nothing.
                cameraPermissionLauncher.launch("android.permission.CAMERA");
            } else if (index == 1) {
                ImagePicker.launchImagePicker(imagePicker);
            } else if (index == 2) {
                // Request code 1004 marks the Facebook result, and 1003 the Instagram one; both
                // come back to onActivityResult with "photo_url".
                startActivityForResult(FacebookAlbumPickerActivity.newIntent(this), MediaManagerKt.REQUEST_CODE_PHOTO_FACEBOOK);
            } else if (index == 3) {
                // This literal must equal the request code checked in onActivityResult, or the
                // Instagram result goes to super.
                startActivityForResult(InstagramPhotoPickerActivity.newIntent(this), 1003);
            }
            return Unit.INSTANCE;
        }).show(getSupportFragmentManager(), "photo_picker");
    }

    public final void uploadPhoto(Uri uri) {
        // A null profile or photo list counts as 0 photos. With none, isFirst is true; with three,
        // it is false.
        MyProfile profile = createViewModel().getFirebaseProfile().getValue();
        List value = profile != null ? profile.getPhotos() : null;
        // The first uploaded photo is the only one when there are none yet.
        boolean isFirst = (value != null ? value.size() : 0) == 0;
        // The second argument is the private flag set by onPhotoClick before the picker opened.
        CropOptions cropPhotoInput = new CropOptions(uri.toString(), createViewModel().getNewPrivatePhoto(), false, isFirst, false, false);
        // The result comes back in the constructor's crop callback, which only logs on success.
        this.photoPickerLauncher.launch(cropPhotoInput);
    }

    public final EventTracker getEventLogger() {
        return this.eventLogger.getValue();
    }

    @Override
    public final void observe() {
        // A failed delete shows the error; the grids follow the profile on their own.
        createViewModel().getEvent().observe(this, event -> {
            // Other event types are ignored here.
            if (event instanceof ProfilePhotosEvent.ApiError) {
                Snackbar.make(getBinding().getRoot(), R.string.error_message, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only Activity.RESULT_OK is handled here. Cancelled or failed results are passed on to
        // super, whatever their request code.
        if (resultCode == RESULT_OK) {
            // Both request codes deliver the picked photo under "photo_url".
            if (requestCode == 1003) {
                // A null intent, missing extras or no "photo_url" drops the result without a
                // message.
                Bundle extras = data != null ? data.getExtras() : null;
                String photoUrl = extras != null ? extras.getString("photo_url") : null;
                if (photoUrl != null) {
                    Uri uri = Uri.parse(photoUrl);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                    uploadPhoto(uri);
                }
            } else if (requestCode != MediaManagerKt.REQUEST_CODE_PHOTO_FACEBOOK) {
                // Any other OK result, such as one for a launcher, is left to the base class.
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                Bundle extras = data != null ? data.getExtras() : null;
                String photoUrl = extras != null ? extras.getString("photo_url") : null;
                if (photoUrl != null) {
                    Uri uri = Uri.parse(photoUrl);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                    uploadPhoto(uri);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Read once at creation. It defaults to false when the extra is absent.
        this.fromFacePicDialog = getIntent().getBooleanExtra("from_face_pic_dialog", false);

        // With no item animator, list updates redraw without change animations.
        getBinding().rvPublic.setItemAnimator(null);
        getBinding().rvPrivate.setItemAnimator(null);
        // The false and true flags follow the same public and private convention as the adapters'
        // isPrivate argument.
        new ItemTouchHelper(new PhotoItemTouchHelper(createViewModel(), false)).attachToRecyclerView(getBinding().rvPublic);
        new ItemTouchHelper(new PhotoItemTouchHelper(createViewModel(), true)).attachToRecyclerView(getBinding().rvPrivate);
        MaterialToolbar materialToolbar = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.appbar.toolbar");
        // inflateMenu adds to the existing items, so clearing first avoids duplicates.
        materialToolbar.getMenu().clear();
        materialToolbar.inflateMenu(R.menu.menu_album);
        Menu menu = materialToolbar.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "menu");
        // Premium users open the album photos screen. Others are sent to the paywall with the
        // album as the feature.
        materialToolbar.setOnMenuItemClickListener(menuItem -> {
            // Returning false leaves other items unhandled.
            if (menuItem.getItemId() != R.id.action_album) {
                return false;
            }
            if (photoSheetViewModel.getValue().isActive()) {
                startActivity(AlbumPhotosActivity.newIntent(this));
            } else {
                startActivity(PaywallActivity.Companion.newIntent(this, AnalyticsEvent.PremiumScreenOpen.Origin.Profile, PaidFeatureKey.Album));
            }
            return true;
        });

        // The legacy screen view (11) has no entry in AnalyticsEvent.ScreenView.Screen, so none is sent.

        // Opened from the face-pic dialog, the screen goes straight to the photo sources.
        if (this.fromFacePicDialog && bundle == null) {
            // The null bundle check limits this to the first creation, so a recreated activity
            // does not reopen the picker.
            showPhotoPicker();
        }
    }

    /**
     * Alias of getViewModel.
     */
    public final ProfilePhotosViewModel createViewModel() {
        return this.viewModel.getValue();
    }
}
