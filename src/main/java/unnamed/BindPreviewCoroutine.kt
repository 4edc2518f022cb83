package unnamed

import androidx.camera.view.PreviewView

/**
 * Hands the preview's surface provider to the camera, then marks the preview as ready.
 */
internal suspend fun CameraBinder.bindPreview(previewView: PreviewView, readyLiveData: ItemTarget<Boolean>) {
    selectCamera(previewView.surfaceProvider)
    // This is set only after selectCamera returns, so it stays unset if that call throws.
    readyLiveData.setValue(true)
}
