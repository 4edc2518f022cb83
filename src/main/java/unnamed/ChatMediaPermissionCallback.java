/*
 * Handles the answer to a camera permission request raised from the chat screen. On a grant it
 * does four things in order: it runs the supplied callback, gets a target Uri from the picker's
 * listener, stores that Uri and the snap flag on the activity's image or video picker, and
 * launches the picker's capture launcher with the Uri. The kind field is fixed by the constructor
 * used and picks the photo or video path. On denial the photo path does nothing, while the video
 * path shows a toast saying more permissions are needed.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.core.media.video.VideoPicker;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.chat.ChatActivity;
import com.selvevan.zoe.ui.chat.input.ChatInputMediaState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMediaPermissionCallback implements ActivityResultCallback<Boolean> {
    // 0 takes a picture, any other value records a video
    public final int kind;
    public final Function0 onGranted;
    public final ChatActivity activity;
    public final ChatInputMediaState tempFileFactory;

    /**
     * Photo variant: kind is always 0 here, so results take the picture path.
     */
    public ChatMediaPermissionCallback(Function0 onGranted, ChatActivity activity, ChatInputMediaState tempFileFactory) {
        this.kind = 0;
        this.onGranted = onGranted;
        this.activity = activity;
        this.tempFileFactory = tempFileFactory;
    }

    /**
     * The granted value must be non-null; the Kotlin intrinsic check throws before any branch does
     * work.
     */
    public final void onPermissionResult(Boolean granted) {
        int kind = this.kind;
        ChatInputMediaState tempFileFactory = this.tempFileFactory;
        ChatActivity activity = this.activity;
        Function0 onGranted = this.onGranted;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(granted, "granted");
                if (granted) {
                    // The callback runs before the picker is touched, so its effects happen even
                    // if the launcher turns out to be unset.
                    onGranted.invoke();
                    ImagePicker imagePicker = activity.imagePicker;
                    // The snap flag and the Uri are written to the picker before the launch call,
                    // so the picker already holds both when launch is made.
                    imagePicker.snapped = tempFileFactory.isSnap();
                    Uri uri = imagePicker.listener.getMediaUri();
                    imagePicker.cameraUri = uri;
                    ActivityResultLauncher<Uri> launcher = imagePicker.cameraLauncher;
                    // The launcher is a late-initialised property; if it was never set, this
                    // throws UninitializedPropertyAccessException naming takePicture, and the
                    // throw null after it is never reached.
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                        throw null;
                    }
                    launcher.launch(uri);
                }
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(granted, "granted");
                if (granted) {
                    onGranted.invoke();
                    VideoPicker videoPicker = activity.videoPicker;
                    videoPicker.snapped = tempFileFactory.isSnap();
                    Uri uri = videoPicker.listener.getMediaUri();
                    videoPicker.cameraUri = uri;
                    // Same rule as the photo path: an unset record launcher throws, naming
                    // takeVideo, before anything is launched.
                    ActivityResultLauncher<Uri> launcher = videoPicker.recordLauncher;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takeVideo");
                        throw null;
                    }
                    launcher.launch(uri);
                } else {
                    String message = activity.getString(R.string.need_more_permissions_video_info);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(UiResourcesR.s…e_permissions_video_info)");
                    activity.showToast(message);
                }
                return;
        }
    }

    /**
     * Both kinds delegate the same way; the photo or video choice is made again inside
     * onPermissionResult.
     */
    @Override
    public final void onActivityResult(Boolean granted) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                onPermissionResult(granted);
                return;
            default:
                onPermissionResult(granted);
                return;
        }
    }

    /**
     * Video variant: the kind argument is not read, and the field is always set to 1, so every
     * instance built here records video.
     */
    public ChatMediaPermissionCallback(Function0 onGranted, ChatActivity activity, ChatInputMediaState tempFileFactory, int kind) {
        this.kind = 1;
        this.onGranted = onGranted;
        this.activity = activity;
        this.tempFileFactory = tempFileFactory;
    }
}
