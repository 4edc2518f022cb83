/*
 * Provides Koin with a factory for ProfileCompletenessViewModel that reads its two dependencies,
 * ProfileFirebase as profile and ResourceProvider as resources, from the scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.preferences.ProfileCompletenessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileCompletenessViewModelDefinition : (Scope, ParametersHolder) -> ProfileCompletenessViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileCompletenessViewModel {
        // Injection-time parameters are not consulted.
        return ProfileCompletenessViewModel(
            profile = scope.get(ProfileFirebase::class),
            resources = scope.get(ResourceProvider::class)
        )
    }
}
