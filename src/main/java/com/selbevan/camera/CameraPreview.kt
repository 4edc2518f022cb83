/*
 * Shows a live camera preview in a Compose layout, with caller-supplied overlay content drawn
 * above it and capture controls below it once the camera has opened. rememberCosmicCamera keeps
 * one CosmicCamera per camera type, so changing the type gives a new instance. CameraPreview
 * forwards that instance's state flow to onCameraState and creates a PreviewView through
 * AndroidView. It then opens the camera on the view's surface provider in a coroutine. Photo and
 * flip actions go through CameraControls, and each photo result is passed to onImageCaptureResult.
 */
package com.selbevan.camera

import android.Manifest
import android.content.Context
import androidx.annotation.RequiresPermission
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.launch

@RequiresPermission(Manifest.permission.CAMERA)
@Composable
fun CameraPreview(
    imageCaptureProperties: ImageCaptureProperties,
    modifier: Modifier = Modifier,
    flipEnabled: Boolean = true,
    type: CameraType = CameraType.FRONT,
    state: ShutterButtonState = ShutterButtonState(),
    onCameraState: (CameraState) -> Unit = {},
    onImageCaptureResult: (ImageCaptureResult) -> Unit,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // Opening the camera and taking photos both run in this scope, so they are cancelled when
    // CameraPreview leaves the composition.
    val scope = rememberCoroutineScope()

    // Not keyed on the camera; it is reset when the preview for a new camera is created.
    val cameraOpened = remember { mutableStateOf(false) }

    val camera = rememberCosmicCamera(type, imageCaptureProperties)

    // Keyed on the camera instance, so collection restarts for a new camera and the collector for
    // the replaced one is cancelled.
    LaunchedEffect(camera) {
        camera.cameraState.collect {
            onCameraState(it)
        }
    }

    // Creates the preview view and opens the camera on it in the background
    val onCreatePreview = remember(scope, camera) {
        { context: Context ->
            PreviewView(context).also { view ->
                cameraOpened.value = false
                // cameraOpened becomes true only after open returns, so the controls stay hidden
                // while the camera is opening.
                scope.launch {
                    camera.open(view.surfaceProvider)
                    cameraOpened.value = true
                }
            }
        }
    }

    Column(
        modifier = modifier.fillMaxSize().background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the preview all the height that the controls below it leave free.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // The factory runs once for each camera instance, when its view is created.
            key(camera) {
                AndroidView(
                    factory = { onCreatePreview(it) },
                    modifier = Modifier.fillMaxSize().padding(top = 64.dp)
                )
            }
            // Drawn after the AndroidView in the same Box, so the content sits on top of the
            // preview.
            content()
        }
        // Controls are shown only once the camera has been opened
        if (cameraOpened.value) {
            // Flipping is offered only when the caller allows it and the camera reports that it
            // can flip.
            CameraControls(
                state,
                flipEnabled && camera.isFlippable(),
                Modifier.fillMaxWidth(),
                {
                    // Each tap launches its own coroutine, and the result is delivered when
                    // takePhoto completes.
                    scope.launch {
                        onImageCaptureResult(camera.takePhoto())
                    }
                },
                camera::flipCamera
            )
        }
    }
}

@Composable
fun rememberCosmicCamera(
    cameraType: CameraType,
    captureProperties: ImageCaptureProperties,
): CosmicCamera {
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Keyed only on cameraType, so a new context, lifecycle owner or captureProperties does not
    // create a new camera while the type stays the same.
    return remember(cameraType) {
        CosmicCamera(
            context = context,
            lifecycleOwner = owner,
            captureProperties = captureProperties,
            cameraType = cameraType,
        )
    }
}

@Composable
internal fun BoxScope.renderPreviewContent() {
}
