package com.selvevan.core.media.video;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.ApplicationViewModel;
import unnamed.BundleKt;
import unnamed.BundleProvider;
import unnamed.DefaultLifecycleObserver;
import unnamed.Function2;
import unnamed.LifecycleOwner;
import unnamed.PermissionContract;
import unnamed.Pair2;
import unnamed.PickerResultCallback;
import unnamed.ResultListener4;

/**
 * Records video through a single launcher. cameraUri and snapped are saved under "video_picker" so
 * they outlive activity recreation.
 */
public final class VideoPicker implements DefaultLifecycleObserver, BundleProvider {
    public final AppCompatActivity activity;
    public final Function2 callback;
    public Uri cameraUri;
    public final ApplicationViewModel listener;
    public ResultListener4 recordLauncher;
    public boolean snapped;

    public VideoPicker(AppCompatActivity activity, ApplicationViewModel listener, Function2 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
        activity.getLifecycle().register(this);
    }

    @Override
    public final Bundle getBundle() {
        Pair2[] pair2Arr = new Pair2[2];
        pair2Arr[0] = new Pair2("camera_uri", String.valueOf(this.cameraUri));
        pair2Arr[1] = new Pair2("snap", Boolean.valueOf(this.snapped));
        Bundle bundleOf = BundleKt.bundleOf(pair2Arr);
        return bundleOf;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        ComponentActivity activity = this.activity;
        activity.getSavedStateRegistry().registerSavedStateProvider("video_picker", this);
        // Returns null on a fresh start and hands the bundle out only once, so a second read would
        // see nothing.
        Bundle bundle = activity.getSavedStateRegistry().consumeRestoredStateForKey("video_picker");
        if (bundle != null) {
            String string = bundle.getString("camera_uri", null);
            // Parses only when a string was stored. Otherwise cameraUri is set back to null.
            this.cameraUri = string != null ? Uri.parse(string) : null;
            this.snapped = bundle.getBoolean("snap", false);
        }
        // recordLauncher stays null until this call. It shares PickerResultCallback with
        // GalleryPicker; the two are told apart by index 1 here versus index 0 there.
        ResultListener4 registerForActivityResult = activity.registerForActivityResult(new PermissionContract(0), new PickerResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "activity.registerForActi…ameraUri = null\n        }");
        this.recordLauncher = registerForActivityResult;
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
