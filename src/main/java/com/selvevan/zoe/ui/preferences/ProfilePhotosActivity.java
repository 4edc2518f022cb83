package com.selvevan.zoe.ui.preferences;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.zoe.R;

import java.util.List;

import unnamed.AccountScreens;
import unnamed.AvatarComponentsKt;
import unnamed.BaseActivity;
import unnamed.ChatUiSupport;
import unnamed.CropPhotoContract;
import unnamed.CropPhotoInput;
import unnamed.IntentFactory;
import unnamed.KoinLazyGet;
import unnamed.KoinLazyInject;
import unnamed.LazyDelegate;
import unnamed.ItemMapper;
import unnamed.ProfilePhotoView;
import unnamed.PhotosAnalytics;
import unnamed.ProfilePhotosCallback;
import unnamed.ProfilePhotoClickHandler;
import unnamed.ProfilePhotosUpdater;
import unnamed.ProfilePhotoCallback;
import unnamed.ProfilePhotoAction;
import unnamed.ProfilePhotosListener;
import unnamed.ProfilePhotosParameters;
import unnamed.ViewModelInitializerFactory;
import unnamed.ResultListener4;
import unnamed.Analytics;
import unnamed.MutableLiveState;
import unnamed.ProfileListBinding;
import unnamed.Reflection;
import unnamed.Coroutines;
import unnamed.ContextSwitcher;
import unnamed.LiveDataObservers;
import unnamed.PhotosAdapter;
import unnamed.PhotoEvents;
import unnamed.ListDialog;
import unnamed.DragHelper;
import unnamed.PhotoDragCallback;
import unnamed.UiExtensions;

/**
 * Screen for editing the user's profile photos, split into a public grid and a private grid that
 * each have their own adapter, layout manager and drag handler.
 */
