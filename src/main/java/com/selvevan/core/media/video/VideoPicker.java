/*
 * Records a video with the system camera into cameraUri and reports that Uri with the snapped flag
 * to a two-argument callback. The launcher is registered, and cameraUri and snapped are restored
 * from the "video_picker" saved state, when the activity's onCreate is dispatched. Saving
 * cameraUri matters because the result handler reads the Uri from the field, not from the result,
 * and the camera may answer after the activity is recreated.
 */
package com.selvevan.core.media.video;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class VideoPicker implements DefaultLifecycleObserver, SavedStateRegistry.SavedStateProvider {
    public final AppCompatActivity activity;
    public final Function2 callback;
    /**
     * Where CaptureVideo writes. It must match the Uri the launcher is started with, and it is
     * reset to null after every result.
     */
    public Uri cameraUri;
    public final VideoManager listener;
    public ActivityResultLauncher<Uri> recordLauncher;
    public boolean snapped;

    public VideoPicker(AppCompatActivity activity, VideoManager listener, Function2 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
        // Build before the activity reaches STARTED. Otherwise the replayed onCreate registers the
        // launcher too late and throws IllegalStateException.
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public final Bundle saveState() {
        Pair[] pairs = new Pair[2];
        // The Uri is saved as a string and parsed back in onCreate; null stays null.
        pairs[0] = new Pair("camera_uri", this.cameraUri != null ? this.cameraUri.toString() : null);
        pairs[1] = new Pair("snap", Boolean.valueOf(this.snapped));
        return BundleKt.bundleOf(pairs);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // ComponentActivity supplies both the saved-state registry and result registration.
        ComponentActivity activity = this.activity;
        activity.getSavedStateRegistry().registerSavedStateProvider("video_picker", this);
        // Null on a first start, which leaves both fields as they were.
        Bundle bundle = activity.getSavedStateRegistry().consumeRestoredStateForKey("video_picker");
        if (bundle != null) {
            String savedCameraUri = bundle.getString("camera_uri", null);
            this.cameraUri = savedCameraUri != null ? Uri.parse(savedCameraUri) : null;
            this.snapped = bundle.getBoolean("snap", false);
        }
        // recordLauncher stays null until this call. A recording made into cameraUri is reported
        // with the snapped flag when the camera answers success; cameraUri is cleared on every
        // result, so each recording is reported at most once.
        ActivityResultLauncher<Uri> recordLauncher = activity.registerForActivityResult(new ActivityResultContracts.CaptureVideo(), success -> {
            Uri uri = this.cameraUri;
            // For example, a cancelled recording, or one made with cameraUri unset, gives no
            // callback.
            if (uri != null && success) {
                this.callback.invoke(uri, Boolean.valueOf(this.snapped));
            }
            this.cameraUri = null;
        });
        Intrinsics.checkNotNullExpressionValue(recordLauncher, "activity.registerForActi…ameraUri = null\n        }");
        this.recordLauncher = recordLauncher;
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
