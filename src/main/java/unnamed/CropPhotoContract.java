/*
 * Builds the launch Intent for CropPhotoActivity and turns the activity's result back into an
 * outcome object. a packs every CropPhotoInput field into extras. c reads the result code plus the
 * "is_private" and "face_detected" extras, which the crop activity must write under exactly those
 * keys.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.selvevan.zoe.ui.photos.crop.CropPhotoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CropPhotoContract extends n8 {


    @Override
    public final Intent a(
            androidx.activity.b context,
            Object obj) {
        CropPhotoInput input = (CropPhotoInput) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        int i = CropPhotoActivity.DEFAULT_FLAGS;
        String str = input.uri.toString();
        Intrinsics.checkNotNullExpressionValue(str, "input.uri.toString()");
        Intent intent = new Intent(context, CropPhotoActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if CropPhotoActivity is already in the task,
        // the activities above it are finished rather than a second copy being stacked.
        intent.addFlags(67108864);
        Bundle bundle = new Bundle();
        // The URI travels as a String, so the receiving activity must parse it back.
        bundle.putString("extra_uri", str);
        bundle.putBoolean("is_private", input.isPrivate);
        bundle.putBoolean("extra_is_album", input.isAlbum);
        bundle.putBoolean("extra_detect_faces", input.detectFaces);
        bundle.putBoolean("extra_required_face", input.requiredFace);
        // The path extra is always sent as null from this contract.
        bundle.putString("extra_path", null);
        bundle.putBoolean("extra_onboarding", input.onboarding);
        intent.putExtras(bundle);
        return intent;
    }



    @Override
    public final Object c(int i, Intent intent) {
        boolean z;
        Bundle extras2;
        boolean z2 = intent != null && (extras2 = intent.getExtras()) != null ? extras2.getBoolean("is_private") : false;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            z = extras != null ? extras.getBoolean("face_detected") : false;
        } else {
            z = false;
        }
        // -1 is Activity.RESULT_OK. Any other code gives CropPhotoCanceled even if extras are
        // present, so the flags are only reported on success.
        return i == -1 ? new CropPhotoSuccess(z, z2) : CropPhotoCanceled.INSTANCE;
    }
}
