/*
 * Single-argument callback for ProfileVerificationActivity, with four behaviors chosen by variant.
 * Variant 0 handles view-model events: it finishes with a result or opens the success screen,
 * shows progress or errors, restarts verification, or offers a retake when face detection fails.
 * Variant 1 logs an analytics event for a non-null Uri, and variant 2 sets the instruction text
 * from a string resource id. Any other variant reads an activity result and posts its taken-photo
 * Uri to the view model. Every variant returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity;
import com.selvevan.zoe.ui.preferences.VerificationSuccessActivity;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProfileVerificationLambda extends Lambda implements Function1 {
    /**
     * Selects the behavior in invoke: 0, 1, 2, or anything else for the activity-result handler.
     */
    public final int variant;
    public final ProfileVerificationActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Uri uri = null;
        ProfileVerificationActivity profileVerificationActivity = this.activity;
        switch (i) {
            case 0:
                ObjectBase objectBase = (ObjectBase) obj;
                // EmptyMarker marks completion. returnResult decides between handing the photos
                // back to the caller and opening the success screen.
                if (objectBase instanceof EmptyMarker) {
                    if (profileVerificationActivity.createViewModel().returnResult) {
                        Intent intent = new Intent();
                        intent.putExtra("extra_gesture_photo", (String) profileVerificationActivity.createViewModel().gesturePhoto.getValue());
                        intent.putExtra("extra_user_take_photo", (String) profileVerificationActivity.createViewModel().userPhoto.getValue());
                        // -1 is Activity.RESULT_OK. The extras carry the gesture photo and the
                        // user photo as strings, which are null when unset.
                        profileVerificationActivity.setResult(-1, intent);
                        profileVerificationActivity.finish();
                    } else {
                        // Passes verificationFlag on to the success screen, then finishes this
                        // activity so it leaves the back stack.
                        profileVerificationActivity.startActivity(VerificationSuccessActivity.Companion.newIntent(profileVerificationActivity, profileVerificationActivity.createViewModel().verificationFlag));
                        profileVerificationActivity.finish();
                    }
                } else if (objectBase instanceof ShowProgressDialog) {
                    profileVerificationActivity.showProgressDialog(((ShowProgressDialog) objectBase).message);
                } else if (objectBase instanceof ShowErrorSnackbar) {
                    // Error and face-detection events both dismiss any progress dialog before
                    // showing their own feedback.
                    profileVerificationActivity.dismissProgressDialog();
                    profileVerificationActivity.showSnackbar(((ShowErrorSnackbar) objectBase).message);
                } else if (objectBase instanceof RestartVerification) {
                    int i2 = ProfileVerificationActivity.initialStep;
                    // Starts a new verification flow that keeps the same verificationFlag, then
                    // finishes this one.
                    profileVerificationActivity.startActivity(VerificationIntents.createIntent(profileVerificationActivity, true, false, profileVerificationActivity.createViewModel().verificationFlag, false, false, 52));
                    profileVerificationActivity.finish();
                } else if (objectBase instanceof FaceDetectionFailed) {
                    profileVerificationActivity.dismissProgressDialog();
                    Number number = ((FaceDetectionFailed) objectBase).faceCount;
                    // With a null face count, nothing is shown beyond closing the progress dialog.
                    if (number != null) {
                        // A count of zero picks the face-required body, and any other count picks
                        // the more-faces text; a count of 2, for example, selects
                        // face_detection_more_faces.
                        String string = profileVerificationActivity.getString(number.intValue() == 0 ? R.string.face_detection_face_required_body : R.string.face_detection_more_faces);
                        Intrinsics.checkNotNullExpressionValue(string, "if (count == 0) getStrin\u2026ace_detection_more_faces)");
                        String string2 = profileVerificationActivity.getString(R.string.face_detection_face_required_title);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(UiResourcesR.s\u2026tion_face_required_title)");
                        // Shows a dialog with the face-required title and a retake button wired to
                        // VerificationAction variant 1, tagged face_detection in the fragment
                        // manager.
                        AccountScreens.createDialogModelDefaults(string2, string, false, R.string.retake, null, new VerificationAction(profileVerificationActivity, 1), null, 160).show(profileVerificationActivity.getSupportFragmentManager(), "face_detection");
                    }
                } else {
                    // Any other event type is treated as impossible and throws.
                    throw new IllegalStateFailure((Object) null);
                }
                ExecutorService executorService = ExecutorHolder.executor;
                return unit;
            case 1:
                // Only a non-null Uri triggers the log; the Uri's value itself is not used.
                if (((Uri) obj) != null) {
                    int i3 = ProfileVerificationActivity.initialStep;
                    ((Analytics) profileVerificationActivity.eventLogger.getValue()).logEventId(37);
                }
                return unit;
            case 2:
                ((ProfileBinding) profileVerificationActivity.getBinding()).instructionText.setText(profileVerificationActivity.getString(((Number) obj).intValue()));
                return unit;
            default:
                ParcelableHolderH holder = (ParcelableHolderH) obj;
                // The holder itself must be non-null, but its data Intent, extras and
                // extra_taken_photo string may each be missing, which leaves uri null.
                Intrinsics.checkNotNullParameter(holder, "result");
                Intent data = holder.data;
                if (data != null) {
                    BaseBundle extras = data.getExtras();
                    if (extras != null) {
                        String takenPhoto = extras.getString("extra_taken_photo");
                        if (takenPhoto != null) {
                            uri = Uri.parse(takenPhoto);
                            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                        }
                    }
                }
                if (uri != null) {
                    // Posts only when a taken-photo string came back; otherwise the view model is
                    // left untouched.
                    profileVerificationActivity.createViewModel().takenPhoto.postValue(uri);
                }
                return unit;
        }
    }

    public ProfileVerificationLambda(ProfileVerificationActivity profileVerificationActivity, int i) {
        // Arity 1 matches the single argument that Function1 passes to invoke.
        super(1);
        this.variant = i;
        this.activity = profileVerificationActivity;
    }
}
