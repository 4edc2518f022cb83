package unnamed;

import android.net.Uri;

import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.core.media.video.VideoPicker;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.chat.ChatActivity;

/**
 * Runs the photo or video capture flow once camera permission is answered, depending on kind.
 */
public final class ChatMediaPermissionCallback implements ResultCallback {
    // 0 takes a picture, any other value records a video
    public final int kind;
    public final LayoutHolder onGranted;
    public final ChatActivity activity;
    public final TempFileFactory tempFileFactory;

    /**
     * This constructor always builds the photo variant.
     */
    public ChatMediaPermissionCallback(LayoutHolder onGranted, ChatActivity activity, TempFileFactory tempFileFactory) {
        this.kind = 0;
        this.onGranted = onGranted;
        this.activity = activity;
        this.tempFileFactory = tempFileFactory;
    }

    /**
     * A denied photo request does nothing, while a denied video request shows a toast explaining
     * that more permissions are needed.
     */
    public final void onPermissionResult(Boolean granted) {
        int kind = this.kind;
        TempFileFactory tempFileFactory = this.tempFileFactory;
        ChatActivity activity = this.activity;
        LayoutHolder onGranted = this.onGranted;
        switch (kind) {
            case 0:
                AccountScreens.throwNpeMustNotBeNull(granted, "granted");
                if (granted) {
                    // onGranted runs before the picker is prepared.
                    onGranted.content.invoke();
                    ImagePicker imagePicker = activity.imagePicker;
                    // A fresh temp file and uri are stored on the picker before the launcher
                    // starts, so each capture gets its own target.
                    imagePicker.snapped = tempFileFactory.create();
                    Uri uri = imagePicker.uriFactory.newUri();
                    imagePicker.cameraUri = uri;
                    ResultListener4 launcher = imagePicker.cameraLauncher;
                    // The launcher has to be registered before permission is granted. If it isn't,
                    // this fails with the property name, and throw null stops the branch falling
                    // through.
                    if (launcher == null) {
                        AccountScreens.throwUninitializedProperty("takePicture");
                        throw null;
                    }
                    launcher.launch(uri);
                }
                return;
            default:
                AccountScreens.throwNpeMustNotBeNull(granted, "granted");
                if (granted) {
                    onGranted.content.invoke();
                    VideoPicker videoPicker = activity.videoPicker;
                    videoPicker.snapped = tempFileFactory.create();
                    Uri uri = videoPicker.uriFactory.newUri();
                    videoPicker.cameraUri = uri;
                    ResultListener4 launcher = videoPicker.recordLauncher;
                    if (launcher == null) {
                        AccountScreens.throwUninitializedProperty("takeVideo");
                        throw null;
                    }
                    launcher.launch(uri);
                } else {
                    String string = activity.getString(R.string.need_more_permissions_video_info);
                    AccountScreens.throwNpeMustNotBeNull(string, "getString(UiResourcesR.s…e_permissions_video_info)");
                    activity.showToast(string);
                }
                return;
        }
    }

    @Override // unnamed.ResultCallback
    public final void onResult(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                onPermissionResult((Boolean) obj);
                return;
            default:
                onPermissionResult((Boolean) obj);
                return;
        }
    }

    /**
     * Whatever kind is passed, this constructor always builds the video variant.
     */
    public ChatMediaPermissionCallback(LayoutHolder onGranted, ChatActivity activity, TempFileFactory tempFileFactory, int kind) {
        this.kind = 1;
        this.onGranted = onGranted;
        this.activity = activity;
        this.tempFileFactory = tempFileFactory;
    }
}
