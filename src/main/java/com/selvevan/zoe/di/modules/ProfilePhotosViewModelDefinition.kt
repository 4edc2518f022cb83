/*
 * Builds ProfilePhotosViewModel for Koin by resolving four dependencies into locals first and then
 * handing them to the constructor.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.PhotoManager
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.preferences.ProfilePhotosViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfilePhotosViewModelDefinition : (Scope, ParametersHolder) -> ProfilePhotosViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfilePhotosViewModel {
        // dependencies are resolved in this order before being passed to the constructor
        val firebase: ProfileFirebase = scope.get(ProfileFirebase::class)
        val repository: PhotoRepository = scope.get(PhotoRepository::class)
        val provider: ResourceProvider = scope.get(ResourceProvider::class)
        val manager: PhotoManager = scope.get(PhotoManager::class)
        // The locals are passed by position as firebase, repository, manager, provider, while the
        // lookups resolve provider before manager. Only the argument order has to match the
        // constructor, and because the four types are distinct, the compiler rejects a swapped
        // argument.
        return ProfilePhotosViewModel(
            firebase,
            repository,
            manager,
            provider
        )
    }
}
