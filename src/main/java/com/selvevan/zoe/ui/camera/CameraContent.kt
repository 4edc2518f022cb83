/*
 * Builds a camera preview that captures a photo into the given file and reports the outcome
 * through two callbacks. useFrontCamera picks the front or back lens. When an overlay image model
 * is given, it is shown as a small cropped thumbnail over the preview's top-end corner. Capture
 * results become plain strings: the error message goes to onError, and the saved image's URI goes
 * to onSuccess.
 */
package com.selvevan.zoe.ui.camera

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.selbevan.camera.CameraPreview
import com.selbevan.camera.CameraType
import com.selbevan.camera.ImageCaptureProperties
import com.selbevan.camera.ImageCaptureResult
import com.selbevan.camera.ShutterButtonState
import com.selvevan.common.ui.resources.R
import java.io.File

@Composable
fun CameraContent(
    photoFile: File,
    imageModel: String?,
    useFrontCamera: Boolean,
    modifier: Modifier = Modifier,
    onError: (String) -> Unit,
    onSuccess: (String) -> Unit,
) {
    // The painter is created on every composition even when imageModel is null; it is drawn only
    // in the non-null branch.
    val painter = rememberAsyncImagePainter(model = imageModel)
    val properties = ImageCaptureProperties(photoFile)
    val state = ShutterButtonState(size = 80.dp, borderStrokeWidth = 0.dp)
    // A remembered no-op, so camera state updates are ignored and the same lambda instance is
    // passed each time.
    val feedback = remember { { _: Any -> } }
    // Keyed on both callbacks, so a new lambda is built only when one of them changes.
    val onResult: (ImageCaptureResult) -> Unit =
        remember(onError, onSuccess) {
            {
                when (it) {
                    is ImageCaptureResult.Error -> onError(it.errorMessage)
                    is ImageCaptureResult.Success -> onSuccess(it.uri.toString())
                }
            }
        }
    CameraPreview(
        imageCaptureProperties = properties,
        modifier = modifier,
        type = if (useFrontCamera) CameraType.FRONT else CameraType.BACK,
        state = state,
        onCameraState = feedback,
        onImageCaptureResult = onResult,
        content = {
            if (imageModel != null) {
                Image(
                    painter = painter,
                    contentDescription = stringResource(R.string.photo_overlay_description),
                    modifier =
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(16.dp)
                            .width(100.dp)
                            .height(150.dp)
                            .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop,
                )
            }
        },
    )
}
