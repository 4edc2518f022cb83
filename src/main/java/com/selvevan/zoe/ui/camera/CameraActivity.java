/*
 * Captures a photo on a camera screen once the needed permissions are granted and returns it to
 * the caller. onCreate checks the permission list and either shows the screen at once or requests
 * the permissions, and the permission callback checks again and then shows the screen or closes.
 * The screen is set up from three intent extras, of which the photo file path is required. A taken
 * photo ends the activity with RESULT_OK; a camera error shows a toast, logs the message remotely
 * and closes without setting a result.
 */
package com.selvevan.zoe.ui.camera;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import co.telsaren.core.security.ScreenLockActivity;

import com.selbevan.core.logger.remote.RemoteLogger;
import com.selvevan.zoe.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class CameraActivity extends ScreenLockActivity {

    /**
     * Built once in the static block: the camera permission always, plus write external storage on
     * API 28 and lower, so the array has one entry on API 29 and above and two entries below that.
     */
    public static final String[] requiredPermissions;

    /**
     * Resolved from the Koin scope on first use, which is the first camera error.
     */
    public final Lazy<RemoteLogger> remoteLogger = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (RemoteLogger) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(RemoteLogger.class), null, null));

    /**
     * True only when every listed permission is granted; one missing permission returns false.
     */
    public final boolean hasCameraPermissions() {
        final String[] requiredPermissions = CameraActivity.requiredPermissions;
        // Stops at the first permission not granted; on API 28, both camera and storage must be
        // granted for the method to return true.
        for (int length = requiredPermissions.length, i = 0; i < length; ++i) {
            if (ContextCompat.checkSelfPermission(this.getBaseContext(), requiredPermissions[i]) == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            return false;
        }
        return true;
    }

    public final void showCameraScreen() {
        final Intent intent = this.getIntent();
        String overlayPhoto;
        // A missing intent or extras bundle leaves the overlay photo null and the verification
        // flag false; only the photo file path is required.
        if (intent != null){
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                overlayPhoto = extras.getString("extra_overlay_photo");
            }
            else {
                overlayPhoto = null;
            }
        }
        else {
            overlayPhoto = null;
        }
        final Intent intent2 = this.getIntent();
        final Bundle extras2;
        final boolean isFromVerification;
        if (intent2 != null){
            extras2 = intent2.getExtras();
            if (extras2 != null) {
                isFromVerification = extras2.getBoolean("extra_is_from_verification");
            }
            else {
                isFromVerification = false;
            }
        }
        else {
            isFromVerification = false;
        }
        final Intent intent3 = this.getIntent();
        String photoFilePath;
        if (intent3 != null){
            final Bundle extras3 = intent3.getExtras();
            if (extras3 != null) {
                photoFilePath = extras3.getString("extra_photo_file");
            }
            else {
                photoFilePath = null;
            }
        }
        else {
            photoFilePath = null;
        }
        if (photoFilePath != null) {
            // Content is laid out edge to edge, drawing behind the system bars instead of being
            // inset by them.
            WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
            CameraActivityKt.setCameraContent(this, isFromVerification, new File(photoFilePath), overlayPhoto);
            return;
        }
        // Reached when the caller passed no extra_photo_file, which the camera content needs as a
        // File.
        throw new IllegalArgumentException("Missing photo file");
    }

    /**
     * The taken photo goes back under "extra_taken_photo" with RESULT_OK, and then the activity
     * closes.
     */
    public final void onPhotoTaken(final String takenPhoto) {
        final Intent intent = new Intent();
        intent.putExtra(CameraActivityKt.EXTRA_TAKEN_PHOTO, takenPhoto);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    public final void onCameraError(final String errorMessage) {
        // The user sees only a generic message; the detailed error text goes to the remote logger.
        Toast.makeText(this, this.getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
        this.remoteLogger.getValue().log(errorMessage, null);
        this.finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.hasCameraPermissions()) {
            this.showCameraScreen();
        }
        else {
            // Request code 10 ties this request to the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, CameraActivity.requiredPermissions, 10);
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10) {
            // The permissions are checked again instead of reading grantResults, so granting the
            // camera but denying storage on API 28 still closes the activity.
            if (this.hasCameraPermissions()) {
                this.showCameraScreen();
            }
            else {
                // The activity closes because the camera cannot run without the permissions.
                Toast.makeText(this, this.getString(R.string.need_more_permissions_photo_info), Toast.LENGTH_SHORT).show();
                this.finish();
            }
        }
    }

    static {
        final ArrayList<String> list = CollectionsKt.arrayListOf(new String[]{"android.permission.CAMERA"});
        // Storage permission is only requested up to API 28
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            list.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        requiredPermissions = list.toArray(new String[0]);
    }
}
