/*
 * Derives the drawable and string resources a verification dialog shows from the PhotoVerification
 * read from saved state. A NONE reason gives the check icon and the "required" title, and any
 * other reason gives the cross icon and the "rejected" title.
 */
package com.selvevan.zoe.ui.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.view.PhotoVerification
import com.selvevan.zoe.model.enums.VerificationReasonEnum
import com.selvevan.zoe.ui.base.ZoeViewModel

class VerificationRequiredDialogViewModel(savedStateHandle: SavedStateHandle) : ZoeViewModel() {

    /**
     * Throws at construction if the "photo_verification" key is absent.
     */
    val photoVerification = requireNotNull(savedStateHandle.get<PhotoVerification>("photo_verification"))

    @DrawableRes
    @JvmField
    val verificationIcon = if (photoVerification.reason == VerificationReasonEnum.NONE) R.drawable.ic_verification_check else R.drawable.ic_verification_cross

    @StringRes
    @JvmField
    val verificationTitle = if (photoVerification.reason == VerificationReasonEnum.NONE) R.string.verification_required else R.string.verification_rejected

    @StringRes
    @JvmField
    val verificationBody = when (photoVerification.reason) {
        VerificationReasonEnum.NO_FACE -> R.string.photo_verification_rejected_no_face
        VerificationReasonEnum.GESTURE_FACE_MISSING -> R.string.photo_verification_rejected_gesture_or_face_missing
        VerificationReasonEnum.WRONG_GESTURE -> R.string.photo_verification_rejected_wrong_gesture
        VerificationReasonEnum.PHOTOS_NO_MATCH -> R.string.photo_verification_rejected_photos_not_matching
        else -> R.string.welcome_instagram_description
    }
}
