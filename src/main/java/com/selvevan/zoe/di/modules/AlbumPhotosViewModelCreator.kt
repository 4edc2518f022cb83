/*
 * Builds an AlbumPhotosViewModel for Koin from three scope lookups and ignores the params
 * argument.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.PhotoManager
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.preferences.AlbumPhotosViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AlbumPhotosViewModelCreator : Function2<Scope, ParametersHolder, AlbumPhotosViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AlbumPhotosViewModel {
        val firebase = scope.get<ProfileFirebase>()
        val provider = scope.get<ResourceProvider>()
        val manager = scope.get<PhotoManager>()
        // The locals are fetched in a different order than they are passed: manager is looked up
        // last but goes second, to match the constructor's parameter order.
        return AlbumPhotosViewModel(
            firebase,
            manager,
            provider
        )
    }
}
