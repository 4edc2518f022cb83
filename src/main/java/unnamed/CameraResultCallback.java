/*
 * Handles a string result from the camera screen, and each branch ends by finishing the activity.
 * Kind 0 treats the string as an error message: it shows a short generic error toast, sends the
 * message to the remote logger and finishes. Any other kind treats the string as the taken photo
 * and returns it under "extra_taken_photo" before finishing.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.camera.CameraActivity;

public final class CameraResultCallback extends LambdaBase implements Callback1
{
    public final int kind;
    public final CameraActivity activity;

    public final void onResult(final String value) {
        switch (this.kind) {
            default: {
                NullChecks.checkParameterNotNull(value, "takenPhoto");
                final Intent intent = new Intent();
                intent.putExtra("extra_taken_photo", value);
                final CameraActivity activity = this.activity;
                // -1 is Activity.RESULT_OK, so the caller is told the result carries the photo
                // extra.
                activity.setResult(-1, intent);
                activity.finish();
            }
            break;
            case 0: {
                NullChecks.checkParameterNotNull(value, "errorMessage");
                final CameraActivity activity = this.activity;
                final String string = activity.getString(R.string.error_occurred);
                NullChecks.checkExpressionNotNull(string, "getString(UIResourcesR.string.error_occurred)");
                // Duration 0 is Toast.LENGTH_SHORT. The user sees only the generic text, while the
                // detailed message goes to the log.
                Toast.makeText(activity, string, 0).show();
                ((LogDispatcher)activity.remoteLogger.getValue()).logError(value, null);
                activity.finish();
            }
            break;
        }
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                this.onResult((String) o);
                break;
            }
            case 0: {
                this.onResult((String) o);
                break;
            }
        }
        // Always returns the shared unit value, since the callback has no result.
        return UnitResult.INSTANCE;
    }

    public CameraResultCallback(final CameraActivity cameraActivity, final int kind) {
        super(1);
        this.kind = kind;
        this.activity = cameraActivity;
    }
}
