package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.photos.preview.PreviewPhotosViewModel

import org.koin.core.definition.Definition

/**
 * Only savedStateHandle and applicationProperties are needed; both are resolved by type.
 */
val previewPhotosViewModelDefinition: Definition<PreviewPhotosViewModel> = {
    PreviewPhotosViewModel(
        savedStateHandle = get(),
        applicationProperties = get()
    )
}
