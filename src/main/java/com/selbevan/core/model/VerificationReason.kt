package com.selbevan.core.model

/**
 *
 *   Use this annotation to annotate Strings representing the reason why user needs to verify
 */
@Retention(AnnotationRetention.SOURCE)
annotation class VerificationReason()
