/*
 * Holds a photo verification result from the database.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * The photo key fills verificationStatus, and photo_rejection_reason fills verificationReason, so
 * the property names do not match their keys.
 */
@IgnoreExtraProperties
class FirebasePhotoVerification(
    @get:PropertyName("photo")
    @set:PropertyName("photo")
    var verificationStatus: String? = null,
    @get:PropertyName("photo_rejection_reason")
    @set:PropertyName("photo_rejection_reason")
    var verificationReason: String? = null
)
