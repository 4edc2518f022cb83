package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.photos.CaptionPhotoViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CaptionPhotoViewModelDefinition : Function2<Scope, DefinitionParameters, CaptionPhotoViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CaptionPhotoViewModel {
        // The saved state handle is the only dependency, so this scope must be able to supply it.
        return CaptionPhotoViewModel(
            savedStateHandle = scope.get()
        )
    }
}
