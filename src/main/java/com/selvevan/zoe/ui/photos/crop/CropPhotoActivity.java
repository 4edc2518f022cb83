/*
 * Crops a photo whose URI comes in the "extra_uri" extra. onCreate reads that extra, sets up the
 * crop view's zoom and ratio limits, and registers a callback for when the root layout is ready.
 * It then tracks a screen step chosen from the view model's canCrop. initViews wires the view
 * model's crop and exit events to CropResultCallback instances. onActivityResult puts a caption
 * returned under request 111 into the view model. Every access to the view model goes through
 * createViewModel, and so through viewModel$delegate.
 */
package com.selvevan.zoe.ui.photos.crop;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevan.zoe.R;

import unnamed.AccountScreens;
import unnamed.AvatarComponentsKt;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.ChatUiSupport;
import unnamed.CropHost;
import unnamed.CropResultCallback;
import unnamed.CropSettingsOwner;
import unnamed.CropViewModel;
import unnamed.CropViewSettings;
import unnamed.EditImageBinding;
import unnamed.KoinLazyGet;
import unnamed.LazyDelegate;
import unnamed.ObserveExt;
import unnamed.ViewModelInitializer;

public final class CropPhotoActivity extends BaseActivity implements CropHost {

    public static final int DEFAULT_FLAGS = 0;

    public final LazyDelegate cropperSettings$delegate;
    public final LazyDelegate navigator$delegate = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, null, 6));
    public final LazyDelegate toolbarNavigator$delegate = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, null, 7));
    public final LazyDelegate exitNavigator$delegate = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, null, 8));
    public final LazyDelegate viewModel$delegate = AvatarComponentsKt.lazy(3, new ViewModelInitializer(this, 21));

    public CropPhotoActivity() {
        super(R.layout.activity_crop_photo, 2);
        this.cropperSettings$delegate = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, new CropSettingsOwner(this, 0), 5));
    }

    @Override
    public final void initViews() {
        ObserveExt.observe(this, ((CropViewModel) createViewModel()).cropEvent, new CropResultCallback(this, 0));
        ObserveExt.observe(this, ((CropViewModel) createViewModel()).exitEvent, new CropResultCallback(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 111 is handled here. Every other request code goes to the base class.
        if (requestCode == 111) {
            // Here -1 is Activity.RESULT_OK. A canceled result or missing data leaves the caption
            // unchanged.
            if (resultCode == -1 && data != null) {
                String stringExtra = data.getStringExtra("caption");
                // If the "caption" extra is missing, captionValue keeps its current value.
                if (stringExtra != null) {
                    ((CropViewModel) createViewModel()).captionValue.postValue(stringExtra);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String string;
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            string = extras.getString("extra_uri");
        } else {
            string = null;
        }
        if (string == null) {
            finish();
        }
        // All four settings fields are set first, and then apply is called once.
        CropViewSettings settings = ((EditImageBinding) getBinding()).cropView.settings;
        settings.enabled = true;
        settings.maxZoom = 0.02f;
        settings.minZoom = 0.001f;
        settings.maxRatio = 20.0f;
        settings.apply();
        ConstraintLayout rootLayout = ((EditImageBinding) getBinding()).rootLayout;
        AccountScreens.throwNpeMustNotBeNull(rootLayout, "binding.clRoot");
        ChatUiSupport.onLayoutReady(rootLayout, new CropResultCallback(this, 2));
        int stepCaption;
        // canCrop chooses the value to track: true gives 3 and false gives 4. It is tracked
        // through the object in exitNavigator$delegate, cast to Analytics.
        if (((CropViewModel) createViewModel()).canCrop) {
            stepCaption = 3;
        } else {
            stepCaption = 4;
        }
        ((Analytics) exitNavigator$delegate.getValue()).trackScreen(stepCaption);
    }

    /**
     * initViews, onActivityResult and onCreate all call this method, so they all reach the view
     * model held by viewModel$delegate.
     */
    @Override
    public final CropViewModel createViewModel() {
        return (CropViewModel) viewModel$delegate.getValue();
    }
}
