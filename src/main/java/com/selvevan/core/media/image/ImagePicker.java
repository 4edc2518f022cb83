package com.selvevan.core.media.image;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.BundleKt;
import unnamed.BundleProvider;
import unnamed.DefaultLifecycleObserver;
import unnamed.Function2;
import unnamed.ImageImageListenerPlaceholder;
import unnamed.ImageResultCallback;
import unnamed.LifecycleOwner;
import unnamed.PermissionContract;
import unnamed.Pair2;
import unnamed.ResultListener4;

/**
 * Holds a camera launcher and a gallery launcher. cameraUri and snapped survive activity
 * recreation under "image_picker".
 */
public final class ImagePicker implements DefaultLifecycleObserver, BundleProvider {
    public final AppCompatActivity activity;
    public final Function2 callback;
    public ResultListener4 cameraLauncher;
    public Uri cameraUri;
    public ResultListener4 galleryLauncher;
    public final ImageImageListenerPlaceholder listener;
    public boolean snapped;

    public ImagePicker(AppCompatActivity activity, ImageImageListenerPlaceholder listener, Function2 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
        activity.getLifecycle().register(this);
    }

    public static void launchImagePicker$lambda$3(ImagePicker this$0) {
        this$0.snapped = false;
        ResultListener4 resultListener4 = this$0.galleryLauncher;
        if (resultListener4 != null) {
            resultListener4.onResult("image/*");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("getContent");
            throw null;
        }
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
        final AppCompatActivity activity = this.activity;
        activity.getSavedStateRegistry().registerSavedStateProvider("image_picker", this);
        // Null on a first launch, in which case cameraUri and snapped keep their defaults.
        Bundle bundle = activity.getSavedStateRegistry().consumeRestoredStateForKey("image_picker");
        if (bundle != null) {
            String string = bundle.getString("camera_uri", null);
            // A missing string leaves cameraUri null rather than parsing it.
            this.cameraUri = string != null ? Uri.parse(string) : null;
            this.snapped = bundle.getBoolean("snap", false);
        }
        // Both launchers are registered during creation. The callback built with index 0 serves
        // cameraLauncher and the one built with index 1 serves galleryLauncher.
        ResultListener4 registerForActivityResult = activity.registerForActivityResult(new PermissionContract(4), new ImageResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "activity.registerForActi…l\n            }\n        }");
        this.cameraLauncher = registerForActivityResult;
        ResultListener4 registerForActivityResult2 = activity.registerForActivityResult(new PermissionContract(1), new ImageResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "activity.registerForActi…k(uri, false) }\n        }");
        this.galleryLauncher = registerForActivityResult2;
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
