/*
 * Either a URI for the saved image or an error message.
 */
package com.selbevan.camera

import android.net.Uri

sealed class ImageCaptureResult {
    data class Success(val uri: Uri) : ImageCaptureResult()
    data class Error(val errorMessage: String) : ImageCaptureResult()
}
