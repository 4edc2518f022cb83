package com.selvevan.core.media.gallery;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.BundleKt;
import unnamed.BundleProvider;
import unnamed.DefaultLifecycleObserver;
import unnamed.GalleryListener;
import unnamed.LifecycleOwner;
import unnamed.PermissionContract;
import unnamed.Pair2;
import unnamed.PickerResultCallback;
import unnamed.ResultListener4;
import kotlin.jvm.functions.Function3;

/**
 * Observes the activity lifecycle and saves only the snapped flag, under the saved-state key
 * "gallery_picker".
 */
public final class GalleryPicker implements DefaultLifecycleObserver, BundleProvider {
    public final AppCompatActivity activity;
    public final Function3 callback;
    public ResultListener4 galleryLauncher;
    public final GalleryListener listener;
    public boolean snapped;

    public GalleryPicker(AppCompatActivity activity, GalleryListener listener, Function3 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
        // Registering here is what makes onCreate below run. The gallery launcher is only created
        // there, so it is null until the activity has been created.
        activity.getLifecycle().register(this);
    }

    @Override
    public final Bundle getBundle() {
        Pair2[] pair2Arr = new Pair2[1];
        pair2Arr[0] = new Pair2("snap", Boolean.valueOf(this.snapped));
        Bundle bundleOf = BundleKt.bundleOf(pair2Arr);
        return bundleOf;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        final AppCompatActivity activity = this.activity;
        // The provider is registered before the restored bundle is read.
        // consumeRestoredStateForKey returns null on a fresh start and hands the bundle out only
        // once, so in that case snapped stays false.
        activity.getSavedStateRegistry().registerSavedStateProvider("gallery_picker", this);
        Bundle bundle = activity.getSavedStateRegistry().consumeRestoredStateForKey("gallery_picker");
        if (bundle != null) {
            this.snapped = bundle.getBoolean("snap", false);
        }
        // The null check that follows throws rather than leaving galleryLauncher unset.
        ResultListener4 registerForActivityResult = activity.registerForActivityResult(new PermissionContract(2), new PickerResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "activity.registerForActi…          }\n            }");
        this.galleryLauncher = registerForActivityResult;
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
