/*
 * Result callback for ProfilePhotosActivity, and kind selects what the result means. Kind 0
 * handles a photo result: it logs a success or failure event. After a failure that came from the
 * face-picture dialog, it also logs a further event and launches a coroutine on the view model.
 * Any other kind handles a camera-permission result: when permission is granted, it prepares a new
 * camera URI and passes it to the picker's camera launcher.
 */
package unnamed;

import android.net.Uri;

import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ProfilePhotosCallback implements ChatMediaResultListener {
    public final int kind;
    public final ProfilePhotosActivity activity;

    public ProfilePhotosCallback(ProfilePhotosActivity profilePhotosActivity, int i) {
        this.kind = i;
        this.activity = profilePhotosActivity;
    }

    @Override
    public final void onResult(Object obj) {
        int i = 0;
        ProfilePhotosActivity profilePhotosActivity = this.activity;
        switch (this.kind) {
            case 0:
                PhotoResult result = (PhotoResult) obj;
                // A null result throws before any branch runs, and results that are not
                // PhotoResultData are ignored.
                MiscHelpers.throwNpeMustNotBeNull(result, "result");
                if (result instanceof PhotoResultData) {
                    PhotoResultData data = (PhotoResultData) result;
                    List list;
                    if (data.success) {
                        ProfilePhotosActivity.Companion.getClass();
                        // Success logs code 10 with the image source from saved state and the
                        // current photo count, falling back to 0 when the list is null.
                        profilePhotosActivity.getEventLogger().logEvent(new PhotoEvent((ImageSource) profilePhotosActivity.createViewModel().savedState.get("image_source"),
                                (list = (List) profilePhotosActivity.createViewModel().photos.getValue()) != null ? list.size() : i, 10));
                        return;
                    }
                    ProfilePhotosActivity.Companion.getClass();
                    // Failure always logs code 14 with count -1.
                    profilePhotosActivity.getEventLogger().logEvent(new PhotoEvent((ImageSource) profilePhotosActivity.createViewModel().savedState.get("image_source"), -1, 14));
                    if (profilePhotosActivity.fromFacePicDialog) {
                        // The flag is cleared before logging so that the extra handling runs only
                        // once per dialog-initiated attempt.
                        profilePhotosActivity.fromFacePicDialog = false;
                        profilePhotosActivity.getEventLogger().logEvent(new PhotoEvent(data.source, 15));
                        PhotosAnalytics viewModel = profilePhotosActivity.createViewModel();
                        list = (List) viewModel.currentPhotos.getValue();
                        int size = list != null ? list.size() : 0;
                        // The coroutine receives the current photo count, which is 0 when the list
                        // is null, and is launched in the view model's scope with the default
                        // start.
                        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowObserverCoroutine(viewModel, size, null));
                        return;
                    }
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                MiscHelpers.throwNpeMustNotBeNull(bool, "granted");
                if (bool.booleanValue()) {
                    ImagePicker imagePicker = profilePhotosActivity.imagePicker;
                    // The snapped flag is reset and a fresh URI is stored before launching, so the
                    // later camera result refers to this URI.
                    imagePicker.snapped = false;
                    Uri uri = imagePicker.listener.createUri();
                    imagePicker.cameraUri = uri;
                    ResultListener4 resultListener4 = imagePicker.cameraLauncher;
                    if (resultListener4 != null) {
                        resultListener4.onResult(uri);
                        return;
                    } else {
                        // Reaching here means the camera launcher was never set. The helper
                        // throws, and the following throw only satisfies control flow.
                        MiscHelpers.throwUninitializedProperty("takePicture");
                        throw null;
                    }
                }
                return;
        }
    }
}
