/*
 * Supplies Koin with a factory for CropPhotoViewModel that pulls seven dependencies, including the
 * ML Kit FaceDetector, from the resolving scope and passes them to the constructor by position.
 */
package com.selvevan.zoe.di.modules

import androidx.lifecycle.SavedStateHandle
import com.google.mlkit.vision.face.FaceDetector
import com.selvevan.zoe.business.PhotoManager
import com.selvevan.analytics.EventTracker
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.photos.CropPhotoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CropPhotoViewModelDefinition : (Scope, ParametersHolder) -> CropPhotoViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CropPhotoViewModel {
        // Arguments are positional, so their order must follow the constructor's parameter list;
        // if any of these types has no binding, scope.get throws when the view model is requested.
        return CropPhotoViewModel(
            scope.get(SavedStateHandle::class),
            scope.get(PhotoRepository::class),
            scope.get(PhotoManager::class),
            scope.get(EventTracker::class),
            scope.get(RemoteLogger::class),
            scope.get(ResourceProvider::class),
            scope.get(FaceDetector::class)
        )
    }
}
