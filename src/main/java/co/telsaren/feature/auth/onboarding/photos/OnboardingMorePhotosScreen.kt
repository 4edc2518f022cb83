/*
 * Shows the onboarding step for adding more photos: each new image comes from the camera or the
 * gallery, passes through the crop contract, and then the model refreshes the profile. Two local
 * flags drive the chooser and the camera launch, while the model's view state supplies photos,
 * progress, the camera URI and dialog visibility. For the camera, the URI must be stored in the
 * model before TakePicture launches, because the result callback reads it back from state.
 */
package co.telsaren.feature.auth.onboarding.photos

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

import co.telsaren.feature.auth.onboarding.step.photo.MorePhotosStep

import com.selbevan.core.model.UiText
import com.selbevan.core.model.crop.CropOptions
import com.selbevan.core.model.crop.CropResult
import com.selvevan.common.ui.compose.dialog.FacePicDialog
import com.selvevan.common.ui.compose.dialog.ImageSourceChooser
import com.selvevan.common.ui.compose.dialog.ZoeAlertDialog
import com.selvevan.common.ui.compose.dialog.ZoeAlertDialogState
import com.selvevan.common.ui.resources.R
import com.selvevan.core.media.image.ImageManager

@Composable
internal fun OnboardingMorePhotosScreen(
    onNext: () -> Unit,
    onBack: () -> Unit,
    cropContract: ActivityResultContract<CropOptions, CropResult>,
    modifier: Modifier = Modifier,
    model: OnboardingMorePhotosViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    val state by model.viewState.collectAsStateWithLifecycle()

    var showImageSourceChooser by remember { mutableStateOf(false) }
    var shouldOpenCamera by remember { mutableStateOf(false) }

    // The crop result is ignored; refreshProfile runs on every crop return, including a cancelled
    // crop.
    val cropResultLauncher = rememberLauncherForActivityResult(cropContract) { model.refreshProfile() }
    val pickMediaLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
        ) { uri ->
            if (uri != null) {
                // A null URI means the picker was closed without a choice, so no crop starts.
                cropResultLauncher.launch(CropOptions(uri.toString()))
            }
        }
    val takePictureLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.TakePicture(),
        ) { success ->
            if (success) {
                // The URI comes from view state, not from the launch call; if updateCameraUri has
                // not reached state, the value is null and the photo is silently not cropped.
                state.cameraUri?.let { cropResultLauncher.launch(CropOptions(it.toString())) }
            }
        }
    val requestPermissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { shouldOpenCamera = it }

    MorePhotosStep(
        photos = state.photos,
        progress = state.progress,
        onAddPhoto = { showImageSourceChooser = true },
        onRemovePhoto = model::deletePhoto,
        onNext = {
            model.trackOnNext(state.photos.size)
            onNext()
        },
        onSkip = {
            model.trackOnSkip()
            onNext()
        },
        modifier = modifier,
    )

    if (state.showFacePicDialog) {
        // Uploading from this dialog closes it and then opens the same source chooser as the
        // add-photo button.
        FacePicDialog(
            onUploadPhoto = {
                model.dismissFacePicDialog()
                model.trackNoFaceUpload()
                showImageSourceChooser = true
            },
            onDismiss = { model.dismissFacePicDialog(); model.trackNoFaceDismiss() },
            onDialogShown = model::trackFacePic,
        )
    }

    if (showImageSourceChooser) {
        ImageSourceChooser(
            onCamera = {
                showImageSourceChooser = false
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // The camera is not launched here; setting the flag lets the effect below
                    // create the file URI first.
                    shouldOpenCamera = true
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            },
            onGallery = {
                showImageSourceChooser = false
                pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            },
            onDismiss = { showImageSourceChooser = false },
        )
    }

    // Only whether a reason exists matters here; the dialog text is fixed, and both buttons call
    // handleNudity.
    if (state.photoRejectedReason != null) {
        ZoeAlertDialog(
            state =
                ZoeAlertDialogState(
                    title = UiText.ResourceText(R.string.nudity_detected_dialog_title),
                    description = UiText.ResourceText(R.string.nudity_detected_dialog_message),
                    confirmText = UiText.ResourceText(R.string.nudity_detected_dialog_button),
                ),
            onDismiss = model::handleNudity,
            onConfirm = model::handleNudity,
        )
    }

    // Resetting the flag to false re-runs this effect, which then does nothing.
    LaunchedEffect(shouldOpenCamera) {
        if (shouldOpenCamera) {
            val cameraFileUri = ImageManager.getImageUri(context)
            model.updateCameraUri(cameraFileUri)
            takePictureLauncher.launch(cameraFileUri)
            shouldOpenCamera = false
        }
    }

    // This is keyed on emptiness, so it runs on first composition and whenever the list switches
    // between empty and non-empty. For example, if the last photo is deleted with a maxPhotoCount
    // of 6, the screen goes back; with a maxPhotoCount of 0 it stays, even when the list is empty.
    LaunchedEffect(state.photos.isEmpty()) {
        if (state.photos.isEmpty() && state.maxPhotoCount > 0) {
            onBack()
        }
    }
}
