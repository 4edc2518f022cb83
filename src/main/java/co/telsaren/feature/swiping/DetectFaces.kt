/*
 * Runs a public-face check on the given photos in viewModelScope and passes the outcome to
 * updateFaceDetected.
 */
package co.telsaren.feature.swiping

import androidx.lifecycle.viewModelScope
import com.selbevan.core.data.produceState
import com.selbevan.core.model.State
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

private fun SwipingViewModel.detectFaces(photos: List<String>) {
  viewModelScope.launch {
    // produceState turns the detector call into a channel of State values; only Success and Error
    // are acted on.
    produceState { faceDetector.detectAtLeastOnePublicFace(photos, viewModelScope) }.consumeEach { faceState ->
      when (faceState) {
        is State.Success -> updateFaceDetected(faceState.responseData)
        is State.Error -> {
          val cosmicApiError = faceState.cosmicApiError
          // A failed check counts as no face detected, and the error is logged remotely.
          updateFaceDetected(detected = false)
          remoteLogger.log("Faces check failed: $cosmicApiError")
        }
        else -> {}
      }
    }
  }
}
