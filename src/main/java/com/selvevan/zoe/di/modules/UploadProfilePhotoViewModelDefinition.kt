/*
 * Constructs UploadProfilePhotoViewModel for Koin from a SavedStateHandle plus four services
 * resolved in the scope.
 */
package com.selvevan.zoe.di.modules

import androidx.lifecycle.SavedStateHandle
import com.selvevan.zoe.business.PhotoManager
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.photos.upload.UploadProfilePhotoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UploadProfilePhotoViewModelDefinition : (Scope, ParametersHolder) -> UploadProfilePhotoViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UploadProfilePhotoViewModel {
        // Unlike the upload-another definition, this one supplies SavedStateHandle and
        // RemoteConfig in place of ProfileFirebase and PhotoRepository; the arguments are
        // positional, so their order must track the constructor.
        return UploadProfilePhotoViewModel(
            scope.get(SavedStateHandle::class),
            scope.get(ApplicationProperties::class),
            scope.get(PhotoManager::class),
            scope.get(ResourceProvider::class),
            scope.get(RemoteConfig::class)
        )
    }
}
