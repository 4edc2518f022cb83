/*
 * Wraps one Boolean as a typed profile-photo verification flag.
 */
package com.selbevan.core.model

@JvmInline
value class ProfilePhotoVerification(val value: Boolean)
