/*
 * A one-argument lambda whose kind selects a handler on the profile photos screen. Kind 0 handles
 * a photos action: it passes API errors to the album view model's error handler or logs an event.
 * Kind 1 handles a menu item: it logs an event and opens either the album photos screen or the
 * premium screen. Kinds 2 and 3 post a delayed runnable to a list. Any other kind treats its
 * argument as a photo-source index, records the chosen source in saved state and starts the
 * matching picker. Every branch returns Unit.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.zoe.ui.photos.picker.InstagramPhotoPickerActivity;
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookAlbumPickerActivity;
import com.selvevan.zoe.ui.preferences.AlbumPhotosActivity;
import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity;
import com.selvevan.zoe.ui.premium.standard.PremiumActivity;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProfilePhotoClickHandler extends Lambda implements Function1 {
    public final ProfilePhotosActivity activity;
    public final int kind;

    public ProfilePhotoClickHandler(ProfilePhotosActivity profilePhotosActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = profilePhotosActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int intValue;
        switch (kind) {
            case 0:
                PhotosAction photosAction = (PhotosAction) obj;
                // Exactly two action types are handled; any other PhotosAction throws
                // NoWhenBranchError.
                boolean z = photosAction instanceof ApiError3;
                ProfilePhotosActivity profilePhotosActivity = this.activity;
                if (z) {
                    ((ApiErrorHandler) profilePhotosActivity.albumViewModel.getValue()).handleError(((ApiError3) photosAction).zoeApiError, false);
                } else if (photosAction instanceof PhotosActionMake) {
                    IntentFactory intentFactory = ProfilePhotosActivity.Companion;
                    profilePhotosActivity.getEventLogger().log(PhotoEventA.INSTANCE);
                } else {
                    throw new NoWhenBranchError((Object) null);
                }
                ExecutorService executor = ExecutorHolder.executor;
                return unit;
            case 1:
                MenuItem menuItem = (MenuItem) obj;
                Intrinsics.checkNotNullParameter(menuItem, "it");
                IntentFactory intentFactory2 = ProfilePhotosActivity.Companion;
                ProfilePhotosActivity profilePhotosActivity2 = this.activity;
                profilePhotosActivity2.getEventLogger().log(PhotoEventB.INSTANCE);
                // When the session's getPremium2 is true, the album photos screen opens. Otherwise
                // the premium screen opens through IntentFactory, with PhotosAlbum as the source
                // and 0 as the last argument.
                if (((UserSession) profilePhotosActivity2.photoSheetViewModel.getValue()).getPremium2()) {
                    profilePhotosActivity2.startActivity(AlbumPhotosActivity.Companion.newIntent(profilePhotosActivity2));
                } else {
                    int i = PremiumActivity.defaultValue3;
                    profilePhotosActivity2.startActivity(IntentFactory.newIntent(profilePhotosActivity2, PhotoSource.PhotosAlbum, 0));
                }
                return unit;
            case 2:
                onAddPhotoClick((View) obj);
                return unit;
            case 3:
                onAddPhotoClick((View) obj);
                return unit;
            default:
                // The int selects the source: 0 takes a photo, 1 opens the library, 2 opens
                // Facebook albums and 3 opens Instagram. Any other value does nothing and still
                // returns Unit.
                intValue = ((Number) obj).intValue();
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue != 2) {
                            if (intValue == 3) {
                                PhotosAnalytics photosAnalytics = this.activity.createViewModel();
                                ImageSource imageSource = ImageSource.Instagram;
                                // In every branch the source is stored under image_source in saved
                                // state before the picker starts.
                                photosAnalytics.savedState.set("image_source", imageSource);
                                // Each external picker uses its own request code, 1003 here and
                                // 1004 for Facebook, so their results can be told apart by code.
                                this.activity.startActivityForResult(InstagramPhotoPickerActivity.Companion.newIntent(this.activity), 1003);
                            }
                        } else {
                            PhotosAnalytics photosAnalytics2 = this.activity.createViewModel();
                            ImageSource imageSource2 = ImageSource.Facebook;
                            photosAnalytics2.savedState.set("image_source", imageSource2);
                            this.activity.startActivityForResult(FacebookAlbumPickerActivity.Companion.newIntent(this.activity), 1004);
                        }
                    } else {
                        PhotosAnalytics photosAnalytics3 = this.activity.createViewModel();
                        ImageSource imageSource3 = ImageSource.Library;
                        photosAnalytics3.savedState.set("image_source", imageSource3);
                        // The library branch goes through the activity's image picker instead of
                        // using a request code.
                        ImagePicker.launchImagePicker(this.activity.imagePicker);
                    }
                } else {
                    PhotosAnalytics photosAnalytics4 = this.activity.createViewModel();
                    ImageSource imageSource4 = ImageSource.TakePhoto;
                    photosAnalytics4.savedState.set("image_source", imageSource4);
                    ComponentActivity componentActivity;
                    // Resolves the host activity: a Fragment's requireActivity, or otherwise the
                    // object itself.
                    if ((Object) this.activity instanceof Fragment) {
                        componentActivity = ((Fragment) (Object) this.activity).requireActivity();
                    } else {
                        componentActivity = this.activity;
                    }
                    Intrinsics.checkNotNullExpressionValue(componentActivity, "if (this is Fragment) re\u2026this as AppCompatActivity");
                    ProfilePhotosActivity profilePhotosActivity3 = this.activity;
                    // Registers a permission contract under the key request_permission on each
                    // such call and immediately launches it for the camera permission.
                    // ProfilePhotosCallback receives the result.
                    componentActivity.getActivityResultRegistry().register("request_permission", new PermissionContract(3), new ProfilePhotosCallback(profilePhotosActivity3, 1)).launch("android.permission.CAMERA");
                }
                return unit;
        }
    }

    /**
     * Kind 2 posts PhotosRunnable 0 on secondaryList; any other kind posts PhotosRunnable 1 on
     * list. Both are posted with a 50 ms delay.
     */
    public final void onAddPhotoClick(View view) {
        ProfileListBinding profileListBinding;
        int i = this.kind;
        ProfilePhotosActivity profilePhotosActivity = this.activity;
        switch (i) {
            case 2:
                // A null view throws here before the binding is touched.
                Intrinsics.checkNotNullParameter(view, "it");
                profileListBinding = (ProfileListBinding) profilePhotosActivity.getBinding();
                profileListBinding.secondaryList.postDelayed(new PhotosRunnable(profilePhotosActivity, 0), 50L);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                profileListBinding = (ProfileListBinding) profilePhotosActivity.getBinding();
                profileListBinding.list.postDelayed(new PhotosRunnable(profilePhotosActivity, 1), 50L);
                return;
        }
    }
}