public final class ProfilePhotosActivity extends BaseActivity implements ProfilePhotosListener {
    public static final IntentFactory Companion = new IntentFactory(11, 0);
    public boolean fromFacePicDialog;
    public final PhotosAdapter publicPhotosAdapter;
    public final LazyDelegate photoSheetViewModel = AvatarComponentsKt.lazy(1, new KoinLazyInject(this, null, 0));
    public final PhotosAdapter privatePhotosAdapter;
    public final ResultListener4 photoPickerLauncher;
    public final GridLayoutManager publicLayoutManager;
    public final GridLayoutManager privateLayoutManager;
    public final LazyDelegate eventLogger = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, null, 29));

    public final ImagePicker imagePicker = (ImagePicker) ContextSwitcher.getKoinScope(this).get(new ProfilePhotosParameters(this, 1), Reflection.getOrCreateKotlinClass(ImagePicker.class), null);

    public final LazyDelegate albumViewModel = AvatarComponentsKt.lazy(1, new KoinLazyInject(this, new ProfilePhotosParameters(this, 0), 1));

    public final LazyDelegate viewModel;

    public ProfilePhotosActivity() {
        super(R.layout.activity_profile_photos, 2);

        // The crop launcher is registered in the constructor because AndroidX only accepts
        // registerForActivityResult before the activity reaches STARTED.
        ResultListener4 registerForActivityResult = registerForActivityResult(new CropPhotoContract(), new ProfilePhotosCallback(this, 0));
        AccountScreens.throwNpeMustNotBeNull(registerForActivityResult, "registerForActivityResul…}\n            }\n        }");
        this.photoPickerLauncher = registerForActivityResult;
        this.viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializerFactory(this, 5));
        // The two adapters differ only in item layout and listener argument; keep each paired with
        // its own RecyclerView and drag callback below.
        PhotosAdapter publicAdapter = new PhotosAdapter(this, ItemMapper.photoLayoutTen);
        publicAdapter.addListener(new ProfilePhotoCallback(this, 1));
        this.publicPhotosAdapter = publicAdapter;
        PhotosAdapter privateAdapter = new PhotosAdapter(this, ItemMapper.photoLayoutNine);
        privateAdapter.addListener(new ProfilePhotoCallback(this, 0));
        this.privatePhotosAdapter = privateAdapter;
        this.publicLayoutManager = new GridLayoutManager();
        this.privateLayoutManager = new GridLayoutManager();
    }

    /**
     * A tap on an empty slot (null photo) opens the picker. A deletable photo asks for
     * confirmation, and the dialog carries the photo id and which grid it came from. Any other
     * photo toggles the hint.
     */
    public static final void onPhotoClick(ProfilePhotosActivity activity, ProfilePhotoView item, boolean isPrivate) {
        if (item.getPhoto() != null) {
            if (item.getCanDelete()) {
                long id = item.getPhoto().getId();
                activity.getEventLogger().trackEvent(PhotoEvents.deletePhoto);
                String title = activity.getString(R.string.are_you_sure);
                AccountScreens.throwNpeMustNotBeNull(title, "getString(UiResourcesR.string.are_you_sure)");
                String subtitle = activity.getString(R.string.photos_delete_subtitle);
                AccountScreens.throwNpeMustNotBeNull(subtitle, "getString(\n            U…g.photos_delete_subtitle)");
                AccountScreens.newConfirmDialog(title, subtitle, new ProfilePhotoAction(activity, id, isPrivate))
                        .show(activity.getSupportFragmentManager(), "photo_delete");
            } else {
                // Photos that cannot be deleted toggle the hint instead.
                MutableLiveState hintVisible = activity.createViewModel().hintVisible;
                // A hint value that was never set stays null rather than becoming true, so the
                // toggle has no effect until the view model gives it a value.
                Boolean value = (Boolean) activity.createViewModel().hintVisible.getValue();
                hintVisible.setValue(value != null ? Boolean.valueOf(!value.booleanValue()) : null);
            }
        } else {
            // The grid choice must be stored before the picker opens, because uploadPhoto reads it
            // only after the picked image comes back.
            activity.createViewModel().isPrivate = isPrivate;
            activity.showPhotoPicker();
        }
    }

    /**
     * Shows the list of photo sources. Its selection is handled by ProfilePhotoClickHandler, and
     * the tag lets the fragment manager find the dialog again.
     */
    public final void showPhotoPicker() {
        String string = getString(R.string.choose_photo);
        AccountScreens.throwNpeMustNotBeNull(string, "getString(UiResourcesR.string.choose_photo)");
        String[] stringArray = getResources().getStringArray(R.array.photo_picker_options);
        AccountScreens.throwNpeMustNotBeNull(stringArray, "resources.getStringArray…ray.photo_picker_options)");
        ListDialog newListDialog = AccountScreens.newListDialog(string, stringArray, new ProfilePhotoClickHandler(this, 4));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        AccountScreens.throwNpeMustNotBeNull(supportFragmentManager, "supportFragmentManager");
        newListDialog.show(supportFragmentManager, "photo_picker");
    }

    public final void uploadPhoto(Uri uri) {
        // A null photo list counts as empty. For example, null or an empty list gives isFirst
        // true, and three photos give false.
        List value = (List) createViewModel().photos.getValue();
        // The first uploaded photo is the only one when there are none yet.
        boolean isFirst = (value != null ? value.size() : 0) == 0;
        // The private flag is whatever onPhotoClick last stored. It is read again here rather than
        // passed in from the picker result.
        CropPhotoInput cropPhotoInput = new CropPhotoInput(uri, createViewModel().isPrivate, false, isFirst, false, false, 52);
        this.photoPickerLauncher.launch(cropPhotoInput);
    }

    public final Analytics getEventLogger() {
        return (Analytics) this.eventLogger.getValue();
    }

    @Override
    public final void initViews() {
        LiveDataObservers.observe(this, createViewModel().photoEvents, new ProfilePhotoClickHandler(this, 0));
        LiveDataObservers.observe(this, createViewModel().photoChanges, ItemMapper.publicPhotoChange);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Only Activity.RESULT_OK is handled. Cancelled or failed results are dropped without
        // reaching super, whatever their request code.
        if (i2 == -1) {
            // Both request codes deliver the picked photo under "photo_url".
            if (i == 1003) {
                Bundle extras = intent != null ? intent.getExtras() : null;
                String string = extras != null ? extras.getString("photo_url") : null;
                if (string != null) {
                    Uri parse = Uri.parse(string);
                    AccountScreens.throwNpeMustNotBeNull(parse, "parse(this)");
                    uploadPhoto(parse);
                }
            } else if (i != 1004) {
                super.onActivityResult(i, i2, intent);
            } else {
                Bundle extras2 = intent != null ? intent.getExtras() : null;
                String string2 = extras2 != null ? extras2.getString("photo_url") : null;
                if (string2 != null) {
                    Uri parse2 = Uri.parse(string2);
                    AccountScreens.throwNpeMustNotBeNull(parse2, "parse(this)");
                    uploadPhoto(parse2);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // A missing extra means the screen was not opened from the face-pic dialog.
        this.fromFacePicDialog = getIntent().getBooleanExtra("from_face_pic_dialog", false);

        ((ProfileListBinding) getBinding()).rvPublic.setItemAnimator(null);
        ((ProfileListBinding) getBinding()).rvPrivate.setItemAnimator(null);
        new DragHelper(new PhotoDragCallback(createViewModel(), false)).attachTo(((ProfileListBinding) getBinding()).rvPublic);
        new DragHelper(new PhotoDragCallback(createViewModel(), true)).attachTo(((ProfileListBinding) getBinding()).rvPrivate);
        MaterialToolbar materialToolbar = ((ProfileListBinding) getBinding()).appbar.toolbar;
        AccountScreens.throwNpeMustNotBeNull(materialToolbar, "binding.appbar.toolbar");
        // Clearing before inflating keeps the album item from appearing twice if the toolbar
        // already holds menu items.
        materialToolbar.getMenu().clear();
        materialToolbar.inflateMenu(R.menu.menu_album);
        Menu menu = materialToolbar.getMenu();
        AccountScreens.throwNpeMustNotBeNull(menu, "menu");
        AvatarComponentsKt.setMenuItemClickListener(menu, R.id.action_album, new ProfilePhotoClickHandler(this, 1));

        RecyclerView recyclerView = ((ProfileListBinding) getBinding()).rvPublic;
        AccountScreens.throwNpeMustNotBeNull(recyclerView, "binding.rvPublic");
        ChatUiSupport.onLayoutReady(recyclerView, new ProfilePhotoClickHandler(this, 2));

        RecyclerView recyclerView2 = ((ProfileListBinding) getBinding()).rvPrivate;
        AccountScreens.throwNpeMustNotBeNull(recyclerView2, "binding.rvPrivate");
        ChatUiSupport.onLayoutReady(recyclerView2, new ProfilePhotoClickHandler(this, 3));

        getEventLogger().trackScreen(11);

        // The follow-up coroutine runs only when the screen was opened from the face-pic dialog.
        // It is tied to the activity's lifecycle scope, so it ends with the activity.
        if (this.fromFacePicDialog) {
            Coroutines.launch(UiExtensions.lifecycleScope(this), null, 0, new ProfilePhotosUpdater(this, null), 3);
        }
    }

    /**
     * Resolves the view model through its lazy delegate. Every helper above reads photos, hint
     * state and the private flag through this method.
     */
    @Override
    public final PhotosAnalytics createViewModel() {
        return (PhotosAnalytics) this.viewModel.getValue();
    }
}
