/*
 * Lets an activity pick one photo or video through the system picker and passes the result to a
 * three-argument callback. The constructor only subscribes to the activity lifecycle. The launcher
 * is registered and saved state restored when onCreate is dispatched, so launch works only after
 * that. The snapped flag that launch sets is kept in the saved-state registry, so a pick that
 * completes after the activity is recreated still reports the flag it was launched with.
 */
package com.selvevan.core.media.gallery;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class GalleryPicker implements DefaultLifecycleObserver, SavedStateRegistry.SavedStateProvider {
    public final AppCompatActivity activity;
    public final Function3 callback;
    public ActivityResultLauncher<PickVisualMediaRequest> galleryLauncher;
    public final GalleryManager listener;
    /**
     * False unless it was set by launch or restored from the "snap" entry.
     */
    public boolean snapped;

    public GalleryPicker(AppCompatActivity activity, GalleryManager listener, Function3 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
        // Build the picker before the activity reaches STARTED. A later observer still gets
        // onCreate replayed, and registering a result launcher at that point throws
        // IllegalStateException.
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public final Bundle saveState() {
        Pair[] pairs = new Pair[1];
        // Only the flag is saved; the picked Uri goes straight to the callback.
        pairs[0] = new Pair("snap", Boolean.valueOf(this.snapped));
        return BundleKt.bundleOf(pairs);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        final AppCompatActivity activity = this.activity;
        // The registry rejects a second provider under the same key, so there can be one
        // GalleryPicker per activity.
        activity.getSavedStateRegistry().registerSavedStateProvider("gallery_picker", this);
        // Null on a first start; after recreation it is the bundle from saveState.
        Bundle bundle = activity.getSavedStateRegistry().consumeRestoredStateForKey("gallery_picker");
        if (bundle != null) {
            this.snapped = bundle.getBoolean("snap", false);
        }
        // A picked photo or video is reported with the snapped flag and what the gallery manager
        // reads it to be; nothing picked reports nothing.
        ActivityResultLauncher<PickVisualMediaRequest> galleryLauncher = activity.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            if (uri != null) {
                this.callback.invoke(uri, Boolean.valueOf(this.snapped), this.listener.galleryItemType(uri, activity.getContentResolver()));
            }
        });
        Intrinsics.checkNotNullExpressionValue(galleryLauncher, "activity.registerForActi…          }\n            }");
        this.galleryLauncher = galleryLauncher;
    }

    /**
     * Opens the system picker for one photo or video; snap is what the pick is reported with.
     */
    public final void launch(boolean snap) {
        // Set before launching so that a saveState made while the picker is open stores this
        // value.
        this.snapped = snap;
        ActivityResultLauncher<PickVisualMediaRequest> launcher = this.galleryLauncher;
        // Null only if launch runs before onCreate is dispatched, and that throws
        // UninitializedPropertyAccessException.
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
            throw null;
        }
        launcher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE).build());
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
