/*
 * Builds a PreviewVideoViewModel for Koin, resolving its SavedStateHandle and Firebase dependency
 * by type from the current scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.chat.media.PreviewVideoViewModel

import org.koin.core.definition.Definition

val previewVideoViewModelDefinition: Definition<PreviewVideoViewModel> = {
    PreviewVideoViewModel(
        savedStateHandle = get(),
        firebase = get()
    )
}
