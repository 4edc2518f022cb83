/*
 * Wires UploadAnotherPhotoViewModel into Koin from five scope-bound services and leaves the
 * ParametersHolder unread.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.PhotoManager
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.photos.upload.UploadAnotherPhotoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UploadAnotherPhotoViewModelDefinition : (Scope, ParametersHolder) -> UploadAnotherPhotoViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UploadAnotherPhotoViewModel {
        // The arguments are positional (ProfileFirebase, ApplicationProperties, PhotoManager,
        // ResourceProvider, PhotoRepository), so any change to the constructor's order must be
        // mirrored in this list.
        return UploadAnotherPhotoViewModel(
            scope.get(ProfileFirebase::class),
            scope.get(ApplicationProperties::class),
            scope.get(PhotoManager::class),
            scope.get(ResourceProvider::class),
            scope.get(PhotoRepository::class)
        )
    }
}
