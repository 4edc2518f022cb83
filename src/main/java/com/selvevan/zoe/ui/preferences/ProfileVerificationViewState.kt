/*
 * Immutable state for profile verification, holding verification photos, source and taken photo
 * locations, an upload URL, a photo position and chat verification flags.
 */
package com.selvevan.zoe.ui.preferences

import android.net.Uri

import com.selvevan.zoe.model.entity.api.VerificationPhoto

/**
 * Only the two chat verification flags lack defaults, so every construction must supply them.
 */
data class ProfileVerificationViewState(
    val verificationPhotos: List<VerificationPhoto> = emptyList(),
    val sourcePhotoUrl: String? = null,
    val takenPhotoUri: Uri? = null,
    val uploadUrl: String? = null,
    val photoPosition: Int = 0,
    val chatVerificationPhotoUrl: String? = null,
    val isChatVerification: Boolean,
    val isChatVerificationSender: Boolean,
    val noPhotoWithFaceDetected: Boolean = false,
)
