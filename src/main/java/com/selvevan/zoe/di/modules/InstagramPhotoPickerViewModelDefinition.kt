/*
 * Builds InstagramPhotoPickerViewModel for Koin, resolving ProfileFirebase, RemoteLogger,
 * InstagramRepository and InstagramPhotosHandler from the calling scope in the order of the
 * argument list.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.InstagramRepository
import com.selvevan.zoe.extensions.InstagramPhotosHandler
import com.selvevan.zoe.ui.photos.picker.InstagramPhotoPickerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InstagramPhotoPickerViewModelDefinition : (Scope, ParametersHolder) -> InstagramPhotoPickerViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstagramPhotoPickerViewModel {
        // Kotlin evaluates the arguments left to right, so if an earlier lookup throws, the later
        // ones are never resolved; the ParametersHolder is unused.
        return InstagramPhotoPickerViewModel(
            profileFirebase = scope.get(ProfileFirebase::class),
            remoteLogger = scope.get(RemoteLogger::class),
            instagramRepository = scope.get(InstagramRepository::class),
            instagramPhotosHandler = scope.get(InstagramPhotosHandler::class)
        )
    }
}
