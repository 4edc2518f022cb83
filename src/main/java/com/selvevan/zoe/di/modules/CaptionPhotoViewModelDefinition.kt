/*
 * Builds a CaptionPhotoViewModel for Koin; its only dependency is a saved state handle taken from
 * the scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.photos.CaptionPhotoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CaptionPhotoViewModelDefinition : Function2<Scope, ParametersHolder, CaptionPhotoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CaptionPhotoViewModel {
        // A new instance is returned on each call, and the parameters go unused.
        return CaptionPhotoViewModel(
            savedStateHandle = scope.get()
        )
    }
}
