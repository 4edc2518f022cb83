/*
 * Creates FacebookPhotoChooserViewModel for Koin by resolving a SavedStateHandle and the
 * FacebookManager from the scope.
 */
package com.selvevan.zoe.di.modules

import androidx.lifecycle.SavedStateHandle
import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookPhotoChooserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FacebookPhotoChooserViewModelDefinition : (Scope, ParametersHolder) -> FacebookPhotoChooserViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FacebookPhotoChooserViewModel {
        // Named arguments keep each lookup tied to its parameter even if the constructor's order
        // changes, and the injection-time parameters are ignored.
        return FacebookPhotoChooserViewModel(
            savedStateHandle = scope.get(SavedStateHandle::class),
            facebookManager = scope.get(FacebookManager::class)
        )
    }
}
