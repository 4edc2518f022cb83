/*
 * Describes a crop request: the image uri as a string, plus flags that all default to false.
 */
package com.selbevan.core.model.crop

data class CropOptions(
    val uri: String,
    val isPrivate: Boolean = false,
    val isAlbum: Boolean = false,
    val detectFaces: Boolean = false,
    val requiredFace: Boolean = false,
    val onboarding: Boolean = false,
)
