/*
 * Gets one image Uri for an activity and reports it to a two-argument callback with a Boolean
 * flag. The image is either a photo taken with the camera into cameraUri or an image chosen
 * through the GetContent contract. Launchers are registered and saved state restored when the
 * activity's onCreate is dispatched, so neither launcher exists before that. TakePicture writes to
 * the Uri it is launched with, while the result handler reports cameraUri, so the two must be the
 * same. cameraUri and snapped are saved under "image_picker" so a camera result after recreation
 * still finds that Uri.
 */
package com.selvevan.core.media.image;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import com.selvevan.core.media.MediaManager;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class ImagePicker implements DefaultLifecycleObserver, SavedStateRegistry.SavedStateProvider {
    public final AppCompatActivity activity;
    public final Function2 callback;
    public ActivityResultLauncher<Uri> cameraLauncher;
    /**
     * Target file for the camera. It is restored from saved state and is not cleared after a
     * result.
     */
    public Uri cameraUri;
    public ActivityResultLauncher<String> galleryLauncher;
    public final MediaManager listener;
    public boolean snapped;

    public ImagePicker(AppCompatActivity activity, MediaManager listener, Function2 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
        // Build before the activity reaches STARTED. Otherwise the replayed onCreate registers the
        // launchers too late and throws IllegalStateException.
        activity.getLifecycle().addObserver(this);
    }

    public static void launchImagePicker(ImagePicker picker) {
        // Cleared so that a saveState taken while the chooser is open stores false, matching what
        // gallery results report.
        picker.snapped = false;
        ActivityResultLauncher<String> launcher = picker.galleryLauncher;
        if (launcher != null) {
            launcher.launch("image/*");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("getContent");
            throw null;
        }
    }

    @Override
    public final Bundle saveState() {
        Pair[] pairs = new Pair[2];
        // A Uri is stored as its string and parsed back in onCreate; null stays null.
        pairs[0] = new Pair("camera_uri", this.cameraUri != null ? this.cameraUri.toString() : null);
        pairs[1] = new Pair("snap", Boolean.valueOf(this.snapped));
        return BundleKt.bundleOf(pairs);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        final AppCompatActivity activity = this.activity;
        activity.getSavedStateRegistry().registerSavedStateProvider("image_picker", this);
        Bundle bundle = activity.getSavedStateRegistry().consumeRestoredStateForKey("image_picker");
        if (bundle != null) {
            String savedCameraUri = bundle.getString("camera_uri", null);
            this.cameraUri = savedCameraUri != null ? Uri.parse(savedCameraUri) : null;
            this.snapped = bundle.getBoolean("snap", false);
        }
        // Both launchers are registered during creation. The callback built with index 0 serves
        // cameraLauncher and the one built with index 1 serves galleryLauncher.
        // A taken picture is in cameraUri; a cancelled camera reports nothing.
        ActivityResultLauncher<Uri> cameraLauncher = activity.registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
            // success is false when the camera is cancelled; cameraUri keeps its value either way.
            if (success) {
                // If cameraUri was never set, the callback receives null.
                this.callback.invoke(this.cameraUri, this.snapped);
                // The profile screens read snapped afterwards as "taken with the camera".
                this.snapped = true;
            }
        });
        Intrinsics.checkNotNullExpressionValue(cameraLauncher, "activity.registerForActi…l\n            }\n        }");
        this.cameraLauncher = cameraLauncher;
        ActivityResultLauncher<String> galleryLauncher = activity.registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                // Gallery picks always pass false, whatever snapped holds.
                this.callback.invoke(uri, false);
            }
        });
        Intrinsics.checkNotNullExpressionValue(galleryLauncher, "activity.registerForActi…k(uri, false) }\n        }");
        this.galleryLauncher = galleryLauncher;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
