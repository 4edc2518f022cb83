/*
 * Builds a PreviewPhotoViewModel for Koin, resolving its SavedStateHandle, application properties
 * and Firebase dependency by type.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.chat.media.PreviewPhotoViewModel

import org.koin.core.definition.Definition

val previewPhotoViewModelDefinition: Definition<PreviewPhotoViewModel> = {
    PreviewPhotoViewModel(
        savedStateHandle = get(),
        applicationProperties = get(),
        firebase = get()
    )
}
