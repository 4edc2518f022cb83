package com.selvevan.zoe.di.modules

import androidx.lifecycle.SavedStateHandle
import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookPhotoChooserViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FacebookPhotoChooserViewModelDefinition : (Scope, DefinitionParameters) -> FacebookPhotoChooserViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FacebookPhotoChooserViewModel {
        // SavedStateHandle comes from the same scope, so this definition works only where the
        // scope can supply one.
        return FacebookPhotoChooserViewModel(
            savedStateHandle = scope.get(SavedStateHandle::class),
            facebookManager = scope.get(FacebookManager::class)
        )
    }
}
