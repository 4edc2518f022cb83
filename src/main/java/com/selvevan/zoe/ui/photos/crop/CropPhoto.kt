/*
 * Adapts the crop screen to the Activity Result API: a CropOptions input becomes a launch Intent,
 * and the returned result code and extras become a CropResult.
 */
package com.selvevan.zoe.ui.photos.crop

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.selbevan.core.model.crop.CropOptions
import com.selbevan.core.model.crop.CropResult
import com.selvevan.zoe.ui.photos.CropPhotoActivity

class CropPhoto :
    ActivityResultContract<CropOptions, CropResult>() {
    /**
     * Forwards each option field to CropPhotoActivity.newIntent, passing onboarding by name.
     */
    override fun createIntent(context: Context, input: CropOptions): Intent =
        CropPhotoActivity.newIntent(
            context,
            input.uri,
            input.isPrivate,
            input.isAlbum,
            input.detectFaces,
            input.requiredFace,
            onboarding = input.onboarding
        )

    override fun parseResult(resultCode: Int, intent: Intent?): CropResult {
        // Both flags default to false when no intent or extras come back. They are read before the
        // result code is checked, but they are used only on success.
        val isPrivate = intent?.extras?.getBoolean(EXTRA_IS_PRIVATE) ?: false
        val faceDetected = intent?.extras?.getBoolean(RESULT_FACE_DETECTED) ?: false
        return if(resultCode == RESULT_OK) {
            CropResult.Success(faceDetected, isPrivate)
        } else {
            CropResult.Error
        }
    }

}
