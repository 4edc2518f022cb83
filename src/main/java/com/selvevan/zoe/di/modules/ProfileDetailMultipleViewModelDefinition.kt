/*
 * Builds a ProfileDetailMultipleViewModel for Koin from a saved state handle, a resource provider,
 * a user repository and remote config, all resolved from the scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.profiledetail.ProfileDetailMultipleViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileDetailMultipleViewModelDefinition : Function2<Scope, ParametersHolder, ProfileDetailMultipleViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileDetailMultipleViewModel {
        // The ParametersHolder is ignored, and every call constructs a separate view model.
        return ProfileDetailMultipleViewModel(
            savedStateHandle = scope.get(),
            resourceProvider = scope.get(),
            userRepository = scope.get(),
            remoteConfig = scope.get()
        )
    }
}
