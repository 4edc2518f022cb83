/*
 * Runs the onboarding profile-photo step. The user first chooses a source. The gallery path opens
 * the system photo picker. The camera path checks or requests the camera permission, then captures
 * into a URI stored in the view model. Either image is then sent to the crop contract with face
 * detection on, and its result is saved and passed to onNext. Remembered boolean flags control
 * which dialogs show and when the camera starts.
 */
package co.telsaren.feature.auth.onboarding.photo

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.feature.auth.onboarding.step.photo.ProfilePhotoStep
import com.selbevan.core.model.crop.CropOptions
import com.selbevan.core.model.crop.CropResult
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.compose.dialog.ImageSourceChooser
import com.selvevan.core.media.image.ImageManager
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun OnboardingPhotoScreen(
    onNext: (detectedFaceOnPhoto: Boolean) -> Unit,
    cropContract: ActivityResultContract<CropOptions, CropResult>,
    modifier: Modifier = Modifier,
    model: OnboardingPhotoViewModel = koinViewModel()
) {
    val context = LocalContext.current
    // Because state is a delegated property, each launcher callback reads the latest view state
    // when it runs, including the method chosen and the camera URI set just before launching.
    val state by model.viewState.collectAsStateWithLifecycle()
    var showPhotoGuidelines by remember { mutableStateOf(false) }
    var showEditPhotoSourceChooser by remember { mutableStateOf(false) }
    // Set to true to ask for a camera capture; the LaunchedEffect below consumes it and resets it
    // to false.
    var shouldStartPicker by remember { mutableStateOf(false) }

    // A face counts as detected when the crop succeeds and reports one. The same value is saved
    // and passed to onNext.
    val cropLauncher = rememberLauncherForActivityResult(cropContract) { result ->
        model.trackOnNext(state.method)
        // A cancelled or failed crop is not a Success, so it still advances the flow, with false.
        model.saveFaceDetected((result as? CropResult.Success)?.faceDetected == true)
        onNext((result as? CropResult.Success)?.faceDetected == true)
    }

    // A null URI means the user closed the picker without choosing, so no crop is started and the
    // step stays on screen.
    val imagePickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        val imageUri: Uri = uri ?: return@rememberLauncherForActivityResult
        cropLauncher.launch(
            CropOptions(uri = imageUri.toString(), detectFaces = true, onboarding = true)
        )
    }

    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) {
        // TakePicture reports false when the capture was cancelled or failed, so nothing is
        // cropped.
        if (!it) return@rememberLauncherForActivityResult
        // The URI was stored through updateCameraUri before the camera launched; without it there
        // is no file to crop.
        val imageUri: Uri = state.cameraUri ?: return@rememberLauncherForActivityResult
        cropLauncher.launch(
            CropOptions(uri = imageUri.toString(), detectFaces = true, onboarding = true)
        )
    }

    // A grant sets the flag that starts the camera, and a denial only closes the chooser; either
    // way the chooser goes away.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            if (granted) {
                shouldStartPicker = true
                showEditPhotoSourceChooser = false
            } else {
                shouldStartPicker = false
                showEditPhotoSourceChooser = false
            }
        }
    )

    // The step's buttons only flip local flags; the dialogs below react to them.
    ProfilePhotoStep(
        progress = state.progress,
        onAddPhoto = { showEditPhotoSourceChooser = true },
        onGuideline = { showPhotoGuidelines = true },
        modifier = modifier
    )

    // Photo Guidelines
    if (showPhotoGuidelines) {
        PhotoGuidelines(
            onScreenShown = { model.trackPhotoGuidelines() },
            onDismiss = { showPhotoGuidelines = false }
        )
    }

    if (showEditPhotoSourceChooser) {
        ImageSourceChooser(
            onCamera = {
                model.setImageSource(AnalyticsEvent.EditProfileSetPhotoUploaded.Method.CAMERA)
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission is already held, so the chooser closes and the LaunchedEffect
                    // starts the camera.
                    shouldStartPicker = true
                    showEditPhotoSourceChooser = false
                } else {
                    // The chooser stays open while the system permission dialog shows; the
                    // permission callback closes it.
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            },
            onGallery = {
                model.setImageSource(AnalyticsEvent.EditProfileSetPhotoUploaded.Method.LIBRARY)
                imagePickerLauncher.launch(
                    PickVisualMediaRequest(mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
                showEditPhotoSourceChooser = false
            },
            onDismiss = { showEditPhotoSourceChooser = false }
        )
    }

    // Keyed on the flag, so the effect runs again each time the flag changes. Resetting the flag
    // restarts the effect once more, but the if check makes that run do nothing.
    LaunchedEffect(shouldStartPicker) {
        if (shouldStartPicker) {
            // A fresh target URI is made for each capture. It is stored before launching because
            // the camera callback only gets a success flag and reads the URI back from state.
            ImageManager.getImageUri(context).let { uri ->
                model.updateCameraUri(uri)
                cameraLauncher.launch(uri)
            }
            shouldStartPicker = false
        }
    }
}
