package com.selvevan.zoe.ui.camera

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.selbevan.camera.CameraCaptureResult
import com.selbevan.camera.CameraPreview
import com.selbevan.camera.ImageCaptureProperties
import com.selbevan.camera.ShutterButtonState
import com.selvevan.common.ui.resources.R
import java.io.File
import unnamed.clipToRoundedCorners

@Composable
fun CameraContent(
    photoFile: File,
    imageModel: String?,
    useFrontCamera: Boolean,
    modifier: Modifier = Modifier,
    onError: (String) -> Unit,
    onSuccess: (String) -> Unit,
) {
    // The painter is created even when imageModel is null. It is drawn only when imageModel is
    // non-null.
    val painter = rememberAsyncImagePainter(model = imageModel)
    // Unlike the remembered values below, this is rebuilt on every recomposition.
    val properties = ImageCaptureProperties(photoFile)
    val state = ShutterButtonState(size = 80.dp, borderWidth = 0.dp)
    // A remembered no-op, so CameraPreview receives the same instance across recompositions.
    val feedback = remember { { _: Any -> } }
    // Keyed on both callbacks, so the lambda is rebuilt whenever either changes and never calls a
    // stale one.
    val onResult: (CameraCaptureResult) -> Unit =
        remember(onError, onSuccess) {
            {
                when (it) {
                    is CameraCaptureResult.Error -> onError(it.err)
                    is CameraCaptureResult.Success -> onSuccess(it.uri)
                }
            }
        }
    CameraPreview(
        properties = properties,
        modifier = modifier,
        useFrontCamera = useFrontCamera,
        state = state,
        feedback = feedback,
        onResult = onResult,
        overlay = {
            if (imageModel != null) {
                // A 100 by 150 dp thumbnail, inset 16 dp from the top end corner and cropped to
                // fill its rounded bounds.
                Image(
                    painter = painter,
                    contentDescription = stringResource(R.string.photo_overlay_description),
                    modifier =
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(16.dp)
                            .width(100.dp)
                            .height(150.dp)
                            .clipToRoundedCorners(12),
                    contentScale = ContentScale.Crop,
                )
            }
        },
    )
}
