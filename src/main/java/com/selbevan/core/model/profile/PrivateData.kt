/*
 * Immutable value holding two flags about private data: filled and consent given.
 */
package com.selbevan.core.model.profile

data class PrivateData(
    val filled: Boolean,
    val consentGiven: Boolean
)
