/*
 * One callback that serves two pickers, chosen by kind. With kind 0 the result is a Uri picked
 * through GalleryPicker; its MIME type is classified as image, video or unsupported and passed to
 * the gallery callback. Any other kind reads the result as a Boolean capture outcome for
 * VideoPicker and reports that picker's pending Uri.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.selvevan.core.media.gallery.GalleryPicker;
import com.selvevan.core.media.video.VideoPicker;

//gallery, video
public final class ChatMediaResultListener implements ResultCallback {

    /**
     * picker must be a GalleryPicker when kind is 0 and a VideoPicker otherwise, or the cast in
     * onResult fails.
     */
    public ChatMediaResultListener(MediaPicker picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                GalleryPicker galleryPicker = (GalleryPicker) this.picker;
                Uri uri = (Uri) result;
                Intrinsics.checkNotNullParameter(galleryPicker, "this$0");
                // A null Uri ends the call without notifying the callback.
                if (uri != null) {
                    Boolean option = galleryPicker.option;
                    ContentResolver contentResolver = galleryPicker.activity.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "activity.contentResolver");
                    MediaTypeResolver resolver = galleryPicker.mediaTypeResolver;
                    resolver.getClass();
                    String mimeType = UriUtils.getMimeType(contentResolver, uri);
                    MediaType2 type;

                    if (mimeType != null && StringUtils.startsWith(mimeType, "image", false)) {
                        type = MediaType2.Image;
                    } else if (mimeType != null && StringUtils.startsWith(mimeType, "video", false)) {
                        type = MediaType2.Video;
                    } else {
                        String message = StringConcat.concat("Gallery: media type ", mimeType, " is not supported. File path - ",
                                uri.getPath());
                        resolver.logger.log(message, null);
                        type = MediaType2.Unsupported;
                    }
                    galleryPicker.callback.onMediaPicked(uri, option, type);
                    return;
                }
                return;
            default:
                VideoPicker videoPicker = (VideoPicker) this.picker;
                Boolean success = (Boolean) result;
                Intrinsics.checkNotNullParameter(videoPicker, "this$0");
                Uri pendingUri = videoPicker.pendingUri;
                // The callback fires only if a capture target was prepared beforehand and the capture succeeded.
                if (pendingUri != null && Boolean.TRUE.equals(success)) {
                    Boolean option = videoPicker.option;
                    videoPicker.callback.invoke(pendingUri, option);
                }
                // Cleared whatever the outcome, so a later result cannot report an old target.
                videoPicker.pendingUri = null;
                return;
        }
    }

    public final int kind;
    public final Object picker;
}
