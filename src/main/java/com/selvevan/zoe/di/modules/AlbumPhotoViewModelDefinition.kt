/*
 * Builds an AlbumPhotoViewModel for Koin by resolving its three constructor dependencies from the
 * given scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.preferences.AlbumPhotoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AlbumPhotoViewModelDefinition : Function2<Scope, ParametersHolder, AlbumPhotoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AlbumPhotoViewModel {
        // The parameters holder is ignored, and each call constructs a fresh view model.
        return AlbumPhotoViewModel(
            savedStateHandle = scope.get(),
            photoRepository = scope.get(),
            resourceProvider = scope.get()
        )
    }
}
