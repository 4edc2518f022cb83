package com.selvevan.zoe.ui.preferences;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.mlkit.vision.common.InputImage;
import com.selbevan.featureflags.FeatureFlags;
import com.selvevan.core.Navigator;
import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.camera.CameraActivity;
import com.selvevan.zoe.ui.camera.CameraActivityKt;
import com.selvevan.zoe.ui.dialog.NormalDialogFragment;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.viewmodel.GetViewModelKt;

import unnamed.BaseActivity;

/**
 * Photo verification screen: the user copies the gesture of the shown picture in a selfie, which is
 * checked for exactly one face and sent. The layout's buttons call takePhoto, retakePhoto and
 * sendPhoto, and the view model's events are observed.
 */
public final class ProfileVerificationActivity extends BaseActivity implements ProfileVerificationView {
    public final ImagePicker imagePicker;
    public final Lazy<FeatureFlags> featureFlags = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (FeatureFlags) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null));
    public final Lazy<Navigator> navigator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (Navigator) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, () -> ParametersHolderKt.parametersOf(this)));
    public final Lazy<ProfileVerificationViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ProfileVerificationViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProfileVerificationViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

    public ProfileVerificationActivity() {
        super(R.layout.activity_profile_verification, 2);
        // Unlike the lazily injected members, the image picker is resolved while the activity is
        // being constructed, so it exists before onCreate runs. A snapped selfie is kept with its
        // file, which the upload reads.
        this.imagePicker = (ImagePicker) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ImagePicker.class), null,
                () -> ParametersHolderKt.parametersOf(this, (Function2<Uri, Boolean, Unit>) (uri, snapped) -> {
                    onPhotoTaken(uri);
                    return Unit.INSTANCE;
                }));
    }

    public final void onPhotoTaken(Uri uri) {
        createViewModel().setTakenPhotoPath(this.imagePicker.listener.getMediaFile().getPath());
        createViewModel().getTakenPhotoUri().setValue(uri);
    }

    public static Intent newIntent(Context context) {
        return newIntent(context, false);
    }

    /** uploadProfilePhoto: the user has no public profile photo to compare the selfie with. */
    public static Intent newIntent(Context context, boolean uploadProfilePhoto) {
        return new Intent(context, ProfileVerificationActivity.class).putExtra("extra_upload_profile_photo", uploadProfilePhoto);
    }

    @Override
    public void initViews() {
        createViewModel().getEvent().observe(this, event -> {
            if (event instanceof ProfileVerificationEvent.ShowProgressDialog) {
                showProgressDialog(((ProfileVerificationEvent.ShowProgressDialog) event).getMessage());
            } else if (event instanceof ProfileVerificationEvent.ErrorSnackbar) {
                dismissProgressDialog();
                showSnackbar(((ProfileVerificationEvent.ErrorSnackbar) event).getMessage());
            } else if (event instanceof ProfileVerificationEvent.VerificationSucceeded) {
                // The request now waits for review, which the success screen tells; this screen
                // finishes.
                dismissProgressDialog();
                startActivity(VerificationSuccessActivity.newIntent(this));
                finish();
            } else if (event instanceof ProfileVerificationEvent.FaceDetectionFailed) {
                dismissProgressDialog();
                // A count of 0 asks for a face, and any other count shows the too-many-faces text.
                int faceCount = ((ProfileVerificationEvent.FaceDetectionFailed) event).getFaceCount();
                NormalDialogFragment dialog = NormalDialogFragment.Companion.newInstance(getString(R.string.face_detection_face_required_title),
                        getString(faceCount == 0 ? R.string.face_detection_face_required_body : R.string.face_detection_more_faces), false, false, R.string.retake, null);
                dialog.setOnPositiveClick(() -> {
                    retakePhoto();
                    return Unit.INSTANCE;
                });
                dialog.show(getSupportFragmentManager(), "face_detection");
            } else if (event instanceof ProfileVerificationEvent.NoPhotoWithFaceDetected) {
                askForProfilePhoto();
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The legacy screen view (6) has no entry in AnalyticsEvent.ScreenView.Screen, so none is sent.
        if (bundle == null && getIntent().getBooleanExtra("extra_upload_profile_photo", false)) {
            askForProfilePhoto();
        }
    }

    /**
     * The selfie is compared with the public profile photos, so without one showing a face the user
     * is sent to upload one; verification is started again from there.
     */
    public void askForProfilePhoto() {
        NormalDialogFragment dialog = NormalDialogFragment.Companion.newInstance(getString(R.string.face_detection_face_required_title),
                getString(R.string.profile_verification_photo_with_face_required), true, false, R.string.upload_profile_photo, null);
        dialog.setOnPositiveClick(() -> {
            this.navigator.getValue().navigateToUploadPhoto(true, result -> Unit.INSTANCE);
            finish();
            return Unit.INSTANCE;
        });
        dialog.setOnNegativeClick(() -> {
            finish();
            return Unit.INSTANCE;
        });
        dialog.show(getSupportFragmentManager(), "photo_with_face");
    }

    /**
     * Asks for the camera permission, then opens the camera.
     */
    @Override
    public void takePhoto() {
        // Registering on the registry under a fixed key, instead of via registerForActivityResult,
        // allows this call after the activity has started.
        getActivityResultRegistry().register("request_permission", new ActivityResultContracts.RequestPermission(), granted -> {
            // The remote flag chooses CameraActivity over the image picker's own launcher.
            if (granted && this.featureFlags.getValue().isCustomCameraEnabled()) {
                Intent intent = new Intent(this, CameraActivity.class)
                        .putExtra("extra_photo_file", this.imagePicker.listener.getMediaFile().toString())
                        .putExtra("extra_is_from_verification", true);
                // The overlay extra is left out when no overlay photo is set.
                String overlayPhoto = createViewModel().getSourcePhotoUrl().getValue();
                if (overlayPhoto != null) {
                    intent.putExtra("extra_overlay_photo", overlayPhoto);
                }
                getActivityResultRegistry().register("custom_camera", new ActivityResultContracts.StartActivityForResult(), result -> {
                    String takenPhoto = result.getData() == null ? null : result.getData().getStringExtra(CameraActivityKt.EXTRA_TAKEN_PHOTO);
                    if (takenPhoto != null) {
                        onPhotoTaken(Uri.parse(takenPhoto));
                    }
                }).launch(intent);
            } else if (granted) {
                this.imagePicker.snapped = false;
                this.imagePicker.cameraUri = this.imagePicker.listener.getMediaUri();
                this.imagePicker.cameraLauncher.launch(this.imagePicker.cameraUri);
            }
        }).launch("android.permission.CAMERA");
    }

    @Override
    public void retakePhoto() {
        takePhoto();
    }

    /**
     * The selfie goes to the face check; with exactly one face the view model uploads it.
     */
    @Override
    public void sendPhoto() {
        Uri photo = createViewModel().getTakenPhotoUri().getValue();
        if (photo == null) {
            return;
        }
        try {
            createViewModel().detectFaces(InputImage.fromBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), photo), 0));
        } catch (IOException e) {
            showSnackbar(R.string.error_message);
        }
    }

    @Override
    public ProfileVerificationViewModel createViewModel() {
        return this.viewModel.getValue();
    }
}
